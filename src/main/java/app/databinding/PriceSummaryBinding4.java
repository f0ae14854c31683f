/*
 * Abstract data-binding class for a room price summary, exposing an action button, a container and
 * several text views as final fields. A subclass supplies the views through the constructor;
 * summaryModel has no setter here, so only a subclass can assign it, and no inflate or bind helper
 * is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import hotel.roomdetail.RoomDetailViewModel;

public abstract class PriceSummaryBinding4 extends ViewDataBinding {
  public final Button actionButton;

  public final TextView labelText;

  public final ConstraintLayout container;

  public final TextView valueText;

  public final TextView subText;

  public final TextView totalText;

  protected RoomDetailViewModel summaryModel;

  protected PriceSummaryBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView labelText, ConstraintLayout container, TextView valueText,
      TextView subText, TextView totalText) {
    // The local field count sizes the base class's observer slots before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.container = container;
    this.valueText = valueText;
    this.subText = subText;
    this.totalText = totalText;
  }
}
