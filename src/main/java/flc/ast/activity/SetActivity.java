/*
 * Settings screen activity. initData hands the activity to its data binding, and onClick
 * dispatches taps by view id: it can close the screen, open a feedback web page, open the app's
 * store listing, or share a short text about the app. Besides naming the layout, getLayoutId makes
 * the status bar transparent with content laid out beneath it. The SetViewModel is obtained
 * through an activity-scoped ViewModelProvider.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.binding.SetActivityBaseBinding;
import app.main.viewmodel.SetViewModel;

import app.ui.base.BaseViewModelActivity;
import app.viewmodel.BaseViewModel;

import lao.lu.wallpaper.R;

import stark.common.basic.base.BaseWebviewActivity;

public class SetActivity extends BaseViewModelActivity {

    /**
     * Each case starts one action and breaks. Ids not listed fall to the empty default and are
     * ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.yjfk:
                BaseWebviewActivity.open(this.mContext, "https://api.feedback.example/feedback/FEEDBACK_APP_ID");
                break;
            case R.id.haoping:
                // A market: URI is built from the package name. If no app handles it,
                // startActivity throws ActivityNotFoundException, which is caught here so the tap
                // shows a toast instead of crashing.
                try {
                    Context marketContext = this.mContext;
                    Uri uri = Uri.parse("market://details?id=" + marketContext.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // FLAG_ACTIVITY_NEW_TASK is needed when the context used to start
                    // the activity may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    marketContext.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this.mContext, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.share:
                Context context = this.mContext;
                Context labelContext = this.mContext;
                String appName;
                // The app's label is read from its own package info. On any failure the name
                // becomes empty, so the share text is still built, just without a name.
                try {
                    PackageManager packageManager = labelContext.getPackageManager();
                    appName = packageManager.getPackageInfo(labelContext.getPackageName(), 0).applicationInfo
                            .loadLabel(packageManager).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    appName = "";
                }
                String shareText = "这么实用有趣的APP，赶快搜索" + appName + "来下载体验下吧！";
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                // Wrapping the intent in a chooser with an empty title makes the system ask each
                // time which app to share with, instead of using a default app.
                context.startActivity(Intent.createChooser(shareIntent, ""));
                break;
            default:
        }
    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout id, this styles the window, so every call reapplies the
        // same flags.
        Window window = getWindow();
        View decorView = window.getDecorView();
        // The translucent flag must be cleared for setStatusBarColor to take
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // A stable fullscreen layout, so content draws under the
        // status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Drawing the system bar backgrounds is required before the status bar
        // color is honored.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default light icons on the transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // dark status bar icons on a light background
            View currentDecorView = getWindow().getDecorView();
            if (currentDecorView != null) {
                // The light status bar flag is OR-ed in so the bits set above are
                // kept.
                currentDecorView.setSystemUiVisibility(currentDecorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        return R.layout.set_activity;
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider(this) scopes the model to this activity, so the same SetViewModel is
        // returned across configuration changes such as rotation.
        return new ViewModelProvider(this).get(SetViewModel.class);
    }

    @Override
    public void handleEvent(Object obj) {

    }

    @Override
    public void initData() {
        ((SetActivityBaseBinding) this.mDataBinding).setActivity(this);
    }

    @Override
    public void initView() {

    }
}
