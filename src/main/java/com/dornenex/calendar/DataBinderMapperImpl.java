/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * framework, and maps root-view tags back to layout ids. A static table turns each resource id
 * into a local code from 1 to 9. getDataBinder switches on that code and checks the view's tag
 * before it builds a binding. Layouts the table lacks yield null or 0, and collectDependencies
 * names the other mappers that cover them. The tag strings in getDataBinder and in LayoutIdLookup
 * must match each other and the layouts' root tags.
 */
package com.dornenex.calendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calendar.binding.CalendarHeaderBindingImpl;
import calendar.binding.CalendarViewBindingImpl;
import calendar.binding.ItemDayBindingImpl;
import calendar.binding.ItemDayTitleBindingImpl;
import calendar.binding.ItemEmptyDayBindingImpl;
import calendar.binding.ItemHolidayBindingImpl;
import calendar.binding.ItemSpecialDayBindingImpl;
import calendar.binding.ItemMonthBindingImpl;
import calendar.binding.LayoutTimeSliderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource id to a local code. Codes start at 1 because SparseIntArray.get returns 0 for
   * a missing key, so 0 means the layout is not from this module.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(8);

  static {
    layoutCodes.put(R.layout.date_range_picker, 1);
    layoutCodes.put(R.layout.fragment_calendar, 2);
    layoutCodes.put(R.layout.item_day, 3);
    layoutCodes.put(R.layout.item_day_title, 4);
    layoutCodes.put(R.layout.item_empty_day, 5);
    layoutCodes.put(R.layout.item_holiday, 6);
    layoutCodes.put(R.layout.item_month, 7);
    layoutCodes.put(R.layout.layout_time_slider, 8);
    layoutCodes.put(R.layout.item_special_day, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on every call, holding the base-adapters mapper and the common module's
    // mapper, whose layouts and ids this mapper does not cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornenex.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // An unknown layout skips the tag check entirely and falls through to return null, so the view
    // is only touched for known layouts.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error rather than a miss, unlike an
      // unknown layout id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag for its layout. For item_day (code 3), tag
      // layout/item_day_0 builds ItemDayBindingImpl, while any other tag, such as
      // layout/item_day_1, throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/date_range_picker_0".equals(tag)) {
            return new CalendarHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_range_picker is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new CalendarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_day_0".equals(tag)) {
            return new ItemDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_day_title_0".equals(tag)) {
            return new ItemDayTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_title is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_empty_day_0".equals(tag)) {
            return new ItemEmptyDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_day is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_holiday_0".equals(tag)) {
            return new ItemHolidayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_holiday is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_month_0".equals(tag)) {
            return new ItemMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/layout_time_slider_0".equals(tag)) {
            return new LayoutTimeSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_time_slider is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_special_day_0".equals(tag)) {
            return new ItemSpecialDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_day is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise the result is null for every
    // input, after a known layout's first view has passed the same non-null tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR table for this module; 0 is the "_all" id every module has.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverses the switch above, turning a tag string into a resource id. An unknown or null tag
    // gives 0, since HashMap accepts a null key lookup.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class, so the map is filled on the first use of getLayoutId rather than when the mapper
   * loads.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(8);

    static {
      layoutIds.put("layout/date_range_picker_0", R.layout.date_range_picker);
      layoutIds.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      layoutIds.put("layout/item_day_0", R.layout.item_day);
      layoutIds.put("layout/item_day_title_0", R.layout.item_day_title);
      layoutIds.put("layout/item_empty_day_0", R.layout.item_empty_day);
      layoutIds.put("layout/item_holiday_0", R.layout.item_holiday);
      layoutIds.put("layout/item_month_0", R.layout.item_month);
      layoutIds.put("layout/layout_time_slider_0", R.layout.layout_time_slider);
      layoutIds.put("layout/item_special_day_0", R.layout.item_special_day);
    }
  }
}
