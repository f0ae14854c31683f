/*
 * Declares the views and model variables of a product form item and leaves the binding logic to a
 * concrete subclass. Most views arrive through the constructor from the subclass's view mapping,
 * but body, secondBody, price and secondPageElements are looked up by id on the root. The inflate
 * methods build an instance from the item_havaist_product layout, and callers hand over the
 * payment model through the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import checkout.FlightPassengersViewModel;
import checkout.ProductsNewDisplay;

public abstract class FormBinding3 extends ViewDataBinding {


    // views
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;
    public final android.widget.ImageView infoIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    public final android.widget.LinearLayout optionsLayout;
    public final android.widget.TextView titleText;
    public final android.widget.RadioButton firstRadio;
    public final android.widget.RadioButton secondRadio;
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView secondLabel;
    public final android.widget.TextView hintText;
    public final android.widget.TextView errorText;
    public final android.widget.TextView inputField;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final android.widget.TextView secondInputField;

    public final android.widget.TextView body;

    public final android.widget.TextView secondBody;

    public final android.widget.TextView price;

    public final android.view.View secondPageElements;
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;

    // variables
    protected ProductsNewDisplay paymentModel;
    protected FlightPassengersViewModel fieldModel;
    protected Integer selectedIndex;

    protected FormBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View topDivider
            , android.view.View bottomDivider
            , android.widget.ImageView infoIcon
            , androidx.constraintlayout.widget.ConstraintLayout formLayout
            , android.widget.LinearLayout optionsLayout
            , android.widget.TextView titleText
            , android.widget.RadioButton firstRadio
            , android.widget.RadioButton secondRadio
            , android.widget.TextView firstLabel
            , android.widget.TextView secondLabel
            , android.widget.TextView hintText
            , android.widget.TextView errorText
            , com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText inputField
            , com.google.android.material.textfield.TextInputLayout inputLayout
            , com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText secondInputField
            , com.google.android.material.textfield.TextInputLayout secondInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // findViewById returns null when the root has no view with the id, so these four fields
        // can be null and need a check before use.
        this.body = _root.findViewById(com.pelrilio.android.dornenex.R.id.body);
        this.secondBody = _root.findViewById(com.pelrilio.android.dornenex.R.id.second_body);
        this.price = _root.findViewById(com.pelrilio.android.dornenex.R.id.price);
        this.secondPageElements = _root.findViewById(com.pelrilio.android.dornenex.R.id.second_page_elements);

        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.infoIcon = infoIcon;
        this.formLayout = formLayout;
        this.optionsLayout = optionsLayout;
        this.titleText = titleText;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.hintText = hintText;
        this.errorText = errorText;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.secondInputField = secondInputField;
        this.secondInputLayout = secondInputLayout;
    }


    /**
     * Uses the default DataBindingComponent and delegates to the overload below.
     */
    public static FormBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                       Object component) {
        // The result is cast by inference, so a layout mapped to another binding class fails with
        // ClassCastException at the call site.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_havaist_product, root, attachToRoot, component);
    }


    public abstract void setPaymentModel(ProductsNewDisplay PaymentModel);

    /**
     * Returns the model as last stored, or null if none has been stored.
     */
    public ProductsNewDisplay getPaymentModel() {
        return paymentModel;
    }

}
