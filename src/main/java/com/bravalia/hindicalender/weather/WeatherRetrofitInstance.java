/*
 * Builds one Retrofit client for the weather API base URL on first use and returns that same
 * client afterwards. Gson turns the JSON bodies into the bean classes.
 */
package com.bravalia.hindicalender.weather;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WeatherRetrofitInstance {
    static String baseUrl = "https://api.weatherapi.com/v1/";
    private static Retrofit retrofit;

    public static Retrofit getWeatherRetrofitInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build();

        }
        return retrofit;
    }
}
