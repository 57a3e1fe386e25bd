/*
 * Retrofit declaration of a GET to forecast.json, sending each argument as the named query
 * parameter.
 */
package com.bravalia.hindicalender.weather;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {
    @GET("forecast.json")
    Call<WatherForecastBeen> getWather(@Query("key") String key, @Query("q") String q, @Query("days") int days, @Query("aqi") String aqi, @Query("alerts") String alerts);
}
