/*
 * Holds the views of a hotel card header and a slot for a HotelDetailInfoWrapper model. The views
 * are the root layout, a close button, an icon, a divider, an arrow, and title, subtitle and price
 * texts. The constructor only stores the views it is given after the base class sets up the
 * binding, and setModel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.HotelDetailInfoWrapper;

public abstract class CardHeaderBinding extends ViewDataBinding {
  /**
   * Written only by subclass code through setModel, so it is null until then.
   */
  protected HotelDetailInfoWrapper mModel;

  public final ConstraintLayout rootLayout;

  public final ImageButton closeButton;

  public final ImageView icon;

  public final View divider;

  public final ImageView arrow;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView priceView;

  protected CardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageButton closeButton,
      ImageView icon, View divider, ImageView arrow,
      TextView titleView, TextView subtitleView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.icon = icon;
    this.divider = divider;
    this.arrow = arrow;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  public abstract void setModel(HotelDetailInfoWrapper model);
}
