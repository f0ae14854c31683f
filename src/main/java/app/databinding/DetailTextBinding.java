/*
 * Binding base for a two-text item layout: it keeps the description and price text views the
 * concrete binding supplies, and its inflate methods build the binding from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hotel.summary.HotelSummaryViewModel;

public abstract class DetailTextBinding extends ViewDataBinding {
  protected HotelSummaryViewModel viewModel;

  public final TextView textDescription;

  public final TextView textPrice;

  /**
   * The first text view becomes the description and the second becomes the price.
   */
  protected DetailTextBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, paramInt);
    this.textDescription = paramTextView1;
    this.textPrice = paramTextView2;
  }

  public static DetailTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (DetailTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pricebreak_down, root, attachToRoot, component);
  }
}
