package app.viewmodel;

import app.model.event.EmptyEvent;

import d.k.p;
import d.k.x;

public abstract class BaseViewModel extends x {
    // 弹窗相关 LiveData
    public EventLiveData<EmptyEvent> showDialogLiveData;

    public p<Object> dataLiveData;

    // 在 ViewModel 清除时释放
    public f.a.j.a disposable;

    public BaseViewModel() {
        this.showDialogLiveData = new EventLiveData<>();
        this.dataLiveData = new p<>();
    }

    @Override
    public void a() {
        // The disposable is disposed and then nulled, so a second clear skips it.
        if (this.disposable != null) {
            this.disposable.c();
            this.disposable = null;
        }

        // After clearing, both LiveData fields are null, so nothing may observe this ViewModel
        // again.
        this.showDialogLiveData = null;
        this.dataLiveData = null;
    }
}
