package app.core.task;

import flc.ast.activity.MakeActivity;

/**
 * Tells the user, on the make screen, whether the made picture was saved. Runs on the UI thread.
 */
public class ShowMakeResultRunnable extends ShowResultRunnable {
    /**
     * Adds nothing to ShowResultRunnable; only the type differs.
     */
    public ShowMakeResultRunnable(MakeActivity activity, Boolean isSuc) {
        super(activity, isSuc);
    }
}
