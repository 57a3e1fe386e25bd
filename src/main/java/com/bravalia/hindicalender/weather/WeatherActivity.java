/*
 * Weather screen showing the current conditions and an hourly list for one of three forecast days.
 * onCreate wires the binding, adapter and ad manager; getLocation then either uses the stored
 * address or opens a location picker, whose result is saved and used for the request. The view
 * model reports back through onSuccessAPiWeather or onFailAPiWeather, which switch between the
 * content and error layouts. The success path stores the forecast, which updatehourList and the
 * day arrows read through dayIndex, and each hour-list refresh counts toward an interstitial ad.
 */
package com.bravalia.hindicalender.weather;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravalia.hindicalender.FullAdCallback;
import com.bravalia.hindicalender.Utils.LocaleHelper;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.ads.AdManager;
import com.bravalia.hindicalender.ads.FullAdListener;
import com.bravalia.hindicalender.databinding.ActivityWeatherBinding;
import com.shivtechs.maplocationpicker.LocationPickerActivity;
import com.urdu.besturducalendar.R;

import java.util.Calendar;

public class WeatherActivity extends AppCompatActivity implements WethetApiHelper.IApiListnerWeather, FullAdCallback, FullAdListener {
    ActivityWeatherBinding binding;
    WeatherViewModel weatherViewModel;
    WeatherHourAdapter hourAdapter;
    WatherForecastBeen forecastBeen;
    /**
     * Selected forecast day, kept between 0 and 2 by onClick; 0 is the first day in the response.
     */
    int dayIndex = 0;
    AdManager adSupportClass;
    String[] arrray = {"fa_weather_today", "fa_weather_tomorrow", "fa_weather_day_after_tomorrow"};
    /**
     * Counts hour-list refreshes for showFullAd.
     */
    int fullAdcount = 0;

    /**
     * Uses the hour of day as the list position, so at 14:30 "14" scrolls to row 14. This lines up
     * when the day's list holds one entry per hour from 00:00.
     */
    private int getHourCurrentPositon() {
        return Integer.parseInt(Utils.getStringByCalendar(Calendar.getInstance(), "HH"));
    }

    private void getLocation() {
        // A null stored address means none has been picked yet; request code 2345 ties the picker
        // result to onActivityResult.
        if (PreferenceUtills.getInstance(this).getStringPreference("address") == null) {
            Intent intent = new Intent(WeatherActivity.this, LocationPickerActivity.class);
            startActivityForResult(intent, 2345);
        } else {
            weatherViewModel.getWeather(this, PreferenceUtills.getInstance(this).getStringPreference("address"));
        }
    }

    private void showContent() {
        Log.e("showContent", "in");
        binding.layoutContent.setVisibility(View.VISIBLE);
        binding.layoutLoading.setVisibility(View.GONE);
        binding.layoutError.setVisibility(View.GONE);
    }

    private void showError() {
        Log.e("showError", "in");
        binding.layoutContent.setVisibility(View.GONE);
        binding.layoutLoading.setVisibility(View.GONE);
        binding.layoutError.setVisibility(View.VISIBLE);
    }

    private void updatehourList() {
        // Requires forecast data from onSuccessAPiWeather with at least dayIndex+1 days in it.
        hourAdapter.updateList(forecastBeen.getForecast().getForecastday().get(dayIndex).getHour());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(forecastBeen.forecast.getForecastday().get(dayIndex).getDate_epoch() * 1000);
        binding.tvDate.setText(Utils.getStringByCalendar(calendar, "dd MMMM ,EEE"));
        // The arrows hide at the ends of the 0..2 range, matching the bounds checks in onClick.
        binding.ivNext.setVisibility(dayIndex == 2 ? View.GONE : View.VISIBLE);
        binding.ivPrev.setVisibility(dayIndex == 0 ? View.GONE : View.VISIBLE);
        // Only the first day scrolls to the current hour; the other days are not scrolled.
        if (dayIndex == 0) {
            binding.rvHourList.scrollToPosition(getHourCurrentPositon());
        }
       showFullAd();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void full_Ad_failed(String nameAd) {
        // A failed ad with another name is retried under that name; a failed Google ad is not
        // retried, which ends the chain.
        if (adSupportClass != null && !"Google".equals(nameAd)) {
            adSupportClass.showFullAd(WeatherActivity.this, nameAd, this);
        }
    }

    @Override
    public void full_Ad_loaded(boolean nameAd) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result, including a cancelled picker, closes the screen
        // because there is no address to query.
        if (requestCode == 2345 && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra("fullAddress");
                StringBuilder stringBuilder = new StringBuilder();
                if (bundle != null) {
                    // Only addressline2 from the returned bundle is stored and used as the query.
                    stringBuilder.append(bundle.getString("addressline2"));
                    PreferenceUtills.getInstance(this).setStringPreference("address", stringBuilder.toString());
                    weatherViewModel.getWeather(this, PreferenceUtills.getInstance(this).getStringPreference("address"));
                }
            }
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_prev) {
            if (dayIndex == 0) {
                return;
            }
            dayIndex--;
            updatehourList();
        } else if (v.getId() == R.id.iv_next) {
            if (dayIndex == 2) {
                return;
            }
            dayIndex++;
            updatehourList();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather);
        // The picker library reads its key from this static field, so it is set before getLocation
        // can open the picker.
        com.shivtechs.maplocationpicker.MapUtility.apiKey = getResources().getString(R.string.map_api_key);
        binding.setClickHandler(this);
        binding.rvHourList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with a null list, so getItemCount returns 0 until updatehourList supplies a day.
        hourAdapter = new WeatherHourAdapter(null);
        binding.rvHourList.setAdapter(hourAdapter);
        weatherViewModel = new WeatherViewModel();
        adSupportClass = new AdManager(this);
        getLocation();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onFailAPiWeather(String msg) {
        showError();
    }

    @Override
    protected void onResume() {
        adSupportClass.showAds();
        super.onResume();
    }

    @Override
    public void onSuccessAPiWeather(WatherForecastBeen forecastBeen) {
        Log.e("onSuccessAPiWeather", "in");
        showContent();
        this.forecastBeen = forecastBeen;
        binding.tvCondition.setText(forecastBeen.current.getCondition().getText());
        binding.tvTemperature.setText(forecastBeen.getCurrent().getTemp_c() + getString(R.string.degree));
        binding.tvLocation.setText(forecastBeen.getLocation().name);
        updatehourList();
    }
    /**
     * Calls 1 to 6 only count up; call 7 shows the Google ad and resets the count to 0, so an ad
     * shows on every seventh refresh.
     */
    public void showFullAd(){
        if (fullAdcount == 6) {
            fullAdcount = 0;
            adSupportClass.showFullAd(WeatherActivity.this, "Google", this);
        } else {
            fullAdcount++;
        }
    }
}
