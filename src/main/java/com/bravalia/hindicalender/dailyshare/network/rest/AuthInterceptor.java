package com.bravalia.hindicalender.dailyshare.network.rest;

import android.content.Context;

import h.c0;
import h.u;

public final class AuthInterceptor implements u {

    /**
     * The context is accepted but never stored or read.
     */
    public AuthInterceptor(Context context) {
    }

    // Forwards the request unchanged.
    public c0 intercept(u.a chain) {
        // Builds a copy of the incoming request with nothing changed and passes it on down the
        // chain.
        c0 response = chain.c(chain.l().g().b());
        return response;
    }
}
