package app.viewmodel;

import d.k.p;

// 用于弹窗事件的 LiveData
public final class EventLiveData<T> extends p<T> {
}
