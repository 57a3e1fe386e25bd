/*
 * Abstract base that stores the two tab views and the banner container handed over by its
 * generated subclass, plus the FullAdCallback item. setItem is abstract, so storing the item and
 * reacting to it is left to the subclass.
 */
package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.FullAdCallback;

/**
 * Binding for the holiday / fasting tabs and the banner container below them; tab clicks go to a
 * FullAdCallback.
 */
public abstract class CalendarPageTabLayoutBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; the subclass reads it when a tab is clicked.
   */
  protected FullAdCallback mItem;

  public final LinearLayout bannerContainer;

  public final TextView fastingTab;

  public final TextView holidayTab;

  protected CalendarPageTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerContainer, TextView fastingTab,
      TextView holidayTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.fastingTab = fastingTab;
    this.holidayTab = holidayTab;
  }

  public abstract void setItem(FullAdCallback item);
}
