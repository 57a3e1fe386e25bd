/*
 * Wraps the list of forecast days that Gson fills from the forecastday key; WeatherActivity picks
 * one day from it by index.
 */
package com.bravalia.hindicalender.weather;

import java.io.Serializable;
import java.util.List;

public class ForecastBeen implements Serializable {
    /**
     * Null until a setter or Gson fills it.
     */
    private List<ForecastDayBeen> forecastday;

    public List<ForecastDayBeen> getForecastday() {
        return forecastday;
    }

    public void setForecastday(List<ForecastDayBeen> forecastday) {
        this.forecastday = forecastday;
    }

    @Override
    public String toString() {
        return "ForecastBeen{" +
                "forecastday=" + forecastday +
                '}';
    }
}
