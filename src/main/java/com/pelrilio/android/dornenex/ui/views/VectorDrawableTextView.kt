/*
 * A text view that sets its compound drawables from XML attributes when it is created, using
 * relative positions so that start and end swap in right-to-left layouts.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pelrilio.android.dornenex.R

class VectorDrawableTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    init {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VectorDrawableTextView)
            // Styleable indices 2, 3, 1 and 0 feed the start, top, end and bottom slots in that
            // order; a missing attribute gives null and leaves that side empty.
            val leftDrawable = typedArray.getDrawable(2)
            val rightDrawable = typedArray.getDrawable(1)
            val bottomDrawable = typedArray.getDrawable(0)
            val topDrawable = typedArray.getDrawable(3)

            setCompoundDrawablesRelativeWithIntrinsicBounds(
                leftDrawable, topDrawable, rightDrawable, bottomDrawable
            )

            typedArray.recycle()
        }
    }

}
