package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ActionClickAdapter;
import callback.ClickHandler;
import androidx.annotation.Nullable;

/**
 * Base of AirlineSearchBinding (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class PassengerSearchBinding5 extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatButton fragmentAddMileCardView8;
  public final com.pelrilio.android.dornenex.metarialcomponents.EnBtn inputAirlines;
  public final com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText cardNumber;
  public final com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText buttonConfirm;
  public final androidx.appcompat.widget.AppCompatImageButton fragmentAddMileCardView5;
  public final com.google.android.material.textfield.TextInputLayout fragmentAddMileCardView6;
  public final com.google.android.material.textfield.TextInputLayout fragmentAddMileCardView7;
  public final androidx.appcompat.widget.AppCompatTextView fragmentAddMileCardView4;
  @Nullable
  protected app.passenger.details.LoyaltyCardViewModel mPresenter;

  protected PassengerSearchBinding5(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton fragmentAddMileCardView8, com.pelrilio.android.dornenex.metarialcomponents.EnBtn inputAirlines, com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText cardNumber, com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText buttonConfirm, androidx.appcompat.widget.AppCompatImageButton fragmentAddMileCardView5, com.google.android.material.textfield.TextInputLayout fragmentAddMileCardView6, com.google.android.material.textfield.TextInputLayout fragmentAddMileCardView7, androidx.appcompat.widget.AppCompatTextView fragmentAddMileCardView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAddMileCardView8 = fragmentAddMileCardView8;
    this.inputAirlines = inputAirlines;
    this.cardNumber = cardNumber;
    this.buttonConfirm = buttonConfirm;
    this.fragmentAddMileCardView5 = fragmentAddMileCardView5;
    this.fragmentAddMileCardView6 = fragmentAddMileCardView6;
    this.fragmentAddMileCardView7 = fragmentAddMileCardView7;
    this.fragmentAddMileCardView4 = fragmentAddMileCardView4;
  }

  public abstract void setPresenter(@Nullable app.passenger.details.LoyaltyCardViewModel presenter);

  @Nullable
  public app.passenger.details.LoyaltyCardViewModel getPresenter() {
    return mPresenter;
  }
}
