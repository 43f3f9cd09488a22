package app.ui.base;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;

/**
 * 使用 Databinding+ViewModel+LiveData 的 Fragment
 */
public abstract class BaseViewModelFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseBindingFragment<DB> {

}
