/*
 * Adapter for LikeBean items in the like_adapter layout. Its static helpers load an image from a
 * URL string and set an icon's visibility and drawable.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import app.binding.ItemLikeBaseBinding;

import com.bumptech.glide.Glide;

import flc.ast.model.LikeBean;

import app.ui.adapter.BindingAdapter;

import lao.lu.wallpaper.R;

public class LikeAdapter extends BindingAdapter<LikeBean, ItemLikeBaseBinding> {

    public LikeAdapter() {
        super(R.layout.like_adapter, 4);
    }

    public static void loadLikeImage(ImageView imageView, String url) {
        // Glide loads the image asynchronously and binds the request to the view, so a reused view
        // shows the newest URL's image.
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void isEdit(ImageView imageView, boolean isEdit) {
        // GONE also removes the icon's layout space, unlike INVISIBLE.
        imageView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    public static void isSeleted(ImageView imageView, boolean isSedted) {
        imageView.setImageResource(isSedted ? R.drawable.aaewkwuwqqq : R.drawable.aaewkwuw);
    }
}
