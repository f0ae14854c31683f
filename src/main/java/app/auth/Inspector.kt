/*
 * Each check scans the password until one character matches. The length rule is delegated to
 * InputValidator.
 */
package app.auth

import com.dornenex.common.util.InputValidator

/** The checks behind the sign-up password rules (PasswordRule), one per rule. */
object Inspector {
    fun hasMinLength(password: String): Boolean = InputValidator.isLongEnough(password)
    /**
     * Any character that is neither a letter, a digit nor whitespace counts: "a_b" passes, while
     * "a b" does not.
     */
    fun hasSpecialChar(password: String): Boolean = password.any { !it.isLetterOrDigit() && !it.isWhitespace() }
    fun hasDigit(password: String): Boolean = password.any { it.isDigit() }
    fun hasLowerCase(password: String): Boolean = password.any { it.isLowerCase() }
    fun hasUpperCase(password: String): Boolean = password.any { it.isUpperCase() }
}
