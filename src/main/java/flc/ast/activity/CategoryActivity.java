/*
 * Shows the wallpapers of the category picked on the home screen in a three-column grid, one page
 * at a time. initView builds the grid and a load-more hook that requests page from
 * CategoryViewModel. initData observes the view model's categories; each result is appended to
 * beans, pushed to the adapter and followed by a page increment. initData then requests page 1.
 * Tapping an item opens ImageDetailActivity with that item's image URL.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryActivityBinding;
import app.core.util.FileUtils;
import app.core.viewmodel.CategoryViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import flc.ast.adapter.ImageAdapter;
import flc.ast.model.CategoryBean;

import java.util.ArrayList;

import app.ui.base.BaseViewModelActivity;
import app.viewmodel.BaseViewModel;

import lao.lu.wallpaper.R;

public class CategoryActivity extends BaseViewModelActivity implements OnItemClickListener {
    /**
     * Every item received so far, across all pages; adapter positions index into it.
     */
    public ArrayList<CategoryBean.DataBean.ListBean> beans = new ArrayList<>();
    /**
     * Next page to request; it starts at 1 and rises only in the observer, once a page has
     * arrived.
     */
    public int page = 1;
    public ImageAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * FileUtils.bean is the category HomeActivity stored before starting this screen; its name
     * titles the page and its parmater goes with every request.
     */
    @Override
    public void initView() {
        ((CategoryActivityBinding) mDataBinding).titleView.setText(FileUtils.bean.name+"~壁纸");
        recyclerView = ((CategoryActivityBinding) mDataBinding).recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        adapter = new ImageAdapter();
        adapter.setOnItemClickListener(this);
        // itemDecoration is a field initialiser, so it already exists when initView runs.
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Requests the page stored in page. Load-more stays in its loading state until the
        // response reaches the observer, so no trigger asks for the same page again.
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener(){
            @Override
            public void onLoadMore() {
                adapter.getLoadMoreModule().setEnableLoadMore(true);

                ((CategoryViewModel) mViewModel).loadCategories(page, FileUtils.bean.parmater);
            }
        });
        loadMoreModule.setEnableLoadMore(true);
    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout id, this lays content out behind a transparent status bar
        // and, from API 23, asks for dark status bar icons.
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
        return R.layout.category_activity;
    }

    @Override
    public void handleEvent(Object event) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(CategoryViewModel.class);
    }

    @Override
    public void initData() {
        ((CategoryActivityBinding) mDataBinding).setActivity(this);
        // attach the binding to this activity's lifecycle
        ViewDataBinding binding = mDataBinding;
        // Moves the binding's start listener from any previous lifecycle owner onto this activity,
        // creating the listener if it is absent.
        LifecycleOwner owner = binding.mLifecycleOwner;
        if (owner != this) {
            if (owner != null) {
                Lifecycle lifecycle = owner.getLifecycle();
                ViewDataBinding.OnStartListener startListener = binding.mOnStartListener;
                lifecycle.removeObserver(startListener);
            }
            binding.mLifecycleOwner = this;
            if (binding.mOnStartListener == null) {
                binding.mOnStartListener = new ViewDataBinding.OnStartListener(binding, null);
            }
            getLifecycle().addObserver(binding.mOnStartListener);
            ViewDataBinding.WeakListener[] observers = binding.mLocalFieldObservers;
            for (ViewDataBinding.WeakListener observer : observers) {
                if (observer != null) {
                    throw null;
                }
            }
        }
        ((CategoryViewModel) mViewModel).categories.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each emission carries one page of results.
                CategoryBean model = (CategoryBean) o;
                for (CategoryBean.DataBean.ListBean bean : model.getData().getList()) {
                    beans.add(bean);
                }
                // A copy is passed, so the adapter's list stays separate from beans. Example: two
                // pages of 30 leave 60 beans and page at 3.
                adapter.setNewInstance(new ArrayList<CategoryBean.DataBean.ListBean>(beans));
                page++;
                BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
                // Load-more is marked Complete once the requested page has arrived, and End once
                // a page past the last one comes back empty.
                if (model.getData().getList().isEmpty()) {
                    loadMoreModule.loadMoreEnd();
                } else {
                    loadMoreModule.loadMoreComplete();
                }
            }
        });
        ((CategoryViewModel) mViewModel).loadCategories(page, FileUtils.bean.parmater);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position matches beans because the adapter was given a copy of beans in the same order.
        CategoryBean.DataBean.ListBean bean = beans.get(position);
        Intent intent = new Intent(this,ImageDetailActivity.class);
        intent.putExtra("url",bean.getImage_source_url());
        startActivity(intent);
    }

    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration(){
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Offsets are dp scaled by density; at density 3 they are 18 px left and 30 px top,
            // with no right or bottom gap.
            float pixelDensity = getResources().getDisplayMetrics().density;
            outRect.left = (int) (6.0f * pixelDensity);
            outRect.top = (int) (10.0f * pixelDensity);
            outRect.right = 0;
            outRect.bottom = 0;
        }
    };

}
