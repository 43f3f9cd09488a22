package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.LoadingDialog;
import app.util.activity.ActivityStackManager;

import d.b.k.h_2;
import d.h.c_2;
import d.h.d_2;

public abstract class BaseBindingActivity<DB extends ViewDataBinding> extends h_2 {
    /**
     * 对应布局
     *
     * @return layout 布局
     */
    public abstract int getLayoutId();

    public Context context;

    public abstract void initView();

    public abstract void initData();

    public DB binding;

    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        // 把 Activity 添加到堆栈
        synchronized (ActivityStackManager.getInstance()) {
            // getInstance creates the stack on first use, so it must run before the stack is
            // touched.
            ActivityStackManager.activityStack.add(this);
        }

        // The binding is assigned before initView and initData run, so both may use it.
        this.binding = this.inflateBinding(this.getLayoutId());

        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 释放 binding
        if (this.binding != null)
            this.binding.m();

        // 从堆栈移除该 Activity
        synchronized (ActivityStackManager.getInstance()) {
            // Removing an activity that is not in the stack leaves the stack unchanged.
            ActivityStackManager.activityStack.remove(this);
        }
    }

    /**
     * 设置布局并返回对应的 binding
     */
    public DB inflateBinding(int layoutId) {
        this.setContentView(layoutId);

        final c_2 component = d_2.b;

        // The binding is made from child 0 of the content container, which is the root view that
        // setContentView attached just above.
        return d_2.b(component, (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutId);
    }
}
