package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.FullAdCallback;

/**
 * Binding for the page tool bar: title, month and year texts; its close, previous and next icons
 * forward clicks to a FullAdCallback.
 */
public abstract class CalendarToolBarBinding extends ViewDataBinding {
  protected FullAdCallback mItem;

  public final TextView titleText;

  public final TextView monthText;

  public final TextView yearText;

  /**
   * Callers fill in the title, month and year. This binding sets no text on them.
   */
  protected CalendarToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView monthText, TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.monthText = monthText;
    this.yearText = yearText;
  }

  /**
   * Sets the callback for the close, previous and next icons. The implementation drops their
   * clicks while it is null.
   */
  public abstract void setItem(FullAdCallback item);
}
