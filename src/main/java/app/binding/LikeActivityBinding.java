package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.LikeActivity;

/**
 * Base binding for the liked-images screen; the trailing text view is accepted but not stored.
 */
public abstract class LikeActivityBinding extends ViewDataBinding {

    public LikeActivity activity;

    public final ImageView imageView;
    public final TextView titleView;
    public final ImageView emptyImage;
    public final RecyclerView recyclerView;

    /**
     * Arguments are taken in the order the implementation passes its slots.
     */
    public LikeActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleView, ImageView emptyImage, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(LikeActivity activity);
}
