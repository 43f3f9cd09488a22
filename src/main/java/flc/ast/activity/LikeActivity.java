/*
 * Lists the stored favorite urls in a three-column grid and lets the user open one or remove
 * several. onResume rebuilds the beans from the "favorite" list kept by SpUtil each time the
 * screen returns, so changes made in ImageDetailActivity show up. Outside edit mode a tap opens
 * ImageDetailActivity with that url; in edit mode it toggles the bean's selection, and the
 * like_move case writes back only the unselected urls. editMode, the beans' edit flags and the
 * edit button text are switched together in onClick.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LikeActivityBinding;
import app.core.viewmodel.LikeViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.ui.base.BaseViewModelActivity;
import app.viewmodel.BaseViewModel;

import shared.util.prefs.SpUtil;

import flc.ast.adapter.LikeAdapter;
import flc.ast.model.LikeBean;

import java.util.ArrayList;

import lao.lu.wallpaper.R;

public class LikeActivity extends BaseViewModelActivity implements OnItemClickListener {
    /**
     * Decides in onItemClick whether a tap selects a bean or opens its image.
     */
    public boolean editMode = false;

    public RecyclerView recyclerView;

    public LikeAdapter likeAdapter;

    /**
     * Handed to the adapter in onResume and like_move; onItemClick indexes it by adapter position.
     */
    public ArrayList<LikeBean> beans;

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
                currentDecorView.setSystemUiVisibility(currentDecorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        return R.layout.like_activity;
    }


    @Override
    public void initView() {
        recyclerView = ((LikeActivityBinding) mDataBinding).recyclerView;
        likeAdapter = new LikeAdapter();
        likeAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // itemDecoration is a field initializer, so it already exists when initView adds it here.
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(likeAdapter);

    }

    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Offsets are given in dp and scaled by density; at density 2.0 each item gets 12 px
            // on the left and 20 px on top, with nothing on the right or bottom.
            float density = getResources().getDisplayMetrics().density;
            outRect.left = (int) (6 * density);
            outRect.top = (int) (10 * density);
            outRect.right = 0;
            outRect.bottom = 0;
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Fresh beans start with selection off and follow edit mode, which survives leaving.
        beans = new ArrayList<>();
        ArrayList<String> likes = (ArrayList<String>) SpUtil.getList(this, "favorite");
        if (likes != null) {
            for (String url : likes) {
                LikeBean bean = new LikeBean(url);
                bean.setIsEdit(editMode);
                beans.add(bean);
            }
        }
        // Relies on initView having created likeAdapter before this first onResume.
        likeAdapter.setNewInstance(beans);
    }

    @Override
    public void initData() {
        ((LikeActivityBinding) mDataBinding).setActivity(this);
    }


    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(LikeViewModel.class);
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (editMode) {
            LikeBean bean = beans.get(position);
            bean.setSeleted(!bean.isSeleted());
            // A copy is passed rather than beans itself, so the adapter receives a different list
            // instance and redraws; the copy holds the same bean objects, so the next toggle by
            // position still reaches them.
            likeAdapter.setNewInstance(new ArrayList<>(beans));
        } else {
            Intent intent = new Intent();
            intent.setClass(this, ImageDetailActivity.class);
            // getPath returns the url the bean was built from, which ImageDetailActivity reads as
            // its "url" extra.
            intent.putExtra("url", beans.get(position).getPath());
            startActivity(intent);
        }
    }

    @Override
    public void handleEvent(Object event) {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.like_edit:
                editMode = !editMode;
                // The branch follows the edit button's text rather than editMode. The two stay in
                // step only while the text starts as "编辑".
                if (((LikeActivityBinding) mDataBinding).editButton.getText().toString().equals("编辑")) {
                    ((LikeActivityBinding) mDataBinding).editButton.setText("取消");
                    ((LikeActivityBinding) mDataBinding).deleteButton.setVisibility(View.VISIBLE);
                    for (LikeBean bean : beans) {
                        bean.setIsEdit(true);
                    }
                } else {
                    ((LikeActivityBinding) mDataBinding).editButton.setText("编辑");
                    ((LikeActivityBinding) mDataBinding).deleteButton.setVisibility(View.GONE);
                    for (LikeBean bean : beans) {
                        bean.setIsEdit(false);
                    }
                }
                // As in onItemClick, a copy is passed so the new edit flags are redrawn.
                likeAdapter.setNewInstance(new ArrayList<>(beans));
                break;
            case R.id.like_move:
                ArrayList<LikeBean> result = new ArrayList<>();
                ArrayList<String> results = new ArrayList<>();
                // Unselected beans survive and their paths, in order, become the new stored
                // favorite list; with nothing selected the list is rewritten unchanged.
                for (LikeBean item : beans) {
                    if (!item.isSeleted()) {
                        result.add(item);
                        results.add(item.getPath());
                    }
                }
                SpUtil.putList(mContext, "favorite", results);
                // The surviving beans keep their edit flags and editMode is left as is, so the
                // screen stays in edit mode after deleting.
                beans = new ArrayList<>(result);
                likeAdapter.setNewInstance(beans);
                Toast.makeText(mContext, "删除成功！", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
