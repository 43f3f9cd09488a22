package app.agreement.callback;

import android.content.Context;

import app.privacy.AgreementHost;

/**
 * Receives the user's answer to the agreement dialog; its context opens the linked pages.
 */
public abstract class AgreementCallback implements AgreementHost {
    /**
     * Left null by this class; a subclass assigns it in its constructor, as PrivacyResultListener
     * does.
     */
    public Context context;

    public abstract void onResult(boolean agreed);
}
