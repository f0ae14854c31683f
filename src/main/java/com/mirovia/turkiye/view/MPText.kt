/*
 * A card-entry EditText that keeps its own copy of the entered value in rawText and checks the
 * call stack before handing out or accepting text. A styled attribute picks an MPTextType, and
 * most behaviour branches on it. For card numbers, beforeTextChanged flags overlong input, and
 * afterTextChanged strips and regroups spaces, stores the digits and reports 6- and 8-digit
 * prefixes to the card-number listener. For other types, rawText is the plain text, with a few
 * trims for RTA. getText and setText compare caller class names with the companion lists, and
 * validate checks rawText per type.
 */
package com.mirovia.turkiye.view

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText
import com.mirovia.turkiye.R
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.mp.Loggable
import java.util.LinkedList
import app.network6.ResponseErrorMessages
import utils.isClassNameInList

class MPText : AppCompatEditText, TextWatcher {


    /**
     * Holds the digits with spaces removed for card numbers, or the plain text for other types;
     * validate, check and isEqualTo compare this value, not the displayed text.
     */
    private var rawText = ""
    internal var type: MPTextType? = null
    private var masterPassTextListener: MPTextListener? = null

    private var cardNumberTextListener: CardNumberTextListener? = null

    /**
     * Set when a 6- or 8-digit prefix is reached. If the entry later shrinks to 5 digits, it
     * triggers cancelInstallment, and dropping to 4 digits clears it.
     */
    private var instCountCancel = false

    /**
     * Last prefixes sent to the card-number listener, so the same prefix is not reported again on
     * every keystroke.
     */
    private var last6Digits = ""
    private var last8Digits = ""


    /**
     * Set when the entry passes through 5 digits (7 digits for the 8-digit flag), which lets the
     * next 6- or 8-digit state report even if the prefix equals the last one.
     */
    private var first6DigitOk = false

    private var first8DigitOk = false


