package app.main.viewmodel;

import app.viewmodel.BaseViewModel;

/**
 * View model of the settings screen: the shared dialog and event channels of BaseViewModel.
 */
public class SetViewModel extends BaseViewModel {
}
