/*
 * Gson-mapped model of the current-conditions block of a forecast response: a last-update epoch
 * value, temperatures in Celsius and Fahrenheit, a nested condition and wind speed.
 * WeatherActivity reads only the condition text and the Celsius temperature for its header.
 */
package com.bravalia.hindicalender.weather;

import java.io.Serializable;

public class CurrentWeatherBeen implements Serializable {

    /**
     * Field names match the JSON keys because Gson maps by field name; a renamed field would keep
     * its default value after parsing.
     */
    private long last_updated_epoch;
    private float temp_c;
    private float temp_f;
    private ConditionBeen condition;
    private float wind_kph;


    public ConditionBeen getCondition() {
        return condition;
    }

    public long getLast_updated_epoch() {
        return last_updated_epoch;
    }

    public float getTemp_c() {
        return temp_c;
    }

    public float getTemp_f() {
        return temp_f;
    }

    public float getWind_kph() {
        return wind_kph;
    }

    public void setCondition(ConditionBeen condition) {
        this.condition = condition;
    }

    public void setLast_updated_epoch(long last_updated_epoch) {
        this.last_updated_epoch = last_updated_epoch;
    }

    public void setTemp_c(float temp_c) {
        this.temp_c = temp_c;
    }

    public void setTemp_f(float temp_f) {
        this.temp_f = temp_f;
    }

    public void setWind_kph(float wind_kph) {
        this.wind_kph = wind_kph;
    }

    /**
     * Nested objects print through their own toString, so logging a whole response shows every
     * level.
     */
    @Override
    public String toString() {
        return "CurrentWeatherBeen{" +
                "last_updated_epoch=" + last_updated_epoch +
                ", temp_c=" + temp_c +
                ", temp_f=" + temp_f +
                ", condition=" + condition +
                ", wind_kph=" + wind_kph +
                '}';
    }
}
