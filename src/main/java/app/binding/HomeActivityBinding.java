package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.HomeActivity;

/**
 * Base binding for the home screen; holds the root-level views passed in by the implementation.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {

    public HomeActivity activity;

    public final RecyclerView recyclerView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public HomeActivityBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    /**
     * Implemented by the binding so setting the activity also marks the binding dirty.
     */
    public abstract void setActivity(HomeActivity activity);
}
