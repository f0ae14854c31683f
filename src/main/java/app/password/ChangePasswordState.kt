package app.password

import app.auth.Inspector
import app.auth.PasswordRule

/** What the change-password form shows: the three inputs, their errors and visibility, the rules and the submit state. */
data class ChangePasswordState(
    val currentPassword: String = "",
    val newPassword: String = "",
    val confirmPassword: String = "",
    val currentPasswordError: String? = null,
    val newPasswordError: String? = null,
    val confirmPasswordError: String? = null,
    val showCurrentPassword: Boolean = false,
    val showNewPassword: Boolean = false,
    val showConfirmPassword: Boolean = false,
    val showPasswordRules: Boolean = false,
    val passwordValidation: PasswordValidation = PasswordValidation(),
    val isSubmitEnabled: Boolean = false
)

/** The new password against the sign-up rules (PasswordRule, checked by Inspector); valid when all pass. */
data class PasswordValidation(
    val hasMinLength: Boolean = false,
    val hasSpecialChar: Boolean = false,
    val hasUpperCase: Boolean = false,
    val hasLowerCase: Boolean = false,
    val hasDigit: Boolean = false
) {
    val isValid: Boolean
        get() = hasMinLength && hasSpecialChar && hasUpperCase && hasLowerCase && hasDigit

    fun validate(password: String) = PasswordValidation(
        Inspector.hasMinLength(password), Inspector.hasSpecialChar(password), Inspector.hasUpperCase(password),
        Inspector.hasLowerCase(password), Inspector.hasDigit(password)
    )

    /** Each rule with whether it holds, in the sign-up screen's order. */
    fun rules(): List<Pair<PasswordRule, Boolean>> = listOf(
        PasswordRule.LengthRule to hasMinLength, PasswordRule.SpecialCharRule to hasSpecialChar,
        PasswordRule.UpperCaseRule to hasUpperCase, PasswordRule.LowerCaseRule to hasLowerCase,
        PasswordRule.NumericRule to hasDigit
    )
}
