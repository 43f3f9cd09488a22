package app.core.task;

import android.app.Activity;
import android.widget.Toast;

/**
 * Tells the user, on the screen that saved, whether the wallpaper was saved. Runs on the UI thread.
 */
public class ShowResultRunnable implements Runnable {
    public final Activity activity;
    public final boolean isSuc;

    public ShowResultRunnable(Activity activity, Boolean isSuc) {
        this.activity = activity;
        // Unboxing: a null isSuc throws NullPointerException here.
        this.isSuc = isSuc;
    }

    @Override
    public void run() {
        // Toast needs a looper, which is why this runs on the UI thread.
        Toast.makeText(activity, isSuc ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
