/*
 * Abstract binding for view_week_date_selection, with an icon, an AppCompatSpinner and two text
 * views, bound to one CalendarWeekState view model. The setter is abstract. inflate forwards to
 * ViewDataBinding.inflateInternal with the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.airport.CalendarWeekState;

public abstract class SpinnerRowBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppCompatSpinner spinner;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  /**
   * Protected so subclass binding code can read it while rebuilding the views.
   */
  @Bindable
  protected CalendarWeekState viewModel;

  protected SpinnerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatSpinner spinner, AppCompatTextView labelText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.spinner = spinner;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setViewModel(@Nullable CalendarWeekState viewModel);

  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when this layout id maps to a SpinnerRowBinding subclass; otherwise
    // it throws ClassCastException.
    return ((SpinnerRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_week_date_selection, root, attachToRoot, component));
  }
}
