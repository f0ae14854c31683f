/*
 * Binds a payment option row whose only view reference is a check box. Checked state, title,
 * subtitle and a payment method model are held as protected values, which a subclass applies
 * through the four abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.payment.PaymentViewModel2;

public abstract class PaymentOptionBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    protected Boolean checked;
    protected String subtitle;
    protected String title;
    protected PaymentViewModel2 paymentMethod;

    protected PaymentOptionBinding2(Object bindingComponent, View root, int localFieldCount
        ,AppCompatCheckBox checkBox
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
    /**
     * Each of the four setters accepts null, which is also each field's starting value.
     */
    public abstract void setChecked(@Nullable Boolean Checked);

    public abstract void setSubtitle(@Nullable String Subtitle);

    public abstract void setTitle(@Nullable String Title);

    public abstract void setPaymentMethod(@Nullable PaymentViewModel2 PaymentMethod);
}
