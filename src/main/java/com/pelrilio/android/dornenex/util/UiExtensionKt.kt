/*
 * Extension helpers for views, edit texts, strings and menu items: visibility and animation,
 * keyboard display, data binding, bitmap capture, phone formatting and text filtering.
 * sanitizeText, addInputFilter and hasInvalidChars share a two-stage regex check. A first pattern
 * looks for characters outside ASCII and the Turkish alphabet, and only when none are found does a
 * second pattern restrict the text to letters, digits or extra characters. The EditText helpers
 * rewrite the field inside afterTextChanged, where setText runs the same watcher again. No
 * top-level state is shared; keepSuffix keeps its state in captured locals.
 */
package com.pelrilio.android.dornenex.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelrilio.android.dornenex.R
import com.amulyakhare.textdrawable.TextDrawable
import java.util.Locale
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

fun View.showKeyboard() {
    requestFocus()
    // Posting defers showSoftInput until the view's queued work has run after the focus request.
    post { showKeyboardNow(this) }
}

private fun showKeyboardNow(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun View.setHeightDp(height: Int) {
    // The converted pixel value is truncated toward zero by toInt().
    layoutParams.height = TextSpanUtils.dpToPx(height.toFloat(), context).toInt()
}

fun View.show2() = run {
    visibility = View.VISIBLE
}

fun View.visible2() = show2()

fun View.invisible2() = setInvisible()

fun View.pulse() {
    // Scales to 1.05 for 200 ms with three reversing repeats, so the view runs four passes (800
    // ms) and ends at its starting scale.
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat("scaleX", 1.05f),
        PropertyValuesHolder.ofFloat("scaleY", 1.05f)
    ).apply {
        duration = 200
        repeatCount = 3
        repeatMode = ObjectAnimator.REVERSE
    }.start()
}

fun View.fadeIn(delay: Long = 300, duration: Long = 300) {
    visibility = View.VISIBLE
    // Alpha is reset to 0 first because fadeOut leaves the view at alpha 0.
    alpha = 0f
    animate().alpha(1f).setStartDelay(delay).setDuration(duration)
}

fun String.buildRoundImage(radius: Int): TextDrawable {
    // round() is applied after the optional roundRect(radius), so it runs whatever the radius is.
    val builder = TextDrawable.builder().beginConfig().endConfig()
    if (radius > 0) {
        builder.roundRect(radius)
    }
    val roundedDrawable = builder.round()
    return roundedDrawable.build(this, android.R.color.transparent)
}

// Maps Turkish-specific letters to their closest ASCII counterparts
private fun replaceTurkishChars(value: String): String {
    val turkishChars = mapOf('ç' to 'c', 'ğ' to 'g', 'ı' to 'i', 'ö' to 'o', 'ş' to 's', 'ü' to 'u', 'Ç' to 'C', 'Ğ' to 'G', 'İ' to 'I', 'Ö' to 'O', 'Ş' to 'S', 'Ü' to 'U')
    val sb = StringBuilder()
    // Each character is looked up on its own and unmapped characters pass through, so "Şişli"
    // becomes "Sisli".
    for (char in value) {
        sb.append(turkishChars[char] ?: char)
    }
    return sb.toString()
}

/**
 * Returns the text with disallowed characters removed, using the same two-stage check as
 * hasInvalidChars. Empty or all-space input is returned unchanged.
 */
fun String.sanitizeText(
    digitsOnly: Boolean = false,
    lettersOnly: Boolean = false,
    additionalAcceptedCharacters: String = "",
    onError: () -> Unit = {}
): String {
    try {
        // Matches runs of characters that are neither ASCII nor Turkish letters. For example,
        // "ab€c" loses the € and returns "abc" without reaching the second pattern.
        val turkishException = "[^\\u0000-\\u007FA-Za-zıiIİoöÖğĞçÇşŞüÜ ]+"

        // Spaces are dropped only for the emptiness and match tests; replacement works on the
        // original text, so its spaces survive.
        val textToValidate = this.replace(" ","")
        val turkishTextValidator = Regex(turkishException)
        if (textToValidate.isNotEmpty()) {
            if (turkishTextValidator.containsMatchIn(textToValidate)){
                val filteredText = turkishTextValidator.replace(this, "")
                // onError fires when the space-free length differs from the filtered length.
                if (textToValidate.length != filteredText.length) {
                    onError.invoke()
                }
                return filteredText
            }

            // additionalAcceptedCharacters goes straight into the character class, so regex
            // metacharacters in it act as such. With no extras, "a#b_1" becomes "ab_1".
            var allAcceptedValidator = Regex("[^A-Za-zıiIİoöÖğĞçÇşŞüÜ _0-9$additionalAcceptedCharacters]")
            // digitsOnly wins over lettersOnly when both are set, so "12a3" becomes "123".
            if (digitsOnly) allAcceptedValidator = Regex("[^0-9]+")
            else if (lettersOnly) allAcceptedValidator = Regex("[^A-Za-zıiIİoöÖğĞçÇşŞüÜ ]")


            if (textToValidate.isNotEmpty()) {
                if (allAcceptedValidator.containsMatchIn(textToValidate)) {
                    return allAcceptedValidator.replace(this, "")
                }
            }

        }
        return this
    }catch (e:Exception){
        // Any exception, such as a pattern broken by additionalAcceptedCharacters, returns the
        // input unchanged.
        return this
    }
}

