/*
 * Exposes a checkbox and a title text of a payment summary row, plus four binding variables whose
 * setters a subclass implements: subtitle, title, enabled flag and payment method view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.payment.PaymentViewModel2;

public abstract class PaymentSummaryBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView titleText;

    protected String mSubtitle;

    protected String mTitle;

    /**
     * A Boolean object, so besides true and false it can also hold null.
     */
    protected Boolean mEnabled;

    protected PaymentViewModel2 mPaymentMethod;

    protected PaymentSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.checkBox = checkBox;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setPaymentMethod(PaymentViewModel2 paymentMethod);
}
