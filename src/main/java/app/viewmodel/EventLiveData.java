package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

// 用于弹窗事件的 LiveData
public final class EventLiveData<T> extends MutableLiveData<T> {
}
