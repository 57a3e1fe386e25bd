package com.bravalia.hindicalender.weather;

import com.bravalia.hindicalender.dailyshare.network.rest.NetworkConstant;

import java.io.IOException;

import stubserver.StubServer;

/** Starts the server stand-in on port 80 of this machine and points the app's base-URL settings at it. */
public final class StubServers {

    private StubServers() {
    }

    public static StubServer start() throws IOException {
        NetworkConstant.Companion.setBASE_URL("http://127.0.0.1/api/");
        WeatherRetrofitInstance.baseUrl = "http://127.0.0.1/v1/";
        return StubServer.start(80);
    }
}
