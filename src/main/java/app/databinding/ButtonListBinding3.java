/*
 * Gives typed access to the views of a screen layout holding a confirm button, an item list, a
 * logo and two text views, and inflates that layout. Views are taken once in the constructor and
 * held in final fields. The two inflate methods differ only in where the binding component comes
 * from.
 */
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

public abstract class ButtonListBinding3 extends ViewDataBinding {
  public final Button confirmButton;

  public final RecyclerView itemRecycler;

  public final ImageView logoImage;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Views arrive in a fixed order (button, logo, recycler, title, subtitle) and are stored as
   * given, so a caller must pass them in exactly that order.
   */
  protected ButtonListBinding3(Object bindingComponent, View root, int localFieldCount, Button confirmButton, ImageView logoImage, RecyclerView itemRecycler, TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.logoImage = logoImage;
    this.itemRecycler = itemRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Deprecated
  public static ButtonListBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaches it when attachToRoot is true, and
    // returns the binding created for it, cast to this type.
    return (ButtonListBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bus_stops_filter, root, attachToRoot, component);
  }

  public static ButtonListBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
