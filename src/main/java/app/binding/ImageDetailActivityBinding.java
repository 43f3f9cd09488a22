package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.StatusBarView;
import flc.ast.activity.ImageDetailActivity;

/**
 * Base binding for the image detail screen; status bar and title are accepted but not stored as
 * fields.
 */
public abstract class ImageDetailActivityBinding extends ViewDataBinding {

    public ImageDetailActivity activity;

    public final ImageView backButton;
    public final ImageView shareButton;
    public final RecyclerView editRecyclerView;
    public final ImageView editButton;
    public final LinearLayoutCompat bottomBar;
    public final ImageView filterButton;
    public final ImageView cropButton;
    public final ImageView rotateButton;
    public final RelativeLayout topBar;
    public final ImageView saveButton;
    public final LinearLayout contentLayout;
    public final ImageView previewImage;

    /**
     * Argument order must match the slot order used by the implementation's super call.
     */
    public ImageDetailActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                      ImageView backButton, ImageView shareButton, RecyclerView editRecyclerView, ImageView editButton,
                                      LinearLayoutCompat bottomBar, ImageView filterButton, ImageView cropButton, ImageView rotateButton,
                                      RelativeLayout topBar, ImageView saveButton, StatusBarView statusBar, TextView title,
                                      LinearLayout contentLayout, ImageView previewImage) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.editRecyclerView = editRecyclerView;
        this.editButton = editButton;
        this.bottomBar = bottomBar;
        this.filterButton = filterButton;
        this.cropButton = cropButton;
        this.rotateButton = rotateButton;
        this.topBar = topBar;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.previewImage = previewImage;
    }

    /**
     * Implemented so setting the activity marks the binding dirty.
     */
    public abstract void setActivity(ImageDetailActivity activity);
}
