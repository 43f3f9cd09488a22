/*
 * Shows one image, loaded by Glide from the "url" intent extra, with a horizontal strip of overlay
 * drawables, a favorite toggle and a save action. initView binds the image, marks the like button
 * from the "favorite" list kept by SpUtil and sizes the overlay view. initData fills the strip
 * through the adapter created in initView, so it relies on initView running first. Clicking a
 * strip item swaps the overlay image and sets selected. The save case asks for write-storage
 * permission through a headless PermissionFragment, then starts a SaveImageThread whose Boolean
 * result ShowResultRunnable shows on the main thread.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.Callback;
import app.binding.ImageDetailActivityBinding;
import app.core.task.SaveImageThread;
import app.core.task.ShowResultRunnable;
import app.core.util.PermissionFragment;
import app.core.util.PermissionListener;
import app.core.util.PermissionUtils;
import app.core.viewmodel.ImageDetailViewModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.ui.base.BaseViewModelActivity;
import app.viewmodel.BaseViewModel;

import shared.util.prefs.SpUtil;

import flc.ast.adapter.EditAdapter;
import flc.ast.model.EditBean;

import java.io.File;
import java.util.ArrayList;

import lao.lu.wallpaper.R;

/**
 * Receives strip clicks itself through OnItemClickListener; the button clicks go to onClick, which
 * dispatches on view id.
 */
public class ImageDetailActivity extends BaseViewModelActivity implements OnItemClickListener {
    /**
     * The strip entries, indexed by the adapter position that onItemClick receives; index 0 holds
     * resource 0 and indexes 1 to 37 the mini_notch drawables in order.
     */
    public ArrayList<EditBean> beans;

    public EditAdapter editAdapter;

    public RecyclerView recyclerView;

    /**
     * Starts false; false after the first strip entry is clicked, true after any other.
     */
    public boolean selected;
    public File file;
    /**
     * Replaced in initView by the "url" extra, and used both as the image source and as the key
     * stored in the favorite list.
     */
    public String url = "";

    public ImageDetailActivity() {
        new Handler();
    }

    /**
     * Static entry points that take the activity as argument: startSave starts a SaveImageThread
     * with the given callback, and contextOf and bindingOf hand out the context and data binding
     * inherited from the base class.
     */
    public static void startSave(ImageDetailActivity activity, Callback callback) {
        new SaveImageThread(activity, callback).start();
    }

    public static Context contextOf(ImageDetailActivity activity) {
        return activity.mContext;
    }

    public static ViewDataBinding bindingOf(ImageDetailActivity activity) {
        return activity.mDataBinding;
    }

