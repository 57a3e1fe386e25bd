/*
 * Pass-through that hands the listener and the location query to the shared ApiClient's
 * fetchWeather.
 */
package com.bravalia.hindicalender.weather;

import com.bravalia.hindicalender.ApiClient;

public class WeatherViewModel {
    public void  getWeather(WethetApiHelper.IApiListnerWeather iApiListnerWeather,String location){
        ApiClient.getInstance().fetchWeather(iApiListnerWeather, location);
    }
}
