/*
 * Holds direct references to the sixteen views of a layout bound through the data binding library:
 * two custom buttons, five linear layouts used as rows and containers, a close image button, a
 * logo image and seven text views, plus a slot for a hotel room view model. Every view field is
 * set once in the constructor and never reassigned, so callers read views straight from the public
 * fields instead of searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import app.booking.HotelRoomViewModel;

public abstract class ActionButtonsBinding3 extends ViewDataBinding {

  @NonNull
  public final EnBtn leftButton;

  @NonNull
  public final EnBtn rightButton;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView hintText;

  /**
   * Protected so a concrete subclass can read it while binding; nothing in this class assigns it,
   * so it starts as null.
   */
  protected HotelRoomViewModel itemState;

  protected ActionButtonsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EnBtn leftButton, EnBtn rightButton, LinearLayout topRow, LinearLayout bottomRow,
      ImageButton closeButton, ImageView logoView, LinearLayout leftContainer,
      LinearLayout centerContainer, LinearLayout rightContainer, TextView titleText,
      TextView subtitleText, TextView priceText, TextView discountText, TextView totalText,
      TextView buttonText, TextView hintText) {
    // The parent must be constructed first; it records the binding component, the root view and
    // the count of observed local fields. Each view argument is then stored unchanged, so a null
    // passed in would end up in a field marked non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.closeButton = closeButton;
    this.logoView = logoView;
    this.leftContainer = leftContainer;
    this.centerContainer = centerContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.buttonText = buttonText;
    this.hintText = hintText;
  }
}
