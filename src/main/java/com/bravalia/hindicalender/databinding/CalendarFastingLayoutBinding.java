/*
 * Base class whose constructor stores the two views handed over by its generated subclass; it
 * defines no variables or binding logic of its own.
 */
package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fasting days list and its empty-state text.
 */
public abstract class CalendarFastingLayoutBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView recyclerView;

  /**
   * The argument order is text, then list; the Impl passes slot 2, then slot 1.
   */
  protected CalendarFastingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }
}
