package app.core.viewmodel;

import app.viewmodel.BaseViewModel;

/**
 * View model of the Make screen: the shared dialog and event channels of BaseViewModel.
 */
public class MakeViewModel extends BaseViewModel {
}
