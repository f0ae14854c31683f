/*
 * Abstract data binding for a reservation-style list row. It holds eighteen views passed in by a
 * subclass, plus a @Bindable ReservationHistoryItem that is set through setFilterItem. The
 * accessors at the end return the same view objects under a second set of names, so a row can be
 * filled either through the public fields or through those getters with the same effect.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

import app.booking.ReservationHistoryItem;

public abstract class FilterOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterRoot;

  @NonNull
  public final AppCompatImageView filterIconStart;

  @NonNull
  public final AppCompatImageView filterIconEnd;

  @NonNull
  public final LinearLayout filterRowOne;

  @NonNull
  public final LinearLayout filterRowTwo;

  @NonNull
  public final AppCompatTextView filterLabelOne;

  @NonNull
  public final AppCompatTextView filterLabelTwo;

  @NonNull
  public final AppCompatTextView filterLabelThree;

  @NonNull
  public final AppCompatTextView filterLabelFour;

  @NonNull
  public final AppCompatTextView filterLabelFive;

  @NonNull
  public final AppCompatTextView filterLabelSix;

  @NonNull
  public final AppCompatTextView filterLabelSeven;

  @NonNull
  public final AppCompatTextView filterLabelEight;

  @NonNull
  public final AppCompatTextView filterLabelNine;

  @NonNull
  public final VectorDrawableTextView filterBadge;

  @NonNull
  public final AppCompatTextView filterValue;

  /**
   * The constructor accepts null for this view and for filterDividerBottom, so check both before
   * use despite the annotation.
   */
  @NonNull
  public final View filterDividerTop;

  @NonNull
  public final View filterDividerBottom;

  /**
   * Written by the subclass's setFilterItem; this class never reads it.
   */
  @Bindable
  protected ReservationHistoryItem mFilterItem;

  /**
   * Every argument is stored unchanged, with no lookup or validation, so parameter order alone
   * decides which view lands in which field.
   */
  protected FilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterRoot, AppCompatImageView filterIconStart, AppCompatImageView filterIconEnd,
      LinearLayout filterRowOne, LinearLayout filterRowTwo, AppCompatTextView filterLabelOne,
      AppCompatTextView filterLabelTwo, AppCompatTextView filterLabelThree,
      AppCompatTextView filterLabelFour, AppCompatTextView filterLabelFive,
      AppCompatTextView filterLabelSix, AppCompatTextView filterLabelSeven,
      AppCompatTextView filterLabelEight, AppCompatTextView filterLabelNine,
      VectorDrawableTextView filterBadge, AppCompatTextView filterValue,
      @Nullable
      View filterDividerTop,
      @Nullable
      View filterDividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRoot = filterRoot;
    this.filterIconStart = filterIconStart;
    this.filterIconEnd = filterIconEnd;
    this.filterRowOne = filterRowOne;
    this.filterRowTwo = filterRowTwo;
    this.filterLabelOne = filterLabelOne;
    this.filterLabelTwo = filterLabelTwo;
    this.filterLabelThree = filterLabelThree;
    this.filterLabelFour = filterLabelFour;
    this.filterLabelFive = filterLabelFive;
    this.filterLabelSix = filterLabelSix;
    this.filterLabelSeven = filterLabelSeven;
    this.filterLabelEight = filterLabelEight;
    this.filterLabelNine = filterLabelNine;
    this.filterBadge = filterBadge;
    this.filterValue = filterValue;
    this.filterDividerTop = filterDividerTop;
    this.filterDividerBottom = filterDividerBottom;
  }

  /**
   * Abstract: the subclass decides how the item reaches the views.
   */
  public abstract void setFilterItem(@Nullable ReservationHistoryItem filterItem);

  // The views under the names the trip adapter reads them by (layout_item_reservation ids in comments).
  public AppCompatTextView getTxtAirline() { return filterLabelTwo; } // tvDepartureAirlineName
  /**
   * Each getter returns the field itself, with no copy or lookup, so repeated calls always yield
   * the same view.
   */
  public AppCompatTextView getTxtFrom() { return filterLabelThree; } // tvDepartureAirportLabel
  public AppCompatTextView getTxtTo() { return filterLabelSix; } // tvLandingAirportLabel
  public VectorDrawableTextView getTxtPassengerCount() { return filterBadge; } // action_view
  public AppCompatTextView getTxtDate() { return filterLabelOne; } // tvDate
  public AppCompatTextView getTxtTime() { return filterLabelNine; } // txtDepartureTime
  public AppCompatTextView getTxtFlightNumber() { return filterLabelFour; } // tvFlightNumber
  /**
   * Returns filterRoot, the same LinearLayout as the public field, so visibility changes made
   * through it affect everything it contains.
   */
  public LinearLayout getFlightNumberLayout() { return filterRoot; } // filter_root, holds tvFlightNumber
  public AppCompatTextView getTxtFlightInfo() { return filterLabelSeven; } // tvPnrNo
  public AppCompatTextView getTxtInfoLabel() { return filterLabelEight; } // tvPnrTitle
  /**
   * This and getViewLine2 may return null, since both divider fields can hold null.
   */
  public View getViewIndicator() { return filterDividerTop; } // footer_view
  public View getViewLine2() { return filterDividerBottom; } // bottom_divider_2
  public AppCompatTextView getTxtOneDirectionOrRoundTrip() { return filterValue; } // suffix_text
  public AppCompatImageView getImgAirline() { return filterIconStart; } // left_icon
}
