package app.core.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import app.binding.ImageDetailActivityBinding;
import app.callback.Callback;

import flc.ast.activity.ImageDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the wallpaper shown on the detail screen, with the overlay laid over it, as a PNG file in
 * the pictures folder (ImageDetailActivity.file) and reports whether that worked.
 */
public class SaveImageThread extends Thread {
    public final ImageDetailActivity activity;
    public final Callback callback;

    public SaveImageThread(ImageDetailActivity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Runs on this worker thread, so the callback is also called here and has to post any UI
        // work, as ShowResultRunnable does.
        ImageDetailActivityBinding binding = (ImageDetailActivityBinding) ImageDetailActivity.bindingOf(activity);
        // The file is recorded before saving, so activity.file is set even when saving fails.
        activity.file = newImageFile();
        callback.onResult(save(binding.mainLayout, activity.file));
    }

    /** A new file in the shared pictures folder. */
    public static File newImageFile() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(dir, "wallpaper_" + System.currentTimeMillis() + ".png");
    }

    /** Draws the view, image and overlay together, into a PNG file; false when that fails. */
    public static boolean save(View view, File file) {
        try {
            // Throws IllegalArgumentException while the view has width or height 0 (not yet laid
            // out); the catch below turns that into false.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // The result of mkdirs is ignored; a missing folder shows up as an IOException from
            // the stream.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The quality of 100 has no effect for PNG, which is lossless.
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException | RuntimeException e) {
            Log.w("SaveImageThread", "could not save " + file, e);
            return false;
        }
    }
}
