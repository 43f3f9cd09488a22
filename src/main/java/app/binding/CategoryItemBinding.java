/*
 * Base binding for one row, holding the CategoryBean.DataBean.ListBean whose image its subclass
 * loads.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.model.CategoryBean;

public abstract class CategoryItemBinding extends ViewDataBinding {

    public CategoryBean.DataBean.ListBean item;

    public CategoryItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
