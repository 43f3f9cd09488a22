package app.core.task;

import app.binding.MakeActivityBaseBinding;
import app.callback.Callback;

import flc.ast.activity.MakeActivity;

/**
 * Saves the picture made on the make screen, the picked image with the overlay laid over it, as a
 * PNG file in the pictures folder (MakeActivity.file) and reports whether that worked.
 */
public class SaveMakeThread extends Thread {
    public final MakeActivity activity;
    public final Callback callback;

    public SaveMakeThread(MakeActivity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        MakeActivityBaseBinding binding = (MakeActivityBaseBinding) MakeActivity.bindingOf(activity);
        // Recorded before saving, so the file is set even when saving fails.
        activity.file = SaveImageThread.newImageFile();
        // The callback runs on this thread, not the UI thread.
        callback.onResult(SaveImageThread.save(binding.mMainLayout, activity.file));
    }
}
