/*
 * RecyclerView adapter that renders hourly forecast entries, one weather card per HourWeatherBeen.
 * It keeps a replaceable list reference and highlights the row matching the current hour. Each
 * condition icon is loaded from bundled assets, not the network, and updateList swaps the list and
 * rebinds every row.
 */
package com.bravalia.hindicalender.weather;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.databinding.WeatherCardBinding;
import com.urdu.besturducalendar.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

public class WeatherHourAdapter extends RecyclerView.Adapter<WeatherHourAdapter.AdapterHolder> {
    /**
     * May be null; getItemCount treats null as empty, so binding never runs against it.
     */
    private List<HourWeatherBeen> datalist;
    /**
     * The application-wide asset manager, taken once so each bind can open icon files.
     */
    AssetManager assetManager;

    WeatherHourAdapter(List<HourWeatherBeen> datalist) {
        Log.e("WeatherHourAdapter", "in");
        if (datalist != null) {
            Log.e("listsize", datalist.size() + " size");
        }
        this.datalist = datalist;
        assetManager = CalendarApplication.getInstance().getAssets();
    }

    @Override
    public int getItemCount() {
        if (datalist != null) {
            return datalist.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterHolder holder, int position) {
        Log.e("hour", "in");
        HourWeatherBeen hourWeatherBeen = datalist.get(position);
        holder.binding.tvCondition.setText(hourWeatherBeen.getCondition().getText());
        holder.binding.tvTemperature.setText(hourWeatherBeen.getTemp_c() + CalendarApplication.getInstance().getString(R.string.degreeC));

        Calendar hourCalendar = Calendar.getInstance();
        // Epoch seconds to milliseconds.
        hourCalendar.setTimeInMillis(hourWeatherBeen.getTime_epoch() * 1000);

        // A row matches when the day of month, the 12-hour HOUR and AM_PM all equal the clock's;
        // at 14:05 that is HOUR 2 with PM, so only the 14:00 entry qualifies.
        Calendar currentCalendar = Calendar.getInstance();

        Log.e("hour", hourCalendar.get(Calendar.HOUR) + " : " + currentCalendar.get(Calendar.HOUR));

        // highlight the entry for the current hour
        if (hourCalendar.get(Calendar.DATE) == currentCalendar.get(Calendar.DATE) && hourCalendar.get(Calendar.HOUR) == currentCalendar.get(Calendar.HOUR) && hourCalendar.get(Calendar.AM_PM) == currentCalendar.get(Calendar.AM_PM)) {
            holder.binding.layoutItem.setBackgroundResource(R.drawable.gradient_drawble);
            holder.binding.tvTime.setTextColor(Color.WHITE);
            holder.binding.tvCondition.setTextColor(Color.WHITE);
            holder.binding.tvWind.setTextColor(Color.WHITE);
            holder.binding.tvWindDegree.setTextColor(Color.WHITE);
            holder.binding.tvHumidity.setTextColor(Color.WHITE);
            holder.binding.tvTemperature.setTextColor(Color.WHITE);
        } else {
            // Every colour is set in both branches because holders are recycled and would
            // otherwise keep a previous row's highlight.
            holder.binding.layoutItem.setBackgroundColor(Color.WHITE);
            holder.binding.tvTime.setTextColor(Color.BLACK);
            holder.binding.tvCondition.setTextColor(Color.BLACK);
            holder.binding.tvWind.setTextColor(Color.BLACK);
            holder.binding.tvWindDegree.setTextColor(Color.BLACK);
            holder.binding.tvHumidity.setTextColor(Color.BLACK);
            holder.binding.tvTemperature.setTextColor(Color.BLACK);
        }
        holder.binding.tvTime.setText(Utils.getDate(hourCalendar, "hh:mm a"));
        holder.binding.tvHumidity.setText("Humadity: " + hourWeatherBeen.getHumidity());
        holder.binding.tvWind.setText("Wind: " + hourWeatherBeen.getWind_kph());
        holder.binding.tvWindDegree.setText("Wind Degree: " + hourWeatherBeen.getWind_degree());
        // Keeps the text after the first x of the icon string and prefixes weather/64x, so
        // a/64x64/day/113.png (with no earlier x) opens weather/64x64/day/113.png from assets.
        String imgURL = hourWeatherBeen.getCondition().getIcon().split("x")[1];
        // Try-with-resources closes the stream; a missing asset is only printed, and the image
        // view keeps whatever bitmap it had.
        try (InputStream icon = assetManager.open("weather/64x" + imgURL)) {
            Bitmap bitmap = BitmapFactory.decodeStream(icon);
            holder.binding.ivWeatherIcon.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public AdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.e("onCreateViewHolder", "in");
        // Inflated without attaching (false), because RecyclerView attaches item views itself.
        WeatherCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.weather_hour_item, parent, false);
        return new AdapterHolder(binding);
    }

    /**
     * Keeps the given list reference and rebinds all rows; list must not be null, since its size
     * is logged first.
     */
    public void updateList(List<HourWeatherBeen> list) {
        Log.e("updateList", list.size() + " size");
        this.datalist = list;
        notifyDataSetChanged();
    }

    /**
     * Holds the card binding so onBindViewHolder can set views without looking them up.
     */
    static class AdapterHolder extends RecyclerView.ViewHolder {
        WeatherCardBinding binding;

        AdapterHolder(@NonNull WeatherCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            Log.e("AdapterHolder", "in");
        }
    }
}
