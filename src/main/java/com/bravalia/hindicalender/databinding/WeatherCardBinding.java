/*
 * Abstract binding for one hourly weather row. It holds public handles to the row container, the
 * condition icon and six text views for time, temperature, condition, humidity, wind and wind
 * degree, so an adapter can fill a row without findViewById.
 */
package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for one hourly weather row.
 */
public abstract class WeatherCardBinding extends ViewDataBinding {
  public final ImageView ivWeatherIcon;

  public final LinearLayout layoutItem;

  public final TextView tvCondition;

  public final TextView tvHumidity;

  public final TextView tvTemperature;

  public final TextView tvTime;

  public final TextView tvWind;

  public final TextView tvWindDegree;

  /**
   * The parameters run alphabetically by field name, not in screen order. A subclass must pass its
   * views in exactly this order.
   */
  protected WeatherCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeatherIcon, LinearLayout layoutItem, TextView tvCondition, TextView tvHumidity,
      TextView tvTemperature, TextView tvTime, TextView tvWind, TextView tvWindDegree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherIcon = ivWeatherIcon;
    this.layoutItem = layoutItem;
    this.tvCondition = tvCondition;
    this.tvHumidity = tvHumidity;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvWind = tvWind;
    this.tvWindDegree = tvWindDegree;
  }
}
