/*
 * Fills an EditorInfo from a TextFieldConfig, the current text and a packed selection, so an input
 * method knows which action, keyboard class and flags to use. applyTo first overwrites imeOptions
 * from the IME action, then overwrites inputType from the keyboard type; every later step only ORs
 * flags onto those two values, so both assignments must stay first. Only text-class fields get
 * multi-line, capitalization and autocorrect flags. Selection, label and optional surrounding
 * strings follow, then handwriting is decided by API level and password type.
 */
package app.keyboard.ime

import android.text.InputType
import android.view.inputmethod.EditorInfo
import app.editor.EditorInfoExtras
import app.input.CapitalizationType
import app.input.ImeActionType
import app.input.KeyboardType
import app.input.TextFieldConfig
import app.text.SelectionOffsets
import telrotia.HandwritingSupport

/**
 * Populates an [EditorInfo] instance based on text field configuration and selection.
 */
internal object EditorInfoBuilder {

    /**
     * Checks if a bitwise mask is fully contained within a [bits] integer.
     *
     * If `true`, then all of the bits of [mask] that are set to 1 are also set to 1 in [bits].
     */
    private fun BitFlagContains(bits: Int, mask: Int): Boolean = (bits and mask) == mask

    /**
     * Configures an [EditorInfo] object from the given text, selection and configuration.
     *
     * @param outAttrs The [EditorInfo] instance to populate.
     * @param text The text set on [outAttrs].
     * @param selection The text selection range (packed Long).
     * @param config The [TextFieldConfig] containing keyboard options and behavior settings.
     * @param initialSurroundingText Strings set on [outAttrs], or `null`.
     */
    @JvmStatic
    fun applyTo(
        outAttrs: EditorInfo,
        text: CharSequence,
        selection: Long,
        config: TextFieldConfig,
        initialSurroundingText: Array<String>? = null,
    ) {
        // Plain assignment replaces any imeOptions already in outAttrs; an unmatched ImeActionType
        // throws IllegalStateException before any field is written.
        outAttrs.imeOptions =
            when {
                // With the default action a single-line field gets Done, while a multi-line one
                // stays Unspecified and later also gets IME_FLAG_NO_ENTER_ACTION.
                config.imeAction == ImeActionType.defaultAction ->
                    if (config.singleLine) {
                        EditorInfo.IME_ACTION_DONE
                    } else {
                        EditorInfo.IME_ACTION_UNSPECIFIED
                    }

                config.imeAction == ImeActionType.none ->
                    EditorInfo.IME_ACTION_NONE

                config.imeAction == ImeActionType.go ->
                    EditorInfo.IME_ACTION_GO

                config.imeAction == ImeActionType.next ->
                    EditorInfo.IME_ACTION_NEXT

                config.imeAction == ImeActionType.previous ->
                    EditorInfo.IME_ACTION_PREVIOUS

                config.imeAction == ImeActionType.search ->
                    EditorInfo.IME_ACTION_SEARCH

                config.imeAction == ImeActionType.send ->
                    EditorInfo.IME_ACTION_SEND

                config.imeAction == ImeActionType.done ->
                    EditorInfo.IME_ACTION_DONE

                else -> throw IllegalStateException("invalid ImeAction")
            }
        config.resetImeFlags()
        EditorInfoHintSetter.setHint(outAttrs, config.hint)
        // An unmatched KeyboardType throws here, after imeOptions has already been written.
        val inputTypeClassText =
            when {
                config.keyboardType == KeyboardType.text ->
                    InputType.TYPE_CLASS_TEXT

                // ASCII is the only keyboard type that touches imeOptions, ORing FORCE_ASCII onto
                // the action chosen above while keeping the plain text class.
                config.keyboardType == KeyboardType.ascii -> {
                    outAttrs.imeOptions = outAttrs.imeOptions or
                        EditorInfo.IME_FLAG_FORCE_ASCII
                    InputType.TYPE_CLASS_TEXT
                }

                config.keyboardType == KeyboardType.number ->
                    InputType.TYPE_CLASS_NUMBER

                config.keyboardType == KeyboardType.phone ->
                    InputType.TYPE_CLASS_PHONE

                config.keyboardType == KeyboardType.uri ->
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI

                config.keyboardType == KeyboardType.email ->
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                config.keyboardType == KeyboardType.password ->
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

                config.keyboardType == KeyboardType.numberPassword ->
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD

                config.keyboardType == KeyboardType.decimal ->
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                else -> throw IllegalStateException("Invalid Keyboard Type")
            }
        // This drops whatever inputType outAttrs held, so the flags below start from class and
        // variation alone.
        outAttrs.inputType = inputTypeClassText
        // Apply flags specific only to text input fields.
        if (!config.singleLine &&
            (outAttrs.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT
        ) {
            // Masking with TYPE_MASK_CLASS ignores variations, so a multi-line uri, email or
            // password field also gets this flag, while number and phone classes never do.
            outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            if (config.imeAction == ImeActionType.defaultAction) {
                // A multi-line default-action field thus ends with IME_ACTION_UNSPECIFIED plus
                // NO_ENTER_ACTION, so Enter inserts a line break instead of firing an action.
                outAttrs.imeOptions = outAttrs.imeOptions or
                    EditorInfo.IME_FLAG_NO_ENTER_ACTION
            }
        }

        // Numeric and phone fields ignore capitalization and autocorrect; a capitalization value
        // other than the three listed adds no flag.
        if ((outAttrs.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            when {
                config.capitalization == CapitalizationType.characters -> {
                    outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                }

                config.capitalization == CapitalizationType.words -> {
                    outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                }

                config.capitalization == CapitalizationType.sentences -> {
                    outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                }
            }
            if (config.autoCorrect) {
                outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
            }
        }

        // Update fields based on the current text and selection
        outAttrs.initialSelStart = SelectionOffsets.start(selection)
        outAttrs.initialSelEnd = SelectionOffsets.end(selection)
        EditorInfoExtras.setLabel(outAttrs, text)
        // Null, the default, skips this call entirely.
        if (initialSurroundingText != null) {
            EditorInfoExtras.setStrings(outAttrs, initialSurroundingText)
        }

        // Set on every path that reaches here, password fields and older API levels included,
        // because the handwriting branch comes after it.
        outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN

        if (HandwritingSupport.isApi34OrLater) {
            // Handwriting is not enabled for password fields
            val isPasswordField =
                config.keyboardType == KeyboardType.password ||
                    config.keyboardType == KeyboardType.numberPassword

            // Non-password fields on API 34 or later set the extra to true, apply handwriting
            // gestures and return early, skipping the false call below.
            if (!isPasswordField) {
                EditorInfoExtras.setBooleanExtra(outAttrs, true)
                HandwritingGestureConfigurer.applyHandwritingGestures(outAttrs)
                return
            }
        }
        // Reached for password fields on API 34 or later and for every field on earlier levels, so
        // each completed call sets the extra one way.
        EditorInfoExtras.setBooleanExtra(outAttrs, false)
    }
}
