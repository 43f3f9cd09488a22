/*
 * Binds a layout with a root LinearLayout, three clickable views, and a title and list found by
 * id, and routes clicks on the three views to LikeActivity.onClick. The constructor collects the
 * views and queues a first rebind with only the setup bit set. executeBindings then attaches three
 * ClickListener objects, whose source ids 1 to 3 come back through onClick. setActivity stores the
 * activity that onClick reads at click time, so the listeners never need reattaching when the
 * activity changes. mDirtyFlags is the shared state: setters set bits under the object lock, and
 * executeBindings reads and clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.generated.callback.ClickListener;

import flc.ast.activity.LikeActivity;

import lao.lu.wallpaper.R;

public class ActivityLikeBinding extends LikeActivityBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids that have no binding tag to array slots: the title goes to slot 4 and the list
     * to slot 5 of the six-slot array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Bit value 1 marks a new activity and bit value 2 the one-time listener setup; the -1 start
     * value is replaced by 2 in the constructor.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout mRoot;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.title, 4);
        sViewsWithIds2.put(R.id.like_recyclerView, 5);
    }

    public ActivityLikeBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root and slots 1 to 3 hold the views located by binding tags, while
        // slots 4 and 5 are filled from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    // Receives the views found in the layout so they can be handed to the superclass.
    private ActivityLikeBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0, (ImageView) objArr[1], (TextView) objArr[2], (ImageView) objArr[3], (RecyclerView) objArr[5], (TextView) objArr[4]);
        // Clears the tags that mapBindings used to find these views.
        this.backButton.setTag((Object) null);
        this.editButton.setTag((Object) null);
        this.deleteButton.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRoot = linearLayout;
        linearLayout.setTag((Object) null);
        // Registers this object on the root so the data binding library can return it for that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener calls onClick with its fixed source id; executeBindings gives id 1 to the
        // back button, id 2 to the edit button and id 3 to the delete button.
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        synchronized (this) {
            // Only bit 2 is left set, so the first executeBindings() attaches the click listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // All three source ids forward the clicked view to the same activity method, which must
        // tell the views apart itself; a click that arrives while no activity is set is dropped.
        switch (sourceId) {
            case 1:
                LikeActivity likeActivity = this.activity;
                if (likeActivity != null) {
                    likeActivity.onClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                LikeActivity likeActivity2 = this.activity;
                if (likeActivity2 != null) {
                    likeActivity2.onClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                LikeActivity likeActivity3 = this.activity;
                if (likeActivity3 != null) {
                    likeActivity3.onClick(callbackArg_0);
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
            // Reading and clearing the flags under the lock means a setter that runs during
            // binding sets bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the setup bit triggers work; after setActivity the flags are 1, and 1 & 2 is 0, so
        // that rebind changes no views.
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(this.mCallback1);
            this.editButton.setOnClickListener(this.mCallback2);
            this.deleteButton.setOnClickListener(this.mCallback3);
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
        // Only id 5, the activity variable, is accepted; any other id returns false and leaves the
        // state unchanged.
        if (5 != variableId) {
            variableSet = false;
        } else {
            setActivity((LikeActivity) variable);
        }
        return variableSet;
    }

    @Override
    public void setActivity(LikeActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of variable 5 are told after the flag is set, and the rebind that follows
        // finds only bit value 1, which executeBindings ignores.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
