/*
 * Abstract base for the list item binding, holding the LikeBean that ItemLikeBinding sets and
 * reads.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.model.LikeBean;

public abstract class ItemLikeBaseBinding extends ViewDataBinding {
    public LikeBean mLikeBean;

    public ItemLikeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
