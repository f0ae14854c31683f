/*
 * View-binding class, with no data binding, for a bottom-sheet form with name and phone inputs.
 * inflate creates the view tree, and bind looks up each required child by id, throwing if one is
 * absent, before building the instance. The constructor also fetches four optional views by id
 * from the root and fills three alias fields, so callers can reach the same view under two names.
 * getRoot returns the ConstraintLayout the form was bound to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;
import com.pelrilio.android.dornenex.ui.views.PhoneNumberInputView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneInputFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeIcon;

    /**
     * Alias of closeIcon, assigned at the end of the constructor.
     */
    public final ImageView closeButton;
    @NonNull
    public final EnBtn continueButton;

    /**
     * Alias of continueButton.
     */
    public final EnBtn submitButton;
    @NonNull
    public final FixedTextInputEditText nameInput;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final FixedTextInputEditText phoneInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PhoneNumberInputView phoneNumberInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextView errorText;

    /**
     * Alias of errorText.
     */
    public final TextView phoneErrorView;
    @NonNull
    public final TextView hintText;

    /**
     * This field and the three below it come from findViewById with no null check, so each is null
     * when the layout has no view with its id.
     */
    public final com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText emailEditText;

    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    public final android.widget.TextView extraButton;

    public final android.widget.ImageView helpButton;

    private PhoneInputFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon, @NonNull EnBtn continueButton, @NonNull FixedTextInputEditText nameInput, @NonNull TextInputLayout nameLayout, @NonNull FixedTextInputEditText phoneInput, @NonNull TextView titleText, @NonNull PhoneNumberInputView phoneNumberInput, @NonNull TextInputLayout phoneLayout, @NonNull TextView errorText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.emailEditText = rootView.findViewById(com.pelrilio.android.dornenex.R.id.email_edit_text);
        this.emailLayout = rootView.findViewById(com.pelrilio.android.dornenex.R.id.email_layout);
        this.extraButton = rootView.findViewById(com.pelrilio.android.dornenex.R.id.extra_button);
        this.helpButton = rootView.findViewById(com.pelrilio.android.dornenex.R.id.help_button);
        this.closeIcon = closeIcon;
        this.continueButton = continueButton;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.phoneInput = phoneInput;
        this.titleText = titleText;
        this.phoneNumberInput = phoneNumberInput;
        this.phoneLayout = phoneLayout;
        this.errorText = errorText;
        this.hintText = hintText;
        // The aliases are set last so they copy the views already assigned, not null.
        this.closeButton = this.closeIcon;
        this.submitButton = this.continueButton;
        this.phoneErrorView = this.errorText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params, then adds
        // the root explicitly. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.aa_forward_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneInputFormBinding bind(@NonNull View rootView) {
        // id is written before each lookup, so when a lookup fails and the labelled block is left
        // by break, id still names the missing view.
        int id;
        missingId: {
            id = R.id.close_icon;
            // Lookups run in declaration order, and the first missing view ends the search. For
            // example, with close_icon present and continue_button absent, id is
            // R.id.continue_button when the block exits.
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.continue_button;
            EnBtn continueButton = (EnBtn) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.name_input;
            FixedTextInputEditText nameInput = (FixedTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.name_layout;
            TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.phone_input;
            FixedTextInputEditText phoneInput = (FixedTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.phone_number_input;
            PhoneNumberInputView phoneNumberInput = (PhoneNumberInputView) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInput == null) {
                break missingId;
            }

            id = R.id.phone_layout;
            TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // Reached only when all ten required views were found. Casting rootView to
            // ConstraintLayout throws ClassCastException for any other root type.
            return new PhoneInputFormBinding((ConstraintLayout) rootView, closeIcon, continueButton,
                    nameInput, nameLayout, phoneInput, titleText, phoneNumberInput, phoneLayout,
                    errorText, hintText);
        }
        // getResourceName turns the numeric id into its resource name for the message, and throws
        // Resources.NotFoundException if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
