package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

/**
 * Declares the views of layout_email_password (email/password fields and the login buttons).
 * InputFormBinding3 does the binding work. Written by hand in place of the data-binding compiler's base class;
 * parameters follow the view ids' order, as InputFormBinding3 passes them.
 */
public abstract class LoginFormBinding4 extends ViewDataBinding {

    public final TextInputLayout mailLayout;
    public final FixedTextInputEditText mailEditText;
    public final ImageView showPasswordButton;
    public final FixedTextInputEditText passwordEditText;
    public final TextInputLayout passwordLayout;
    public final MaterialButton loginButton;
    public final TextView forgotPasswordButton;
    public final TextView txtNotNow;

    protected LoginFormBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout mailLayout, FixedTextInputEditText mailEditText, ImageView showPasswordButton, FixedTextInputEditText passwordEditText, TextInputLayout passwordLayout, MaterialButton loginButton, TextView forgotPasswordButton, TextView txtNotNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mailLayout = mailLayout;
        this.mailEditText = mailEditText;
        this.showPasswordButton = showPasswordButton;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
        this.loginButton = loginButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.txtNotNow = txtNotNow;
    }
}
