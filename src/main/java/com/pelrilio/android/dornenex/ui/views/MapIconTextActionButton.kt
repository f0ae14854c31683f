/*
 * Rounded white button with an icon and a label, built from styled attributes (index 0 is the
 * icon, 1 the border flag and 2 the label). With a border it gets a green stroke; without one it
 * gets elevation instead. setBorder, setIcon and setText change these parts later, but setBorder
 * swaps only the background and leaves the elevation as init set it.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelrilio.android.dornenex.R

import app.databinding.ImageTextBinding9

class MapIconTextActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Declared before the init block, so it is inflated first and init can fill its views.
     */
    private val binding = ImageTextBinding9.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MapIconTextActionButton,
            0, 0
        )
        // The finally block recycles the typed array even if a read throws.
        try {
            val icon = attributes.getDrawable(
                0
            )
            val label = attributes.getString(
                2
            )

            val hasBorder = attributes.getBoolean(
                1,
                false
            )

            binding.label.text = label
            // When the icon attribute is absent the drawable is null, which clears the icon.
            binding.icon.setImageDrawable(icon)

            binding.root.background = if (hasBorder) createBorderedBackground() else createPlainBackground()

            // Elevation is applied only here, and only for the borderless style.
            if (!hasBorder) {
                binding.root.elevation = context.resources.getDimension(R.dimen.design_bottom_navigation_item_max_width)
            }

        } finally {
            attributes.recycle()
        }
    }

    /**
     * Builds a new drawable on each call; the stroke width and corner radius are read from
     * dimension resources.
     */
    private fun createBorderedBackground(): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.resources.getDimension(R.dimen.mtrl_btn_icon_btn_padding_left)
            setColor(Color.WHITE)
            setStroke(
                context.resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width),
                Color.parseColor("#2DC44D")
            )
        }
    }

    private fun createPlainBackground(): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.resources.getDimension(R.dimen.mtrl_btn_icon_btn_padding_left)
            setColor(Color.WHITE)
        }
    }

    /**
     * Replaces the background with a new drawable each time and does not change the elevation.
     */
    fun setBorder(hasBorder: Boolean) {
        binding.root.background = if (hasBorder) createBorderedBackground() else createPlainBackground()
    }

    fun setIcon(icon: Int) {
        binding.icon.setImageResource(icon)
    }

    fun setText(text: String?){
        binding.label.text = text
    }
}
