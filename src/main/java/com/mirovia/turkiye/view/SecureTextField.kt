/*
 * Holds a Compose text input whose accepted value is kept in this object and filtered by
 * MPTextType. Each composition of Render sets the display formatter and the MPText type, then
 * draws a BasicTextField. That field's change handler filters the new input, accepts it only as a
 * first entry, an append at the end or a single trailing deletion, and keeps the cursor at the
 * end. It then copies the accepted text to inputValue and fires the change, six-digit, eight-digit
 * and cancel callbacks. getLength and getMPText read inputValue, and clearText resets the text
 * state.
 */
package com.mirovia.turkiye.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network6.MPTextFormatter

class SecureTextField(context:Context) {

    /**
     * These hold the last prefixes reported, so the longer-than-six and longer-than-eight checks
     * fire only when the prefix actually changes.
     */
    private var last6Digits: String = ""
    private var last8Digits: String = ""
    var getFirst6Chars: (String) -> Unit = {}
    var getFirst8Chars: (String) -> Unit = {}

    private var initialText: String = "" // Orijinal başlangıç metni
    var onSecureTextChanged: () -> Unit = {}
    var cancelInstallment: () -> Unit = {}

    /**
     * Accepted text as Compose state; getLength, getMPText and the prefix checks all read it.
     */
    private var inputValue by mutableStateOf("")
    private var isUpdating by mutableStateOf(false)
    /**
     * Length after the previous change, used only to spot a drop from six to five characters.
     */
    private var lastInputLength: Int = 0
    /**
     * The accepted raw text that each new edit is compared against; the field is always reset to
     * this value.
     */
    private var text: String = ""
    /**
     * Resets the text without firing any callback, and leaves the stored prefixes and
     * lastInputLength untouched.
     */
    fun clearText() {
        inputValue = "" // Kullanıcı girdisini tamamen sıfırla
        initialText = "" // Orijinal metni sıfırla
        mpText.clear() // mpText değişkenini sıfırla
        text = ""
        fieldValue.value = TextFieldValue("", TextRange(0))
    }
    private var fieldValue = mutableStateOf(TextFieldValue("", TextRange(0)))

    private var localVisualTransformation: VisualTransformation = VisualTransformation.None

    private val mpText = MPText(context)

    /**
     * Keeps digits only, up to the type's cap, so "12 34-56" as CVV becomes "1234"; any type not
     * listed passes through unchanged.
     */
    private fun limitText(input: String, type: MPTextType): String {
        return when (type) {
            MPTextType.OTP -> {
                input.filter { it.isDigit() }.take(6)
            }
            MPTextType.CVV, MPTextType.MPIN -> {
                input.filter { it.isDigit() }.take(4)
            }
            MPTextType.CARDNUMBER -> {
                input.filter { it.isDigit() }.take(16)
            }
            MPTextType.RTA -> {
                input.replace(",", "")
                    .replace(".", "").filter { it.isDigit() }.take(3)
            }
            else -> {
                input
            }
        }
    }






    @Composable
    fun Render(
        modifier: Modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
            .focusable(true),
        textStyle: TextStyle = TextStyle(
            color = Color.Black,
            fontSize = 16.sp
        ),
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        interactionSource: MutableInteractionSource? = null,
        cursorBrush: Brush = SolidColor(Color.Black),
        enabled: Boolean = true,
        readOnly: Boolean = false,
        decorationBox: @Composable (@Composable () -> Unit) -> Unit = { innerTextField -> innerTextField() },
        mpTextType: MPTextType
    ) {
        // Mirrors the caps in limitText; types not listed get no length limit.
        val maxLength = when (mpTextType) {
            MPTextType.OTP -> 6
            MPTextType.CVV, MPTextType.MPIN -> 4
            MPTextType.CARDNUMBER -> 16
            MPTextType.RTA -> 3

            else -> Int.MAX_VALUE
        }

        // The formatter only changes how the text is drawn, so the stored text stays as raw
        // digits.
        localVisualTransformation = MPTextFormatter(mpTextType)
        mpText.setType(mpTextType)

        BasicTextField(
            value = fieldValue.value,
            onValueChange = { newTextFieldValue ->
                val limitedText = limitText(newTextFieldValue.text, mpTextType)

                val isAdding = limitedText.length > text.length
                val isRemoving = limitedText.length < text.length

                val isPasted = newTextFieldValue.text.length >= text.length &&
                        newTextFieldValue.text.take(text.length) == text

                if (
                    (text.isEmpty() && limitedText.length <= maxLength) || // İlk giriş için maxLength sınırlaması

                    (isAdding && isPasted && limitedText.length <= maxLength) || // Yapıştırma işlemleri için maxLength sınırlaması

                    (isRemoving && newTextFieldValue.text == text.dropLast(1)) // Silme işlemleri için mevcut davranışı koru
                ) {
                    // An edit is accepted only on an empty field, when the raw input starts with
                    // the current text and grows it, or when it equals the current text minus its
                    // last character. With "1234", deleting the "2" gives "134", which is
                    // rejected, so the field redraws "1234".
                    text = limitedText
                }

                fieldValue.value = TextFieldValue(text, TextRange(text.length))

                if (!isUpdating) {
                    // While the callback runs the flag is true, so a re-entrant change skips this
                    // block.
                    isUpdating = true
                    inputValue = text
                    onSecureTextChanged()
                    isUpdating = false
                }

                if (inputValue.length == 5 && lastInputLength == 6) {
                    // Deletions are accepted one character at a time, so six to five means the
                    // prefix just broke. Clearing both prefixes lets a later paste with the same
                    // digits be reported again.
                    cancelInstallment()
                    last6Digits = ""
                    last8Digits = ""
                }
                if (inputValue.length == 6) {
                    // Exactly six reports every time, including when the user deletes back from
                    // seven.
                    last6Digits = inputValue.take(6)
                    getFirst6Chars(last6Digits)
                }
                if (inputValue.length == 8) {
                    last8Digits = inputValue.take(8)
                    getFirst8Chars(last8Digits)
                }
                if (inputValue.length > 6 && inputValue.take(6) != last6Digits) {
                    // This covers jumps past six, e.g. pasting sixteen digits into an empty field.
                    // There last6Digits is still empty, so the callback fires once.
                    getFirst6Chars(inputValue.take(6))
                    last6Digits = inputValue.take(6)
                }
                if (inputValue.length > 8 && inputValue.take(8) != last8Digits) {
                    // Reports the eight-digit prefix the same way when the text jumps past eight
                    // or its first eight digits change.
                    getFirst8Chars(inputValue.take(8))
                    last8Digits = inputValue.take(8)
                }


                lastInputLength = inputValue.length
            },
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = localVisualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource
                    ?: remember { MutableInteractionSource() },
            cursorBrush = cursorBrush,
            decorationBox = decorationBox
        )
    }

    /**
     * Counts the accepted raw characters, not the formatted display.
     */
    fun getLength(): Int = inputValue.length

    @Throws(IllegalAccessException::class)
    fun getMPText(): MPText {
        // Copies the current input in just before returning, and the same MPText object is
        // returned on every call.
        mpText.setComposeText(inputValue)
        return mpText
    }


}
