/*
 * Declares the handles for a calendar page made of a tool bar, a tab layout, a fasting section,
 * four holiday cards and a body layout, together with a FullAdCallback item shared with the page's
 * nested bindings.
 */
package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.FullAdCallback;

public abstract class CalendarPageBinding extends ViewDataBinding {
  /**
   * The concrete binding passes this item on to the tool bar and tab layout only, not to the
   * holiday cards or the fasting section.
   */
  protected FullAdCallback mItem;

  /**
   * Nested bindings; each keeps its own dirty state and is invalidated and executed by the page
   * binding.
   */
  public final CalendarPageTabLayoutBinding pageTabLayout;

  public final CalendarToolBarBinding toolBar;

  public final HolidayCardBinding firstHolidayCard;

  public final CalendarFastingLayoutBinding fastingLayout;

  public final HolidayCardBinding secondHolidayCard;

  public final HolidayCardBinding thirdHolidayCard;

  public final LinearLayout bodyLayout;

  public final HolidayCardBinding fourthHolidayCard;

  protected CalendarPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarPageTabLayoutBinding pageTabLayout, CalendarToolBarBinding toolBar,
      HolidayCardBinding firstHolidayCard, CalendarFastingLayoutBinding fastingLayout,
      HolidayCardBinding secondHolidayCard, HolidayCardBinding thirdHolidayCard,
      LinearLayout bodyLayout, HolidayCardBinding fourthHolidayCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTabLayout = pageTabLayout;
    this.toolBar = toolBar;
    this.firstHolidayCard = firstHolidayCard;
    this.fastingLayout = fastingLayout;
    this.secondHolidayCard = secondHolidayCard;
    this.thirdHolidayCard = thirdHolidayCard;
    this.bodyLayout = bodyLayout;
    this.fourthHolidayCard = fourthHolidayCard;
  }

  public abstract void setItem(FullAdCallback item);
}
