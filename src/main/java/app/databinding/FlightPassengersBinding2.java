/*
 * Holds the views of a passenger selection layout: two radio buttons in a RadioGroup, two check
 * icons, two guidelines and a ConstraintLayout. It also declares three protected binding variables
 * (a fragment, a passenger count and a baggage state). The constructor stores only the views and
 * leaves the variables null for a generated subclass to set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import checkout.PassengerBaggageState;
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment;

public abstract class FlightPassengersBinding2 extends ViewDataBinding {
  public final RadioButton adultRadio;

  public final RadioButton childRadio;

  public final ImageView checkIconOne;

  public final ImageView checkIconTwo;

  public final Guideline endGuideline;

  /**
   * fragment, passengerCount and viewModel start null. Nothing in this class writes them, so any
   * expression that reads them must handle null.
   */
  protected FlightPassengersFragment fragment;

  protected Integer passengerCount;

  public final RadioGroup passengerGroup;

  public final ConstraintLayout passengerLayout;

  protected PassengerBaggageState viewModel;

  public final Guideline startGuideline;

  /**
   * The views must be passed in this order: two check icons, adult radio, start and end
   * guidelines, layout, child radio, group. Both radio buttons and both guidelines share a type,
   * so swapping either pair still compiles.
   */
  protected FlightPassengersBinding2(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2, RadioButton paramRadioButton1, Guideline paramGuideline1, Guideline paramGuideline2, ConstraintLayout paramConstraintLayout, RadioButton paramRadioButton2, RadioGroup paramRadioGroup) {
    super(paramObject, paramView, paramInt);
    this.checkIconOne = paramImageView1;
    this.checkIconTwo = paramImageView2;
    this.adultRadio = paramRadioButton1;
    this.startGuideline = paramGuideline1;
    this.endGuideline = paramGuideline2;
    this.passengerLayout = paramConstraintLayout;
    this.childRadio = paramRadioButton2;
    this.passengerGroup = paramRadioGroup;
  }
}
