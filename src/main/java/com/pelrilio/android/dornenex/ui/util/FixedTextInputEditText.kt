package com.pelrilio.android.dornenex.ui.util

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** The text input of the form layouts (inside a TextInputLayout). */
open class FixedTextInputEditText : TextInputEditText { // open: ui/common/PrefixEditText extends it
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
