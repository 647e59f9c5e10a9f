/*
 * Builds one Retrofit client for each wrapper, with Gson decoding and RxJava 3 call adapters. It
 * exposes a single GET whose full URL the caller supplies, and the reply arrives as an Observable
 * of generically decoded JSON.
 */
package com.brarefen.common.api;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The requests the presenters send: a GET whose JSON reply is decoded into plain objects.
 */
public class ApiWrapper {
    private final Api api = new Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(Api.class);

    public Observable<Object> commonRequest_get_object(String url) {
        return api.get(url);
    }

    interface Api {
        @GET
        Observable<Object> get(@Url String url);
    }
}
