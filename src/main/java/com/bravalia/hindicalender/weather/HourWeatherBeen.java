/*
 * Gson-mapped hourly forecast entry holding the time, both temperatures, the condition, wind speed
 * and direction, and humidity. WeatherHourAdapter binds one instance to each list row and compares
 * its time with the clock to decide whether that row is highlighted.
 */
package com.bravalia.hindicalender.weather;

import java.io.Serializable;

public class HourWeatherBeen implements Serializable {

    /**
     * Seconds since the epoch; the adapter multiplies it by 1000 for Calendar.setTimeInMillis, so
     * 7200 becomes 7200000 ms.
     */
    private long time_epoch;
    private float temp_c;
    private float temp_f;
    /**
     * Its text fills the condition label, and its icon string is split on the first x to build an
     * asset path.
     */
    private ConditionBeen condition;
    private float wind_kph;
    private int humidity;
    /**
     * Shown as a raw integer after the Wind Degree label.
     */
    private int wind_degree;

    public ConditionBeen getCondition() {
        return condition;
    }

    public int getHumidity() {
        return humidity;
    }

    public float getTemp_c() {
        return temp_c;
    }

    public float getTemp_f() {
        return temp_f;
    }

    public long getTime_epoch() {
        return time_epoch;
    }

    public int getWind_degree() {
        return wind_degree;
    }

    public float getWind_kph() {
        return wind_kph;
    }

    public void setCondition(ConditionBeen condition) {
        this.condition = condition;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setTemp_c(float temp_c) {
        this.temp_c = temp_c;
    }

    public void setTemp_f(float temp_f) {
        this.temp_f = temp_f;
    }

    public void setTime_epoch(long time_epoch) {
        this.time_epoch = time_epoch;
    }

    public void setWind_degree(int wind_degree) {
        this.wind_degree = wind_degree;
    }

    public void setWind_kph(float wind_kph) {
        this.wind_kph = wind_kph;
    }

    @Override
    public String toString() {
        return "HourWeatherBeen{" +
                "time_epoch=" + time_epoch +
                ", temp_c=" + temp_c +
                ", temp_f=" + temp_f +
                ", condition=" + condition +
                ", wind_kph=" + wind_kph +
                ", humidity=" + humidity +
                ", wind_degree=" + wind_degree +
                '}';
    }
}
