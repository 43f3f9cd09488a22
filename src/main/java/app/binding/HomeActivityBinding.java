/*
 * Base binding for the home screen, exposing its list and three image buttons plus the
 * HomeActivity that handles their clicks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.HomeActivity;

public abstract class HomeActivityBinding extends ViewDataBinding {

    public HomeActivity activity;

    public final RecyclerView recyclerView;
    public final ImageView makeButton;
    public final ImageView setButton;
    public final ImageView likeButton;

    /**
     * The views arrive in this fixed order, and the subclass passes slots 4, 2, 3 and 1 in turn,
     * so the two lists must change together.
     */
    public HomeActivityBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ImageView makeButton, ImageView setButton, ImageView likeButton) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.makeButton = makeButton;
        this.setButton = setButton;
        this.likeButton = likeButton;
    }

    public abstract void setActivity(HomeActivity activity);
}
