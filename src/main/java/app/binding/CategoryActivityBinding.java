/*
 * Base binding for the category screen, holding its back button, title text and list, plus the
 * CategoryActivity that receives clicks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.CategoryActivity;

public abstract class CategoryActivityBinding extends ViewDataBinding {

    /**
     * Set through setActivity in the subclass and read at click time, so while it is null, clicks
     * are ignored.
     */
    public CategoryActivity activity;

    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public CategoryActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setActivity(CategoryActivity activity);
}
