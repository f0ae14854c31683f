/*
 * A vertical card that inflates a button layout into itself, shows a settable label and forwards
 * action-button taps to one caller-supplied listener.
 */
package com.pelrilio.android.dornenex.features.hotel.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ItemCardButtonBinding

class EarlyReservationLoginCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachment to this view, so the layout's views become its own children.
     */
    private val binding: ItemCardButtonBinding = ItemCardButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until a listener is set, so earlier taps do nothing; each new call replaces the
     * previous listener.
     */
    private var onLoginClickListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        binding.actionButton.setOnClickListener {
            handleLoginClick()
        }
    }

    fun setOnLoginClickListener(listener: () -> Unit) {
        onLoginClickListener = listener
    }

    fun setTitle(title: String) {
        binding.labelText.text = title
    }

    private fun handleLoginClick() {
        onLoginClickListener?.invoke()
    }
}
