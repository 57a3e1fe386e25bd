/*
 * Abstract binding that keeps direct handles to a card's title, its RecyclerView and the text
 * shown when the list is empty; a subclass passes in the views it found.
 */
package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a titled card holding a list and its empty-state text.
 */
public abstract class HolidayCardBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  /**
   * The argument order is empty text, then list, then title, and a subclass must pass its views in
   * exactly this order.
   */
  protected HolidayCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
