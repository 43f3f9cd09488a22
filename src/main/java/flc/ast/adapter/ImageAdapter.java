package flc.ast.adapter;

import android.widget.ImageView;

import app.binding.CategoryItemBinding;
import app.ui.adapter.BindingAdapter;

import com.bumptech.glide.Glide;

import flc.ast.model.CategoryBean;

import lao.lu.wallpaper.R;

public class ImageAdapter extends BindingAdapter<CategoryBean.DataBean.ListBean, CategoryItemBinding> {

    public ImageAdapter() {
        // The 3 is the binding variable id an image is bound to in image_adapter.
        super(R.layout.image_adapter, 3);
    }

    public static void loadNetImage(ImageView imageView, String url) {
        // Glide.with(imageView) ties the load to the view's host, so it is cancelled when that
        // host is destroyed.
        Glide.with(imageView).load(url).into(imageView);
    }
}
