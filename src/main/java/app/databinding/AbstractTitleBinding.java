/*
 * Abstract data-binding base for a layout with one TextView, stored in a public final field. It
 * also keeps a bindable HtmlText item, which a subclass sets by implementing setItem; null is
 * accepted.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.booking.HtmlText;

public abstract class AbstractTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  protected HtmlText mItem;

  protected AbstractTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable HtmlText item);
}
