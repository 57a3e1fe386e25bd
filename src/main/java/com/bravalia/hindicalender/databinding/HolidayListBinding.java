/*
 * Declares the handles for a holiday list screen: an included tool bar as header, a RecyclerView
 * of holidays, an included icon row as footer and an empty-state text, plus a FullAdCallback item.
 */
package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalender.FullAdCallback;

public abstract class HolidayListBinding extends ViewDataBinding {
  protected FullAdCallback mItem;

  /**
   * Header and footer are nested bindings with their own setItem methods.
   */
  public final CalendarToolBarBinding headerInclude;

  public final RecyclerView holidayList;

  public final IconRowBinding footerInclude;

  public final TextView tvEmpty;

  protected HolidayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarToolBarBinding headerInclude, RecyclerView holidayList, IconRowBinding footerInclude,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.holidayList = holidayList;
    this.footerInclude = footerInclude;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setItem(FullAdCallback item);
}
