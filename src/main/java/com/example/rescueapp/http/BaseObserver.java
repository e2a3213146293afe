/*
 * RxJava Observer that forwards each onNext value to onNetSuccess and onError to onNetError.
 * onSubscribe and onComplete do nothing, so the Disposable is dropped and subclasses implement
 * only the two callbacks.
 */
package com.example.rescueapp.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    public abstract void onNetSuccess(T t);
    public abstract void onNetError(Throwable e);
    @Override public void onSubscribe(Disposable d) {}
    @Override public void onNext(T t) { onNetSuccess(t); }
    @Override public void onError(Throwable e) { onNetError(e); }
    @Override public void onComplete() {}
}
