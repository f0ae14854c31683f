/*
 * Decides whether a view holds sensitive input by running a TextView through a chain of input-type
 * and text-content checks, stopping at the first that matches. Each check is wrapped in the same
 * CrashShieldHandler guard: if the object is flagged, or the check throws, the check returns
 * false. A failing or skipped check therefore counts as not sensitive rather than raising an
 * error.
 */
package app.validation

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.appevents.codeless.internal.ViewHierarchy

object TextFieldValidator {

    @JvmStatic
    fun isSensitiveInput(view: View): Boolean {
		// When CrashShieldHandler.isObjectCrashing returns true for this class, no check runs and the view counts as not
		// sensitive.
		if (CrashShieldHandler.isObjectCrashing(TextFieldValidator::class.java)) return false
        try {
            // A view that is not a TextView returns false without running any check; otherwise the
            // checks run left to right and stop at the first true.
            return view is TextView && 
                   (isPasswordInput(view) || 
                    isCreditCardNumber(view) || 
                    isNumberPasswordInput(view) || 
                    isWebPasswordInput(view) || 
                    isPhoneInput(view) || 
                    isEmailInput(view))
        } catch (e: Throwable) {
			// Any throwable goes to CrashShieldHandler.handleThrowable and yields false, so this method never throws to its
			// caller.
			CrashShieldHandler.handleThrowable(e, TextFieldValidator::class.java)
			return false
		}
    }

    private fun isPasswordInput(view: TextView): Boolean {
		// Guard repeated in every private check: a flagged object gives false before any work is
		// done.
		if (CrashShieldHandler.isObjectCrashing(this)) return false
        try {
            // inputType must equal the variation constant exactly; a PasswordTransformationMethod
            // makes the result true whatever the inputType.
            return view.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                    view.transformationMethod is PasswordTransformationMethod
        } catch (e: Throwable) {
			CrashShieldHandler.handleThrowable(e, this)
			return false
		}
    }

    private fun isCreditCardNumber(view: TextView): Boolean {
		if (CrashShieldHandler.isObjectCrashing(this)) return false
        try {
            // Whitespace is removed first, so grouped input such as "1234 5678 ..." counts digits
            // only.
            val text = ViewHierarchy.getTextOfView(view).replace(Regex("\\s"), "")
            val length = text.length
            // Luhn checksum over 12 to 19 digits
            if (length in 12..19) {
                var sum = 0
                var alternate = false
                // Walks from the rightmost digit, doubling every second one; a doubled value above
                // 9 is folded, for example 8 doubled is 16, and 16 % 10 + 1 gives 7. Any non-digit
                // ends the check with false.
                for (i in length - 1 downTo 0) {
                    if (!text[i].isDigit()) return false
                    var n = text[i].digitToInt()
                    if (alternate) {
                        n *= 2
                        if (n > 9) n = n % 10 + 1
                    }
                    sum += n
                    alternate = !alternate
                }
                // Valid when the total is divisible by 10; twelve zeros give a sum of 0 and return
                // true.
                return sum % 10 == 0
            }
            // Text shorter than 12 or longer than 19 characters after stripping, including empty
            // text, is not treated as a card number.
            return false
        } catch (e: Throwable) {
			CrashShieldHandler.handleThrowable(e, this)
			return false
		}
    }

    private fun isNumberPasswordInput(view: TextView): Boolean {
		if (CrashShieldHandler.isObjectCrashing(this)) return false
        try {
            return view.inputType == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        } catch (e: Throwable) {
			CrashShieldHandler.handleThrowable(e, this)
			return false
		}
    }

    private fun isWebPasswordInput(view: TextView): Boolean {
		if (CrashShieldHandler.isObjectCrashing(this)) return false
        try {
            return view.inputType == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        } catch (e: Throwable) {
			CrashShieldHandler.handleThrowable(e, this)
			return false
		}
    }

    private fun isPhoneInput(view: TextView): Boolean {
		if (CrashShieldHandler.isObjectCrashing(this)) return false
        try {
            // Only an exact match with the phone class counts; a phone class combined with other
            // flags does not match.
            return view.inputType == InputType.TYPE_CLASS_PHONE
        } catch (e: Throwable) {
			CrashShieldHandler.handleThrowable(e, this)
			return false
		}
    }

    private fun isEmailInput(view: TextView): Boolean {
		if (CrashShieldHandler.isObjectCrashing(this)) return false
        try {
            if (view.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) return true
            val text = ViewHierarchy.getTextOfView(view)
            // Without the email input type, the view's current text must match
            // Patterns.EMAIL_ADDRESS as a whole; null or empty text gives false.
            return !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
        } catch (e: Throwable) {
			CrashShieldHandler.handleThrowable(e, this)
			return false
		}
    }
}
