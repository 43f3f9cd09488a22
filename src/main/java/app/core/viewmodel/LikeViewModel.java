package app.core.viewmodel;

import app.viewmodel.BaseViewModel;

/**
 * View model of the Like screen: the shared dialog and event channels of BaseViewModel.
 */
public class LikeViewModel extends BaseViewModel {
}
