package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import flc.ast.activity.SetActivity;

/**
 * Holds the settings screen's preview icon and three tab views, plus the SetActivity that handles
 * their clicks.
 */
public abstract class SetActivityBaseBinding extends ViewDataBinding {
    public SetActivity mActivity;
    public final ImageView mPreviewIcon;
    public final LinearLayout mTabOne;
    public final LinearLayout mTabThree;
    public final LinearLayout mTabTwo;

    /**
     * The tab parameters run one, two, three, but the subclass passes them from slots 4, 2 and 3.
     */
    public SetActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView previewIcon, LinearLayout tabOne, LinearLayout tabTwo, LinearLayout tabThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mPreviewIcon = previewIcon;
        this.mTabOne = tabOne;
        this.mTabTwo = tabTwo;
        this.mTabThree = tabThree;
    }

    /**
     * Implementations store the activity and schedule a rebind.
     */
    public abstract void setActivity(SetActivity Activity);
}
