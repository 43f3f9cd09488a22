/*
 * Binds the category screen's layout to a CategoryActivity and wires only the back button.
 * mapBindings fills four view slots: 0 and 1 from tagged views, and 2 and 3 from the ids in
 * sViewsWithIds. The click listener is attached once, on the first executeBindings, and each click
 * goes to whatever activity is set at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.generated.callback.ClickListener;

import flc.ast.activity.CategoryActivity;

import lao.lu.wallpaper.R;

public class CategoryActivityBindingImpl extends CategoryActivityBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids to binding slots for views that have no binding tag; the slot numbers must
     * match the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.category_recyclerView, 3);
    }

    public final LinearLayout root;

    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    public CategoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sViewsWithIds));
    }

    // The mapped views are needed for the super call, so they are passed in here
    private CategoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (RecyclerView) bindings[3],
                (TextView) bindings[2]);

        this.backButton.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Built once and reused; id 1 is the only source id this binding creates.
        this.clickListener = new ClickListener(this, 1);

        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (5 == variableId) {
            setActivity((CategoryActivity) value);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(CategoryActivity activity) {
        // This only marks bit 0x1; executeBindings acts on bit 0x2 alone, so the listener is not
        // re-attached and instead reads this field at click time.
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
        // Only the constructor sets bit 0x2, so the listener is attached on the first bind and
        // never again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.clickListener);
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
        // Read at click time so that a later setActivity takes effect; with no activity set, the
        // click is dropped.
        CategoryActivity categoryActivity = this.activity;
        boolean variableNotNull = (categoryActivity != null);
        if (variableNotNull) {
            categoryActivity.onClick(callbackArg_0);
        }
    }
}
