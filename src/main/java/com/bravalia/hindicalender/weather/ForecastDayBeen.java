/*
 * One forecast day, made of its epoch date and its hourly entries, which the hour adapter
 * displays.
 */
package com.bravalia.hindicalender.weather;

import java.io.Serializable;
import java.util.List;

public class ForecastDayBeen implements Serializable {
    /**
     * Seconds since the epoch; WeatherActivity multiplies it by 1000 to format the date heading.
     */
    long date_epoch;
    List<HourWeatherBeen> hour;
    public long getDate_epoch() {
        return date_epoch;
    }

    public List<HourWeatherBeen> getHour() {
        return hour;
    }

    public void setDate_epoch(long date_epoch) {
        this.date_epoch = date_epoch;
    }

    public void setHour(List<HourWeatherBeen> hour) {
        this.hour = hour;
    }

    @Override
    public String toString() {
        return "ForecastDayBeen{" +
                "date_epoch=" + date_epoch +
                ", hour=" + hour +
                '}';
    }
}
