/*
 * Base for presenters. It holds the view it was built with, a Gson and its own ApiWrapper, and it
 * sends requests through newMyConsumer so that replies land on the main thread.
 */
package com.brarefen.common.base;

import com.brarefen.common.api.ApiWrapper;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.entitys.APIException;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Presenter base: the view, a Gson, the request wrapper and the way replies reach a callback.
 */
public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /**
     * Runs the request on an io thread and delivers on the main thread; when it ends or fails the
     * view's loading dialog is hidden, and a failure goes to callBack.onError.
     */
    protected void newMyConsumer(Observable<?> observable, SimpleMyCallBack callBack) {
        // subscribeOn puts the network call on the io pool, and observeOn moves onNext and onError
        // to the main thread so callbacks can touch views. doFinally calls view.hideLoading after
        // completion, after an error or on disposal, and any error is wrapped in an APIException.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .subscribe(callBack::onNext, e -> callBack.onError(new APIException(e)));
    }
}
