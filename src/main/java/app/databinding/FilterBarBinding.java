/*
 * Abstract data-binding class for the flight filter bar layout, exposing its apply button, filter
 * container, header and bottom bars and two custom filter buttons as final fields. A generated
 * subclass supplies the views through the constructor, and callers attach it to an existing view
 * with bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callbacks.FlightListener;
import com.pelrilio.android.dornenex.metarialcomponents.EnFilterBtn;

public abstract class FilterBarBinding extends ViewDataBinding {
  public final Button applyButton;

  public final LinearLayout filterContainer;

  public final ConstraintLayout bottomBar;

  public final EnFilterBtn firstFilter;

  public final EnFilterBtn secondFilter;

  public final ConstraintLayout headerBar;

  /**
   * Holds the bound listener variable; no setter is declared here, so only a subclass can assign
   * it.
   */
  protected FlightListener searchModel;

  protected FilterBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, LinearLayout filterContainer, ConstraintLayout bottomBar,
      EnFilterBtn firstFilter, EnFilterBtn secondFilter, ConstraintLayout headerBar) {
    // The local field count tells the base class how many observable fields the subclass tracks
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.filterContainer = filterContainer;
    this.bottomBar = bottomBar;
    this.firstFilter = firstFilter;
    this.secondFilter = secondFilter;
    this.headerBar = headerBar;
  }

  /**
   * Binds an already inflated view of the flight_filter_container layout using the default binding
   * component; the cast assumes that layout's generated binding extends this class.
   */
  public static FilterBarBinding bind(View view) {
    return (FilterBarBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.pelrilio.android.dornenex.R.layout.flight_filter_container);
  }
}
