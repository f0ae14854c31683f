package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelrilio.android.dornenex.R;

/**
 * The account screen's signed-out block (included layout) with the login and register buttons.
 * Written by hand in place of the generated binding; bind looks the views up by id.
 */
public final class FooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View accountHeaderNonLoginRootLayout;
    public final View loginButton;
    public final View registerButton;

    private FooterBinding(@NonNull View rootView, View loginButton, View registerButton) {
        this.rootView = rootView;
        this.accountHeaderNonLoginRootLayout = rootView;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        return new FooterBinding(rootView, rootView.findViewById(R.id.login_button), rootView.findViewById(R.id.register_button));
    }
}
