/*
 * Abstract data binding for one insurance option row. A subclass passes in the two containers,
 * icon, three texts, radio selector and divider, and implements setFlightInsurance for the
 * @Bindable FlightInsuranceItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.checkout.FlightInsuranceItem;

public abstract class InsuranceItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout insuranceDetails;

  @NonNull
  public final ConstraintLayout insuranceContainer;

  @NonNull
  public final ImageView insuranceIcon;

  @NonNull
  public final TextView insuranceTitle;

  @NonNull
  public final TextView insurancePrice;

  @NonNull
  public final TextView insuranceDescription;

  /**
   * Nothing in this class links the radio button's checked state to the item.
   */
  @NonNull
  public final RadioButton insuranceSelector;

  @NonNull
  public final View insuranceDivider;

  @Bindable
  protected FlightInsuranceItem mFlightInsurance;

  protected InsuranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout insuranceDetails, ConstraintLayout insuranceContainer, ImageView insuranceIcon,
      TextView insuranceTitle, TextView insurancePrice, TextView insuranceDescription,
      RadioButton insuranceSelector,
      @Nullable
      View insuranceDivider) {
    // The views are stored as given, after the superclass has recorded the root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceDetails = insuranceDetails;
    this.insuranceContainer = insuranceContainer;
    this.insuranceIcon = insuranceIcon;
    this.insuranceTitle = insuranceTitle;
    this.insurancePrice = insurancePrice;
    this.insuranceDescription = insuranceDescription;
    this.insuranceSelector = insuranceSelector;
    this.insuranceDivider = insuranceDivider;
  }

  /**
   * Abstract: this class never touches mFlightInsurance, so any update comes from the subclass.
   */
  public abstract void setFlightInsurance(@Nullable FlightInsuranceItem flightInsurance);
}
