/*
 * Lets the user pick an image from the gallery, shows it under a chosen overlay drawable and saves
 * the result. initData opens the picker with request code 200 and fills the horizontal overlay
 * strip; onActivityResult turns the returned Uri into a file path, keeps it in imagePath and loads
 * it as the main image. Strip clicks swap the overlay as in ImageDetailActivity. The save case
 * runs the same headless PermissionFragment flow before starting a SaveMakeThread, whose Boolean
 * result ShowMakeResultRunnable shows on the main thread.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.FragmentManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.Callback;
import app.binding.MakeActivityBaseBinding;
import app.core.task.SaveMakeThread;
import app.core.task.ShowMakeResultRunnable;
import app.core.util.FileUtils;
import app.core.util.PermissionFragment;
import app.core.util.PermissionListener;
import app.core.util.PermissionUtils;
import app.core.viewmodel.MakeViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.ui.base.BaseViewModelActivity;
import app.viewmodel.BaseViewModel;

import flc.ast.adapter.EditAdapter;
import flc.ast.model.EditBean;

import java.io.File;
import java.util.ArrayList;

import lao.lu.wallpaper.R;

/**
 * Receives strip clicks through OnItemClickListener; button clicks go to onClick, which dispatches
 * on view id.
 */
public class MakeActivity extends BaseViewModelActivity implements OnItemClickListener {
    public RecyclerView recyclerView;

    public EditAdapter editAdapter;

    /**
     * Index 0 holds resource 0 and indexes 1 to 37 the mini_notch drawables in order, matching
     * adapter positions.
     */
    public ArrayList<EditBean> beans;

    public File file;

    /**
     * Set in onActivityResult to the resolved file path, or to null when no branch could resolve
     * the Uri.
     */
    public String imagePath = "";

    /**
     * Static entry points that take the activity as argument: startSave starts a SaveMakeThread
     * with the callback, and contextOf and bindingOf hand out the inherited context and data
     * binding.
     */
    public static void startSave(MakeActivity activity, Callback callback) {
        new SaveMakeThread(activity, callback).start();
    }

    public static Context contextOf(MakeActivity activity) {
        return activity.mContext;
    }

    public static ViewDataBinding bindingOf(MakeActivity activity) {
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
        return R.layout.make_activity;
    }

