/*
 * Observer that passes every value from the ViewModel's data LiveData unchanged to its activity's
 * handleEvent.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

public class ViewModelEventObserver implements Observer<Object> {
    public final BaseViewModelActivity host;

    public ViewModelEventObserver(BaseViewModelActivity host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object item) {
        host.handleEvent(item);
    }
}