/**
 * Live version of sanitizeText. Each edit is filtered in afterTextChanged and the cursor is moved
 * to the end.
 */
fun EditText.addInputFilter(digitsOnly: Boolean = false,
                            lettersOnly: Boolean = false,
                            additionalAcceptedCharacters: String = "") {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            try {
                val turkishException = "[^\\u0000-\\u007FA-Za-zıiIİoöÖğĞçÇşŞüÜ ]+"

                val textToValidate = s.toString().replace(" ","")
                val turkishTextValidator = Regex(turkishException)
                if (textToValidate.isNotEmpty()) {
                    if (turkishTextValidator.containsMatchIn(textToValidate)){
                        val filteredText = turkishTextValidator.replace(s.toString(), "")
                        // setText runs this watcher again on the filtered text; that pass finds
                        // nothing to remove, so it does not recurse further.
                        setText(filteredText)
                        setSelection(filteredText.length)
                        if (textToValidate.length != filteredText.length) {
                            // The toast replaces sanitizeText's onError callback under the same
                            // length test.
                            Toast.makeText(context,ResourceUtils.getString(R.string.add_a_valid_name), Toast.LENGTH_SHORT).show()
                            return
                        }
                    } else {
                        var allAcceptedValidator = Regex("[^A-Za-zıiIİoöÖğĞçÇşŞüÜ _0-9$additionalAcceptedCharacters]")
                        if (digitsOnly) allAcceptedValidator = Regex("[^0-9]+")
                        else if (lettersOnly) allAcceptedValidator = Regex("[^A-Za-zıiIİoöÖğĞçÇşŞüÜ ]")

                        if (textToValidate.isNotEmpty()) {
                            if (allAcceptedValidator.containsMatchIn(textToValidate)) {
                                val filteredText = allAcceptedValidator.replace(s.toString(), "")
                                setText(filteredText)
                                setSelection(filteredText.length)
                            }
                        }
                    }

                }
            } catch (e:Exception){ }
        }
    })
}

// Keeps " $suffix" at the end of the text and the cursor in front of it
fun EditText.keepSuffix(suffix: String) {
    // previousText is the last accepted text that includes the suffix. isDeleting is set in
    // beforeTextChanged and consumed in afterTextChanged.
    var previousText = ""
    var isDeleting = false
    val prefixAsSuffix = " $suffix"
    // Places the cursor just before the space that starts the suffix.
    val setSelection = { Selection.setSelection(editableText, editableText.length - prefixAsSuffix.length) }
    val resetText = {
        setText(previousText)
        setSelection()
    }

    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(value: Editable?) {
            val changedValue = value.toString()
            // An edit that began inside the suffix is undone by restoring previousText.
            // resetText's setText runs this watcher again on the restored text.
            if (isDeleting) {
                isDeleting = false
                resetText()
                return
            }
            // A cleared field (setText("")) stays empty; the next digit typed gets the suffix again.
            if (changedValue.isEmpty()) {
                previousText = ""
                return
            }
            // A shrink that removed part of " $suffix" is rejected.
            if (previousText.isNotEmpty() && changedValue.length < previousText.length) {
                if (!changedValue.contains(prefixAsSuffix)) {
                    resetText()
                    return
                }
            }
            // Text without the suffix, such as a first digit "5" with suffix "kg", is stored as "5
            // kg" and written back.
            if (!changedValue.contains(prefixAsSuffix)) {
                previousText = changedValue + prefixAsSuffix
                resetText()
                return
            }
            previousText = changedValue
        }

        override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) {
            // With "12 kg" and suffix "kg", startSuffix is 5 - 3 = 2. Edits starting at 3, 4 or 5
            // are flagged, but an edit starting on the space at 2 is not and is left to the length
            // check.
            val startSuffix = (value?.length ?: 0) - prefixAsSuffix.length
             if ((value?.isNotEmpty() == true) && start > startSuffix) {
                 isDeleting = true
             }

        }

        override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })

}

/**
 * Forces single-line caps text with no suggestions and maps Turkish letters to ASCII as the user
 * types.
 */
fun EditText.enforceAsciiInput() {
    inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            val cleanText = replaceTurkishChars(s.toString())
            if (s.toString() != cleanText) {
                // Detaching the watcher around setText keeps the rewrite from calling
                // afterTextChanged again.
                removeTextChangedListener(this)
                setText(cleanText)
                setSelection(cleanText.length)
                addTextChangedListener(this)
            }
        }
    })
}

