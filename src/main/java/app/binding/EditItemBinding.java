/*
 * Base binding for one edit option row, holding the EditBean whose image resource its subclass
 * reads.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.model.EditBean;

public abstract class EditItemBinding extends ViewDataBinding {

    public EditBean item;

    public EditItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
