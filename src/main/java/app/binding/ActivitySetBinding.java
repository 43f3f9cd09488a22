/*
 * Binds a five-view layout (a root LinearLayout, one ImageView and three LinearLayout items) and
 * routes their clicks to SetActivity.onClick. The constructor passes slots 1 to 4 to
 * SetActivityBaseBinding, creates four ClickListener objects and requests a first rebind with only
 * the setup bit set. executeBindings attaches the listeners once, and onClick reads mActivity at
 * click time, so setActivity only records the activity and notifies observers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.generated.callback.ClickListener;

import flc.ast.activity.SetActivity;

public class ActivitySetBinding extends SetActivityBaseBinding implements ClickListener.ClickHandler {

    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Bit value 2 requests listener setup and bit value 1 marks a new activity; the -1 initializer
     * is replaced by 2 in the constructor.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout mRoot;

    public ActivitySetBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null as the id map means every view, in slots 0 to 4, is found by its binding
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
    }

    // Receives the views found in the layout so they can be handed to the superclass.
    private ActivitySetBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The share item comes from slot 4, not slot 2; keep this in step with the layout tags.
        super(bindingComponent, root, 0, (ImageView) objArr[1], (LinearLayout) objArr[4], (LinearLayout) objArr[2], (LinearLayout) objArr[3]);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mBackButton.setTag((Object) null);
        this.mShareItem.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRoot = linearLayout;
        linearLayout.setTag((Object) null);
        this.mFeedbackItem.setTag((Object) null);
        this.mRateItem.setTag((Object) null);
        // Lets the library return this binding when asked for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids match the field numbers; in executeBindings(), the share item uses id 4, the
        // feedback item id 2, the rate item id 3 and the back button id 1.
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        synchronized (this) {
            // Only the setup bit stays set, so the first executeBindings() attaches the listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // All four ids make the same call with the clicked view, so SetActivity tells the items
        // apart by the view; with no activity set, the click is dropped.
        switch (sourceId) {
            case 1:
                SetActivity setActivity = this.mActivity;
                if (setActivity != null) {
                    setActivity.onClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                SetActivity setActivity2 = this.mActivity;
                if (setActivity2 != null) {
                    setActivity2.onClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                SetActivity setActivity3 = this.mActivity;
                if (setActivity3 != null) {
                    setActivity3.onClick(callbackArg_0);
                    return;
                }
                return;
            case 4:
                SetActivity setActivity4 = this.mActivity;
                if (setActivity4 != null) {
                    setActivity4.onClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock keeps any bit a setter sets meanwhile
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the setup bit leads here; after setActivity the flags are 1, and 1 & 2 is 0, so
        // nothing is reattached.
        if ((dirtyFlags & 2) != 0) {
            this.mBackButton.setOnClickListener(this.mCallback1);
            this.mShareItem.setOnClickListener(this.mCallback4);
            this.mFeedbackItem.setOnClickListener(this.mCallback2);
            this.mRateItem.setOnClickListener(this.mCallback3);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable accepted; any other id returns false with no change.
        if (5 == variableId) {
            setActivity((SetActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(SetActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of variable 5 hear of the change before the rebind, which finds only bit value
        // 1.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
