/*
 * Keeps the views of a filter row (an icon, a label, a counter, a clear icon and a recycler view
 * inside a ConstraintLayout) plus three bindable values. The constructor stores the six views that
 * the subclass passes in, and setFilterType is left to that subclass. inflate creates the layout
 * through the data binding library with either the default component or a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import checkout.FlightPassengersViewModel;
import checkout.ProductsNewDisplay;

public abstract class SearchFilterBinding8 extends androidx.databinding.ViewDataBinding {
  public final ImageView icon;

  public final ConstraintLayout container;

  public final TextView label;

  public final RecyclerView recyclerView;

  public final ImageView clearIcon;

  public final TextView counter;

  @Bindable
  protected ProductsNewDisplay filterType;

  @Bindable
  protected FlightPassengersViewModel passengers;

  /**
   * Boxed Integer, so null is a possible value apart from any number.
   */
  @Bindable
  protected Integer index;

  protected SearchFilterBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, TextView label, RecyclerView recyclerView,
      ImageView clearIcon, TextView counter) {
    // Java requires the super call first; the base class takes the root and the observable field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.label = label;
    this.recyclerView = recyclerView;
    this.clearIcon = clearIcon;
    this.counter = counter;
  }

  public abstract void setFilterType(@Nullable ProductsNewDisplay filterType);

  public static SearchFilterBinding8 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFilterBinding8 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.en_layout_flight_support, root, attachToRoot, component);
  }
}