    @Override
    public void initView() {
        recyclerView = ((MakeActivityBaseBinding) mDataBinding).mEditRecyclerView;
        editAdapter = new EditAdapter();
        editAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(editAdapter);
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams linearParam = (RelativeLayout.LayoutParams) ((MakeActivityBaseBinding) mDataBinding).mEditView.getLayoutParams(); //获取当前控件的布局对象
        // Same 1125:575 ratio as in ImageDetailActivity; e.g. a 720 px wide screen gives 575*720 =
        // 414000, and 414000 / 1125 = 368 px high.
        linearParam.height = 575 * width / 1125;
        ((MakeActivityBaseBinding) mDataBinding).mEditView.setLayoutParams(linearParam); //使设置好的布局参数应用到控件中
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and changes nothing; only request 200,
        // started in initData, is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    Uri uri = data.getData();
                    String afterPath = null;
                    // The Uri is resolved by kind: document Uris by their provider authority,
                    // other content Uris by a data-column query, file Uris by their own path.
                    if (DocumentsContract.isDocumentUri(mContext, uri)) {
                        //如果TYPE是document类型的Uri，则通过document id处理
                        String docId = DocumentsContract.getDocumentId(uri);
                        // Ids from the external storage documents provider have the form
                        // volume:relative path.
                        if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                            //如果是外部存储文档，则进行文档的id处理
                            String[] split = docId.split(":");
                            String type = split[0];
                            if ("primary".equalsIgnoreCase(type)) {
                                // e.g. docId "primary:Pictures/a.jpg" gives type "primary" and the
                                // path external storage directory + "/Pictures/a.jpg"; other
                                // volumes leave afterPath null.
                                afterPath = Environment.getExternalStorageDirectory() + "/" + split[1];
                            }
                        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                            //如果是下载文档的类型，则通过downloads提供的contentprovider方式处理
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                    Long.valueOf(docId));
                            afterPath = FileUtils.getDataColumn(mContext, contentUri, null, null);
                        } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                            //如果是media类型的文档，则先获取类型，再通过contentprovider的方式获取整个路径
                            String[] split = docId.split(":");
                            String type = split[0];
                            // Stays null for types other than image, video and audio.
                            Uri contentUri = null;
                            if ("image".equals(type)) {
                                //如果是图片类型
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            } else if ("video".equals(type)) {
                                //如果是视频类型
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            } else if ("audio".equals(type)) {
                                //如果是音频类型
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            }
                            String selection = "_id=?";
                            String[] selectionArgs = new String[]{split[1]};
                            afterPath = FileUtils.getDataColumn(mContext, contentUri, selection, selectionArgs);
                        }
                    } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                        //其余类型则直接通过contentprovider直接获取整个路径即可
                        if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                            afterPath = uri.getLastPathSegment();
                        } else {
                            afterPath = FileUtils.getDataColumn(mContext, uri, null, null);
                        }
                    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                        afterPath = uri.getPath();
                    }
                    // A Uri that matches no branch leaves afterPath, and so imagePath, null.
                    imagePath = afterPath;
                    // The drawable is decoded straight from the file path on the main thread.
                    Drawable drawable = Drawable.createFromPath(afterPath);
                    ((MakeActivityBaseBinding) mDataBinding).mMainImage.setImageDrawable(drawable);
                    break;
            }
        }
    }

    @Override
    public void initData() {
        //打开相册
        String pickerAction = Intent.ACTION_PICK;
        String mediaType = "image/*";
        Intent pickerIntent = new Intent(pickerAction, null);
        pickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaType);
        // Code 200 is the case handled in onActivityResult.
        startActivityForResult(pickerIntent, 200);

        ((MakeActivityBaseBinding) mDataBinding).setActivity(this);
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
        // Uses the adapter created in initView, so initView must run before initData.
        editAdapter.setNewInstance(beans);
    }


    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(MakeViewModel.class);
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position 0 leaves selected false; any other sets it true, e.g. position 12 shows
        // mini_notch12_normal.
        selected = position != 0;
        EditBean bean = beans.get(position);
        ((MakeActivityBaseBinding) mDataBinding).mEditView.setImageResource(bean.imageRes);
    }

    @Override
    public void handleEvent(Object event) {

    }

    /**
     * Declared among the methods; in this class only onItemClick writes it.
     */
    public boolean selected;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                // Reuses a PermissionFragment already attached under "XPermission", otherwise adds
                // one and executes the transaction at once so it is attached before
                // requestPermissions is called on it.
                PermissionFragment fragment = (PermissionFragment) getFragmentManager().findFragmentByTag("XPermission");
                final boolean isNewInstance = fragment == null;
                if (isNewInstance) {
                    fragment = new PermissionFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(fragment, "XPermission").commitAllowingStateLoss();
                    fragmentManager.executePendingTransactions();
                }
                String[] permissionsArray = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Called directly below when nothing is denied, otherwise left on the fragment for
                // the permission answer; onDenied does nothing.
                PermissionListener listener = new PermissionListener() {
                    @Override
                    public void onGranted() {
                        startSave(MakeActivity.this, new Callback() {
                            @Override
                            public void onResult(Object obj) {
                                // The callback result must be a Boolean; runOnUiThread puts
                                // ShowMakeResultRunnable on the main thread.
                                Boolean isSuc = (Boolean) obj;
                                runOnUiThread(new ShowMakeResultRunnable(MakeActivity.this, isSuc));
                            }
                        });
                    }

                    @Override
                    public void onDenied() {

                    }
                };
                fragment.listener = listener;
                // Runtime permission requests exist only from API 23; before that, storage access
                // is granted at install and the save starts immediately.
                boolean isRequestPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
                if (isRequestPermissions) {
                    ArrayList deniedPermissionList = (ArrayList) PermissionUtils.getDeniedPermissions(this, permissionsArray);
                    // Only the still-denied permissions are requested, and the early return leaves
                    // the save to the permission answer.
                    if (deniedPermissionList.size() > 0) {
                        String[] deniedPermissions = (String[]) deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
                        fragment.activity = this;
                        fragment.requestPermissions(deniedPermissions, PermissionFragment.REQUEST_CODE);
                        return;
                    }
                }
                listener.onGranted();
                break;
            // home_image hides mHomeImage and yanjing shows it again; edit and hidden_view show
            // and hide mTopView.
            case R.id.home_image:
                ((MakeActivityBaseBinding) mDataBinding).mHomeImage.setVisibility(View.GONE);
                break;
            case R.id.edit:
                ((MakeActivityBaseBinding) mDataBinding).mTopView.setVisibility(View.VISIBLE);
                break;
            case R.id.hidden_view:
                ((MakeActivityBaseBinding) mDataBinding).mTopView.setVisibility(View.GONE);
                break;
            case R.id.yanjing:
                ((MakeActivityBaseBinding) mDataBinding).mHomeImage.setVisibility(View.VISIBLE);
                break;
        }
    }
}
