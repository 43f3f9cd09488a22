/*
 * RecyclerView adapter built on BaseQuickAdapter that binds each item to its row's data binding
 * under one variable id, with load-more support.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BindingAdapter<Data, DB extends ViewDataBinding> extends BaseQuickAdapter<Data, BaseDataBindingHolder<DB>> implements LoadMoreModule {
    /**
     * 对应的 BR
     */
    public int mVariable;

    /**
     * @param layoutResId 布局 id
     * @param variable    对应的 BR 的值，对应着 xml 文件中的 variable
     */
    public BindingAdapter(int layoutResId, int variable) {
        super(layoutResId);
        mVariable = variable;
    }

    @Override
    public void convert(BaseDataBindingHolder<DB> holder, Data item) {
        // Rows whose holder yields no binding are left unbound.
        DB db = holder.getDataBinding();
        if (db != null) {
            // 绑定数据并立即刷新
            db.setVariable(mVariable, item);
            // Applies the new value now instead of on the next frame, so a recycled row does not
            // show the previous item's data.
            db.executePendingBindings();
        }
    }
}
