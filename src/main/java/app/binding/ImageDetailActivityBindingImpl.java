/*
 * Binds the image detail screen to an ImageDetailActivity and attaches seven click listeners, one
 * for each button or clickable view. mapBindings fills fifteen slots: 0 to 7 from tagged views and
 * 8 to 14 from the ids in sViewsWithIds. The listeners are attached only during the first
 * executeBindings. Every click is forwarded with its view to the activity held at that moment, so
 * the activity itself decides what each view does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.generated.callback.ClickListener;

import flc.ast.StatusBarView;
import flc.ast.activity.ImageDetailActivity;

import lao.lu.wallpaper.R;

public class ImageDetailActivityBindingImpl extends ImageDetailActivityBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 8 to 14 belong to views without a binding tag; each number must match the index
        // cast in the constructor, so slot 14, for example, becomes editRecyclerView.
        sViewsWithIds.put(R.id.rl_main, 8);
        sViewsWithIds.put(R.id.main_image, 9);
        sViewsWithIds.put(R.id.edit_view, 10);
        sViewsWithIds.put(R.id.statusBar, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.top_view, 13);
        sViewsWithIds.put(R.id.edit_recyclerView, 14);
    }

    /**
     * The root layout in slot 0, kept here because the base class has no field for it.
     */
    public final RelativeLayout rootLayout;

    public final View.OnClickListener previewClickListener;
    public final View.OnClickListener homeImageClickListener;
    public final View.OnClickListener hiddenViewClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener likeClickListener;
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener editClickListener;

    public long dirtyFlags = -1L;

    public ImageDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sViewsWithIds));
    }

    // The mapped views are needed for the super call, so they are passed in here
    private ImageDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order follows the constructor's parameter list; slots 10 and 9 are passed for
        // the overlay and the main image, which are not listened to.
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (RecyclerView) bindings[14],
                (ImageView) bindings[10],
                (LinearLayoutCompat) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[2],
                (ImageView) bindings[9],
                (RelativeLayout) bindings[8],
                (ImageView) bindings[5],
                (StatusBarView) bindings[11],
                (TextView) bindings[12],
                (LinearLayout) bindings[13],
                (ImageView) bindings[4]);

        // Clears the tags that mapBindings used to find slots 1 to 7; views looked up by id are
        // left as they are.
        this.backButton.setTag(null);
        this.previewButton.setTag(null);
        this.hiddenView.setTag(null);
        this.homeImage.setTag(null);
        this.likeButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.editButton.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Ids: 1 back, 2 like, 3 preview, 4 edit, 5 save, 6 hiddenView, 7 homeImage; each id is
        // also a case in onClick, so a new listener needs both.
        this.hiddenViewClickListener = new ClickListener(this, 6);
        this.homeImageClickListener = new ClickListener(this, 7);
        this.saveClickListener = new ClickListener(this, 5);
        this.previewClickListener = new ClickListener(this, 3);
        this.editClickListener = new ClickListener(this, 4);
        this.backClickListener = new ClickListener(this, 1);
        this.likeClickListener = new ClickListener(this, 2);

        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 5 is accepted; other ids return false without marking anything dirty.
        if (5 == variableId) {
            setActivity((ImageDetailActivity) value);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(ImageDetailActivity activity) {
        // This sets bit 0x1 and requests a rebind, but executeBindings acts only on bit 0x2, so
        // onClick picks up the new activity rather than any re-wiring.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock, so a change arriving during the bind is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the constructor sets bit 0x2, so the seven listeners are attached exactly once;
        // editView, mainImage and the edit list get none here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.previewButton.setOnClickListener(this.previewClickListener);
            this.hiddenView.setOnClickListener(this.hiddenViewClickListener);
            this.homeImage.setOnClickListener(this.homeImageClickListener);
            this.likeButton.setOnClickListener(this.likeClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
            this.editButton.setOnClickListener(this.editClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean a bind is still queued, for example right after construction (0x2) or
        // after setActivity (0x1).
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ImageDetailActivity imageActivity;
        // Every case forwards to the same activity.onClick with the clicked view, so the source id
        // only selects a branch; with no activity set, clicks do nothing.
        switch (sourceId) {
            case 6: {
                imageActivity = this.activity;
                boolean variableNotNull = (imageActivity != null);
                if (variableNotNull) {
                    imageActivity.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                imageActivity = this.activity;
                boolean variableNotNull = (imageActivity != null);
                if (variableNotNull) {
                    imageActivity.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                imageActivity = this.activity;
                boolean variableNotNull = (imageActivity != null);
                if (variableNotNull) {
                    imageActivity.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                imageActivity = this.activity;
                boolean variableNotNull = (imageActivity != null);
                if (variableNotNull) {
                    imageActivity.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                imageActivity = this.activity;
                boolean variableNotNull = (imageActivity != null);
                if (variableNotNull) {
                    imageActivity.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                imageActivity = this.activity;
                boolean variableNotNull = (imageActivity != null);
                if (variableNotNull) {
                    imageActivity.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                imageActivity = this.activity;
                boolean variableNotNull = (imageActivity != null);
                if (variableNotNull) {
                    imageActivity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
