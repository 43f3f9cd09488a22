/*
 * Clickable text span without underline that opens the bundled privacy page in a web view
 * activity, using the context of its host cast to AgreementCallback.
 */
package app.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.agreement.callback.AgreementCallback;

import stark.common.basic.base.BaseWebviewActivity;

public class PrivacySpan extends ClickableSpan {
    public final AgreementHost host;

    public PrivacySpan(AgreementDialogHelper helper, AgreementHost host) {
        this.host = host;
    }

    /**
     * Not calling super skips ClickableSpan's default styling, so neither the link color nor the
     * underline is applied here.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // 去掉下划线
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        BaseWebviewActivity.open(((AgreementCallback) host).context, "file:///android_asset/privacy.html");

    }
}
