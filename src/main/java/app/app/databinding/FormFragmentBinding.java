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

/**
 * Base for the invoice form layout. It holds the form's views and the two model variables, which
 * subclasses set through the abstract setters.
 */
public abstract class FormFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextInputLayout tilAddress;
    @NonNull
    public final TextInputLayout tilBirthDate;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextInputLayout tilFirstName;
    @NonNull
    public final TextInputLayout tilIdentity;
    @NonNull
    public final TextInputLayout tilLastName;
    @NonNull
    public final TextInputLayout tilPassport;
    @NonNull
    public final TextInputLayout tilPhone;
    @NonNull
    public final TextInputEditText inputPromoCode;
    @NonNull
    public final FixedTextInputEditText inputCardNumber;
    @NonNull
    public final FixedTextInputEditText inputCardHolder;
    @NonNull
    public final EnBtn submitButton;
    @NonNull
    public final FixedTextInputEditText inputCvv;
    @NonNull
    public final FixedTextInputEditText inputExpiry;
    @NonNull
    public final IconicsButton helpButton;
    @NonNull
    public final FixedTextInputEditText inputAddressLine;
    @NonNull
    public final FixedTextInputEditText inputCity;
    @NonNull
    public final FixedTextInputEditText inputPostalCode;
    @NonNull
    public final TextView footerText;
    /**
     * These are set only through the abstract setters below, and either may be null.
     */
    protected invoice.InvoiceFragment mPrimaryModel;
    protected invoice.InvoiceViewModel mSecondaryModel;

    /**
     * The subclass passes in every view. The count tells the base how many observable fields the
     * subclass watches.
     */
    protected FormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayout tilAddress
        , TextInputLayout tilBirthDate
        , TextInputLayout tilEmail
        , TextInputLayout tilFirstName
        , TextInputLayout tilIdentity
        , TextInputLayout tilLastName
        , TextInputLayout tilPassport
        , TextInputLayout tilPhone
        , TextInputEditText inputPromoCode
        , FixedTextInputEditText inputCardNumber
        , FixedTextInputEditText inputCardHolder
        , EnBtn submitButton
        , FixedTextInputEditText inputCvv
        , FixedTextInputEditText inputExpiry
        , IconicsButton helpButton
        , FixedTextInputEditText inputAddressLine
        , FixedTextInputEditText inputCity
        , FixedTextInputEditText inputPostalCode
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tilAddress = tilAddress;
        this.tilBirthDate = tilBirthDate;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilIdentity = tilIdentity;
        this.tilLastName = tilLastName;
        this.tilPassport = tilPassport;
        this.tilPhone = tilPhone;
        this.inputPromoCode = inputPromoCode;
        this.inputCardNumber = inputCardNumber;
        this.inputCardHolder = inputCardHolder;
        this.submitButton = submitButton;
        this.inputCvv = inputCvv;
        this.inputExpiry = inputExpiry;
        this.helpButton = helpButton;
        this.inputAddressLine = inputAddressLine;
        this.inputCity = inputCity;
        this.inputPostalCode = inputPostalCode;
        this.footerText = footerText;
    }
    public abstract void setPrimaryModel(@Nullable invoice.InvoiceFragment primaryModel);
    public abstract void setSecondaryModel(@Nullable invoice.InvoiceViewModel secondaryModel);
    @NonNull
    public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class is returned, so it has to be the layout this
        // class is built for.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558720, root, attachToRoot, component);
    }
}
