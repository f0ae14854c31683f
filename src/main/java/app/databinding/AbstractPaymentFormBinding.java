/*
 * Base data-binding class for a payment form layout: a card-number input with its TextInputLayout
 * wrapper, a container and a pay button. Subclasses supply these views through the constructor and
 * implement setPaymentViewModel. The form's model is kept in a protected field for their generated
 * binding code.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.features.payment.PaymentViewModel2;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class AbstractPaymentFormBinding extends ViewDataBinding {
  @NonNull
  public final FixedTextInputEditText cardNumberInput;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final Button payButton;

  /**
   * Read by the subclass's binding code; it stays null until setPaymentViewModel is called with a
   * model.
   */
  protected PaymentViewModel2 mPaymentViewModel;

  protected AbstractPaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button payButton, FixedTextInputEditText cardNumberInput,
      TextInputLayout cardNumberLayout, LinearLayout formContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberLayout = cardNumberLayout;
    this.formContainer = formContainer;
  }

  /**
   * The parameter is nullable, so implementations must accept clearing the model.
   */
  public abstract void setPaymentViewModel(@Nullable PaymentViewModel2 paymentViewModel);
}
