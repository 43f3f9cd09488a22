/*
 * Binds one list item of three views (a root RelativeLayout, a RoundImageView and a selection
 * icon) to a LikeBean. setVariable stores the bean under variable id 4 and requests a rebind.
 * executeBindings then reads the path and the edit and selection flags from the bean and passes
 * them to static LikeAdapter helpers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.adapter.LikeAdapter;
import flc.ast.model.LikeBean;
import flc.ast.views.RoundImageView;

public class ItemLikeBinding extends ItemLikeBaseBinding {

    public long mDirtyFlags = -1;
    public final RoundImageView mImage;
    public final RelativeLayout mRootLayout;
    public final ImageView mSelectedIcon;

    public ItemLikeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, all found by binding tag with no id map: the root is in slot 0, the image
        // in slot 1 and the icon in slot 2.
        Object[] objArr = mapBindings(bindingComponent, root, 3, null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mRootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        RoundImageView roundImageView = (RoundImageView) objArr[1];
        this.mImage = roundImageView;
        roundImageView.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[2];
        this.mSelectedIcon = imageView;
        imageView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit value 2 forces the first pass even before a bean is set; bit value 1 comes from
            // setVariable.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mLikeBean = (LikeBean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        boolean isEdit;
        long dirtyFlags;
        boolean isSeleted;
        String path;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LikeBean likeBean = this.mLikeBean;
        // Mask 3 covers both bits; with no bean, as in the first pass with flags 2, the values
        // stay false, null and false.
        if ((dirtyFlags & 3) == 0 || likeBean == null) {
            isSeleted = false;
            path = null;
            isEdit = false;
        } else {
            isSeleted = likeBean.isSeleted();
            isEdit = likeBean.getIsEdit();
            path = likeBean.getPath();
        }
        if ((dirtyFlags & 3) != 0) {
            // The helpers still run when the bean is null, so with flags 2 and no bean the image
            // gets a null path and the icon gets false twice; isEdit runs before isSeleted on the
            // same icon.
            LikeAdapter.loadLikeImage(this.mImage, path);
            LikeAdapter.isEdit(this.mSelectedIcon, isEdit);
            LikeAdapter.isSeleted(this.mSelectedIcon, isSeleted);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
