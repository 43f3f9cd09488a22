/*
 * Extends the binding activity so that, right after binding, it creates the subclass's ViewModel
 * and observes its two LiveData streams with this activity as lifecycle owner: one hides the
 * loading dialog, the other forwards values to handleEvent.
 */
package app.ui.base;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;

// 带 ViewModel 的 Activity：订阅 ViewModel 的弹窗事件与数据事件
public abstract class BaseViewModelActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseBindingActivity<DB> {
    public VM mViewModel;

    @Override
    public DB inflateBinding(int layoutId) {
        DB dataBinding = super.inflateBinding(layoutId);
        this.mViewModel = createViewModel();

        // A null ViewModel skips both subscriptions.
        if (this.mViewModel != null) {
            DismissDialogObserver observer = new DismissDialogObserver(this);
            mViewModel.showDialogLiveData.observe(this, observer);
            mViewModel.dataLiveData.observe(this, new ViewModelEventObserver(this));
        }

        return dataBinding;
    }

    /**
     * ViewModel 里传递来的事件
     */
    public abstract void handleEvent(Object event);

    //每个Activity都有一个VM
    public abstract VM createViewModel();
}
