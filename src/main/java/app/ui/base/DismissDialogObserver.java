/*
 * Observer for the dialog LiveData that dismisses and clears the host's loading dialog when it is
 * showing.
 */
package app.ui.base;

import android.app.Dialog;

import app.model.event.EmptyEvent;

import androidx.lifecycle.Observer;

public class DismissDialogObserver implements Observer {
    public final BaseViewModelActivity host;

    public DismissDialogObserver(BaseViewModelActivity host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object item) {
        // The cast throws for any value that is not an EmptyEvent, and a null value throws
        // NullPointerException.
        if ((EmptyEvent) item == null) {
            throw new NullPointerException();
        }
        // 隐藏正在显示的加载弹窗
        Dialog dialog = host.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            host.loadingDialog.dismiss();
            // Cleared so a later event finds no dialog and does nothing.
            host.loadingDialog = null;
        }
    }
}
