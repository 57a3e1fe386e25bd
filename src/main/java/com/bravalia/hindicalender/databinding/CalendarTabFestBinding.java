package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.holiday.Holiday;

/**
 * Binding for one fasting day row: an icon and the day's name and date.
 */
public abstract class CalendarTabFestBinding extends ViewDataBinding {
  protected Holiday mItem;

  public final ImageView iconView;

  protected CalendarTabFestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  /**
   * Sets the row's holiday. The implementation shows its name and date, and blanks both when the
   * holiday is null.
   */
  public abstract void setItem(Holiday item);
}
