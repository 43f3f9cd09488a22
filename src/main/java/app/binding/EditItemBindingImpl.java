/*
 * Shows one EditBean either as an image or as text. When the bean's image resource is nonzero, the
 * image layout is shown and the text hidden; otherwise it is the reverse. Bit 0x1 of dirtyFlags
 * marks a new item and bit 0x2 the first bind, and executeBindings clears both under lock before
 * it updates the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.adapter.EditAdapter;
import flc.ast.model.EditBean;

public class EditItemBindingImpl extends EditItemBinding {

    public final RelativeLayout root;
    public final androidx.appcompat.widget.LinearLayoutCompat editLayout;
    public final ImageView editImage;
    public final TextView editText;

    public long dirtyFlags = -1L;

    public EditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null));
    }

    // The mapped views are needed before the fields are set, so they are passed in here
    private EditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);

        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.editLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.editLayout.setTag(null);
        this.editImage = (ImageView) bindings[2];
        this.editImage.setTag(null);
        this.editText = (TextView) bindings[3];
        this.editText.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // handled starts true and is cleared for unknown ids, so only id 1 sets the dirty bit and
        // requests a rebind.
        boolean handled = true;
        if (1 == variableId) {
            this.item = (EditBean) value;
        } else {
            handled = false;
        }
        if (handled) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EditBean item = this.item;
        int imageRes = 0;

        // A null item keeps imageRes at 0, which is then treated exactly like a bean with no
        // image.
        int itemGroup = (((dirtyFlags & 0x3L) != 0) ? ((item != null) ? 1 : 0) : 0);
        if (itemGroup != 0) {
            imageRes = item.getImageRes();
        }

        // Example: imageRes 0 gives 1 here, so editLayout becomes GONE (8) and editText VISIBLE
        // (0); any nonzero imageRes gives 0 and the opposite.
        int imageResGroup = (((dirtyFlags & 0x3L) != 0) ? ((imageRes == 0) ? 1 : 0) : 0);
        if ((dirtyFlags & 0x3L) != 0) {
            if (imageResGroup != 0) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
        }

        // Without an image the text is shown and the image layout is hidden
        int editTextVisibility = (imageResGroup != 0) ? 0 : 8;

        // All three views are updated together on either bit, and loadEditImage is called even
        // when imageRes is 0 and its layout is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            this.editLayout.setVisibility((imageResGroup != 0) ? 8 : 0);
            EditAdapter.loadEditImage(this.editImage, imageRes);
            this.editText.setVisibility(editTextVisibility);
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
