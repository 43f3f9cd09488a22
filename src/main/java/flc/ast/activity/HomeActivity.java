/*
 * Home screen: a two-column grid of ten fixed wallpaper categories, plus buttons that open
 * LikeActivity, MakeActivity and SetActivity. getLayoutId also sets up a transparent status bar
 * and, on a first run, builds and shows a privacy agreement dialog by hand. initView creates the
 * grid and adapter, which initData then fills, so initView must run first. Tapping a category
 * checks for a network, stores the category in FileUtils.bean for CategoryActivity and opens it.
 * The make button obtains storage write permission through a headless PermissionFragment before
 * opening MakeActivity.
 */
package flc.ast.activity;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeActivityBinding;
import app.core.util.FileUtils;
import app.core.util.PermissionFragment;
import app.core.util.PermissionListener;
import app.core.util.PermissionUtils;
import app.core.privacy.PrivacyResultListener;
import app.core.viewmodel.HomeViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.BZAdapter;
import flc.ast.model.BZBean;

import java.util.ArrayList;

import app.ui.base.BaseViewModelActivity;
import app.viewmodel.BaseViewModel;
import app.privacy.AgreeListener;
import app.privacy.AgreementDialogHelper;
import app.privacy.DisagreeListener;
import app.privacy.PrivacyConfig;
import app.privacy.PrivacySpan;
import app.privacy.TermsSpan;

import lao.lu.wallpaper.R;

public class HomeActivity extends BaseViewModelActivity implements OnItemClickListener {

