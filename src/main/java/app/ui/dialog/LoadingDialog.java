/*
 * Plain Dialog subclass; its protected constructor limits creation to this package and subclasses.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class LoadingDialog extends Dialog {
    protected LoadingDialog(Context context) {
        super(context);
    }
}
