/*
 * Abstract data-binding base for a card payment form. It holds a checkbox, card number and CVV
 * inputs with their TextInputLayout wrappers, a card icon and header and footer texts, plus two
 * variables typed as CardPaymentViewModel2 and PaymentFragment4. A generated subclass supplies the
 * views and implements the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mirovia.turkiye.view.MPCheckBox;
import com.pelrilio.android.dornenex.features.payment.CardPaymentViewModel2;
import com.pelrilio.android.dornenex.features.payment.PaymentFragment4;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class PaymentFormBinding3 extends ViewDataBinding {
    public final MPCheckBox checkBox;
    public final FixedTextInputEditText cardNumberInput;
    public final TextInputLayout cardNumberLayout;
    public final ImageView cardIcon;
    public final FixedTextInputEditText cvvInput;
    public final TextInputLayout cvvLayout;
    public final TextView headerText;
    public final TextView footerText;
    protected CardPaymentViewModel2 mPaymentMethod;
    protected PaymentFragment4 mInstallment;

    /**
     * Each view is stored once in a final field, so a binding cannot later be pointed at different
     * views.
     */
    protected PaymentFormBinding3(Object bindingComponent, View root, int localFieldCount, MPCheckBox checkBox, FixedTextInputEditText cardNumberInput, TextInputLayout cardNumberLayout, ImageView cardIcon, FixedTextInputEditText cvvInput, TextInputLayout cvvLayout, TextView headerText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.cardNumberInput = cardNumberInput;
        this.cardNumberLayout = cardNumberLayout;
        this.cardIcon = cardIcon;
        this.cvvInput = cvvInput;
        this.cvvLayout = cvvLayout;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    public abstract void setPaymentMethod(@Nullable CardPaymentViewModel2 paymentMethod);

    public abstract void setInstallment(@Nullable PaymentFragment4 installment);
}
