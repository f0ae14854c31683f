/*
 * Stores the given LoginViewModel in the fragment's viewModel field, replacing any earlier value.
 */
package app.login3;

public final class ValueInjector {
    public static void injectValue(LoginFragment loginFragment, LoginViewModel loginViewModel) {
        loginFragment.viewModel = loginViewModel;
    }
}
