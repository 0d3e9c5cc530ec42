/*
 * Lazily builds one shared Retrofit client, with Gson for bodies and RxJava2 for results, and
 * takes the base URL from the api_base_url string resource. The same Gson produces the JSON that
 * getParams returns, so a caller signs exactly the text it sends. ResUtils must be initialised
 * before the first getInstance call.
 */
package com.zaltavia.frame.api;

import com.google.gson.Gson;
import com.zaltavia.module_common.R;
import com.zaltavia.utils.ResUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    public static final String JsonMediaType = "application/json; charset=utf-8";
    private static RetrofitManager instance;
    private final Gson gson = new Gson();
    private final Retrofit mRetrofit = new Retrofit.Builder()
            .baseUrl(ResUtils.getResources().getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

    /**
     * Synchronized so that two threads racing here cannot build two clients.
     */
    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    /** The request as JSON, the body that is sent and signed. */
    public String getParams(Object request) {
        return gson.toJson(request);
    }

    public Retrofit getmRetrofit() {
        return mRetrofit;
    }
}
