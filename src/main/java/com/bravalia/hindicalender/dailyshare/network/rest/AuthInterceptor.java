/*
 * OkHttp interceptor that passes each request on as a rebuilt copy and adds no headers.
 */
package com.bravalia.hindicalender.dailyshare.network.rest;

import android.content.Context;

import okhttp3.Response;
import okhttp3.Interceptor;

public final class AuthInterceptor implements Interceptor {

    /**
     * The context argument is ignored and not stored.
     */
    public AuthInterceptor(Context context) {
    }

    // Forwards the request unchanged.
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        return chain.proceed(chain.request().newBuilder().build());
    }
}
