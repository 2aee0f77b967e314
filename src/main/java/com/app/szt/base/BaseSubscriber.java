package com.app.szt.base;

import android.widget.Toast;

import com.app.szt.App;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands each value to onDoNext. A failed call, such as a refused token, shows its message in a
 * Toast.
 */
public abstract class BaseSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onDoNext(t);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(App.instance, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onDoNext(T t);
}
