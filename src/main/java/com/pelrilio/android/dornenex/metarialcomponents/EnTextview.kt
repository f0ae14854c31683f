/*
 * A compound view that inflates en_textview into itself and styles its label, label colour and
 * background from XML attributes. The constructor reads those attributes once, applies them to the
 * bound views, and routes clicks on enButton to the enBtnClick callback; setEnButtonText can
 * replace the label later.
 */
package com.pelrilio.android.dornenex.metarialcomponents

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cg.EnTextviewBinding
import com.pelrilio.android.dornenex.R

@SuppressLint("Recycle")
class EnTextview(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    private val binding: EnTextviewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(
            context
        ),
        R.layout.en_textview,
        this,
        true
    )

    /**
     * Read at click time, so it can be assigned after construction; while it is null, clicks do
     * nothing.
     */
    var enBtnClick: (() -> Unit)? = null

    private var textColor = Color.parseColor("#1B2F6F")
    private var text: String? = null
    private var background: Drawable? = null

    init {
        // Styleable indices: 0 = background drawable, 1 = text color, 2 = text
        context.obtainStyledAttributes(attributeSet, R.styleable.EnTextview)
            .apply {
                text = getString(2)
                background = getDrawable(0)
                // Passing the current value as the default keeps the preset colour when the
                // attribute is missing.
                textColor = getColor(1, textColor)
                recycle()
            }

        binding.enButton.setOnClickListener {
            enBtnClick?.invoke()
        }

        if (background != null) binding.enButtonBackground.background = background

        if (text != null) binding.enButtonText.text = text
        binding.enButtonText.setTextColor(textColor)

    }

    fun setEnButtonText(text: String?) {
        binding.enButtonText.text = text
    }
}
