/*
 * Base fragment that keeps its attached context and unbinds its binding when its view is
 * destroyed; nothing here assigns binding, and it is unbound only when non-null.
 */
package app.ui.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseBindingFragment<DB extends ViewDataBinding> extends Fragment {
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Null until onAttach runs.
        this.context = context;
    }

    /**
     * Fragment 的视图销毁时调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 释放 binding
        if (this.binding != null)
            this.binding.unbind();
    }

    public DB binding;


}
