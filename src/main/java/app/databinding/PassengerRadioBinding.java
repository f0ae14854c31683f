/*
 * Holds a passenger choice row made of an icon and a radio button, with a protected
 * PassengerWrapper variable that starts null and is left for a generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import app.booking.PassengerWrapper;

public abstract class PassengerRadioBinding extends ViewDataBinding {
  protected PassengerWrapper passengerModel;

  public final ImageView selectIcon;

  public final RadioButton selectRadio;

  /**
   * The icon comes first and the radio button second. Both are stored as given.
   */
  protected PassengerRadioBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, RadioButton paramRadioButton) {
    super(paramObject, paramView, paramInt);
    this.selectIcon = paramImageView;
    this.selectRadio = paramRadioButton;
  }
}
