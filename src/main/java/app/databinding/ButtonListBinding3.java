package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a logo, title, subtitle, item list and confirm button. It declares no bound
 * variables.
 */
public abstract class ButtonListBinding3 extends ViewDataBinding {
  public final Button confirmButton;

  public final RecyclerView itemRecycler;

  public final ImageView logoImage;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * titleText and subtitleText are both TextViews, so passing them swapped compiles silently;
   * follow this parameter order.
   */
  protected ButtonListBinding3(Object paramObject, View paramView, int paramInt, Button paramButton, ImageView paramImageView, RecyclerView paramRecyclerView, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, paramInt);
    this.confirmButton = paramButton;
    this.logoImage = paramImageView;
    this.itemRecycler = paramRecyclerView;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
  }

  @Deprecated
  public static ButtonListBinding3 inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // The cast holds only if this layout resource id is bound to ButtonListBinding3.
    return (ButtonListBinding3)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_bus_stops_filter, paramViewGroup, paramBoolean, paramObject);
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static ButtonListBinding3 inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
