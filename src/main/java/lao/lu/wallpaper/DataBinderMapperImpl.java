/*
 * Maps a layout resource id to a new binding for a view inflated from that layout, so the data
 * binding runtime gets the matching binding class for each of the ten layouts listed here. The
 * component and view are passed through unchanged to the binding's constructor. Any id outside the
 * list yields no binding.
 */
package lao.lu.wallpaper;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityLikeBinding;
import app.binding.ActivityMakeBinding;
import app.binding.ActivitySetBinding;
import app.binding.BZItemBindingImpl;
import app.binding.CategoryActivityBindingImpl;
import app.binding.CategoryItemBindingImpl;
import app.binding.EditItemBindingImpl;
import app.binding.HomeActivityBindingImpl;
import app.binding.ImageDetailActivityBindingImpl;
import app.binding.ItemLikeBinding;

/**
 * The binding class of each layout, which the data binding runtime looks up here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Ids are compared one by one down the chain, and the first equal id wins; a new layout needs
     * its own branch here or it gets no binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_home) {
            return new HomeActivityBindingImpl(component, view);
        } else if (layoutId == R.layout.category_activity) {
            return new CategoryActivityBindingImpl(component, view);
        } else if (layoutId == R.layout.image_detail_activity) {
            return new ImageDetailActivityBindingImpl(component, view);
        } else if (layoutId == R.layout.like_activity) {
            return new ActivityLikeBinding(component, view);
        } else if (layoutId == R.layout.make_activity) {
            return new ActivityMakeBinding(component, view);
        } else if (layoutId == R.layout.set_activity) {
            return new ActivitySetBinding(component, view);
        } else if (layoutId == R.layout.bz_adapter) {
            return new BZItemBindingImpl(component, view);
        } else if (layoutId == R.layout.edit_adapter) {
            return new EditItemBindingImpl(component, view);
        } else if (layoutId == R.layout.like_adapter) {
            return new ItemLikeBinding(component, view);
        } else if (layoutId == R.layout.image_adapter) {
            // image_adapter is the layout ImageAdapter hands to its base adapter, so every image
            // entry of a category grid is bound through CategoryItemBindingImpl.
            return new CategoryItemBindingImpl(component, view);
        }
        // Null means this mapper has no binding for the layout id.
        return null;
    }
}