fun <T : ViewDataBinding> View.bind(): T {
    // DataBindingUtil.bind returns a nullable binding, which the cast turns into T.
    return DataBindingUtil.bind<T>(this) as T
}

inline fun <reified T : ViewDataBinding> ViewGroup.inflateBinding(layoutRes: Int): T {
    // Passes attachToParent = false, so the caller adds the inflated root to the group.
    return DataBindingUtil.inflate(viewInflater, layoutRes, this, false)
}

/**
 * The string must be non-empty, because substring(0,1) throws on "". For example, "hello WORLD"
 * becomes "Hello world".
 */
fun String.capitalize() = substring(0,1).uppercase(Locale.ROOT) + substring(1).lowercase(Locale.ROOT)

fun MenuItem.setMenuTitleColor(animated: Boolean) {
    // The span covers the whole title; blue_text is used when animated is true and color_gray_19
    // otherwise.
    val coloredTitle = SpannableString(title)
    val color = if(animated) R.color.blue_text else R.color.color_gray_19
    coloredTitle.setSpan(ForegroundColorSpan(ResourceUtils.getColor(color)), 0, coloredTitle.length, 0)
    title = coloredTitle
}

fun View.disableClickFor(seconds: Long) {
    isClickable = false
    // Each call creates its own one-thread executor, and enableClick runs on that executor's
    // thread after the delay.
    ScheduledThreadPoolExecutor(1).schedule(Runnable { enableClick() }, seconds, TimeUnit.SECONDS)
}

private fun View.enableClick() {
    isClickable = true
}

/**
 * Formats while the user types: after 3 or 7 characters a space is appended, and full numbers are
 * grouped 3-3-2-rest.
 */
fun String.formatPhone(): String {
    val number = trim()
    if (number.length == 3) { return "$number " }
    if (number.length == 7) { return "$number " }
    // For nine characters with no spaces, "123456789" becomes "123 456 78 9".
    if (number.length == 9 && !number.contains(" ")) {
        val a = number.substring(0,3)
        val b = number.substring(3,6)
        val c = number.substring(6,8)
        val d = number.substring(8)
        return "$a $b $c $d"
    }

    if (number.length < 10) return number
    // Unless indices 3, 6 and 8 are all spaces, the spaces are stripped and the digits are
    // regrouped. For example, "5321234567" becomes "532 123 45 67".
    if (number[3] != ' ' || number[6] != ' ' || number[8] != ' ') {
        val cleanNum = number.replace(" ","")
        val a = cleanNum.substring(0,3)
        val b = cleanNum.substring(3,6)
        val c = cleanNum.substring(6,8)
        val d = cleanNum.substring(8)
        return "$a $b $c $d"
    }
    return number
}

fun View.viewToBitmap(): Bitmap {
    // The view must be laid out, since Bitmap.createBitmap throws for a zero width or height.
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    this.draw(Canvas(bitmap))
    return bitmap
}

/**
 * The getter fetches the inflater from the context on every access.
 */
val Context.layoutInflater: LayoutInflater get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
val View.viewInflater: LayoutInflater get() = context.layoutInflater

fun View.hide() = run {
    visibility = View.GONE
}

fun View.fadeOut(delay: Long = 300, duration: Long = 300) {
    // Visibility becomes GONE only once the animation finishes, and alpha stays at 0.
    animate().alpha(0f).setStartDelay(delay).withEndAction { visibility = View.GONE }.setDuration(duration)
}

fun View.setInvisible() = run {
    visibility = View.INVISIBLE
}

/**
 * Returns true if the text contains a character outside ASCII and the Turkish alphabet, or fails
 * the second pattern. Empty text returns false, and there is no try/catch here.
 */
fun String.hasInvalidChars(digitsOnly: Boolean = false,
                               lettersOnly: Boolean = false,
                               allowedCharacterSet: String = ""): Boolean {
    val turkishException = "[^\\u0000-\\u007FA-Za-zıiIİoöÖğĞçÇşŞüÜ ]+"

    val textToValidate = this
    val turkishTextValidator = Regex(turkishException)
    if (textToValidate.isNotEmpty()) {
        if (turkishTextValidator.containsMatchIn(textToValidate)){
            val filteredText = turkishTextValidator.replace(this, "")
            if (this.length != filteredText.length) {
                return true
            }
        } else {
            // Unlike sanitizeText, this pattern does not accept the underscore unless
            // allowedCharacterSet supplies it.
            var allAcceptedValidator = Regex("[^A-Za-zıiIİoöÖğĞçÇşŞüÜ$allowedCharacterSet 0-9]")
            if (digitsOnly) allAcceptedValidator = Regex("[^0-9]+")
            else if (lettersOnly) allAcceptedValidator = Regex("[^A-Za-zıiIİoöÖğĞçÇşŞüÜ$allowedCharacterSet ]")

            if (textToValidate.isNotEmpty()) {
                if (allAcceptedValidator.containsMatchIn(textToValidate)) return true
            }
        }
    }
    return false
}
