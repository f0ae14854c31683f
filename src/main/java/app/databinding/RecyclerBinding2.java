/*
 * Data binding base for a flight details layout made of a list and an empty view. It has a
 * FlightDetailsViewModel slot that a subclass fills through setViewModel. inflate builds the
 * fragment_flight_detail layout and returns the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.flightdetail.FlightDetailsViewModel;

public abstract class RecyclerBinding2 extends ViewDataBinding {
  public final RecyclerView listView;

  public final View emptyView;

  protected FlightDetailsViewModel viewModel;

  protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, View empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = list;
    this.emptyView = empty;
  }

  public abstract void setViewModel(FlightDetailsViewModel viewModel);

  public static RecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever component DataBindingUtil has registered as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The result is taken as RecyclerBinding2, so the layout must map to a subclass of this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_detail, root, attachToRoot, component);
  }
}
