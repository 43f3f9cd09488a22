package app.ui.dialog;

import android.app.Dialog;

public class LoadingDialog extends Dialog {
    /**
     * The constructor is protected, so only subclasses or same-package code can create a dialog.
     */
    protected LoadingDialog() {
        super(null);
    }
}
