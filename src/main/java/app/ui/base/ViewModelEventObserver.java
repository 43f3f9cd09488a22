package app.ui.base;

import d.k.q;

public class ViewModelEventObserver implements q<Object> {
    public final BaseViewModelActivity host;

    public ViewModelEventObserver(BaseViewModelActivity host) {
        this.host = host;
    }

    @Override
    public void a(Object item) {
        // Every value, including null, is passed to the host unchanged.
        host.handleEvent(item);
    }
}
