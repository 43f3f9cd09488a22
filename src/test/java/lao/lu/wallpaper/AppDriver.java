package lao.lu.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.util.PermissionFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stub.imageapi.ImageApiServer;

/** Drives the app as a user would: through the launcher, taps and the screens it starts. */
public final class AppDriver {
    /**
     * Shared by every test in the JVM, so the server starts once.
     */
    private static ImageApiServer api;

    /** The image API stand-in, started once on a free local port, with RetrofitClient pointed at it. */
    public static synchronized ImageApiServer api() throws IOException {
        if (api == null) {
            // Port 0 lets the system pick a free port.
            api = new ImageApiServer(0);
            // Tests call api() before launching, so that the property is in place before the first
            // request.
            System.setProperty("image.api.url", api.baseUrl());
        }
        return api;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts what the manifest's launcher entry names, as the home screen of a phone does. */
    public static Activity launch() throws ClassNotFoundException {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no launcher activity", intent);
        // setup() takes the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The first start's agreement, already accepted. */
    public static Activity launchAgreed() throws ClassNotFoundException {
        // Same file and key as SpUtil.PREFS and PrivacyResultListener. Mode 0 is MODE_PRIVATE.
        // commit rather than apply, so the value is written before the launch reads it.
        app().getSharedPreferences("sp_config", 0).edit().putBoolean("isFirst", false).commit();
        return launch();
    }

    /** Starts the activity that from asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes the intent off the queue, so the next call sees the one after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    /** Taps the list entry at position, scrolling it into view first. */
    public static void tapItem(RecyclerView list, int position) {
        // RecyclerView only creates holders for shown positions; without the scroll, the lookup
        // below can return null.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("entry " + position + " not shown", holder);
        holder.itemView.performClick();
        idle();
    }

    public static void idle() {
        // Runs only what is due on the main looper and does not wait for other threads, hence
        // await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run until the condition holds, for work that other threads hand back. */
    public static void await(String what, BooleanSupplier condition) {
        // A bound of 15 s.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            idle();
            try {
                // Gives other threads time to hand their work back.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen's pending permission request, checked to ask for storage alone. */
    public static PermissionFragment storageRequest(Activity activity) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        // The permission request is recorded as a started activity; reading it takes it off the
        // queue.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        return (PermissionFragment) activity.getFragmentManager().findFragmentByTag("XPermission");
    }

    /** Answers a storage request as the system's dialog would. */
    public static void answer(PermissionFragment fragment, int result) {
        // 66 is PermissionFragment.REQUEST_CODE.
        fragment.onRequestPermissionsResult(66, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{result});
        idle();
    }

    /** Takes a step as a device on the given API level would. */
    public static void onSdk(int level, Runnable step) {
        int real = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
        try {
            step.run();
        } finally {
            // Restored in finally, so a failing step does not leave the level changed for later
            // tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", real);
        }
    }

    public static View child(View root, int... path) {
        View view = root;
        for (int i : path) {
            // Each index picks a child; a view that is not a ViewGroup before the path ends throws
            // ClassCastException.
            view = ((ViewGroup) view).getChildAt(i);
        }
        return view;
    }
}
