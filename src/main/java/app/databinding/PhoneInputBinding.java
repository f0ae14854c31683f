/*
 * Abstract binding for the contact info list item, holding its input fields, labels, checkbox,
 * phone input view and an included header binding, plus a bindable contact-info view model. Five
 * of these views can be reached under two field names each, because the constructor fills the
 * second name from the same object. Code written against either name therefore gets the same view.
 * The static inflate methods build an instance through the framework's inflateInternal for this
 * layout, and a subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;
import com.pelrilio.android.dornenex.ui.views.PhoneNumberInputView;

import checkout.ContactInfoViewModel;

public abstract class PhoneInputBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout layout;
    @NonNull
    public final TextView label;
    @NonNull
    public final app.databinding.CardTextBinding5 headerInclude;

    public final app.databinding.CardTextBinding5 subscriptionLayout;
    @NonNull
    public final FixedTextInputEditText input;

    public final FixedTextInputEditText emailInput;
    @NonNull
    public final TextView hint;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final PhoneNumberInputView phoneInput;

    public final PhoneNumberInputView phoneNumberInput;
    @NonNull
    public final TextView errorLabel;

    public final TextView phoneWarning;
    @NonNull
    public final TextView helperLabel;

    public final TextView informationText;
    /**
     * Protected so a subclass setter can store it; the Bindable mark lets change notifications
     * name this property.
     */
    @Bindable
    protected ContactInfoViewModel viewModel;

    protected PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputLayout layout
            , TextView label
            , CardTextBinding5 headerInclude
            , FixedTextInputEditText input
            , TextView hint
            , ConstraintLayout container
            , CheckBox checkBox
            , LinearLayout phoneLayout
            , TextView phoneLabel
            , PhoneNumberInputView phoneInput
            , TextView errorLabel
            , TextView helperLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.label = label;
        this.headerInclude = headerInclude;
        this.input = input;
        this.hint = hint;
        this.container = container;
        this.checkBox = checkBox;
        this.phoneLayout = phoneLayout;
        this.phoneLabel = phoneLabel;
        this.phoneInput = phoneInput;
        this.errorLabel = errorLabel;
        this.helperLabel = helperLabel;
        // Each alias reads a field assigned above, so these lines must stay after those
        // assignments; the pairs are phoneNumberInput/phoneInput,
        // subscriptionLayout/headerInclude, emailInput/input, phoneWarning/errorLabel and
        // informationText/helperLabel.
        this.phoneNumberInput = this.phoneInput;
        this.subscriptionLayout = this.headerInclude;
        this.emailInput = this.input;
        this.phoneWarning = this.errorLabel;
        this.informationText = this.helperLabel;
    }

    @NonNull
    public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_contact_info and returns its binding as this type; root and
        // attachToRoot have their usual LayoutInflater meaning.
        return ViewDataBinding.<PhoneInputBinding>inflateInternal(inflater
                , R.layout.list_item_contact_info
                , root
                , attachToRoot
                , component
        );
    }


    public abstract void setViewModel(@Nullable ContactInfoViewModel viewModel);

    @Nullable
    public ContactInfoViewModel getViewModel() {
        return viewModel;
    }
}
