/*
 * Binds a small layout with an action button, a close icon, a title and a divider to a
 * FlightListener variable. Callers inflate it without a parent and then set the listener through
 * the abstract setter that the generated subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.FlightListener;
import com.mikepenz.iconics.view.IconicsButton;

public abstract class IconButtonBinding3 extends ViewDataBinding {
  /**
   * Starts null and is assigned only through setPaymentInfo in the subclass.
   */
  protected FlightListener paymentInfo;

  public final IconicsButton actionButton;

  public final View dividerView;

  public final ImageView closeIcon;

  public final TextView titleText;

  protected IconButtonBinding3(Object paramObject, View paramView, int paramInt, IconicsButton paramIconicsButton, ImageView paramImageView, TextView paramTextView, View paramView1) {
    super(paramObject, paramView, paramInt);
    this.actionButton = paramIconicsButton;
    this.closeIcon = paramImageView;
    this.titleText = paramTextView;
    this.dividerView = paramView1;
  }

  @Deprecated
  public static IconButtonBinding3 inflate(LayoutInflater inflater, Object component) {
    // The root is always null and attachToRoot always false, so the returned view has no parent
    // and no layout params from a parent. The caller must add it to the hierarchy.
    return (IconButtonBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_flight_to_bus, null, false, component);
  }

  public static IconButtonBinding3 inflate(LayoutInflater inflater) {
    // This is the same as the deprecated form, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setPaymentInfo(FlightListener paymentInfo);
}
