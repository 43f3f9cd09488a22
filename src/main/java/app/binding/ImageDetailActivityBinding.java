/*
 * Base binding for the image detail screen, holding its buttons, main image, edit overlay, edit
 * list and top bar, plus the ImageDetailActivity that handles clicks. The subclass passes the
 * mapped views into the constructor in parameter order, so the order here and its slot list must
 * change together.
 */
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

public abstract class ImageDetailActivityBinding extends ViewDataBinding {

    /**
     * Read by the subclass's click handler at click time, and null until setActivity is called.
     */
    public ImageDetailActivity activity;

    public final ImageView backButton;
    public final ImageView previewButton;
    public final RecyclerView editRecyclerView;
    public final ImageView editView;
    public final LinearLayoutCompat hiddenView;
    public final ImageView homeImage;
    public final ImageView likeButton;
    public final ImageView mainImage;
    public final RelativeLayout mainLayout;
    public final ImageView saveButton;
    public final LinearLayout topView;
    public final ImageView editButton;

    /**
     * statusBar and title are accepted but stored in no field, so this class exposes twelve of the
     * fourteen views it receives.
     */
    public ImageDetailActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                      ImageView backButton, ImageView previewButton, RecyclerView editRecyclerView, ImageView editView,
                                      LinearLayoutCompat hiddenView, ImageView homeImage, ImageView likeButton, ImageView mainImage,
                                      RelativeLayout mainLayout, ImageView saveButton, StatusBarView statusBar, TextView title,
                                      LinearLayout topView, ImageView editButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.previewButton = previewButton;
        this.editRecyclerView = editRecyclerView;
        this.editView = editView;
        this.hiddenView = hiddenView;
        this.homeImage = homeImage;
        this.likeButton = likeButton;
        this.mainImage = mainImage;
        this.mainLayout = mainLayout;
        this.saveButton = saveButton;
        this.topView = topView;
        this.editButton = editButton;
    }

    public abstract void setActivity(ImageDetailActivity activity);
}
