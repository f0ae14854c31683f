/*
 * Card showing a rotating icon and an optional title. The constructor inflates the layout and
 * reads the text and icon from styled attributes. onFinishInflate then looks up the child views,
 * starts the rotation, applies the icon and binds the text. setText and setIcon later update both
 * the stored values and the views. An icon resource, once stored, takes precedence over the
 * attribute drawable and is reapplied on every text bind.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.transition.TransitionManager

import androidx.core.content.ContextCompat

import com.pelrilio.android.dornenex.R

class DorneNexProgressView(context: Context, attr: AttributeSet?) : CardView(context, attr) {

    /**
     * Null until onFinishInflate; bindText dereferences it with !!, so calling setText before then
     * throws.
     */
    private var titleView: TextView? = null
    private var iconView: ImageView? = null
    private var textValue: String? = null
    private var iconDrawable: Drawable? = null
    /**
     * Written by setIcon and setColorFilter; bindText and onFinishInflate pass it to
     * setImageResource when it is non-null.
     */
    private var iconResource: Int? = null

    init {
        initAttributes(context, attr, 0)
    }

    private fun initAttributes(context: Context, attr: AttributeSet?,
                               defStyle: Int) {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        layoutInflater.inflate(R.layout.view_dornenex_progress, this)
        val attrs = context.obtainStyledAttributes(
            attr,
            R.styleable.DorneNexProgressView,
            defStyle, 0)


        // Attribute index 1 holds the title and index 0 the icon drawable.
        textValue = attrs.getString(1)
        iconDrawable = attrs.getDrawable(0)

        attrs.recycle()
    }

    private fun bindText(text: String?) {
        // Animates the title's text and visibility change within this card.
        TransitionManager.beginDelayedTransition(this)
        titleView!!.text = text
        // Null or empty text hides the title.
        titleView!!.visibility = if (TextUtils.isEmpty(text))
            View.GONE else View.VISIBLE

        iconResource?.let {
            iconView?.setImageResource(it)
        }
    }

    val text: String?
        get() = textValue

    fun setText(text: String) {
        textValue = text
        bindText(text)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title_text)
        iconView = findViewById(R.id.image)

        // by name: aapt v1 gives anim the type id 0x04 (attr must be 0x01), so 0x7f01005e is no anim here
        val hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getContext(),
            R.anim.progress_icon_rotate)
        iconView?.startAnimation(hyperspaceJumpAnimation)

        // A stored resource wins over the attribute drawable; if neither exists, the image from
        // the layout stays.
        iconResource?.let {
            iconView?.setImageResource(it)
        } ?: kotlin.run {
            iconDrawable?.let {
                iconView?.setImageDrawable(it)
            }
        }
        bindText(textValue)
    }

    /**
     * The tint comes from a fixed colour resource, while the argument is stored as iconResource,
     * which later text binds pass to setImageResource.
     */
    fun setColorFilter(color: Int){
        iconResource = color
        iconView?.setColorFilter(ContextCompat.getColor(getContext(), R.color.car_price_title))
    }

    /**
     * Also stored, so onFinishInflate and later text binds apply it again.
     */
    fun setIcon(icon: Int){
        iconResource = icon
        iconView?.setImageResource(icon)
    }
}
