/*
 * Declares the abstract data binding for a payment details form: a confirm button, a text input
 * with its layout, a message text and a content container. Subclasses supply setViewModel, which
 * stores a PaymentViewModel2 in the protected field and applies it to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.features.payment.PaymentViewModel2;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class PaymentDetailsBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final FixedTextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final TextView messageText;
    public final ConstraintLayout contentLayout;
    protected PaymentViewModel2 viewModel;

    /**
     * The local field count tells the base how many observable fields the subclass will register.
     */
    protected PaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , FixedTextInputEditText inputField
        , TextInputLayout inputLayout
        , TextView messageText
        , ConstraintLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel( PaymentViewModel2 viewModel);

}
