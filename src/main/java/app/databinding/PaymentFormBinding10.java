/*
 * Declares the views of a card payment form and its CardPaymentViewModel variable for a concrete
 * subclass to bind. Besides plain views, several fields hold the bindings of included layouts,
 * such as bankSelector and installmentPicker, so their inner views are reached through those
 * nested bindings. The constructor copies the seventeen given objects into public final fields in
 * argument order. The inflate methods build the binding from a layout given by its resource
 * number, and setData is left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.payment.CardPaymentViewModel;

public abstract class PaymentFormBinding10 extends ViewDataBinding {


    // variables
    protected CardPaymentViewModel data;

    public final android.widget.Button submitButton;
    public final android.widget.LinearLayout containerLayout;
    public final com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText amountInput;
    public final com.google.android.material.textfield.TextInputLayout amountLayout;
    public final cardtek.masterpass.attributes.MasterPassEditText cardNumberInput;
    public final com.mirovia.turkiye.view.MPText cardHolderText;
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    /**
     * Fields typed as bindings each wrap a whole included layout rather than a single view.
     */
    public final app.databinding.SingleTextBinding5 bankSelector;
    public final app.databinding.PaymentDetailsBinding installmentPicker;
    public final app.databinding.PaymentSummaryBinding3 cardFormField;
    public final app.databinding.PaymentOptionBinding2 rememberCardCheck;
    public final app.databinding.InputFieldBinding2 payButtonBlock;
    public final app.databinding.ImageTextBinding4 infoView;
    public final app.databinding.PaymentMethodBindingBase summaryView;
    public final android.widget.LinearLayout footerLayout;
    public final app.databinding.StoredCardItemBinding detailView;
    public final android.widget.LinearLayout bottomLayout;

    /**
     * Argument order fixes which object lands in which field; the three LinearLayouts, for
     * example, would compile if swapped and then end up in the wrong fields.
     */
    protected PaymentFormBinding10(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button submitButton
            , android.widget.LinearLayout containerLayout
            , com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText amountInput
            , com.google.android.material.textfield.TextInputLayout amountLayout
            , cardtek.masterpass.attributes.MasterPassEditText cardNumberInput
            , com.mirovia.turkiye.view.MPText cardHolderText
            , androidx.appcompat.widget.AppCompatImageView logoImage
            , app.databinding.SingleTextBinding5 bankSelector
            , app.databinding.PaymentDetailsBinding installmentPicker
            , app.databinding.PaymentSummaryBinding3 cardFormField
            , app.databinding.PaymentOptionBinding2 rememberCardCheck
            , app.databinding.InputFieldBinding2 payButtonBlock
            , app.databinding.ImageTextBinding4 infoView
            , app.databinding.PaymentMethodBindingBase summaryView
            , android.widget.LinearLayout footerLayout
            , app.databinding.StoredCardItemBinding detailView
            , android.widget.LinearLayout bottomLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = submitButton;
        this.containerLayout = containerLayout;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.cardNumberInput = cardNumberInput;
        this.cardHolderText = cardHolderText;
        this.logoImage = logoImage;
        this.bankSelector = bankSelector;
        this.installmentPicker = installmentPicker;
        this.cardFormField = cardFormField;
        this.rememberCardCheck = rememberCardCheck;
        this.payButtonBlock = payButtonBlock;
        this.infoView = infoView;
        this.summaryView = summaryView;
        this.footerLayout = footerLayout;
        this.detailView = detailView;
        this.bottomLayout = bottomLayout;
    }


    /**
     * Uses the default DataBindingComponent and delegates to the overload below.
     */
    public static PaymentFormBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentFormBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               Object component) {
        // The result is cast by inference, so a layout mapped to another binding class fails with
        // ClassCastException at the call site.
        return ViewDataBinding.inflateInternal(inflater, 2131558811, root, attachToRoot, component);
    }


    /**
     * No default body: each subclass decides how the model reaches the views.
     */
    public abstract void setData(CardPaymentViewModel Data);

}
