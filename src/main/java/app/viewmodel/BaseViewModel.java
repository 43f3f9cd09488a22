/*
 * Base ViewModel holding a dialog event stream and a general data stream for its activity, plus an
 * optional RxJava disposable container released when cleared.
 */
package app.viewmodel;

import app.model.event.EmptyEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {
    // 弹窗相关 LiveData
    public EventLiveData<EmptyEvent> showDialogLiveData;

    public MutableLiveData<Object> dataLiveData;

    // 在 ViewModel 清除时释放
    public CompositeDisposable disposable;

    public BaseViewModel() {
        this.showDialogLiveData = new EventLiveData<>();
        this.dataLiveData = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {
        // Nothing here creates disposable, so it may still be null.
        if (this.disposable != null) {
            this.disposable.dispose();
            this.disposable = null;
        }

        // Both streams read as null after clearing.
        this.showDialogLiveData = null;
        this.dataLiveData = null;
    }
}
