/*
 * Tests the make screen, which requests a gallery image with ACTION_PICK and request code 200,
 * shows the chosen file with an optional overlay and saves the result. The picked image comes
 * either from a file URI or from a content URI that the Gallery provider answers with a file path.
 * A cancelled pick and a denied storage permission are expected to change nothing.
 */
package lao.lu.wallpaper;

import static lao.lu.wallpaper.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ImageView;


import flc.ast.activity.HomeActivity;
import flc.ast.activity.MakeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakeTest {

    /** A gallery whose rows give the path of one image in their "_data" column. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the test sets the path
         * before registering it.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each query answers one row holding path under whatever projection was asked for;
            // MatrixCursor.addRow throws unless the projection has exactly one column.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * onCreate returns true so the provider counts as started; the other operations do
         * nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static File picture() throws Exception {
        File file = new File(app().getCacheDir(), "picked.png");
        // A 60 by 120 solid blue PNG in the cache directory; its width of 60 lets a test confirm
        // the decoded drawable came from this file.
        Bitmap bitmap = Bitmap.createBitmap(60, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void pick(MakeActivity make, int result, Uri uri) {
        // Takes the pending request-for-result, so each call consumes the pick the screen started
        // and checks it is an image pick from external media with code 200.
        ShadowActivity.IntentForResult request = shadowOf(make).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.intent.getData());
        assertEquals(200, request.requestCode);
        // Delivers the chosen URI as the result, then idles so the screen's handling of it
        // completes before the assertions.
        shadowOf(make).receiveResult(request.intent, result, new Intent().setData(uri));
        idle();
    }

    @Test
    public void aPickedImageIsShownWithAnOverlayAndSaved() throws Exception {
        HomeActivity home = (HomeActivity) launchAgreed();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(home, R.id.make_bz);
        MakeActivity make = follow(home, MakeActivity.class);
        File picked = picture();
        pick(make, Activity.RESULT_OK, Uri.fromFile(picked));
        // A file URI resolves straight to the file's own path.
        assertEquals(picked.getPath(), make.imagePath);
        assertEquals(60, ((ImageView) make.findViewById(R.id.main_image)).getDrawable().getIntrinsicWidth());

        tap(make, R.id.edit);
        tapItem(make.findViewById(R.id.edit_recyclerView), 5);
        assertEquals(R.drawable.mini_notch05_normal, shadowOf(((ImageView) make.findViewById(R.id.edit_view)).getDrawable()).getCreatedFromResId());
        tap(make, R.id.save);
        await("the result", () -> ShadowToast.getLatestToast() != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(make.file.length() > 0);

        tap(make, R.id.back);
        assertTrue(make.isFinishing());
    }

    @Test
    public void aContentUriIsResolvedThroughItsDataColumn() throws Exception {
        Gallery.path = picture().getPath();
        // The provider is registered under the authority named by the content URI below, so the
        // screen's query reaches it.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        MakeActivity make = Robolectric.buildActivity(MakeActivity.class).setup().get();
        pick(make, Activity.RESULT_OK, Uri.parse("content://gallery.test/images/7"));
        // The content URI is turned into a path through the provider's single column.
        assertEquals(Gallery.path, make.imagePath);
        assertNotNull(((ImageView) make.findViewById(R.id.main_image)).getDrawable());
    }

    @Test
    public void aCancelledPickChangesNothing() throws Exception {
        MakeActivity make = Robolectric.buildActivity(MakeActivity.class).setup().get();
        pick(make, Activity.RESULT_CANCELED, Uri.fromFile(picture()));
        // A cancelled pick leaves imagePath at its empty-string start and no drawable shown.
        assertEquals("", make.imagePath);
        assertNull(((ImageView) make.findViewById(R.id.main_image)).getDrawable());
    }

    @Test
    public void saveDoesNothingWhenStorageIsDenied() {
        MakeActivity make = Robolectric.buildActivity(MakeActivity.class).setup().get();
        // Setting up the screen leaves a pick request pending; it is taken here unanswered before
        // the save taps.
        shadowOf(make).getNextStartedActivityForResult();
        tap(make, R.id.save);
        answer(storageRequest(make), PackageManager.PERMISSION_DENIED);
        onSdk(Build.VERSION_CODES.M, () -> tap(make, R.id.save));
        answer(storageRequest(make), PackageManager.PERMISSION_DENIED);
        // Neither denial sets the file field or shows a toast.
        assertNull(make.file);
        assertNull(ShadowToast.getLatestToast());
    }
}
