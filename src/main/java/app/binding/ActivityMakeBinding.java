/*
 * Binds a sixteen-view layout whose root is a RelativeLayout and routes clicks from eight of its
 * views to MakeActivity.onClick. The private constructor hands the views to
 * MakeActivityBaseBinding, clears their tags, creates eight ClickListener objects and requests a
 * rebind with only the setup bit set. The first executeBindings attaches those listeners, and each
 * later click comes back through onClick, which reads mActivity at that moment. setActivity and
 * setVariable only set bit value 1 and notify observers, so replacing the activity needs no
 * listener changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.generated.callback.ClickListener;

import flc.ast.StatusBarView;
import flc.ast.activity.MakeActivity;

import lao.lu.wallpaper.R;

public class ActivityMakeBinding extends MakeActivityBaseBinding implements ClickListener.ClickHandler {

    /**
     * Slots 9 to 15 are filled by view id rather than by binding tag; for example, R.id.statusBar
     * lands in slot 12 and R.id.edit_recyclerView in slot 15.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    /**
     * Bit value 2 is the listener setup bit and bit value 1 marks a new activity; the -1
     * initializer lasts only until the constructor sets 2.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout mRootLayout;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.rl_main, 9);
        sViewsWithIds2.put(R.id.main_image, 10);
        sViewsWithIds2.put(R.id.edit_view, 11);
        sViewsWithIds2.put(R.id.statusBar, 12);
        sViewsWithIds2.put(R.id.title, 13);
        sViewsWithIds2.put(R.id.top_view, 14);
        sViewsWithIds2.put(R.id.edit_recyclerView, 15);
    }

    public ActivityMakeBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: slot 0 is the root, slots 1 to 8 are tagged views, and slots 9 to 15 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sViewsWithIds));
    }

    // Receives the views found in the layout so they can be handed to the superclass.
    private ActivityMakeBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The argument order follows the base constructor, not the slot order: editText takes slot
        // 3, backButton slot 1 and saveIcon slot 5, and statusBar and title are passed but the
        // base class keeps neither.
        super(bindingComponent, root, 0, (TextView) objArr[3], (ImageView) objArr[1], (ImageView) objArr[4], (RecyclerView) objArr[15], (ImageView) objArr[11], (LinearLayoutCompat) objArr[7], (ImageView) objArr[8], (ImageView) objArr[2], (ImageView) objArr[10], (RelativeLayout) objArr[9], (ImageView) objArr[6], (StatusBarView) objArr[12], (TextView) objArr[13], (LinearLayout) objArr[14], (ImageView) objArr[5]);
        this.mEditText.setTag((Object) null);
        this.mBackButton.setTag((Object) null);
        this.mEditButton.setTag((Object) null);
        this.mHiddenView.setTag((Object) null);
        this.mHomeImage.setTag((Object) null);
        this.mPreviewButton.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mRootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        this.mHiddenIcon.setTag((Object) null);
        this.mSaveIcon.setTag((Object) null);
        // Stores this binding on the root view so the library can look it up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field numbers differ from source ids here, while each source id equals the slot of the
        // view it is attached to: mCallback7 carries id 8 and goes to mHomeImage from slot 8, and
        // mCallback8 carries id 7 for mHiddenView from slot 7.
        this.mCallback7 = new ClickListener(this, 8);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback3 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback4 = new ClickListener(this, 3);
        this.mCallback8 = new ClickListener(this, 7);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Leaves only the setup bit, so the first executeBindings() attaches the listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // All eight ids make the same call with the clicked view, so MakeActivity must tell the
        // views apart itself; while mActivity is null, each click is ignored.
        switch (sourceId) {
            case 1:
                MakeActivity makeActivity = this.mActivity;
                if (makeActivity != null) {
                    makeActivity.onClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                MakeActivity makeActivity2 = this.mActivity;
                if (makeActivity2 != null) {
                    makeActivity2.onClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                MakeActivity makeActivity3 = this.mActivity;
                if (makeActivity3 != null) {
                    makeActivity3.onClick(callbackArg_0);
                    return;
                }
                return;
            case 4:
                MakeActivity makeActivity4 = this.mActivity;
                if (makeActivity4 != null) {
                    makeActivity4.onClick(callbackArg_0);
                    return;
                }
                return;
            case 5:
                MakeActivity makeActivity5 = this.mActivity;
                if (makeActivity5 != null) {
                    makeActivity5.onClick(callbackArg_0);
                    return;
                }
                return;
            case 6:
                MakeActivity makeActivity6 = this.mActivity;
                if (makeActivity6 != null) {
                    makeActivity6.onClick(callbackArg_0);
                    return;
                }
                return;
            case 7:
                MakeActivity makeActivity7 = this.mActivity;
                if (makeActivity7 != null) {
                    makeActivity7.onClick(callbackArg_0);
                    return;
                }
                return;
            case 8:
                MakeActivity makeActivity8 = this.mActivity;
                if (makeActivity8 != null) {
                    makeActivity8.onClick(callbackArg_0);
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
            // Swapping the flags to zero under the lock keeps any bits a concurrent setter sets
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listeners are attached only when bit value 2 is set, which comes from the
        // constructor; a rebind after setActivity has flags 1 and skips this block.
        if ((dirtyFlags & 2) != 0) {
            // mEditButton gets a listener, but mEditView and mMainImage never get one here.
            this.mEditText.setOnClickListener(this.mCallback4);
            this.mBackButton.setOnClickListener(this.mCallback1);
            this.mEditButton.setOnClickListener(this.mCallback3);
            this.mHiddenView.setOnClickListener(this.mCallback8);
            this.mHomeImage.setOnClickListener(this.mCallback7);
            this.mPreviewButton.setOnClickListener(this.mCallback2);
            this.mHiddenIcon.setOnClickListener(this.mCallback6);
            this.mSaveIcon.setOnClickListener(this.mCallback5);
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
        // Variable id 5 is the only one this binding accepts; any other id returns false.
        if (5 == variableId) {
            setActivity((MakeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(MakeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of variable 5 are notified before the rebind is requested, and that rebind
        // finds only bit value 1.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
