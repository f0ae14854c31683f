/*
 * Declares the views of a bus-trip filter panel and a slot for its AllFilterBusViewModel. The
 * views are a departure range slider with four stop-count options, a time range slider with four
 * time-of-day options, a divider, and price, result-count and title labels. A subclass passes each
 * view into the constructor and implements setFilter. getFilter only reads mFilter, and only
 * subclass code can write it, because setFilter is abstract here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.ixnenix.filters.AllFilterBusViewModel;

public abstract class BusTripFiltersBinding extends ViewDataBinding {
  /**
   * Stays null until subclass code assigns it, which is why getFilter is marked Nullable.
   */
  protected AllFilterBusViewModel mFilter;

  public final LinearLayout container;

  public final RangeSliderBinding departureFilter;

  public final FilterBinding stopsAny;

  public final FilterBinding stopsOne;

  public final FilterBinding stopsTwo;

  public final FilterBinding stopsThreePlus;

  public final View divider;

  public final RangeSliderBinding timeFilter;

  public final FilterBinding timeMorning;

  public final FilterBinding timeAfternoon;

  public final FilterBinding timeEvening;

  public final FilterBinding timeNight;

  public final TextView minPriceLabel;

  public final TextView maxPriceLabel;

  public final TextView resultCountLabel;

  public final TextView titleLabel;

  public final TextView txtRoute;

  protected BusTripFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RangeSliderBinding departureFilter,
      FilterBinding stopsAny, FilterBinding stopsOne,
      FilterBinding stopsTwo, FilterBinding stopsThreePlus,
      View divider, RangeSliderBinding timeFilter,
      FilterBinding timeMorning, FilterBinding timeAfternoon,
      FilterBinding timeEvening, FilterBinding timeNight,
      TextView minPriceLabel, TextView maxPriceLabel,
      TextView resultCountLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.departureFilter = departureFilter;
    this.stopsAny = stopsAny;
    this.stopsOne = stopsOne;
    this.stopsTwo = stopsTwo;
    this.stopsThreePlus = stopsThreePlus;
    this.divider = divider;
    this.timeFilter = timeFilter;
    this.timeMorning = timeMorning;
    this.timeAfternoon = timeAfternoon;
    this.timeEvening = timeEvening;
    this.timeNight = timeNight;
    this.minPriceLabel = minPriceLabel;
    this.maxPriceLabel = maxPriceLabel;
    this.resultCountLabel = resultCountLabel;
    this.titleLabel = titleLabel;
    // txtRoute is not a separate view. It points to the same TextView as titleLabel, so any change
    // made through one name shows through the other.
    this.txtRoute = this.titleLabel;
  }

  public abstract void setFilter(AllFilterBusViewModel filter);

  @androidx.annotation.Nullable
  public AllFilterBusViewModel getFilter() {
    return mFilter;
  }
}
