/*
 * OkHttp interceptor that logs each request's method and URL before sending it, then the response
 * code and URL once the response returns.
 */
package com.bravalia.hindicalender.dailyshare.network.rest;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LoggInterceptor implements Interceptor {

    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("LoggInterceptor", request.method() + " " + request.url());
        // If proceed throws, the exception propagates and only the first line is logged.
        Response response = chain.proceed(request);
        Log.d("LoggInterceptor", response.code() + " " + request.url());
        return response;
    }
}
