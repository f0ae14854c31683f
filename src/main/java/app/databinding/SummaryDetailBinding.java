/*
 * Holds typed references to the 23 views of one layout, 22 TextViews and one divider View, which a
 * data-binding subclass supplies through the constructor. No variables, setters or binding logic
 * are declared, so callers write to the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryDetailBinding extends ViewDataBinding {
  public final TextView amountText;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView durationText;

  public final TextView airlineText;

  public final TextView departureText;

  public final TextView arrivalText;

  public final TextView codeText;

  public final TextView classText;

  public final TextView baggageText;

  /**
   * divider is the only field typed as plain View, so only View methods are available on it
   * without a cast.
   */
  public final View divider;

  public final TextView statusText;

  public final TextView noteText;

  public final TextView totalText;

  public final TextView taxText;

  public final TextView discountText;

  public final TextView feeText;

  public final TextView serviceText;

  public final TextView extraText;

  public final TextView priceLabel;

  public final TextView totalLabel;

  public final TextView footerText;

  /**
   * Arguments are positional, and all but divider share the TextView type. Swapping two of them
   * still compiles but binds the wrong view to a field, so keep this parameter order in step with
   * the subclass that calls it.
   */
  protected SummaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView nameText, TextView dateText, TextView priceText,
      TextView durationText, TextView airlineText, TextView departureText, TextView arrivalText,
      TextView codeText, TextView classText, TextView baggageText, View divider, TextView statusText,
      TextView noteText, TextView totalText, TextView taxText, TextView discountText,
      TextView feeText, TextView serviceText, TextView extraText, TextView priceLabel,
      TextView totalLabel, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.durationText = durationText;
    this.airlineText = airlineText;
    this.departureText = departureText;
    this.arrivalText = arrivalText;
    this.codeText = codeText;
    this.classText = classText;
    this.baggageText = baggageText;
    this.divider = divider;
    this.statusText = statusText;
    this.noteText = noteText;
    this.totalText = totalText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.feeText = feeText;
    this.serviceText = serviceText;
    this.extraText = extraText;
    this.priceLabel = priceLabel;
    this.totalLabel = totalLabel;
    this.footerText = footerText;
  }
}
