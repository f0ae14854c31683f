package app.login2

/**
 * Login method types supported by the app
 */
enum class LoginType {
    /**
     * Carried by OnLoginClick to say which provider the user picked.
     */
    EMAIL,
    FACEBOOK,
    GOOGLE
}
