/*
 * Base binding for the liked images screen, holding its back, edit and delete controls and its
 * list, plus the LikeActivity that handles them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.LikeActivity;

/**
 * Base binding for the liked-images screen; the trailing title view is accepted but not stored.
 */
public abstract class LikeActivityBinding extends ViewDataBinding {

    /**
     * Public and non-final; null until setActivity is called, which subclasses implement.
     */
    public LikeActivity activity;

    public final ImageView backButton;
    /**
     * Unlike the back and delete controls, the edit control is a TextView, so it shows text rather
     * than an image.
     */
    public final TextView editButton;
    public final ImageView deleteButton;
    public final RecyclerView recyclerView;

    public LikeActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView editButton, ImageView deleteButton, RecyclerView recyclerView, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(LikeActivity activity);
}
