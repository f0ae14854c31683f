/*
 * Abstract data binding for a form with email and password inputs in TextInputLayouts, an error
 * text, a clear icon and a submit button, exposed as public fields. It declares no variables; both
 * inflate overloads reach ViewDataBinding.inflateInternal with the same layout resource, and the
 * shorter one supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding3 extends ViewDataBinding {

    public final ImageView clearIcon;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextView errorText;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final Button submitButton;

    /**
     * Argument order differs from the field order above: submitButton comes first and errorText
     * last.
     */
    protected LoginFormBinding3(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, ImageView clearIcon, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.clearIcon = clearIcon;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.errorText = errorText;
    }

    @NonNull
    public static LoginFormBinding3 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which DataBindingUtil returns as null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFormBinding3 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic result is assigned as LoginFormBinding3, so the binding class created for
        // this layout must extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_price_filter, root, attachToRoot, component);
    }
}
