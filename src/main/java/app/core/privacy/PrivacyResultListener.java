package app.core.privacy;

import android.content.Context;

import app.agreement.callback.AgreementCallback;

import flc.ast.activity.HomeActivity;

import shared.util.prefs.SpUtil;

/**
 * Answer of the first-run agreement dialog: agreeing stores "isFirst" = false so that the dialog
 * does not show again; refusing leaves the app.
 */
public class PrivacyResultListener extends AgreementCallback {
    public final HomeActivity activity;

    public PrivacyResultListener(HomeActivity activity) {
        this.activity = activity;
        // The activity also serves as the context that opens the linked pages.
        this.context = activity;
    }

    @Override
    public void onResult(boolean agreed) {
        if (agreed) {
            // apply writes to disk in the background, but the in-memory value changes at once, so
            // the next check already sees false.
            activity.getSharedPreferences(SpUtil.PREFS, Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).apply();
        } else {
            activity.finish();
        }
    }
}
