/*
 * Abstract data binding for R.layout.item_trip_info. It fixes the views a subclass must supply and
 * adds a set of optional views found by id at construction. Required views arrive through the
 * constructor. Included sub-layouts are wrapped in their own bindings only when their id is
 * present, and other optional views are left null when absent. Values enter through setTabIndex
 * and setDetails, which the subclass implements, and through setSelectedItem here, each tied to a
 * @Bindable field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.pelrilio.android.dornenex.R;

import app.booking.BusJourneyCell;

public abstract class DetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final ConstraintLayout detailsRoot;

  @NonNull
  public final ChipGroup detailsChipGroup;

  @NonNull
  public final ImageView detailsIconOne;

  @NonNull
  public final LinearLayout detailsRowOne;

  @NonNull
  public final ImageView detailsIconTwo;

  @NonNull
  public final TextView detailsLabelOne;

  @NonNull
  public final ImageView detailsIconThree;

  @NonNull
  public final ImageView detailsIconFour;

  @NonNull
  public final AppCompatImageView detailsAvatar;

  @NonNull
  public final ImageView detailsIconFive;

  @NonNull
  public final ImageView detailsIconSix;

  @NonNull
  public final ImageView detailsIconSeven;

  @NonNull
  public final LinearLayout detailsRowTwo;

  @NonNull
  public final ComposeView detailsCompose;

  @NonNull
  public final TextView detailsLabelTwo;

  @NonNull
  public final TextView detailsLabelThree;

  @NonNull
  public final TextView detailsLabelFour;

  @NonNull
  public final TextView detailsLabelFive;

  @NonNull
  public final TextView detailsLabelSix;

  @NonNull
  public final TextView detailsLabelSeven;

  @NonNull
  public final TextView detailsLabelEight;

  @NonNull
  public final TextView detailsLabelNine;

  @NonNull
  public final TextView detailsLabelTen;

  @NonNull
  public final TextView detailsLabelEleven;

  @NonNull
  public final LinearLayout detailsRowThree;

  @NonNull
  public final TextView detailsLabelTwelve;

  @NonNull
  public final TextView detailsLabelThirteen;

  public final HotelSearchToolbarBinding detailsToolBar;

  public final BackToListBinding backToList;

  public final HotelMapItemBinding hotelSearchResultMapItem;

  public final HotelSortFilterBarBinding hotelSearchSortingAndFiltersLayout;

  public final ShowMapLayoutBinding showMapLayout;

  /**
   * Plain optional views are taken straight from findViewById, so callers must check them for null
   * before use.
   */
  public final android.view.View hotelMapRefresh;

  public final android.widget.LinearLayout hotelSearchResultMapItemDetailInfoLayout;

  public final androidx.recyclerview.widget.RecyclerView searchResultRv;

  public final android.widget.FrameLayout searchResultsMap;

  public final android.view.View shortcutFilterButton;

  public final com.pelrilio.android.dornenex.ui.views.TimerCounterView timerCounterView;

  /**
   * Nothing in this class writes mTabIndex or mDetails, so any update comes from the subclass's
   * setTabIndex and setDetails.
   */
  @Bindable
  protected int mTabIndex;

  @Bindable
  protected BusJourneyCell mDetails;

  /**
   * The optional lookups run before the required fields are assigned; each uses
   * _root.findViewById, which searches the root and the whole tree below it.
   */
  protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsTitle, ConstraintLayout detailsRoot, ChipGroup detailsChipGroup,
      ImageView detailsIconOne, LinearLayout detailsRowOne, ImageView detailsIconTwo,
      TextView detailsLabelOne, ImageView detailsIconThree, ImageView detailsIconFour,
      AppCompatImageView detailsAvatar, ImageView detailsIconFive, ImageView detailsIconSix,
      ImageView detailsIconSeven, LinearLayout detailsRowTwo, ComposeView detailsCompose,
      TextView detailsLabelTwo, TextView detailsLabelThree, TextView detailsLabelFour,
      TextView detailsLabelFive, TextView detailsLabelSix, TextView detailsLabelSeven,
      TextView detailsLabelEight, TextView detailsLabelNine, TextView detailsLabelTen,
      TextView detailsLabelEleven, LinearLayout detailsRowThree, TextView detailsLabelTwelve,
      TextView detailsLabelThirteen) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById runs twice, once for the null test and once to obtain the view for bind; a
    // missing id yields a null field instead of an exception.
    this.detailsToolBar = _root.findViewById(com.pelrilio.android.dornenex.R.id.details_tool_bar) != null ? HotelSearchToolbarBinding.bind(_root.findViewById(com.pelrilio.android.dornenex.R.id.details_tool_bar)) : null;
    this.backToList = _root.findViewById(com.pelrilio.android.dornenex.R.id.back_to_list) != null ? BackToListBinding.bind(_root.findViewById(com.pelrilio.android.dornenex.R.id.back_to_list)) : null;
    this.hotelSearchResultMapItem = _root.findViewById(com.pelrilio.android.dornenex.R.id.hotel_search_result_map_item) != null ? HotelMapItemBinding.bind(_root.findViewById(com.pelrilio.android.dornenex.R.id.hotel_search_result_map_item)) : null;
    this.hotelSearchSortingAndFiltersLayout = _root.findViewById(com.pelrilio.android.dornenex.R.id.hotel_search_sorting_and_filters_layout) != null ? HotelSortFilterBarBinding.bind(_root.findViewById(com.pelrilio.android.dornenex.R.id.hotel_search_sorting_and_filters_layout)) : null;
    this.showMapLayout = _root.findViewById(com.pelrilio.android.dornenex.R.id.show_map_layout) != null ? ShowMapLayoutBinding.bind(_root.findViewById(com.pelrilio.android.dornenex.R.id.show_map_layout)) : null;
    this.hotelMapRefresh = _root.findViewById(com.pelrilio.android.dornenex.R.id.hotel_map_refresh);
    this.hotelSearchResultMapItemDetailInfoLayout = _root.findViewById(com.pelrilio.android.dornenex.R.id.hotel_search_result_map_item_detail_info_layout);
    this.searchResultRv = _root.findViewById(com.pelrilio.android.dornenex.R.id.search_result_rv);
    this.searchResultsMap = _root.findViewById(com.pelrilio.android.dornenex.R.id.search_results_map);
    this.shortcutFilterButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.shortcut_filter_button);
    this.timerCounterView = _root.findViewById(com.pelrilio.android.dornenex.R.id.timer_counter_view);
    // Required views are stored as passed; nothing here checks them for null.
    this.detailsTitle = detailsTitle;
    this.detailsRoot = detailsRoot;
    this.detailsChipGroup = detailsChipGroup;
    this.detailsIconOne = detailsIconOne;
    this.detailsRowOne = detailsRowOne;
    this.detailsIconTwo = detailsIconTwo;
    this.detailsLabelOne = detailsLabelOne;
    this.detailsIconThree = detailsIconThree;
    this.detailsIconFour = detailsIconFour;
    this.detailsAvatar = detailsAvatar;
    this.detailsIconFive = detailsIconFive;
    this.detailsIconSix = detailsIconSix;
    this.detailsIconSeven = detailsIconSeven;
    this.detailsRowTwo = detailsRowTwo;
    this.detailsCompose = detailsCompose;
    this.detailsLabelTwo = detailsLabelTwo;
    this.detailsLabelThree = detailsLabelThree;
    this.detailsLabelFour = detailsLabelFour;
    this.detailsLabelFive = detailsLabelFive;
    this.detailsLabelSix = detailsLabelSix;
    this.detailsLabelSeven = detailsLabelSeven;
    this.detailsLabelEight = detailsLabelEight;
    this.detailsLabelNine = detailsLabelNine;
    this.detailsLabelTen = detailsLabelTen;
    this.detailsLabelEleven = detailsLabelEleven;
    this.detailsRowThree = detailsRowThree;
    this.detailsLabelTwelve = detailsLabelTwelve;
    this.detailsLabelThirteen = detailsLabelThirteen;
  }

  public abstract void setTabIndex(int tabIndex);

  public abstract void setDetails(@Nullable BusJourneyCell details);

  /**
   * Uses DataBindingUtil's default DataBindingComponent, then follows the same path as the
   * four-argument overload.
   */
  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_trip_info and returns its binding object; the cast fails with
    // ClassCastException if that object is not a DetailsBinding.
    return (DetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trip_info, root, attachToRoot, component);
  }

  @androidx.databinding.Bindable
  protected app.hotel.widget.HotelCellViewModel mSelectedItem;

  @androidx.annotation.Nullable
  public app.hotel.widget.HotelCellViewModel getSelectedItem() {
    // Returns null until setSelectedItem has been called with a value.
    return mSelectedItem;
  }

  public void setSelectedItem(@androidx.annotation.Nullable app.hotel.widget.HotelCellViewModel selectedItem) {
    // Stores the item and asks for a rebind, but sets no dirty bit and makes no
    // notifyPropertyChanged call.
    this.mSelectedItem = selectedItem;
    requestRebind();
  }
}
