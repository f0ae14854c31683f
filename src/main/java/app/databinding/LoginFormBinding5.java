/*
 * Abstract holder for a login form's views: username and password fields with their
 * TextInputLayouts, a submit EnBtn and the LinearLayout around them. The constructor only stores
 * each view. The static inflate methods create the binding by inflating R.layout.fragment_pnr
 * through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class LoginFormBinding5 extends ViewDataBinding {

    public final TextInputLayout usernameLayout;
    public final TextInputLayout passwordLayout;
    public final LinearLayout formContainer;
    public final EnBtn submitButton;
    public final com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText passwordEdit;
    public final com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText usernameEdit;

    /**
     * The parameters come in a different order from the field declarations (username edit,
     * username layout, password edit, password layout, button, container), so callers must pass
     * them in this order.
     */
    protected LoginFormBinding5(Object _bindingComponent, View _root, int _localFieldCount, com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText usernameEdit, TextInputLayout usernameLayout, com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText passwordEdit, TextInputLayout passwordLayout, EnBtn submitButton, LinearLayout formContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameEdit = usernameEdit;
        this.usernameLayout = usernameLayout;
        this.passwordEdit = passwordEdit;
        this.passwordLayout = passwordLayout;
        this.submitButton = submitButton;
        this.formContainer = formContainer;
    }

    @NonNull
    public static LoginFormBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default binding component so callers need not pass one to the
        // deprecated overload.
        return inflateWithBindingComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginFormBinding5 inflateWithBindingComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LoginFormBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pnr, root, attachToRoot, bindingComponent);
    }

}
