/*
 * Dialog click listener that reports refusal by calling onResult(false) on its host, which must
 * also be an AgreementCallback or the cast throws.
 */
package app.privacy;

import android.content.DialogInterface;

import app.agreement.callback.AgreementCallback;

public class DisagreeListener implements DialogInterface.OnClickListener {
    public final AgreementHost host;

    public DisagreeListener(AgreementDialogHelper helper, AgreementHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((AgreementCallback) host).onResult(false);
    }
}
