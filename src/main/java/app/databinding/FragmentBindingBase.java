/*
 * Abstract base holding four views of a fragment layout as final public fields: a root
 * ConstraintLayout, a LinearLayout container, and title and subtitle TextViews. It also holds a
 * FacilityFeatureItem view model, which subclasses set and bind through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.FacilityFeatureItem;

public abstract class FragmentBindingBase extends ViewDataBinding {

  protected FragmentBindingBase(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, LinearLayout container, TextView titleView, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public final ConstraintLayout rootLayout;

  public final LinearLayout container;

  public final TextView titleView;

  public final TextView subtitleView;

  protected FacilityFeatureItem viewModel;

  public abstract void setViewModel(FacilityFeatureItem viewModel);
}
