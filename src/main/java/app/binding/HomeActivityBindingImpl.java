/*
 * Binds the home screen layout to a HomeActivity and attaches click listeners to the make, set and
 * like buttons. mapBindings fills five slots: 0 to 3 from tagged views and 4 from the list id in
 * sViewsWithIds. Listeners are attached once, on the first executeBindings after construction.
 * Each click forwards the view to the activity held at that moment, so the activity tells the
 * buttons apart by their views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.generated.callback.ClickListener;

import flc.ast.activity.HomeActivity;

import lao.lu.wallpaper.R;

public class HomeActivityBindingImpl extends HomeActivityBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list is the only view without a binding tag, so it is the one looked up by id; its
        // slot 4 must match the cast passed to the base constructor.
        sViewsWithIds.put(R.id.bz_recyclerView, 4);
    }

    public final LinearLayout rootLayout;

    public final View.OnClickListener likeClickListener;
    public final View.OnClickListener makeClickListener;
    public final View.OnClickListener setClickListener;

    public long dirtyFlags = -1L;

    public HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sViewsWithIds));
    }

    // The mapped views are needed for the super call, so they are passed in here
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (RecyclerView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[1]);

        this.makeButton.setTag(null);
        this.setButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The ids 2, 3 and 1 match the cases in onClick, and the listeners are built once so that
        // executeBindings reuses the same instances.
        this.makeClickListener = new ClickListener(this, 2);
        this.setClickListener = new ClickListener(this, 3);
        this.likeClickListener = new ClickListener(this, 1);

        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 5 is handled; it goes through setActivity so the dirty bit and the
        // change notification happen in one place.
        if (5 == variableId) {
            setActivity((HomeActivity) value);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(HomeActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x2 comes only from the constructor; setting the activity sets 0x1 and does not
        // reattach the listeners, because onClick reads the field on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.makeButton.setOnClickListener(this.makeClickListener);
            this.setButton.setOnClickListener(this.setClickListener);
            this.likeButton.setOnClickListener(this.likeClickListener);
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

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        HomeActivity homeActivity;
        // All three cases do the same forwarding; a click that comes before setActivity, or after
        // the activity is set to null, is dropped.
        switch (sourceId) {
            case 1: {
                homeActivity = this.activity;
                boolean variableNotNull = (homeActivity != null);
                if (variableNotNull) {
                    homeActivity.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                homeActivity = this.activity;
                boolean variableNotNull = (homeActivity != null);
                if (variableNotNull) {
                    homeActivity.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                homeActivity = this.activity;
                boolean variableNotNull = (homeActivity != null);
                if (variableNotNull) {
                    homeActivity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
