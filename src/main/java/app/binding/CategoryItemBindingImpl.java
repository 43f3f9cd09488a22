/*
 * Loads the network image of a CategoryBean.DataBean.ListBean into a RoundImageView through
 * ImageAdapter.loadNetImage. setVariable records a new item as bit 0x1 in dirtyFlags and the
 * constructor records the first bind as bit 0x2. executeBindings takes and clears both bits under
 * lock before loading.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import flc.ast.adapter.ImageAdapter;
import flc.ast.model.CategoryBean;
import flc.ast.views.RoundImageView;

public class CategoryItemBindingImpl extends CategoryItemBinding {

    public final LinearLayout root;
    public final RoundImageView image;

    /**
     * Pending change bits; hasPendingBindings reports true whenever this value is nonzero.
     */
    public long dirtyFlags = -1L;

    public CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null));
    }

    // The mapped views are needed before the fields are set, so they are passed in here
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.image = (RoundImageView) bindings[1];
        this.image.setTag(null);

        // Registers this binding on the root view so the library can look it up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 3 is handled; any other id returns false without scheduling a rebind.
        if (3 == variableId) {
            this.item = (CategoryBean.DataBean.ListBean) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CategoryBean.DataBean.ListBean item = this.item;
        String sourceUrl = null;

        // Both the first bind and a new item pass this test; a null item keeps sourceUrl null, and
        // loadNetImage is still called with null.
        int itemGroup = (((dirtyFlags & 0x3L) != 0) ? ((item != null) ? 1 : 0) : 0);
        if (itemGroup != 0) {
            sourceUrl = item.getImage_source_url();
        }

        int imageGroup = ((dirtyFlags & 0x3L) != 0) ? 1 : 0;
        if (imageGroup != 0) {
            ImageAdapter.loadNetImage(this.image, sourceUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
