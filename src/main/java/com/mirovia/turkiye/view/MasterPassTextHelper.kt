package com.mirovia.turkiye.view

class MasterPassTextHelper {

    /**
     * Gets the text from the MPText EditText.
     *
     * @param editText The MPText EditText instance.
     * @return The raw text from the EditText.
     */
    fun getText(editText: MPText): String {
        return editText.rawText()
    }

    /**
     * Sets the text for the MPText EditText via setText.
     *
     * @param editText The MPText EditText instance.
     * @param value The text to be set in the EditText.
     */
    fun setText(editText: MPText, value: String?) {
        editText.setText(value)
    }
}
