/*
 * Clickable text span without underline that opens the bundled terms page in a web view activity,
 * using its host's context.
 */
package app.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.agreement.callback.AgreementCallback;

import stark.common.basic.base.BaseWebviewActivity;

public class TermsSpan extends ClickableSpan {
    public final AgreementHost host;

    public TermsSpan(AgreementDialogHelper helper, AgreementHost host) {
        this.host = host;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Without super, the paint also keeps its current color instead of the link color.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        BaseWebviewActivity.open(((AgreementCallback) host).context, "file:///android_asset/terms.html");
    }
}
