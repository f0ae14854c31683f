/*
 * Holds a ReviewProgressView, two TextViews and a HotelRatingText item for one layout. The
 * constructor stores the views a subclass hands in. mItem has no accessor here, so only subclasses
 * or same-package code read or assign it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.HotelRatingText;

import com.pelrilio.android.dornenex.ui.views.ReviewProgressView;

public abstract class ReviewProgressBinding extends ViewDataBinding {
  public final ReviewProgressView progressView;

  public final TextView countText;

  public final TextView percentText;

  protected HotelRatingText mItem;

  protected ReviewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewProgressView progressView, TextView countText, TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.countText = countText;
    this.percentText = percentText;
  }
}
