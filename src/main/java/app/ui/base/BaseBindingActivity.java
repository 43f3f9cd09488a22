/*
 * Base activity that inflates its layout through data binding, registers itself in a shared
 * activity stack while alive, then calls initView and initData in that order. Subclasses supply
 * the layout id; overriding inflateBinding adds setup right after binding, as the ViewModel
 * activity does.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.LoadingDialog;
import app.util.activity.ActivityStackManager;

public abstract class BaseBindingActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * 对应布局
     *
     * @return layout 布局
     */
    public abstract int getLayoutId();

    public Context mContext;

    public abstract void initView();

    public abstract void initData();

    public DB mDataBinding;

    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        // 把 Activity 添加到堆栈
        synchronized (ActivityStackManager.getInstance()) {
            // getInstance also creates the static stack on its first call, so it must run before
            // activityStack is used; the manager instance is the lock shared with onDestroy.
            ActivityStackManager.activityStack.add(this);
        }

        // Bound before initView so subclasses can use mDataBinding there.
        this.mDataBinding = this.inflateBinding(this.getLayoutId());

        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 释放 binding
        if (this.mDataBinding != null)
            this.mDataBinding.unbind();

        // 从堆栈移除该 Activity
        synchronized (ActivityStackManager.getInstance()) {
            ActivityStackManager.activityStack.remove(this);
        }
    }

    /**
     * 设置布局并返回对应的 binding
     */
    public DB inflateBinding(int layoutId) {
        this.setContentView(layoutId);

        final DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        // Binds child 0 of the content frame, which is the root that setContentView just added.
        return DataBindingUtil.bindToAddedViews(component, (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutId);
    }
}
