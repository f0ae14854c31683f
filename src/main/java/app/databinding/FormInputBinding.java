/*
 * Declares the binding for an invoice form layout, with public final fields for its input layouts,
 * edit texts, buttons, check box and title. Concrete subclasses call the protected constructor
 * with views that are already resolved, and each view is stored by parameter name. inflate hands
 * off to inflateWithComponent, which inflates R.layout.fragment_individual_invoice through
 * ViewDataBinding.inflateInternal and casts the result. Two bindable variables, viewModel and
 * stateModel, live in protected fields. Getters read those fields, while subclasses implement the
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

import invoice.InvoiceInfoFragment;
import invoice.InvoiceViewModel;

/**
 * Abstract because the variable setters and binding logic come from the generated subclass for
 * this layout.
 */
@SuppressWarnings("deprecation")
public abstract class FormInputBinding extends ViewDataBinding {

    /**
     * Holds the value of the viewModel variable, typed as InvoiceInfoFragment; it is null until a
     * setter stores something.
     */
    protected InvoiceInfoFragment viewModel;
    /**
     * Holds the value of the stateModel variable; it is null until a setter stores something.
     */
    protected InvoiceViewModel stateModel;
    @NonNull
    public final TextInputLayout edtTownInputLayout;
    @NonNull
    public final TextInputLayout edtInvoiceAddressInputLayout;
    @NonNull
    public final FixedTextInputEditText cityInput;
    @NonNull
    public final FixedTextInputEditText codeInput;
    @NonNull
    public final TextInputLayout edtNameInputLayout;
    @NonNull
    public final TextInputLayout edtPostCodeInputLayout;
    @NonNull
    public final TextInputEditText numberInput;
    @NonNull
    public final TextInputLayout edtTcknInputLayout;
    @NonNull
    public final TextInputLayout edtCountryInputLayout;
    @NonNull
    public final FixedTextInputEditText postalInput;
    @NonNull
    public final IconicsButton infoButton;
    @NonNull
    public final TextInputLayout edtCityInputLayout;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final FixedTextInputEditText addressInput;
    @NonNull
    public final EnBtn invoiceInfoDeleteButton;
    @NonNull
    public final FixedTextInputEditText noteInput;
    @NonNull
    public final FixedTextInputEditText surnameInput;
    @NonNull
    public final TextView titleView;

    /**
     * Parameters arrive in a different order from the field declarations and are paired by name. A
     * new view must be added to both the parameter list and the assignments below.
     */
    protected FormInputBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputLayout edtNameInputLayout
, TextInputLayout edtTcknInputLayout
, TextInputLayout edtCountryInputLayout
, TextInputLayout edtCityInputLayout
, FixedTextInputEditText cityInput
, TextInputLayout edtTownInputLayout
, TextInputLayout edtInvoiceAddressInputLayout
, TextInputLayout edtPostCodeInputLayout
, TextInputEditText numberInput
, FixedTextInputEditText codeInput
, FixedTextInputEditText surnameInput
, FixedTextInputEditText addressInput
, EnBtn invoiceInfoDeleteButton
, FixedTextInputEditText postalInput
, IconicsButton infoButton
, CheckBox agreeCheckBox
, FixedTextInputEditText noteInput
, TextView titleView
        ) {
        // localFieldCount is passed through to the base class, which uses it to size its table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.edtNameInputLayout = edtNameInputLayout;
        this.edtTcknInputLayout = edtTcknInputLayout;
        this.edtCountryInputLayout = edtCountryInputLayout;
        this.edtCityInputLayout = edtCityInputLayout;
        this.cityInput = cityInput;
        this.edtTownInputLayout = edtTownInputLayout;
        this.edtInvoiceAddressInputLayout = edtInvoiceAddressInputLayout;
        this.edtPostCodeInputLayout = edtPostCodeInputLayout;
        this.numberInput = numberInput;
        this.codeInput = codeInput;
        this.surnameInput = surnameInput;
        this.addressInput = addressInput;
        this.invoiceInfoDeleteButton = invoiceInfoDeleteButton;
        this.postalInput = postalInput;
        this.infoButton = infoButton;
        this.agreeCheckBox = agreeCheckBox;
        this.noteInput = noteInput;
        this.titleView = titleView;
    }

/** Inflates the layout with the given {@link LayoutInflater} and the View root.*/
public static FormInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default on DataBindingUtil, which may be null when none
        // was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.*/
    @Deprecated
    public static FormInputBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root supplies only layout parameters and the inflated view is
        // not added to it. The cast requires the layout's binding to be a FormInputBinding.
        return (FormInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_individual_invoice, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public InvoiceInfoFragment getViewModel() {
        // Returns null until a subclass setter has stored a value.
        return viewModel;
    }

    @Nullable
    public InvoiceViewModel getStateModel() {
        // Returns null until a subclass setter has stored a value.
        return stateModel;
    }

    /**
     * The fields read by the getters are protected so that implementations of these setters can
     * store into them.
     */
    public abstract void setViewModel(@Nullable InvoiceInfoFragment viewModel);
    public abstract void setStateModel(@Nullable InvoiceViewModel stateModel);

}
