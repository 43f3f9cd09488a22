/*
 * Stand-in for androidx.databinding (the data binding runtime), which no registry here serves.
 * The program's map from a layout to the binding class made for it; the app supplies it as
 * <its package>.DataBinderMapperImpl.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /**
     * Only the single-view form, with no getLayoutId, unlike the library.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
