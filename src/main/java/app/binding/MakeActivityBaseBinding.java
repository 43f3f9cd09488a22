/*
 * Abstract base holding the views of the layout that ActivityMakeBinding fills, plus the
 * MakeActivity that receives their clicks. The subclass passes each view in from its slot, and
 * these fields then stay fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.StatusBarView;
import flc.ast.activity.MakeActivity;

public abstract class MakeActivityBaseBinding extends ViewDataBinding {
    /**
     * Null until the subclass setActivity stores it; the click callbacks read it when a click
     * arrives and skip the call while it is null.
     */
    public MakeActivity mActivity;
    public final ImageView mBackButton;
    public final LinearLayoutCompat mHiddenView;
    public final RecyclerView mEditRecyclerView;
    public final ImageView mEditView;
    public final ImageView mHomeImage;
    public final ImageView mEditButton;
    public final RelativeLayout mMainLayout;
    public final ImageView mPreviewButton;
    public final ImageView mSaveIcon;
    public final ImageView mMainImage;
    public final TextView mEditText;
    public final ImageView mHiddenIcon;
    public final LinearLayout mTopView;

    /**
     * statusBar and title are taken as arguments but not kept in any field.
     */
    public MakeActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView editText, ImageView backButton, ImageView editButton, RecyclerView editRecyclerView, ImageView editView, LinearLayoutCompat hiddenView, ImageView homeImage, ImageView previewButton, ImageView mainImage, RelativeLayout mainLayout, ImageView hiddenIcon, StatusBarView statusBar, TextView title, LinearLayout topView, ImageView saveIcon) {
        // The base call must come first, so the views are assigned only after ViewDataBinding has
        // been set up with the root and zero local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.mEditText = editText;
        this.mBackButton = backButton;
        this.mEditButton = editButton;
        this.mEditRecyclerView = editRecyclerView;
        this.mEditView = editView;
        this.mHiddenView = hiddenView;
        this.mHomeImage = homeImage;
        this.mPreviewButton = previewButton;
        this.mMainImage = mainImage;
        this.mMainLayout = mainLayout;
        this.mHiddenIcon = hiddenIcon;
        this.mTopView = topView;
        this.mSaveIcon = saveIcon;
    }

    /**
     * Implementations store the activity, set the activity flag and notify observers of variable
     * 5.
     */
    public abstract void setActivity(MakeActivity Activity);
}
