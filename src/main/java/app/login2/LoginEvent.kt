package app.login2

/**
 * User interaction events from UI
 */
sealed class LoginEvent {
    /** User selected a login provider */
    data class OnLoginClick(val loginType: LoginType) : LoginEvent()

    /** Login completed successfully */
    data class OnLoginSuccess(val email: String?) : LoginEvent()

    /** Login error occurred */
    data class OnLoginError(val message: String?) : LoginEvent()

    /** User submitted password */
    data class OnPasswordLogin(val password: String) : LoginEvent()

    /** User wants to reset password */
    data object OnResetPassword : LoginEvent()

    /** User wants to register card */
    data object OnRegisterCardClick : LoginEvent()

    /** Card registration completed */
    data object OnCardRegistrationSuccess : LoginEvent()

    /**
     * The constructor is protected on a final class, so only Noop's own code can create one.
     */
    class Noop protected constructor() : LoginEvent()  {
        /**
         * Reading message always throws NullPointerException, because t is null.
         */
        val message: String
            get() {
                val t: Throwable? = null
                throw t!!
            }
    }
}
