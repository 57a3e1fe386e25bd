/*
 * Fetches a three-day forecast for a location query and reports it through IApiListnerWeather.
 * While the stored weather date is valid, the cached JSON in preferences is parsed and delivered
 * at once on the calling thread. Otherwise an asynchronous Retrofit call runs, and a successful
 * body is saved as JSON with today's yyyy-MM-dd date before the listener gets it. Failures deliver
 * a message instead, and a null listener drops either outcome.
 */
package com.bravalia.hindicalender.weather;

import android.util.Log;

import com.CalendarApplication;
import com.google.gson.Gson;
import com.bravalia.hindicalender.Utils.Constants;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.Utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Calendar;

public class WethetApiHelper {
    Retrofit retrofitInstance;
    WeatherApi weatherApi;

    public WethetApiHelper() {
        // Shares the single Retrofit client and builds the WeatherApi proxy once per helper.
        retrofitInstance = WeatherRetrofitInstance.getWeatherRetrofitInstance();
        weatherApi = retrofitInstance.create(WeatherApi.class);
    }

    public void getweather(IApiListnerWeather iApiListnerWeather,String location){
        // a forecast stored today is served from the preferences instead of the API
        if (PreferenceUtills.getInstance(CalendarApplication.getInstance()).IsValidWeatherDate()){
            Log.e("getweather","local");
            Gson gson = new Gson();
            if (iApiListnerWeather!=null){
                iApiListnerWeather.onSuccessAPiWeather(gson.fromJson(PreferenceUtills.getInstance(CalendarApplication.getInstance()).getStringPreference(Constants.WAETHER_PREF), WatherForecastBeen.class));
            }
        }else {
            // Requests 3 days with air quality and alerts set to no; the location is passed
            // unchanged as the q parameter.
            Call<WatherForecastBeen> forecastBeenCall = weatherApi.getWather("YOUR_WEATHER_API_KEY",location,3,"no","no");
            forecastBeenCall.enqueue(new Callback<WatherForecastBeen>() {
                @Override
                public void onResponse(Call<WatherForecastBeen> call, Response<WatherForecastBeen> response) {
                    // A 2xx response with an empty body counts as a failure and sends the HTTP
                    // message to onFailAPiWeather.
                    if (response.isSuccessful() && response.body() != null) {
                        Log.e("getweather","apicall : "+response.code());
                        Log.e("getweather","apicall : "+response.headers());
                        // The logged URL drops the key query parameter, so the request is logged
                        // without it.
                        Log.e("getweather",forecastBeenCall.request().url().newBuilder().removeAllQueryParameters("key").build().toString());
                        Log.e("data",response.body().toString());
                        Gson gson = new Gson();
                        // The cache and date are written before the listener runs, so a later
                        // request made while the date is valid reads from preferences.
                        PreferenceUtills.getInstance(CalendarApplication.getInstance()).setStringPreference(Constants.WAETHER_PREF,gson.toJson(response.body()));
                        PreferenceUtills.getInstance(CalendarApplication.getInstance()).setWeatherDate(Utils.getDate(Calendar.getInstance(), "yyyy-MM-dd"));
                        if (iApiListnerWeather!=null){
                            iApiListnerWeather.onSuccessAPiWeather(response.body());
                        }
                    } else {
                        if (iApiListnerWeather!=null){
                            iApiListnerWeather.onFailAPiWeather(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<WatherForecastBeen> call, Throwable t) {
                    Log.e("getweather","error");
                    // getLocalizedMessage can be null, which Log.e does not take.
                    Log.e("getweather",String.valueOf(t.getLocalizedMessage()));
                    if (iApiListnerWeather!=null){
                        // Network and conversion errors arrive here; getMessage may be null and is
                        // passed on as is.
                        iApiListnerWeather.onFailAPiWeather(t.getMessage());
                    }
                }
            });
        }


    }

    /**
     * For each completed getweather call with a listener, exactly one of these two methods runs.
     */
    public interface IApiListnerWeather {
        void onSuccessAPiWeather(WatherForecastBeen watherForecastBeen);

        void onFailAPiWeather(String msg);
    }
}
