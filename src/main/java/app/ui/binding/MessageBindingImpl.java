/*
 * Data binding for a layout with a LinearLayout root and a message TextView. It defines no
 * bindable variables, so a rebind only clears its dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ViewIds;

import androidx.databinding.DataBindingComponent;

public class MessageBindingImpl extends MessageBindingBase {

    /**
     * Maps view ids to slots in the array from mapBindings: the message view goes to slot 1, and
     * slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap;

    public final LinearLayout rootLayout;

    public long dirtyFlags;

    public MessageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 2 is the slot count, one per bound view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, viewIdMap));
    }

    private MessageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindingsWrap) {
        super(bindingComponent, view, 0, (TextView) bindingsWrap[1]);

        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindingsWrap[0];
        this.rootLayout.setTag(null);

        // Tagging the root view lets DataBindingUtil find this binding again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // One pending change makes requestRebind schedule an executeBindings pass.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Accepts every id but stores nothing, so setVariable calls have no effect on the views.
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.tv_msg, 1);
    }
}
