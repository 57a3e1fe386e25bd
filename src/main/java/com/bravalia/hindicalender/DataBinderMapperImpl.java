/*
 * Picks the data-binding class for a view inflated from one of sixteen layouts in this module. A
 * static table turns each R.layout id into a small local code, and getDataBinder switches on that
 * code. It then checks the view's tag and builds the matching binding, or throws if the tag is
 * wrong. The table is filled once, when the class loads, and is then only read, so no other state
 * is shared between calls. Layouts that are not in the table give null, and the baseAdapters
 * mapper is reported as this mapper's only dependency.
 */
package com.bravalia.hindicalender;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.databinding.AcceptDialogBinding;
import com.bravalia.hindicalender.databinding.ActivityShubMuhurthBinding;
import com.bravalia.hindicalender.databinding.ActivityWeatherBinding;
import com.bravalia.hindicalender.databinding.ButtonBarBindingImpl;
import com.bravalia.hindicalender.databinding.CalendarFastingLayoutBindingImpl;
import com.bravalia.hindicalender.databinding.CalendarPageBindingImpl;
import com.bravalia.hindicalender.databinding.CalendarPageTabLayoutBindingImpl;
import com.bravalia.hindicalender.databinding.CalendarTabFestLayoutBinding;
import com.bravalia.hindicalender.databinding.CalendarTabHolidaysLayoutBinding;
import com.bravalia.hindicalender.databinding.CalendarToolBarBindingImpl;
import com.bravalia.hindicalender.databinding.CategoryHeadBindingImpl;
import com.bravalia.hindicalender.databinding.EventCardBindingImpl;
import com.bravalia.hindicalender.databinding.HolidayCardLayoutBinding;
import com.bravalia.hindicalender.databinding.IconRowBindingImpl;
import com.bravalia.hindicalender.databinding.PostListBindingImpl;
import com.bravalia.hindicalender.databinding.WeatherCardBindingImpl;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay free
   * to mean "layout not handled here"; a new layout needs the next unused code, a put in the
   * static block and a matching case.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 1;
  private static final int LAYOUT_ACTIVITYCOUNTER = 2;
  private static final int LAYOUT_ACTIVITYHOLIDAY = 3;
  private static final int LAYOUT_ACTIVITYSHUBMUHURUTH = 4;
  private static final int LAYOUT_ACTIVITYWEATHER = 5;
  private static final int LAYOUT_CALENDARFASTINGLAYOUT = 6;
  private static final int LAYOUT_CALENDARPAGETABLAYOUT = 7;
  private static final int LAYOUT_CALENDARTABFESTLAYOUT = 8;
  private static final int LAYOUT_CALENDARTABHOLIDAYSLAYOUT = 9;
  private static final int LAYOUT_CALENDARTOOLBAR = 10;
  private static final int LAYOUT_CATEGORYHEAD = 11;
  private static final int LAYOUT_HOLIDAYCARDLAYOUT = 12;
  private static final int LAYOUT_PRIVACYDAILOGLAYOUT = 13;
  private static final int LAYOUT_SHUBITEMLAYOUT = 14;
  private static final int LAYOUT_SHUBTABLISTLAYOUT = 15;
  private static final int LAYOUT_WEATHERHOURITEM = 16;

  /**
   * The initial capacity of 16 matches the sixteen entries put below, so the array never grows.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(16);

  static {
    // Keys are resource ids and values are the local codes above; two layouts must never share a
    // code, or the switch would build the wrong binding class.
    layoutIdMap.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    layoutIdMap.put(R.layout.activity_counter, LAYOUT_ACTIVITYCOUNTER);
    layoutIdMap.put(R.layout.activity_holiday, LAYOUT_ACTIVITYHOLIDAY);
    layoutIdMap.put(R.layout.activity_shub_muhuruth, LAYOUT_ACTIVITYSHUBMUHURUTH);
    layoutIdMap.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    layoutIdMap.put(R.layout.calendar_fasting_layout, LAYOUT_CALENDARFASTINGLAYOUT);
    layoutIdMap.put(R.layout.calendar_page_tab_layout, LAYOUT_CALENDARPAGETABLAYOUT);
    layoutIdMap.put(R.layout.calendar_tab_fest_layout, LAYOUT_CALENDARTABFESTLAYOUT);
    layoutIdMap.put(R.layout.calendar_tab_holidays_layout, LAYOUT_CALENDARTABHOLIDAYSLAYOUT);
    layoutIdMap.put(R.layout.calendar_tool_bar, LAYOUT_CALENDARTOOLBAR);
    layoutIdMap.put(R.layout.category_head, LAYOUT_CATEGORYHEAD);
    layoutIdMap.put(R.layout.holiday_card_layout, LAYOUT_HOLIDAYCARDLAYOUT);
    layoutIdMap.put(R.layout.privacy_dailog_layout, LAYOUT_PRIVACYDAILOGLAYOUT);
    layoutIdMap.put(R.layout.shub_item_layout, LAYOUT_SHUBITEMLAYOUT);
    layoutIdMap.put(R.layout.shub_tab_list_layout, LAYOUT_SHUBTABLISTLAYOUT);
    layoutIdMap.put(R.layout.weather_hour_item, LAYOUT_WEATHERHOURITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly one element, the data-binding library's baseAdapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view: the layout id is mapped to a local code, the view's tag is checked,
   * and then one binding constructor runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Ids that are not in the table come back as 0, which skips straight to the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views from other
      // layouts never reach the tag check.
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<layout name>_0" and throws
      // IllegalArgumentException for any other tag, putting the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORYLIST: {
          // The binding class does not follow the layout's name here: activity_category_list gives
          // PostListBindingImpl, and several other cases pair up the same way, so a layout and its
          // class must be renamed together.
          if("layout/activity_category_list_0".equals(tag)) {
            return new PostListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTER: {
          if("layout/activity_counter_0".equals(tag)) {
            return new ButtonBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOLIDAY: {
          if("layout/activity_holiday_0".equals(tag)) {
            return new CalendarPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHUBMUHURUTH: {
          if("layout/activity_shub_muhuruth_0".equals(tag)) {
            return new ActivityShubMuhurthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shub_muhuruth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARFASTINGLAYOUT: {
          if("layout/calendar_fasting_layout_0".equals(tag)) {
            return new CalendarFastingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calendar_fasting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARPAGETABLAYOUT: {
          if("layout/calendar_page_tab_layout_0".equals(tag)) {
            return new CalendarPageTabLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calendar_page_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARTABFESTLAYOUT: {
          if("layout/calendar_tab_fest_layout_0".equals(tag)) {
            return new CalendarTabFestLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calendar_tab_fest_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARTABHOLIDAYSLAYOUT: {
          if("layout/calendar_tab_holidays_layout_0".equals(tag)) {
            return new CalendarTabHolidaysLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calendar_tab_holidays_layout is invalid. Received: " + tag);
        }
        // Worked case: a view inflated from calendar_tool_bar with tag
        // "layout/calendar_tool_bar_0" maps to code 10 and returns a new
        // CalendarToolBarBindingImpl. A tag of "layout/calendar_tool_bar_1" would throw instead.
        case  LAYOUT_CALENDARTOOLBAR: {
          if("layout/calendar_tool_bar_0".equals(tag)) {
            return new CalendarToolBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calendar_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYHEAD: {
          if("layout/category_head_0".equals(tag)) {
            return new CategoryHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_head is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLIDAYCARDLAYOUT: {
          if("layout/holiday_card_layout_0".equals(tag)) {
            return new HolidayCardLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holiday_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYDAILOGLAYOUT: {
          // The tag must use the resource's own spelling, "privacy_dailog_layout", or this case
          // throws.
          if("layout/privacy_dailog_layout_0".equals(tag)) {
            return new AcceptDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for privacy_dailog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHUBITEMLAYOUT: {
          if("layout/shub_item_layout_0".equals(tag)) {
            return new EventCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shub_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHUBTABLISTLAYOUT: {
          if("layout/shub_tab_list_layout_0".equals(tag)) {
            return new IconRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shub_tab_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERHOURITEM: {
          if("layout/weather_hour_item_0".equals(tag)) {
            return new WeatherCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for weather_hour_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id had no entry in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a handled layout whose first view has no tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
