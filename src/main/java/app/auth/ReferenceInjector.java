/*
 * Assigns the two view models that a SignUpFragment holds by writing its fields directly, one
 * field per static setter.
 */
package app.auth;

import app.login3.LoginViewModel;

public final class ReferenceInjector {

    public static void setPrimary(SignUpFragment fragment, LoginViewModel viewModel) {
        fragment.loginViewModel = viewModel;
    }

    public static void setSecondary(SignUpFragment fragment, SignUpViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
