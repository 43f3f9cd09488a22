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

/**
 * Holds the make screen's views and the MakeActivity that receives their clicks.
 */
public abstract class MakeActivityBaseBinding extends ViewDataBinding {
    public MakeActivity mActivity;
    public final ImageView mBackground;
    public final LinearLayoutCompat mBottomBar;
    public final RecyclerView mEditRecyclerView;
    public final ImageView mEditView;
    public final ImageView mFilterIcon;
    public final ImageView mMainImage;
    public final RelativeLayout mMainLayout;
    public final ImageView mPreviewIcon;
    public final ImageView mSaveIcon;
    public final ImageView mStatusBarIcon;
    public final TextView mTitle;
    public final ImageView mTopIcon;
    public final LinearLayout mTopView;

    /**
     * statusBar and topTitle are taken as arguments but not kept in any field.
     */
    public MakeActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView background, ImageView mainImage, RecyclerView editRecyclerView, ImageView editView, LinearLayoutCompat bottomBar, ImageView filterIcon, ImageView previewIcon, ImageView statusBarIcon, RelativeLayout mainLayout, ImageView topIcon, StatusBarView statusBar, TextView topTitle, LinearLayout topView, ImageView saveIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitle = title;
        this.mBackground = background;
        this.mMainImage = mainImage;
        this.mEditRecyclerView = editRecyclerView;
        this.mEditView = editView;
        this.mBottomBar = bottomBar;
        this.mFilterIcon = filterIcon;
        this.mPreviewIcon = previewIcon;
        this.mStatusBarIcon = statusBarIcon;
        this.mMainLayout = mainLayout;
        this.mTopIcon = topIcon;
        this.mTopView = topView;
        this.mSaveIcon = saveIcon;
    }

    /**
     * Implementations store the activity and must schedule a rebind.
     */
    public abstract void setActivity(MakeActivity Activity);
}
