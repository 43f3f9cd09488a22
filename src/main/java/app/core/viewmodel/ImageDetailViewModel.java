package app.core.viewmodel;

import app.viewmodel.BaseViewModel;

/**
 * View model of the ImageDetail screen: the shared dialog and event channels of BaseViewModel.
 */
public class ImageDetailViewModel extends BaseViewModel {
}
