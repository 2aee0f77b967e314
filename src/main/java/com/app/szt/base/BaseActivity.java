/*
 * onCreate runs layout, view binding, mContext and then init, in that order, so a subclass's init
 * can use its bound fields and mContext. Requests go through getHttpService and are composed with
 * apply before subscribing.
 */
package com.app.szt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.app.szt.R;
import com.app.szt.http.HttpService;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sets the layout, binds it with ButterKnife and calls init(). Gives every screen the backend.
 */
public abstract class BaseActivity extends Activity {

    /**
     * Set just before init; null until onCreate runs.
     */
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        mContext = this;
        try {
            init();
        } catch (Exception e) {
            // Lets init throw checked exceptions while still failing onCreate.
            throw new RuntimeException(e);
        }
    }

    protected abstract int getLayout();

    protected abstract void init() throws Exception;

    //base_url: the backend's address
    protected HttpService getHttpService() {
        // Builds a new client and service on every call; bodies are parsed by Gson and calls are
        // returned as RxJava 2 Observables.
        return new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpService.class);
    }

    //io thread for the call, main thread for its result
    protected <T> ObservableTransformer<T, T> apply() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
