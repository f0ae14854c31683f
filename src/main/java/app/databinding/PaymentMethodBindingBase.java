/*
 * Abstract base that stores a PaymentViewModel2 as the paymentMethod variable and holds no views.
 * Subclasses set and apply the value through setPaymentMethod.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.payment.PaymentViewModel2;

public abstract class PaymentMethodBindingBase extends ViewDataBinding {

  protected PaymentMethodBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  protected PaymentViewModel2 paymentMethod;

  public abstract void setPaymentMethod(PaymentViewModel2 paymentMethod);
}
