/*
 * Runs an interactive session against the app from the command line. main starts the
 * ImageApiServer, points the app at it through a system property, and runs Session as a JUnit test
 * so that the session has a Robolectric environment. Session keeps a stack of open screens plus
 * the pending permission request and gallery pick. For each input line it acts, lets background
 * work settle, turns the intents the top screen started into new screens, recorded requests or
 * printed hand-offs, drops finished screens, and prints the top screen. act, answer and print
 * share that state, and find and label drive both the tapping and the printing.
 */
package lao.lu.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import app.core.util.PermissionFragment;

import stub.imageapi.ImageApiServer;

/**
 * The start command: starts the image API stand-in, then the app in Robolectric through the
 * manifest's launcher entry, and prints what the screen shows. Each line read from standard input
 * then acts on the screen: a shown text or a button's description taps it, "item N" taps entry N
 * of the screen's list, "back" goes back, "allow" or "deny" answers a permission request, "pick FILE"
 * or "cancel" answers the gallery picker; the new screen is printed, and what the app hands to
 * other apps.
 */
public class AppStart {
    public static void main(String[] args) throws Exception {
        ImageApiServer api = new ImageApiServer(0);
        // Set before Session runs, so the app's client is built against this server, as
        // AppDriver.api does.
        System.setProperty("image.api.url", api.baseUrl());
        // main has no Robolectric environment of its own; running Session through JUnitCore
        // provides one.
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        api.stop();
        // Exit code 0 only when the session test passed; any failure's trace is printed to
        // standard error first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        /**
         * Top of the stack is the current screen; screens are pushed when started and popped once
         * finishing.
         */
        private final Deque<Activity> screens = new ArrayDeque<>();
        /**
         * Permission names of the pending request, null when none is pending; only the latest
         * request is kept.
         */
        private String[] asked;
        /**
         * The pending gallery intent, kept so that the result can be delivered for that exact
         * intent.
         */
        private Intent picker;

        @Test
        public void run() throws Exception {
            screens.push(AppDriver.launch());
            print();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            // Reading stops at end of input or once every screen has closed.
            for (String line; (line = in.readLine()) != null && !screens.isEmpty(); ) {
                act(line.trim());
                settle();
                // peek is re-read on each pass, so after a new screen is pushed, the intents that
                // screen starts during setup are drained too.
                for (Intent next; !screens.isEmpty() && (next = shadowOf(screens.peek()).getNextStartedActivity()) != null; ) {
                    // Robolectric records a permission request as a started intent with this
                    // action, which is how the request is seen here.
                    if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                        asked = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                    } else if (Intent.ACTION_PICK.equals(next.getAction())) {
                        picker = next;
                    } else if (next.getComponent() == null) {
                        // An intent without a component goes to another app; a chooser carries the
                        // real intent in EXTRA_INTENT, which is unwrapped so its action and data
                        // are printed.
                        Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
                        Intent shown = inner == null ? next : inner;
                        System.out.println("-- hands to another app: " + shown.getAction() + " " + shown.getDataString()
                                + (shown.hasExtra(Intent.EXTRA_TEXT) ? " " + shown.getStringExtra(Intent.EXTRA_TEXT) : ""));
                    } else {
                        // Built with the very intent that was started, so the new screen sees its
                        // extras; settle then lets its first loads arrive.
                        screens.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                                .asSubclass(Activity.class), next).setup().get());
                        settle();
                    }
                }
                // Drops every finishing screen from the top, for example after back; an empty
                // stack ends the loop and print reports the closed app.
                while (!screens.isEmpty() && screens.peek().isFinishing()) {
                    screens.pop();
                }
                print();
            }
        }

        private void act(String command) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog receives the commands instead of the screen under it.
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                    : screens.peek().getWindow().getDecorView();
            if (command.equals("allow") || command.equals("deny")) {
                answer(command.equals("allow"));
            } else if ((command.startsWith("pick ") || command.equals("cancel")) && picker != null) {
                shadowOf(screens.peek()).receiveResult(picker, command.equals("cancel") ? Activity.RESULT_CANCELED
                        : Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(command.substring(4).trim()))));
                // Cleared so that one answer settles one pending pick.
                picker = null;
            } else if (command.equals("back")) {
                screens.peek().onBackPressed();
            } else if (command.startsWith("item ")) {
                // The first visible list in depth-first order is used; for "item 3", substring(5)
                // is "3", and text that is not a number throws and ends the session as a failure.
                AppDriver.tapItem(find(root, RecyclerView.class, null), Integer.parseInt(command.substring(5)));
            } else {
                View view = find(root, View.class, command);
                if (view == null) {
                    System.out.println("(nothing shown is called " + command + ")");
                } else {
                    // Climbs from the matched text to its nearest clickable ancestor, since a
                    // label inside a clickable row does not take the click itself; the climb stops
                    // at the root view.
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    view.performClick();
                }
            }
        }

        /** Answers the screen's permission request as the system's dialog would. */
        private void answer(boolean allow) {
            if (asked == null) {
                System.out.println("(no permission is asked for)");
                return;
            }
            // The array starts as zeros, which equals PERMISSION_GRANTED, so allow only needs the
            // grant and deny overwrites every slot.
            int[] results = new int[asked.length];
            if (allow) {
                // Granted in the application as well, so later permission checks by the app find
                // them held.
                shadowOf(screens.peek().getApplication()).grantPermissions(asked);
            } else {
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            }
            // Goes straight to the XPermission fragment with its request code, so its listener
            // gets onGranted or onDenied.
            screens.peek().getFragmentManager().findFragmentByTag("XPermission")
                    .onRequestPermissionsResult(PermissionFragment.REQUEST_CODE, asked, results);
            asked = null;
        }

        /** Lets the app's background work (pages, images) come back to the screen. */
        private static void settle() throws InterruptedException {
            // 40 rounds of idling with 25 ms sleeps, about one second, lets other threads post
            // results back; slower work shows only after a later command.
            for (int i = 0; i < 40; i++) {
                AppDriver.idle();
                Thread.sleep(25);
            }
        }

        private static <T extends View> T find(View view, Class<T> type, String label) {
            // Views that are GONE or INVISIBLE are skipped together with their children, so they
            // can be neither tapped nor printed.
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            // Pre-order search: a matching parent wins over its children, and a null label matches
            // any view of the type.
            if (type.isInstance(view) && (label == null || label.equals(label(view)))) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    T found = find(((ViewGroup) view).getChildAt(i), type, label);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private static String label(View view) {
            if (view instanceof TextView) {
                return ((TextView) view).getText().toString();
            }
            // Views that are not TextViews are named by their content description, or null when
            // they have none.
            return view.getContentDescription() == null ? null : view.getContentDescription().toString();
        }

        private void print() {
            if (screens.isEmpty()) {
                System.out.println("== the app has closed");
                return;
            }
            System.out.println("== " + screens.peek().getClass().getSimpleName());
            print(screens.peek().getWindow().getDecorView(), "  ");
            // The latest dialog is printed under the screen only while it is still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  -- dialog");
                print(dialog.getWindow().getDecorView(), "    ");
            }
            if (picker != null) {
                System.out.println("  -- asks for an image (pick FILE / cancel)");
            }
            if (asked != null) {
                System.out.println("  -- asks for " + String.join(", ", asked) + " (allow / deny)");
            }
            // Reset after printing, so that each toast is printed once.
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("  -- toast: " + ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
        }

        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String label = label(view);
            // A list prints only its adapter's entry count; its rows are not walked.
            if (view instanceof RecyclerView) {
                System.out.println(indent + "list of " + ((RecyclerView) view).getAdapter().getItemCount() + " entries");
            } else if (view instanceof TextView && !label.isEmpty()) {
                System.out.println(indent + label);
            } else if (view instanceof ImageView && label != null) {
                System.out.println(indent + "[" + label + "]");
            }
            if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent);
                }
            }
        }
    }
}
