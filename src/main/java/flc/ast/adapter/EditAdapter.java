/*
 * Adapter for items in the edit_adapter layout. loadEditImage shows an image resource as the
 * view's content.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import app.ui.adapter.BindingAdapter;

import lao.lu.wallpaper.R;

public class EditAdapter extends BindingAdapter {

    public EditAdapter() {
        super(R.layout.edit_adapter, 1);
    }

    public static void loadEditImage(ImageView imageView, int img) {
        // Unlike a background, an image source honors the view's scaleType.
        imageView.setImageResource(img);
    }
}