    constructor(context: Context) : super(context) {
        init()

    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MPText)
        // The attribute's integer is used directly as an enum ordinal, defaulting to 0, so the
        // attribute values must follow MPTextType's declaration order.
        type = MPTextType.values()[typedArray.getInt(R.styleable.MPText_type, 0)]
        typedArray.recycle()
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MPText, defStyleAttr, 0)
        type = MPTextType.values()[typedArray.getInt(R.styleable.MPText_type, 0)]
        typedArray.recycle()
        init()

    }

    private fun init() {
        disableCopyPaste()

        // Goes to super because this class's own addTextChangedListener ignores every watcher.
        super.addTextChangedListener(this)


    }

    private fun disableCopyPaste() {
        customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        // With every action-mode callback returning false and long-click off, no selection menu
        // appears, so there is no cut, copy or paste.
        isLongClickable = false
        setTextIsSelectable(false)
    }

    fun setType(type: MPTextType?) {
        this.type = type
    }


    fun setTextChangeListener(textListener: MPTextListener?) {
        masterPassTextListener = textListener
    }

    fun setCardTypeCallback(textListener: CardNumberTextListener?) {
        cardNumberTextListener = textListener
    }

    /**
     * Releasing Back drops focus and returns false so the input method still handles it; every
     * other key goes to dispatchKeyEvent.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            this.clearFocus()
            return false
        }
        return dispatchKeyEvent(event)
    }

    /**
     * Compares rawText values case-sensitively, unlike isEqualTo, which ignores case.
     */
    fun check(confirm: MPText): Boolean {
        return confirm.checkPassword(rawText)
    }

    // Only allowed callers get the real content; everyone else gets an empty text
    override fun getText(): Editable? {
        // Frame 1 is the direct caller of getText; only a class name in constClassName_1 (ignoring
        // case) gets the real Editable. Calls from inside MPText, such as getLength and clear,
        // match the list.
        val method = Throwable().stackTrace[1].className

        constClassName_1.forEach { item ->
            if (method.equals(item, true)) {
                return super.getText()
            }
        }
        return SpannableStringBuilder("")
    }

    fun getLength(): Int? {
        return getText()?.length
    }

    private fun checkPassword(confirmRawPassword: String): Boolean {
        return rawText.equals(confirmRawPassword)
    }

    fun clear() {
        this.getText()?.clear()
        rawText = ""
    }

    fun isEqualTo(confirm: MPText): Boolean {
        return rawText.equals(confirm.rawText, true)
    }

    fun validate(): Boolean {
        if (type == MPTextType.CARDNUMBER) {
            // An empty number fails, and so does one made only of zeros: for "0000" the loop
            // reaches i == 3 without breaking and returns false.
            if (rawText.isEmpty() || rawText == "")
                return false
            if (rawText.length > 0) {
                for (i in rawText.indices) {
                    if (rawText[i] != '0')
                        break

                    if (i == rawText.length - 1)
                        return false
                }
            }
            // Luhn checksum
            var sum = 0
            // Digits at odd positions from the right are added as they are; those at even
            // positions are doubled, with 9 taken off when over 9. For "79927398713", the first
            // sum gives 42 and the second 28, so the total of 70 passes.
            for (i in rawText.length - 1 downTo 0 step 2) {
                sum += (rawText[i] - '0')
            }
            for (i in rawText.length - 2 downTo 0 step 2) {

                var d = (rawText[i] - '0') * 2
                if (d > 9)
                    d -= 9
                sum += d
            }
            if (sum % 10 == 0)
                return true
            return false
        } else if (type == MPTextType.CVV) {
            // An empty CVV counts as valid; otherwise only 3 or 4 characters pass.
            if (rawText.isEmpty() || rawText.length == 3 || rawText.length == 4)
                return true
            return false
        } else if (type == MPTextType.OTP) {
            return rawText.length == 6
        } else if (type == MPTextType.MPIN) {
            return rawText.length == 4
        }
        else if (type == MPTextType.RTA)
        {
            // Dots are removed from rawText here as a side effect, and the entry always passes.
            rawText= rawText.replace(".","")
            return true
        }
        // A null type, or a type without a branch above, fails.
        return false

    }


    private var fixCursorLocation = false
    private var isUpdating = false

    override fun onTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    private var isMaxLengthExceeded = false
    private var isMaxAMEXLengthExceeded = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (type == MPTextType.CARDNUMBER) {
            // start + after counts the display spaces, so the flags can be set before there are
            // really 16 (or 15) digits; afterTextChanged checks the digit count again with spaces
            // removed.
            if (start + after > 16) {
                isMaxLengthExceeded = true
            }
            if (start + after > 15) {
                isMaxAMEXLengthExceeded = true;
            }
        }


    }


    override fun afterTextChanged(s: Editable) {
        if (type == MPTextType.CARDNUMBER) {
            val newText = s.toString()


            // Reads rawText from the previous change, so the 34/37 prefix test reflects the digits
            // before this edit.
            val isAMEX = rawText.length > 2 && rawText[0] == '3' && (rawText[1] == '4' || rawText[1] == '7')
            if (isMaxAMEXLengthExceeded && isAMEX) {
                val clean = Regex(" ").replace(s.toString(), "")

                if (clean.length > 15) {
                    isMaxLengthExceeded = false
                    fixCursorLocation = true
                    // Frame 1 must be in constClassName_1_onTextChanged for the truncation to go
                    // through setText; any other caller leads to a log entry, and rawText is left
                    // unchanged.
                    val method: String = Throwable().stackTrace[1].className
                    constClassName_1_onTextChanged.forEach {
                        if (method.equals(it, true)) {
                            // setText runs this watcher again with 15 digits; fixCursorLocation
                            // then moves the cursor to the end once regrouping is done.
                            this.setText(clean.substring(0, 15))
                            return
                        }
                    }

                    Loggable.pushLog(ResponseErrorMessages.getErrorMessage(MPError.RestrictedMethod, "[" + Throwable().stackTrace[1].className + "]"))
                    return
                }


            }
            if (isMaxLengthExceeded) {
                val clean = Regex(" ").replace(s.toString(), "")
                if (clean.length > 16) {
                    isMaxLengthExceeded = false
                    fixCursorLocation = true
                    val method: String = Throwable().stackTrace[1].className
                    constClassName_1_onTextChanged.forEach {
                        if (method.equals(it, true)) {
                            // Same truncation for the general 16-digit limit.
                            this.setText(clean.substring(0, 16))
                            return
                        }
                    }
                    Loggable.pushLog(ResponseErrorMessages.getErrorMessage(MPError.RestrictedMethod, "[" + Throwable().stackTrace[1].className + "]"))
                    return
                }

            }
            // regexp accepts groups of four digits split by single spaces with no trailing space,
            // such as "1234 5678 9". Text that does not match is regrouped, and isUpdating keeps
            // the edits below from re-entering this block.
            if (!isUpdating && !regexp.matches(newText)) {
                isUpdating = true

                val indices = LinkedList<Int>()

                var pos = 0
                var spaceIndex = newText.indexOf(SPACE_CHAR, pos)
                while (spaceIndex >= 0) {
                    indices.offerLast(spaceIndex)
                    pos = spaceIndex + 1
                    spaceIndex = newText.indexOf(SPACE_CHAR, pos)
                }


                // Spaces are deleted from the highest index down, so the indices still to be
                // deleted stay valid.
                while (!indices.isEmpty()) {
                    val index = indices.removeLast()
                    s.delete(index, index + 1)
                }

                // group by 4 unless BIN is 34 or 37
                when {
                    // For 34/37 prefixes the layout is 4-6-rest: one space at index 4 and another
                    // at 11 (4 + 6 + 1 for the first space), so "371234567890123" becomes "3712
                    // 345678 90123".
                    rawText.length > 1 && rawText[0] == '3' && (rawText[1] == '4' || rawText[1] == '7') -> {
                        if (GROUPSIZE < s.length) {
                            val space = SPACE_STRING
                            s.insert(GROUPSIZE, space)
                            val index = GROUPSIZE + GROUPSIZEAMEX + 1
                            if (index < s.length) {
                                s.insert(index, space)
                            }
                        }
                    }
                    else -> {
                        var index = 0

                        // Inserts a space after every fourth digit, moving each index along by the
                        // spaces already added (4, 9, 14…). "12345678" gets only the space at
                        // index 4 and becomes "1234 5678", because the loop needs a character
                        // after each gap.
                        while ((index + 1) * GROUPSIZE + index < s.length) {
                            s.insert((index + 1) * GROUPSIZE + index, SPACE_STRING)
                            index++
                        }
                    }
                }
                val cursorPosition = selectionStart
                // If the cursor ends up just after a space, it is moved back one place to sit
                // before it.
                if (cursorPosition > 0 && s[cursorPosition - 1] == SPACE_CHAR) {
                    setSelection(cursorPosition - 1)
                }

                isUpdating = false
                if (fixCursorLocation) {
                    fixCursorLocation = false
                    setSelection(s.toString().length)
                    requestFocus()
                }
                // rawText is not stored here; the nested watcher calls caused by the edits to s
                // run with isUpdating set, skip the regrouping and store the digits and notify
                // below.
                return
            }
            rawText= Regex(" ").replace(newText, "")

            // Reports prefixes to the card-number listener according to the current digit count.
            returnCardNumberDigits(s)

            masterPassTextListener?.onEditTextChanged()
            return
        }

        // For non-card types, the displayed text is the raw value.
        rawText = s.toString()
        if (type == MPTextType.RTA) {
            // A lone dot is cleared and the method returns before notifying the listener.
            if(rawText.equals(".", true)){
                this.setText("")
                return;
            }
            // A dot as the third character is dropped, so "12." becomes "12".
            if (rawText.length == 3 && rawText.substring(2, 3).contains(".")) {
                rawText = rawText.substring(0, 2)

                setText(rawText)
                setSelection(rawText.length)
                requestFocus()
                return
            }

            // Four characters with no dot, or with a dot in fourth place, are cut to three: "1234"
            // becomes "123" and "123." becomes "123", while "12.5" stays.
            if (rawText.length == 4 && (!rawText.contains(".") || rawText.substring(3, 4).contains("."))){
                rawText = rawText.substring(0, 3)

                setText(rawText)
                setSelection(rawText.length)
                requestFocus()
                return

            }

        }


        masterPassTextListener?.onEditTextChanged()


    }


    private fun returnCardNumberDigits(s: Editable) {

        // When the digits are cleared, the reporting state is reset so the same prefix reports
        // again after it is re-entered; the "a" start value of lastCharCallback lets this run on
        // the first clear.
        if (rawText.isEmpty() && cardNumberTextListener != null && "" != this.lastCharCallback) {
            this.lastCharCallback = ""
            last6Digits = ""
            last8Digits = ""


            first6DigitOk = false
            first8DigitOk = false
        }
        if (rawText.isNotEmpty()) {
            if (this.lastCharCallback != rawText.substring(0, 1) && cardNumberTextListener != null)
                if (this.lastCharCallback !== ("" + s[0]))
                    this.lastCharCallback = ("" + s[0])
        }

        // At exactly 6 digits the prefix is reported unless it equals the last one reported; after
        // passing through 5 digits, it is reported even when unchanged.
        if (rawText.length == 6) {
            if (cardNumberTextListener != null) {
                this.lastCharCallback = rawText.substring(0, 1)
                if (!first6DigitOk) {
                    if (!last6Digits.equals(rawText.substring(0, 6), true)) {
                        cardNumberTextListener?.getFirst6Chars(rawText)
                    }
                }
                else {
                    cardNumberTextListener?.getFirst6Chars(rawText)
                }
                last6Digits = rawText
            }
            instCountCancel = true
        }
        // At exactly 8 digits the prefix is reported if first8DigitOk is set or it differs from
        // the last one, and only then is it stored.
        if (rawText.length == 8) {
            if (cardNumberTextListener != null) {
                this.lastCharCallback = rawText.substring(0, 1)
                if (first8DigitOk || !last8Digits.equals(rawText.substring(0, 8), true)) {
                    cardNumberTextListener?.getFirst8Chars(rawText)
                    last8Digits = rawText
                }

            }
            instCountCancel = true
        }
        // Deleting back to 5 digits after a 6- or 8-digit prefix was seen calls cancelInstallment.
        if (rawText.length == 5) {
            first6DigitOk = true
            if (instCountCancel) {
                cardNumberTextListener?.cancelInstallment()
            }
        }
        if (rawText.length == 7) {
            first6DigitOk = false
            first8DigitOk = true
        }
        if (rawText.length == 9) {
            first8DigitOk = false
        }
        if (rawText.length == 4) {
            instCountCancel = false
        }
        // Longer entries, such as text set in one step, still report the 6- and 8-digit prefixes
        // when they differ from the last ones.
        if (rawText.length > 6) {
            if (!last6Digits.equals(rawText.substring(0, 6), true)) {
                last6Digits = rawText.substring(0, 6)
                if (cardNumberTextListener != null)
                    cardNumberTextListener?.getFirst6Chars(rawText.substring(0, 6))
            }
        }
        if (rawText.length > 7) {
            if (!last8Digits.equals(rawText.substring(0, 8), true)) {
                last8Digits = rawText.substring(0, 8)
                if (cardNumberTextListener != null)
                    cardNumberTextListener?.getFirst8Chars(rawText.substring(0, 8))
            }
        }

    }

    // Outside watchers are ignored; the view only watches itself
    override fun addTextChangedListener(watcher: TextWatcher) {
    }

    // Text set from callers outside the allowed call stack is blanked and logged
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        var properText = text
        // Takes the class name two frames above this method. A class in constClassName has its
        // text stored in rawText; otherwise frames 2, 3 and 6 must match constClassName_2, _3 and
        // _6 in turn.
        val method = Throwable().stackTrace[2].className
        if (method.isClassNameInList(constClassName)) {
            if (this.type == MPTextType.CARDNUMBER)
                fixCursorLocation = true
            rawText = properText.toString()
        } else {
            val method2 = Throwable().stackTrace[2].className
            if (method2.isClassNameInList(constClassName_2)) {
                val method3 = Throwable().stackTrace[3].className
                if (method3.isClassNameInList(constClassName_3)) {
                    val method4 = Throwable().stackTrace[6].className
                    if (method4.isClassNameInList(constClassName_6))
                        rawText = properText.toString()
                    else {
                        // At any failed check, a log entry is pushed and the text shown becomes
                        // empty.
                        Loggable.pushLog(ResponseErrorMessages.getErrorMessage(MPError.RestrictedMethod, "[setText]"))
                        properText = ""
                    }

                } else {
                    Loggable.pushLog(ResponseErrorMessages.getErrorMessage(MPError.RestrictedMethod, "[setText]"))
                    properText = ""
                }

            } else {
                Loggable.pushLog(ResponseErrorMessages.getErrorMessage(MPError.RestrictedMethod, "[setText]"))
                properText = ""
            }


        }
        // The view always receives text, either the caller's or an empty one.
        super.setText(properText, type)


    }

    @Throws(IllegalAccessException::class)
    internal fun setComposeText(text: String) {
        // Only a direct caller whose class name is exactly SecureTextField may set rawText here;
        // any other caller gets IllegalAccessException. The displayed text is not changed.
        if (Throwable().stackTrace[1].className != "com.mirovia.turkiye.view.SecureTextField")
            throw IllegalAccessException("This function can only be called within the SDK.")
        rawText = text
    }

    internal fun setNfcText(cardNo: String) {
        rawText = cardNo
        // rawText is set first; setText then updates the display, and for card numbers the watcher
        // regroups the digits.
        setText(cardNo)
    }

    internal fun rawText(): String = this.rawText

    internal fun getOpenCardText(): String {
        return rawText
    }

    companion object {
        @Keep
        private val constClassName = arrayOf("com.mirovia.turkiye.view.MasterPassTextHelper", "com.mirovia.turkiye.view.MPText")

        @Keep
        private val constClassName_1 = arrayOf("com.mirovia.turkiye.view.MPText", "android.widget.EditText", "android.support.design.widget.TextInputLayout", "android.view.autofill.AutofillManager")

        @Keep
        private val constClassName_1_rawText = arrayOf("com.mirovia.turkiye.cryptology.MPCryptology", "com.mirovia.turkiye.view.MasterPassTextHelper")

        @Keep
        private val constClassName_1_onTextChanged = arrayOf("android.widget.TextView", "com.mirovia.turkiye.view.MPText")

        @Keep
        private val constClassName_2 = arrayOf("android.widget.EditText", "com.mirovia.turkiye.view.MPText", "android.widget.TextView")

        @Keep
        private val constClassName_3 = arrayOf("android.widget.EditText", "android.widget.TextView", "android.view.View")

        @Keep
        private val constClassName_4 = arrayOf("android.text.SpannableStringBuilder", "com.mirovia.turkiye.view.MPText", "android.widget.EditText", "android.view.autofill.AutofillManager")

        @Keep
        private val constClassName_6 = arrayOf("java.lang.reflect.Constructor",
                "android.widget.EditText",
                "android.view.View",
                "android.view.ViewGroup",
                "android.support.design.widget.TextInputLayout",
                "com.mirovia.turkiye.view.MPText",
                "android.text.SpannableStringBuilder",
                "android.support.v4.app.Fragment",
                "android.view.autofill.AutofillManager")
        @Keep
        private val regexp = Regex("^(\\d{4}\\s)*\\d{0,4}(?<!\\s)\$")

        private val regexpA = Regex("^(\\d{6}\\s)*\\d{0,6}(?<!\\s)\$")
        @Keep
        private const val SPACE_CHAR = ' '
        @Keep
        private val SPACE_STRING = SPACE_CHAR.toString()
        @Keep
        private const val GROUPSIZE = 4
        @Keep
        private const val GROUPSIZEAMEX = 6
    }

    /**
     * Starts as a non-empty marker so that the first time the digits are empty, the reset in
     * returnCardNumberDigits runs.
     */
    private var lastCharCallback: String = "a"

}
