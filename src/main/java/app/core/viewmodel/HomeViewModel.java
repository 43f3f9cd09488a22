package app.core.viewmodel;

import app.viewmodel.BaseViewModel;

/**
 * View model of the Home screen: the shared dialog and event channels of BaseViewModel.
 */
public class HomeViewModel extends BaseViewModel {
}
