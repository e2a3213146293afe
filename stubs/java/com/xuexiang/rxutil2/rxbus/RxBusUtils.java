// Stand-in for the xuexiang RxUtil2 RxBus: named events on an RxJava 2 subject, delivered to subscribers on the main thread.
package com.xuexiang.rxutil2.rxbus;

import android.util.Log;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBusUtils {
    private static final RxBusUtils INSTANCE = new RxBusUtils();
    private final Subject<Object[]> bus = PublishSubject.<Object[]>create().toSerialized();

    private RxBusUtils() {}

    public static RxBusUtils get() { return INSTANCE; }

    public void post(Object eventName, Object event) { bus.onNext(new Object[]{eventName, event}); }

    public <T> Disposable onMainThread(Object eventName, Class<T> type, Consumer<T> consumer) {
        return bus.filter(e -> eventName.equals(e[0]) && type.isInstance(e[1])).map(e -> type.cast(e[1]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, t -> Log.e("RxBusUtils", "subscriber of " + eventName + " failed", t));
    }
}
