/*
 * Abstract binding for the list_item_sister_flight_to_bus layout. It holds an EnBtn, a card, three
 * text views, two icons and a LinearLayout, with title, subtitle and buttonText as string
 * variables. Its inflate methods take no parent, so the view is always built detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class FlightSummaryBinding6 extends ViewDataBinding {

  public final EnBtn actionButton;

  public final CardView card;

  public final TextView titleText;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView subtitleText;

  public final TextView caption;

  public final LinearLayout container;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected String buttonText;

  protected FlightSummaryBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      EnBtn actionButton, CardView card, TextView titleText, ImageView leftIcon, ImageView rightIcon,
      TextView subtitleText, TextView caption, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.card = card;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.caption = caption;
    this.container = container;
  }

  /**
   * Each setter is abstract, so the concrete subclass decides how a new value reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setButtonText(@Nullable String buttonText);

  @NonNull
  public static FlightSummaryBinding6 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one was set globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightSummaryBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater creates no LayoutParams for the root; a ViewGroup that later
    // adds it without params assigns its own defaults.
    return ((FlightSummaryBinding6)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sister_flight_to_bus, null, false, component));
  }
}
