package com.bravalia.hindicalender.weather;

import android.os.Handler;
import android.os.Looper;

import com.bravalia.hindicalender.dailyshare.network.rest.NetworkConstant;

import java.io.IOException;
import java.lang.reflect.Field;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

/** Starts the server stand-in on port 80 of this machine and points the app's base-URL settings at it. */
public final class StubServers {

    private StubServers() {
    }

    public static StubServer start() throws IOException {
        // Both base URLs point at the local stub without a port, so it must listen on 80. Tests
        // fail weather calls through the "/v1/" prefix.
        NetworkConstant.Companion.setBASE_URL("http://127.0.0.1/api/");
        WeatherRetrofitInstance.baseUrl = "http://127.0.0.1/v1/";
        // the weather client is built once per JVM; Retrofit answers on the main thread only on Dalvik
        try {
            Field retrofit = WeatherRetrofitInstance.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            // Replacing the cached client makes the new base URL apply even after an earlier test
            // has built one.
            retrofit.set(null, new Retrofit.Builder().baseUrl(WeatherRetrofitInstance.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return StubServer.start(80);
    }
}
