/*
 * Builds a button from the item_base layout: the container takes clicks, the icon holds the
 * background, the label shows the text and the badge is an optional left drawable. The init block
 * reads text, drawables, badge visibility and text color from styled attributes by index and
 * applies any that are present. Clicks go to the enBtnClick callback, which can be set as a
 * property or through setEnBtnClick. setEnabledState switches clickability, background and colors,
 * and it restores textColor when enabling, so tintText changes what enabling brings back.
 */
package com.pelrilio.android.dornenex.metarialcomponents

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ItemBaseBinding
import androidx.core.content.ContextCompat
import com.pelrilio.android.dornenex.R

class EnBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: ItemBaseBinding
    private var text: String? = null
    /**
     * Default label color, replaced by index 0 of the styled attributes when that index is set.
     */
    private var textColor: Int = Color.parseColor("#FFFFFFFF")
    /**
     * Label color while disabled. No attribute sets it.
     */
    private var disabledTextColor: Int = Color.parseColor("#A7E0C0")
    private var backgroundDrawable: Drawable? = null
    private var leftDrawable: Drawable? = null
    private var leftDrawableVisible: Boolean = false
    private var hint: String? = null
    /**
     * The property setter is given a different JVM name because its default name would clash with
     * setEnBtnClick(click) below, which has the same JVM signature.
     */
    @set:JvmName("assignEnBtnClick")
    var enBtnClick: (() -> Unit)? = null

    fun setEnBtnClick(click: () -> Unit) {
        enBtnClick = click
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_base, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EnBtn)

        text = typedArray.getString(1)
        hint = typedArray.getString(4)
        backgroundDrawable = typedArray.getDrawable(3)
        leftDrawable = typedArray.getDrawable(6)
        leftDrawableVisible = typedArray.getBoolean(5, false)
        textColor = typedArray.getColor(0, textColor)
        typedArray.recycle()
        // enBtnClick is read at click time, so the callback can be set after inflation. When it is
        // null, clicks do nothing.
        binding.container.setOnClickListener {
            enBtnClick?.invoke()
        }

        // Drawables or text missing from the attributes leave what the layout defines.
        backgroundDrawable?.let { binding.icon.background = it }
        leftDrawable?.let { binding.badge.background = it }
        text?.let { binding.label.text = it }
        if (leftDrawableVisible) binding.badge.visibility = View.VISIBLE
        else binding.badge.visibility = View.GONE
        binding.label.setTextColor(textColor)
    }

    fun hideLeftDrawable() {
        binding.badge.visibility = View.GONE
        leftDrawableVisible = false
    }

    fun setEnabledState(isEnabled: Boolean) {
        // A container that is not clickable no longer turns taps into calls to enBtnClick. The
        // badge is tinted with the 50% color resource while disabled.
        if (!isEnabled) {
            binding.container.isClickable = false
            binding.icon.background = ContextCompat.getDrawable(context, R.drawable.btn_base_disabled)
            binding.label.setTextColor(disabledTextColor)
            binding.badge.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    context,
                    R.color.metarialenuygun_magnolia_opacity_50)
            )
        } else {
            // Enabling always sets the fixed btn_base drawable and the stored textColor. It does
            // not reapply backgroundDrawable.
            binding.container.isClickable = true
            binding.label.setTextColor(textColor)
            binding.icon.background = ContextCompat.getDrawable(context, R.drawable.btn_base)
            binding.badge.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    context,
                    R.color.metarialenuygun_magnolia_opacity_100)
            )
        }
    }

    /**
     * The color is stored, so setEnabledState(true) reapplies this color rather than the one set
     * when the button was created.
     */
    fun tintText(color: Int): TextView {
        textColor = color
        return binding.label.apply { setTextColor(color) }
    }

    /**
     * Unlike applyBackgroundDrawable, this does not store the drawable, and null removes the
     * background.
     */
    fun setButtonBackground(drawable: Drawable?) {
        binding.icon.background = drawable
    }

    /**
     * Returns Unit when a drawable was applied. For null it returns null and leaves the icon
     * background unchanged, though the stored field is still cleared.
     */
    fun applyBackgroundDrawable(drawable: Drawable?): Unit? {
        backgroundDrawable = drawable
        if (backgroundDrawable != null) {
            binding.icon.background = backgroundDrawable
            return Unit
        }
        return null
    }

    fun setEnBtnText(text: String?) {
        binding.label.text = text
    }

    /**
     * Only stores the flag; this call does not change the badge's visibility.
     */
    fun setLeftDrawable(boolean: Boolean) {
        leftDrawableVisible = boolean
    }
    
}
