/*
 * Holds the sign-up form's nine views as public final fields. The constructor assigns them once
 * from the views a subclass passes in parameter order, and after construction each field keeps the
 * view it was given.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

/**
 * The views of layout_email_password_signup (the sign-up form); subclasses supply them.
 */
public abstract class FormViewDataBinding extends ViewDataBinding {

    /**
     * The fields are public and final, so callers read the views here directly. A field is null if
     * the subclass passes null, since this constructor does not reject it.
     */
    public final CheckBox rememberMeCheck;
    public final FixedTextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final FixedTextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ImageView showPasswordButton;
    public final LinearLayout validationLayout;
    public final IconicsButton signUpButton;
    public final TextView discountText;

    /**
     * Two input views and two layouts share types. Swapped arguments in a subclass call would
     * compile and bind the wrong fields.
     */
    protected FormViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox rememberMeCheck, FixedTextInputEditText emailInput, TextInputLayout emailLayout, FixedTextInputEditText passwordInput, TextInputLayout passwordLayout, ImageView showPasswordButton, LinearLayout validationLayout, IconicsButton signUpButton, TextView discountText) {
        // The local field count tells the data-binding runtime how many observable fields the
        // subclass tracks; the views are assigned after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rememberMeCheck = rememberMeCheck;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.showPasswordButton = showPasswordButton;
        this.validationLayout = validationLayout;
        this.signUpButton = signUpButton;
        this.discountText = discountText;
    }
}
