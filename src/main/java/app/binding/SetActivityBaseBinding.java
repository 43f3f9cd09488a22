/*
 * Abstract base holding the back button, three item views and the SetActivity that
 * ActivitySetBinding wires to their clicks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import flc.ast.activity.SetActivity;

public abstract class SetActivityBaseBinding extends ViewDataBinding {
    /**
     * Stays null until setActivity is called; clicks read it when they arrive and do nothing while
     * it is null.
     */
    public SetActivity mActivity;
    public final ImageView mBackButton;
    public final LinearLayout mShareItem;
    public final LinearLayout mRateItem;
    public final LinearLayout mFeedbackItem;

    /**
     * The share, feedback and rate items come from slots 4, 2 and 3.
     */
    public SetActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, LinearLayout shareItem, LinearLayout feedbackItem, LinearLayout rateItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackButton = backButton;
        this.mShareItem = shareItem;
        this.mFeedbackItem = feedbackItem;
        this.mRateItem = rateItem;
    }

    /**
     * The implementation stores the activity and notifies observers of variable 5; the listeners
     * are not reattached.
     */
    public abstract void setActivity(SetActivity Activity);
}
