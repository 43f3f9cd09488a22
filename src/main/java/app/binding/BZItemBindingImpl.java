/*
 * Binds one BZBean to a single ImageView by passing the bean's resource id to BZAdapter.loadImage.
 * Changes are kept as bits in dirtyFlags: setVariable sets bit 0x1 when the bean is replaced, and
 * the constructor sets bit 0x2 for the first full bind. executeBindings takes and clears those
 * bits under the object's lock before it touches the view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import flc.ast.adapter.BZAdapter;
import flc.ast.model.BZBean;

public class BZItemBindingImpl extends BZItemBinding {

    public final ImageView image;

    /**
     * Bit 0x1 marks a new bean and bit 0x2 the initial bind; any nonzero value means a rebind is
     * pending.
     */
    public long dirtyFlags = -1L;

    public BZItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null));
    }

    // The mapped views are needed before the fields are set, so they are passed in here
    private BZItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);

        this.image = (ImageView) bindings[0];
        this.image.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 2 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (2 == variableId) {
            this.bean = (BZBean) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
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

        BZBean bean = this.bean;
        int resId = 0;

        // A null bean leaves resId at 0, so loadImage still runs with 0, as on a first bind before
        // any bean is set.
        int beanGroup = (((dirtyFlags & 0x3L) != 0) ? ((bean != null) ? 1 : 0) : 0);
        if (beanGroup != 0) {
            resId = bean.getRes();
        }

        int imageGroup = ((dirtyFlags & 0x3L) != 0) ? 1 : 0;
        if (imageGroup != 0) {
            BZAdapter.loadImage(this.image, resId);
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
