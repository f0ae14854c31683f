/*
 * Gives the gift card screen typed access to its views and keeps the bound GiftCardViewModel,
 * ContactInfoViewModel and GiftCardFragment for binding expressions. Most view references arrive
 * through the protected constructor from a subclass that has mapped the inflated layout. Eight
 * more are looked up by id on the root while the object is built. Subclasses implement
 * setViewModel and setFragment, and the getters return whatever the @Bindable fields currently
 * hold. The inflate methods create the binding from fragment_gift_card through the data binding
 * runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.giftcard.viewmodel.GiftCardViewModel;
import checkout.ContactInfoViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.giftcard.GiftCardFragment;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class GiftCardBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final EnBtn submitButton;

    @NonNull
    public final AppCompatCheckBox termsCheckBox;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout surnameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final FixedTextInputEditText nameInput;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final FixedTextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout birthLayout;

    @NonNull
    public final FixedTextInputEditText birthInput;

    @NonNull
    public final TextInputLayout passportLayout;

    @NonNull
    public final FixedTextInputEditText passportInput;

    @NonNull
    public final TextInputLayout countryLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final CoordinatorLayout rootCoordinator;

    @NonNull
    public final NestedScrollView scrollViewGift;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final FixedTextInputEditText firstInput;

    @NonNull
    public final FixedTextInputEditText secondInput;

    @NonNull
    public final FixedTextInputEditText thirdInput;

    @NonNull
    public final FixedTextInputEditText fourthInput;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    public final androidx.appcompat.widget.AppCompatCheckBox chDiscountAggrement;

    public final com.google.android.material.textfield.TextInputLayout edtSenderNameInputLayout;

    public final com.google.android.material.textfield.TextInputLayout edtSenderLastNameInputLayout;

    public final com.google.android.material.textfield.TextInputLayout edtSenderMailInputLayout;

    public final com.google.android.material.textfield.TextInputLayout edtReceiverMailInputLayout;

    public final android.widget.EditText txtGiftCardCustomAmount;

    public final android.widget.TextView txtSendTimeNow;

    public final android.widget.TextView txtWriteMessageTitle;

    /**
     * Stays null until a value is stored; getViewModel returns the field directly.
     */
    @Bindable
    protected GiftCardViewModel mViewModel;

    @Bindable
    protected ContactInfoViewModel bookingModel;

    @Bindable
    protected GiftCardFragment mFragment;

    /**
     * Many parameters share a type. A subclass that passes two TextInputLayout or two
     * FixedTextInputEditText arguments in swapped order still compiles but wires each field to the
     * other view, so the argument order must match the assignments below.
     */
    protected GiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, EnBtn submitButton, AppCompatCheckBox termsCheckBox,
            TextInputLayout nameLayout, TextInputLayout surnameLayout, TextInputLayout emailLayout,
            FixedTextInputEditText nameInput, TextInputLayout phoneLayout,
            FixedTextInputEditText phoneInput, TextInputLayout birthLayout,
            FixedTextInputEditText birthInput, TextInputLayout passportLayout,
            FixedTextInputEditText passportInput, TextInputLayout countryLayout, View divider,
            LinearLayout leftContainer, LinearLayout rightContainer, LinearLayout bottomContainer,
            CoordinatorLayout coordinator, NestedScrollView scrollView, AppCompatSpinner spinner,
            TextView headerText, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar,
            FixedTextInputEditText firstInput, FixedTextInputEditText secondInput,
            FixedTextInputEditText thirdInput, FixedTextInputEditText fourthInput,
            TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
            TextView fifthLabel, TextView sixthLabel) {
        // The lookups below need the root view, which the superclass stores first. Each search
        // covers the whole tree under _root, not only its direct children.
        super(_bindingComponent, _root, _localFieldCount);
        this.chDiscountAggrement = _root.findViewById(com.pelrilio.android.dornenex.R.id.ch_discount_aggrement);
        this.edtSenderNameInputLayout = _root.findViewById(com.pelrilio.android.dornenex.R.id.edt_sender_name_input_layout);
        this.edtSenderLastNameInputLayout = _root.findViewById(com.pelrilio.android.dornenex.R.id.edt_sender_last_name_input_layout);
        this.edtSenderMailInputLayout = _root.findViewById(com.pelrilio.android.dornenex.R.id.edt_sender_mail_input_layout);
        this.edtReceiverMailInputLayout = _root.findViewById(com.pelrilio.android.dornenex.R.id.edt_receiver_mail_input_layout);
        this.txtGiftCardCustomAmount = _root.findViewById(com.pelrilio.android.dornenex.R.id.txt_gift_card_custom_amount);
        this.txtSendTimeNow = _root.findViewById(com.pelrilio.android.dornenex.R.id.txt_send_time_now);
        this.txtWriteMessageTitle = _root.findViewById(com.pelrilio.android.dornenex.R.id.txt_write_message_title);
        // All these fields are final and each is assigned exactly once, so the order of the
        // assignments here does not matter.
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.nameLayout = nameLayout;
        this.surnameLayout = surnameLayout;
        this.emailLayout = emailLayout;
        this.nameInput = nameInput;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.birthLayout = birthLayout;
        this.birthInput = birthInput;
        this.passportLayout = passportLayout;
        this.passportInput = passportInput;
        this.countryLayout = countryLayout;
        this.divider = divider;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.bottomContainer = bottomContainer;
        // Three parameters are stored under different names: coordinator becomes rootCoordinator,
        // scrollView becomes scrollViewGift and collapsingToolbar becomes toolbarLayout.
        this.rootCoordinator = coordinator;
        this.scrollViewGift = scrollView;
        this.spinner = spinner;
        this.headerText = headerText;
        this.toolbar = toolbar;
        this.toolbarLayout = collapsingToolbar;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    public abstract void setViewModel(@Nullable GiftCardViewModel viewModel);

    public abstract void setFragment(@Nullable GiftCardFragment fragment);

    @NonNull
    public static GiftCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This form always uses the globally set default component; pass a component explicitly
        // through the four-argument form to use another one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if fragment_gift_card is bound to a GiftCardBinding subclass. Any
        // other binding class throws ClassCastException.
        return (GiftCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_card, root, attachToRoot, component);
    }

    @androidx.annotation.Nullable
    public GiftCardViewModel getViewModel() {
        // Returns null when no view model has been stored yet.
        return mViewModel;
    }

    @androidx.annotation.Nullable
    public GiftCardFragment getFragment() {
        // Returns the field as is, so the result reflects the last fragment stored, or null.
        return mFragment;
    }
}
