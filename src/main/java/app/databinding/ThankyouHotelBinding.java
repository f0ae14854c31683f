/*
 * Abstract data-binding class for the hotel booking confirmation card, exposing its layouts,
 * icons, card and text views as final fields. A generated subclass supplies the views through the
 * constructor and implements the setters for the hotel wrapper and the view model, which it stores
 * in the protected fields and reads when it rebinds. Callers create it through the inflate
 * overloads, one using the default binding component and one taking an explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.passenger.ThankYouViewModel;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.model.wrapper.ThankyouHotelWrapper;

public abstract class ThankyouHotelBinding extends ViewDataBinding {
  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout priceLayout;

  public final AppCompatImageView starIcon;

  public final AppCompatImageView locationIcon;

  public final MaterialCardView cardView;

  public final TextView titleText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView addressText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView nightsText;

  public final AppCompatTextView priceValueText;

  /**
   * Both variables are assigned only by the subclass's setters.
   */
  protected ThankyouHotelWrapper hotelWrapper;

  protected ThankYouViewModel hotelInfo;

  protected ThankyouHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ConstraintLayout priceLayout, AppCompatImageView starIcon, AppCompatImageView locationIcon,
      MaterialCardView cardView, TextView titleText, AppCompatTextView nameText,
      AppCompatTextView addressText, AppCompatTextView dateText, AppCompatTextView nightsText,
      AppCompatTextView priceValueText) {
    // The local field count sizes the base class's observer slots before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.priceLayout = priceLayout;
    this.starIcon = starIcon;
    this.locationIcon = locationIcon;
    this.cardView = cardView;
    this.titleText = titleText;
    this.nameText = nameText;
    this.addressText = addressText;
    this.dateText = dateText;
    this.nightsText = nightsText;
    this.priceValueText = priceValueText;
  }

  public abstract void setHotelWrapper(ThankyouHotelWrapper hotelWrapper);

  public abstract void setHotelInfo(ThankYouViewModel hotelInfo);

  /**
   * Inflates with the default binding component, the overload callers should use.
   */
  public static ThankyouHotelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThankyouHotelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout is given as a numeric resource id; inflateInternal returns that layout's
    // generated binding, cast here to this base type.
    return (ThankyouHotelBinding) ViewDataBinding.inflateInternal(inflater, 2131559229, root, attachToRoot, component);
  }
}