    @Override
    public int getLayoutId() {
        // transparent status bar drawn over the content, dark status bar icons on API 23+
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View currentDecorView = getWindow().getDecorView();
            if (currentDecorView != null) {
                // The light-status-bar flag is OR-ed into the current visibility so the
                // LAYOUT_STABLE and LAYOUT_FULLSCREEN bits set above are kept.
                currentDecorView.setSystemUiVisibility(currentDecorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        return R.layout.image_detail_activity;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        // Glide.with is given the ImageView, so the load is tied to the lifecycle of whatever
        // hosts that view.
        Glide.with(((ImageDetailActivityBinding) mDataBinding).mainImage).load(url).into(((ImageDetailActivityBinding) mDataBinding).mainImage);
        ArrayList<String> likes = (ArrayList<String>) SpUtil.getList(mContext, "favorite");
        // With no stored list yet, or a url not in it, the button keeps its layout image;
        // otherwise it shows the same drawable the like toggle sets for a stored url.
        if (likes != null && likes.contains(url)) {
            ((ImageDetailActivityBinding) mDataBinding).likeButton.setImageResource(R.drawable.aaekueoeusel);
        }
        recyclerView = ((ImageDetailActivityBinding) mDataBinding).editRecyclerView;
        editAdapter = new EditAdapter();
        editAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(editAdapter);
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams linearParam = (RelativeLayout.LayoutParams) ((ImageDetailActivityBinding) mDataBinding).editView.getLayoutParams(); //获取当前控件的布局对象
        // Keeps the overlay view at a 1125:575 width-to-height ratio of the screen width; e.g.
        // width 1080 gives 575*1080 = 621000, and 621000 / 1125 = 552 px. Integer division drops
        // any remainder.
        linearParam.height = 575 * width / 1125;
        ((ImageDetailActivityBinding) mDataBinding).editView.setLayoutParams(linearParam); //使设置好的布局参数应用到控件中
    }


    @Override
    public void initData() {
        beans = new ArrayList<>();
        beans.add(new EditBean(0));
        beans.add(new EditBean(R.drawable.mini_notch01_normal));
        beans.add(new EditBean(R.drawable.mini_notch02_normal));
        beans.add(new EditBean(R.drawable.mini_notch03_normal));
        beans.add(new EditBean(R.drawable.mini_notch04_normal));
        beans.add(new EditBean(R.drawable.mini_notch05_normal));
        beans.add(new EditBean(R.drawable.mini_notch06_normal));
        beans.add(new EditBean(R.drawable.mini_notch07_normal));
        beans.add(new EditBean(R.drawable.mini_notch08_normal));
        beans.add(new EditBean(R.drawable.mini_notch09_normal));
        beans.add(new EditBean(R.drawable.mini_notch10_normal));
        beans.add(new EditBean(R.drawable.mini_notch11_normal));
        beans.add(new EditBean(R.drawable.mini_notch12_normal));
        beans.add(new EditBean(R.drawable.mini_notch13_normal));
        beans.add(new EditBean(R.drawable.mini_notch14_normal));
        beans.add(new EditBean(R.drawable.mini_notch15_normal));
        beans.add(new EditBean(R.drawable.mini_notch16_normal));
        beans.add(new EditBean(R.drawable.mini_notch17_normal));
        beans.add(new EditBean(R.drawable.mini_notch18_normal));
        beans.add(new EditBean(R.drawable.mini_notch19_normal));
        beans.add(new EditBean(R.drawable.mini_notch20_normal));
        beans.add(new EditBean(R.drawable.mini_notch21_normal));
        beans.add(new EditBean(R.drawable.mini_notch22_normal));
        beans.add(new EditBean(R.drawable.mini_notch23_normal));
        beans.add(new EditBean(R.drawable.mini_notch24_normal));
        beans.add(new EditBean(R.drawable.mini_notch25_normal));
        beans.add(new EditBean(R.drawable.mini_notch26_normal));
        beans.add(new EditBean(R.drawable.mini_notch27_normal));
        beans.add(new EditBean(R.drawable.mini_notch28_normal));
        beans.add(new EditBean(R.drawable.mini_notch29_normal));
        beans.add(new EditBean(R.drawable.mini_notch30_normal));
        beans.add(new EditBean(R.drawable.mini_notch31_normal));
        beans.add(new EditBean(R.drawable.mini_notch32_normal));
        beans.add(new EditBean(R.drawable.mini_notch33_normal));
        beans.add(new EditBean(R.drawable.mini_notch34_normal));
        beans.add(new EditBean(R.drawable.mini_notch35_normal));
        beans.add(new EditBean(R.drawable.mini_notch36_normal));
        beans.add(new EditBean(R.drawable.mini_notch37_normal));
        // The same list serves both the adapter's display and the lookup by position in
        // onItemClick.
        editAdapter.setNewInstance(beans);

        ((ImageDetailActivityBinding) mDataBinding).setActivity(this);
    }


    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(ImageDetailViewModel.class);
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position 0 is the entry with resource 0, so choosing it clears selected; e.g. position 3
        // sets selected true and shows mini_notch03_normal.
        selected = position != 0;
        EditBean bean = beans.get(position);
        ((ImageDetailActivityBinding) mDataBinding).editView.setImageResource(bean.imageRes);
    }

    @Override
    public void handleEvent(Object event) {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                // Reuses the fragment already attached under the "XPermission" tag, so repeated
                // save clicks don't add another.
                PermissionFragment fragment = (PermissionFragment) getFragmentManager().findFragmentByTag("XPermission");
                final boolean isNewInstance = fragment == null;
                if (isNewInstance) {
                    fragment = new PermissionFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(fragment, "XPermission").commitAllowingStateLoss();
                    // Runs the add now so the fragment is attached before requestPermissions is
                    // called on it below; a framework Fragment refuses permission requests while
                    // it has no host activity.
                    fragmentManager.executePendingTransactions();
                }
                String[] permissionsArray = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // onGranted runs directly below when nothing is denied; otherwise the listener is
                // left on the fragment for the permission answer. onDenied does nothing.
                PermissionListener listener = new PermissionListener() {
                    @Override
                    public void onGranted() {
                        startSave(ImageDetailActivity.this, new Callback() {
                            @Override
                            public void onResult(Object obj) {
                                // The callback result is cast to Boolean, so the save thread must
                                // deliver a Boolean; runOnUiThread moves the result display onto
                                // the main thread.
                                Boolean isSuc = (Boolean) obj;
                                runOnUiThread(new ShowResultRunnable(ImageDetailActivity.this, isSuc));
                            }
                        });
                    }

                    @Override
                    public void onDenied() {

                    }
                };
                fragment.listener = listener;
                // Runtime permission requests exist only from API 23; on older versions storage
                // access is granted at install, so the save goes straight to onGranted.
                boolean isRequestPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
                if (isRequestPermissions) {
                    ArrayList deniedPermissionList = (ArrayList) PermissionUtils.getDeniedPermissions(this, permissionsArray);
                    // Only the still-denied permissions are requested, and the early return leaves
                    // the save to the permission answer instead of starting it now.
                    if (deniedPermissionList.size() > 0) {
                        String[] deniedPermissions = (String[]) deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
                        fragment.activity = this;
                        fragment.requestPermissions(deniedPermissions, PermissionFragment.REQUEST_CODE);
                        return;
                    }
                }
                listener.onGranted();
                break;
            case R.id.like:
                // Read-modify-write of the stored favorite list: null means nothing stored yet and
                // starts a new list; a url already present is removed, otherwise appended, so this
                // path never stores the same url twice.
                ArrayList<String> datas = (ArrayList<String>) SpUtil.getList(this, "favorite");
                if (datas != null) {
                    if (datas.contains(url)) {
                        datas.remove(url);
                        ((ImageDetailActivityBinding) mDataBinding).likeButton.setImageResource(R.drawable.aaekueoeu);
                    } else {
                        datas.add(url);
                        ((ImageDetailActivityBinding) mDataBinding).likeButton.setImageResource(R.drawable.aaekueoeusel);
                    }
                } else {
                    datas = new ArrayList<>();
                    datas.add(url);
                    ((ImageDetailActivityBinding) mDataBinding).likeButton.setImageResource(R.drawable.aaekueoeusel);
                }
                // The whole list is written back under the same key, which LikeActivity reads
                // again in onResume.
                SpUtil.putList(mContext, "favorite", datas);
                break;
            // hidden_view and edit hide and show topView; home_image hides homeImage and yanjing
            // shows it again.
            case R.id.hidden_view:
                ((ImageDetailActivityBinding) mDataBinding).topView.setVisibility(View.GONE);
                break;
            case R.id.edit:
                ((ImageDetailActivityBinding) mDataBinding).topView.setVisibility(View.VISIBLE);
                break;
            case R.id.home_image:
                ((ImageDetailActivityBinding) mDataBinding).homeImage.setVisibility(View.GONE);
                break;
            case R.id.yanjing:
                ((ImageDetailActivityBinding) mDataBinding).homeImage.setVisibility(View.VISIBLE);
                break;
        }
    }
}
