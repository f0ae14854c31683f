/*
 * Abstract binding base for the corporate invoice form layout. It holds the form's input layouts,
 * edit texts, delete and help buttons and footer text as final fields. It also holds two model
 * variables, the invoice fragment and the invoice view model, whose setters a concrete subclass
 * must implement. The static inflate methods inflate the fragment_corporate_invoice layout and
 * return the result typed as this class, so callers never name the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class FormFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextInputLayout edtFirmNameInputLayout;
    @NonNull
    public final TextInputLayout edtTaxNoInputLayout;
    @NonNull
    public final TextInputLayout edtCountryInputLayout;
    @NonNull
    public final TextInputLayout edtCityInputLayout;
    @NonNull
    public final TextInputLayout edtPostCodeInputLayout;
    @NonNull
    public final TextInputLayout edtInvoiceAddressInputLayout;
    @NonNull
    public final TextInputLayout edtTaxOfficeInputLayout;
    @NonNull
    public final TextInputLayout edtTownInputLayout;
    @NonNull
    public final TextInputEditText edtInvoiceAddress;
    @NonNull
    public final FixedTextInputEditText inputCardNumber;
    @NonNull
    public final FixedTextInputEditText inputCardHolder;
    @NonNull
    public final EnBtn invoiceInfoDeleteButton;
    @NonNull
    public final FixedTextInputEditText edtFirmName;
    @NonNull
    public final FixedTextInputEditText edtPostCode;
    @NonNull
    public final IconicsButton helpButton;
    @NonNull
    public final FixedTextInputEditText edtTaxOffice;
    @NonNull
    public final FixedTextInputEditText edtTaxNo;
    @NonNull
    public final FixedTextInputEditText inputPostalCode;
    @NonNull
    public final TextView footerText;
    /**
     * Both model fields are protected so that the concrete binding can read them in its binding
     * code; they stay null until the setters run.
     */
    protected invoice.InvoiceFragment mPrimaryModel;
    protected invoice.InvoiceViewModel mSecondaryModel;

    /**
     * The concrete subclass must pass the views in exactly this order. Swapping two parameters of
     * the same type would still compile but would wire the wrong view to the field.
     */
    protected FormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayout edtFirmNameInputLayout
        , TextInputLayout edtTaxNoInputLayout
        , TextInputLayout edtCountryInputLayout
        , TextInputLayout edtCityInputLayout
        , TextInputLayout edtPostCodeInputLayout
        , TextInputLayout edtInvoiceAddressInputLayout
        , TextInputLayout edtTaxOfficeInputLayout
        , TextInputLayout edtTownInputLayout
        , TextInputEditText edtInvoiceAddress
        , FixedTextInputEditText inputCardNumber
        , FixedTextInputEditText inputCardHolder
        , EnBtn invoiceInfoDeleteButton
        , FixedTextInputEditText edtFirmName
        , FixedTextInputEditText edtPostCode
        , IconicsButton helpButton
        , FixedTextInputEditText edtTaxOffice
        , FixedTextInputEditText edtTaxNo
        , FixedTextInputEditText inputPostalCode
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtFirmNameInputLayout = edtFirmNameInputLayout;
        this.edtTaxNoInputLayout = edtTaxNoInputLayout;
        this.edtCountryInputLayout = edtCountryInputLayout;
        this.edtCityInputLayout = edtCityInputLayout;
        this.edtPostCodeInputLayout = edtPostCodeInputLayout;
        this.edtInvoiceAddressInputLayout = edtInvoiceAddressInputLayout;
        this.edtTaxOfficeInputLayout = edtTaxOfficeInputLayout;
        this.edtTownInputLayout = edtTownInputLayout;
        this.edtInvoiceAddress = edtInvoiceAddress;
        this.inputCardNumber = inputCardNumber;
        this.inputCardHolder = inputCardHolder;
        this.invoiceInfoDeleteButton = invoiceInfoDeleteButton;
        this.edtFirmName = edtFirmName;
        this.edtPostCode = edtPostCode;
        this.helpButton = helpButton;
        this.edtTaxOffice = edtTaxOffice;
        this.edtTaxNo = edtTaxNo;
        this.inputPostalCode = inputPostalCode;
        this.footerText = footerText;
    }
    /**
     * These setters are abstract, so code that holds only this base type can set both models
     * without knowing the concrete binding class.
     */
    public abstract void setPrimaryModel(@Nullable invoice.InvoiceFragment primaryModel);
    public abstract void setSecondaryModel(@Nullable invoice.InvoiceViewModel secondaryModel);
    @NonNull
    public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has
        // been set, and then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding created for it; the return type is inferred as this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_corporate_invoice, root, attachToRoot, component);
    }
}
