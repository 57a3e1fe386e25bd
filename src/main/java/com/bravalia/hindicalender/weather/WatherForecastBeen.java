/*
 * Top-level forecast response that Gson builds from forecast.json. WethetApiHelper also stores it
 * as JSON text in preferences and reads it back. Its three parts feed the screen: the location
 * name, the current conditions and the per-day forecasts.
 */
package com.bravalia.hindicalender.weather;

import java.io.Serializable;

public class WatherForecastBeen implements Serializable {

    private Location location;
    /**
     * Package-private, so WeatherActivity reads current and forecast directly as well as through
     * the getters.
     */
    CurrentWeatherBeen current;
    ForecastBeen forecast;

    public CurrentWeatherBeen getCurrent() {
        return current;
    }

    public ForecastBeen getForecast() {
        return forecast;
    }

    public Location getLocation() {
        return location;
    }

    public void setCurrent(CurrentWeatherBeen current) {
        this.current = current;
    }

    public void setForecast(ForecastBeen forecast) {
        this.forecast = forecast;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "WatherForecastBeen{" +
                "location=" + location +
                ", current=" + current +
                ", forecast=" + forecast +
                '}';
    }
}