    /**
     * Fixed category list; the adapter is given this same list, so click positions index it
     * directly.
     */
    public ArrayList<BZBean> beans;
    public BZAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // dark status bar icons
            View statusDecorView = getWindow().getDecorView();
            if (statusDecorView != null) {
                statusDecorView.setSystemUiVisibility(statusDecorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        SharedPreferences sp = getSharedPreferences("sp_config", Context.MODE_PRIVATE);
        // An absent key reads as true, so a fresh install shows the dialog.
        boolean isFirst = sp.getBoolean("isFirst", true);
        if (isFirst) {
            PrivacyConfig config = new PrivacyConfig("温馨提示");
            config.backgroundColor = Color.WHITE;
            config.cancelText = "不同意";
            AgreementDialogHelper helper = new AgreementDialogHelper();
            // helper and listener are shared by both link spans and both dialog buttons.
            PrivacyResultListener listener = new PrivacyResultListener(this);

            // highlight the two six-character link texts in the content and make them clickable
            SpannableString content = new SpannableString(config.content);
            int linkColor = config.linkColor;
            ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(linkColor);
            ForegroundColorSpan termsColorSpan = new ForegroundColorSpan(linkColor);
            PrivacySpan privacySpan = new PrivacySpan(helper, listener);
            TermsSpan termsSpan = new TermsSpan(helper, listener);
            int privacyStart = content.toString().indexOf("《隐私政策》");
            int termsStart = content.toString().indexOf("《用户协议》");
            // Each bracketed title is six characters long; config.content must contain both, or
            // indexOf gives -1 and the span range is invalid.
            int privacyEnd = privacyStart + 6;
            content.setSpan(privacyColorSpan, privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            int termsEnd = termsStart + 6;
            content.setSpan(termsColorSpan, termsStart, termsEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // For each link, the colour span and the click span cover the same range.
            content.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            content.setSpan(termsSpan, termsStart, termsEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            // titleType 1 puts an image above the content inside the custom view; titleType 0 uses
            // a centred text view as the dialog title; any other value shows no title.
            if (config.titleType == 1) {
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ImageView titleImage = new ImageView(this);
                titleImage.setBackground(getResources().getDrawable(0));
                layout.addView(titleImage, imageParams);
            } else if (config.titleType == 0) {
                TextView titleView = new TextView(this);
                titleView.setTextColor(config.titleColor);
                titleView.setText(config.title);
                titleView.setTextSize(config.titleTextSize);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(0, 30, 0, 0);
                builder.setCustomTitle(titleView);
            }
            TextView contentView = new TextView(this);
            contentView.setText(content);
            contentView.setTextColor(config.contentColor);
            contentView.setTextSize(config.contentTextSize);
            // LinkMovementMethod makes the clickable spans respond to taps, and the transparent
            // highlight hides the tap flash.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setHighlightColor(Color.TRANSPARENT);
            contentView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, not dp.
            contentParams.setMargins(20, 50, 20, 20);
            contentParams.gravity = Gravity.CENTER_HORIZONTAL;
            layout.addView(contentView, contentParams);
            builder.setView(layout);
            builder.setNegativeButton(config.cancelText, new DisagreeListener(helper, listener));
            builder.setPositiveButton(config.confirmText, new AgreeListener(helper, listener));
            AlertDialog dialog = builder.create();
            // The dialog is not cancelable, so back or an outside tap cannot close it; the user
            // has to pick a button.
            dialog.setCancelable(false);

            // rounded dialog background
            float radius = getResources().getDisplayMetrics().density * config.cornerRadius;
            // Example: density 3 and cornerRadius 10 give 30 px. RoundRectShape takes an x,y
            // radius pair for each corner, hence eight equal values, and the null arguments mean
            // no inner cutout.
            float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable drawable = new ShapeDrawable(shape);
            drawable.getPaint().setColor(config.backgroundColor);
            drawable.getPaint().setAntiAlias(true);
            drawable.getPaint().setStyle(Paint.Style.FILL);
            dialog.getWindow().setBackgroundDrawable(drawable);
            dialog.show();

            // Buttons are looked up after show() because AlertDialog creates them only then;
            // before that, getButton returns null.
            Button confirmButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            confirmButton.setTextSize(config.confirmTextSize);
            confirmButton.setTextColor(config.confirmColor);
            cancelButton.setTextSize(config.cancelTextSize);
            cancelButton.setTextColor(config.cancelColor);
            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
            // The same params object with weight 10 goes to both buttons, so they take equal
            // shares of the button row.
            buttonParams.weight = 10.0F;
            confirmButton.setLayoutParams(buttonParams);
            cancelButton.setLayoutParams(buttonParams);
        }

        return R.layout.activity_home;
    }

    @Override
    public void handleEvent(Object event) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        ((HomeActivityBinding) mDataBinding).setActivity(this);
        // Ten fixed categories, each built from a string, a drawable resource and a label.
        beans = new ArrayList<>();
        beans.add(new BZBean("Axsi89Aw", R.drawable.aaiuiu,"风景"));
        beans.add(new BZBean("OQ3xlMxa", R.drawable.aawwmmm,"动漫"));
        beans.add(new BZBean("Qr5CxugY", R.drawable.aaoooo,"影视"));
        beans.add(new BZBean("ZpfWw2Lk", R.drawable.aaoio,"创意"));
        beans.add(new BZBean("Fa9nZpnN", R.drawable.aammkkii,"星座"));
        beans.add(new BZBean("uuOflcVX", R.drawable.aaopp,"美女"));
        beans.add(new BZBean("IbO0flpu", R.drawable.aayyuu,"美食"));
        beans.add(new BZBean("4ia7bHeX", R.drawable.aahhgg,"体育"));
        beans.add(new BZBean("Btzj7RC2", R.drawable.katong,"卡通"));
        beans.add(new BZBean("dBjfftz8", R.drawable.qinglv,"情侣"));

        // adapter is created in initView, so initView must have run before this.
        adapter.setNewInstance(beans);
    }

    @Override
    public void initView() {
        recyclerView = ((HomeActivityBinding) mDataBinding).recyclerView;
        adapter = new BZAdapter();
        adapter.setOnItemClickListener(this);
        // Two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.like:
                startActivity(new Intent(this, LikeActivity.class));
                break;
            case R.id.make_bz: {
                // A headless fragment tagged XPermission carries the permission request; it is
                // reused if it is already attached.
                PermissionFragment fragment = (PermissionFragment) getFragmentManager().findFragmentByTag("XPermission");
                if (fragment == null) {
                    fragment = new PermissionFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(fragment, "XPermission").commitAllowingStateLoss();
                    // Runs the add immediately, so the fragment is attached before
                    // requestPermissions is called on it.
                    fragmentManager.executePendingTransactions();
                }
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                // The callback is stored on the fragment before any request is made; a grant opens
                // MakeActivity.
                PermissionListener callback = fragment.listener = new PermissionListener() {
                    @Override
                    public void onDenied() {}

                    @Override
                    public void onGranted() {
                        HomeActivity.this.startActivity(new Intent(HomeActivity.this, MakeActivity.class));
                    }
                };
                // From API 23, only permissions not yet granted are requested. If none are
                // missing, or on older versions where permissions are granted at install, the
                // callback runs at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // request only the permissions that are not granted yet
                    ArrayList missing = (ArrayList) PermissionUtils.getDeniedPermissions(this, permissions);
                    if (missing.size() > 0) {
                        String[] missingPermissions = (String[]) missing.toArray(new String[missing.size()]);
                        fragment.activity = this;
                        fragment.requestPermissions(missingPermissions, PermissionFragment.REQUEST_CODE);
                        // Leaves the switch, so onGranted is not called directly while the request
                        // is pending.
                        break;
                    }
                }
                callback.onGranted();
                break;
            }
            case R.id.set:
                startActivity(new Intent(this, SetActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as unavailable.
        boolean flag = networkInfo != null ? networkInfo.isAvailable() : false;
        if (flag) {
            // Static hand-off that CategoryActivity reads for its title and its requests.
            FileUtils.bean = beans.get(position);
            startActivity(new Intent(this, CategoryActivity.class));
        } else {
            // The toast says the network is currently unavailable.
            Toast.makeText(mContext, "当前网络不可用", Toast.LENGTH_SHORT).show();
        }
    }

    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // At density 3 this gives 18 px left and right, 90 px top and nothing at the bottom.
            float pixelDensity = getResources().getDisplayMetrics().density;
            outRect.left = (int) (6.0f * pixelDensity);
            outRect.top = (int) (30.0f * pixelDensity);
            outRect.right = (int) (6.0f * pixelDensity);
            outRect.bottom = 0;
        }
    };
}
