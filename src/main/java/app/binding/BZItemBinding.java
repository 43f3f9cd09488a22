/*
 * Base item binding that holds the BZBean shown in one row, for its subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.model.BZBean;

public abstract class BZItemBinding extends ViewDataBinding {

    public BZBean bean;

    public BZItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
