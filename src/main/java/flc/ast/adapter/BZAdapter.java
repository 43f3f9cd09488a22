/*
 * Adapter for items in the bz_adapter layout. loadImage shows an image resource as a view
 * background.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import app.ui.adapter.BindingAdapter;

import lao.lu.wallpaper.R;

public class BZAdapter extends BindingAdapter {

    public BZAdapter() {
        super(R.layout.bz_adapter, 2);
    }

    public static void loadImage(ImageView imageView, int img) {
        // As a background, the drawable stretches to the view bounds and ignores scaleType.
        imageView.setBackgroundResource(img);
    }
}
