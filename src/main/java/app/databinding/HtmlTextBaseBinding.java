package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.HotelSuitabilityWrapper;

/**
 * Base of HtmlTextBinding (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variable.
 */
public abstract class HtmlTextBaseBinding extends ViewDataBinding {
  public final ConstraintLayout root;
  public final ImageView image;
  public final TextView descriptionView;
  public final TextView labelView;

  protected HotelSuitabilityWrapper item;

  protected HtmlTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView image, TextView descriptionView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.descriptionView = descriptionView;
    this.labelView = labelView;
  }

  public abstract void setItem(@Nullable HotelSuitabilityWrapper item);
}
