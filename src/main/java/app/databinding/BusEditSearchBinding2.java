/*
 * Abstract data binding for the bus edit-search dialog layout: it exposes the layout's views as
 * public final fields, declares two bindable variables for the search form view model and the
 * dialog fragment, and offers static inflate methods. The constructor only stores the view
 * references it is handed; assigning the variables is left to the abstract setters of a concrete
 * subclass. The three-argument inflate falls back to the default binding component, and the
 * four-argument form passes R.layout.fragment_bus_edit_search_dialog to
 * ViewDataBinding.inflateInternal and casts the result to this type.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.ixnenix.editsearch.BusEditSearchDialogFragment;
import com.pelrilio.android.dornenex.features.ixnenix.editsearch.BusEditSearchViewModel;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class BusEditSearchBinding2 extends ViewDataBinding {

  /**
   * Protected, so outside a subclass or this package the variable can be changed only through
   * setSearchForm.
   */
  @Bindable
  protected BusEditSearchViewModel searchForm;

  /**
   * Same access rule as searchForm; setDialogFragment is the public way to assign it.
   */
  @Bindable
  protected BusEditSearchDialogFragment dialogFragment;

  @NonNull
  public final EnBtn submitButton;

  @NonNull
  public final CardView cardDeparture;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as FlightInfoBinding3 rather than a view, so the date selector's own views are reached
   * through that object.
   */
  @NonNull
  public final FlightInfoBinding3 dateSelectorView;

  @NonNull
  public final LinearLayout rowFrom;

  @NonNull
  public final CardView cardReturn;

  @NonNull
  public final LinearLayout rowTo;

  @NonNull
  public final ImageView iconFrom;

  @NonNull
  public final ImageView iconTo;

  @NonNull
  public final ImageView iconSwap;

  @NonNull
  public final CardView cardOptions;

  @NonNull
  public final LinearLayout optionsRow;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final TextView labelFrom;

  @NonNull
  public final TextView labelTo;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelPassengers;

  @NonNull
  public final TextView labelClass;

  @NonNull
  public final TextView labelTrip;

  @NonNull
  public final TextView labelFare;

  @NonNull
  public final TextView labelDuration;

  @NonNull
  public final TextView labelStops;

  @NonNull
  public final ImageView iconInfo;

  /**
   * Each argument is stored unchanged and without a null check, in the order the concrete subclass
   * passes them.
   */
  protected BusEditSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EnBtn submitButton, CardView cardDeparture, ConstraintLayout contentLayout,
      FlightInfoBinding3 dateSelectorView, LinearLayout rowFrom, CardView cardReturn,
      LinearLayout rowTo, ImageView iconFrom, ImageView iconTo, ImageView iconSwap,
      CardView cardOptions, LinearLayout optionsRow, ConstraintLayout layoutMain,
      ConstraintLayout layoutFooter, TextView labelFrom, TextView labelTo, TextView labelDate,
      TextView labelPassengers, TextView labelClass, TextView labelTrip, TextView labelFare,
      TextView labelDuration, TextView labelStops, ImageView iconInfo) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cardDeparture = cardDeparture;
    this.contentLayout = contentLayout;
    this.dateSelectorView = dateSelectorView;
    this.rowFrom = rowFrom;
    this.cardReturn = cardReturn;
    this.rowTo = rowTo;
    this.iconFrom = iconFrom;
    this.iconTo = iconTo;
    this.iconSwap = iconSwap;
    this.cardOptions = cardOptions;
    this.optionsRow = optionsRow;
    this.layoutMain = layoutMain;
    this.layoutFooter = layoutFooter;
    this.labelFrom = labelFrom;
    this.labelTo = labelTo;
    this.labelDate = labelDate;
    this.labelPassengers = labelPassengers;
    this.labelClass = labelClass;
    this.labelTrip = labelTrip;
    this.labelFare = labelFare;
    this.labelDuration = labelDuration;
    this.labelStops = labelStops;
    this.iconInfo = iconInfo;
  }

  public abstract void setSearchForm(@Nullable BusEditSearchViewModel searchForm);

  public abstract void setDialogFragment(@Nullable BusEditSearchDialogFragment dialogFragment);

  @NonNull
  public static BusEditSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which stays null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusEditSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding class created for this layout extends
    // BusEditSearchBinding2; otherwise a ClassCastException is thrown.
    return ((BusEditSearchBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bus_edit_search_dialog, root, attachToRoot, component));
  }
}
