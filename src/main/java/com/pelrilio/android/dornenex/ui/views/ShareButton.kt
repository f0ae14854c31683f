/*
 * A share control whose layout is picked once at construction from the remote-config flag
 * SHARE_BUTTON_TEXT_ENABLED: a text layout from ItemIconBinding3 or an icon layout from
 * ButtonBarBinding3, so exactly one binding is non-null. Every clickable element tracks the home
 * share event and then calls onShareClickListener, which may be null. The transparentBg XML
 * attribute is read before either binding exists, so each setup method applies its styling later.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.EventTracker
import app.databinding.ButtonBarBinding3
import app.databinding.ItemIconBinding3
import androidx.core.content.ContextCompat
import com.dornenex.common.util.RemoteConfig
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2

class ShareButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var iconBinding: ButtonBarBinding3? = null
    private var textBinding: ItemIconBinding3? = null

    private var textEnabled = false

    var transparentBackground = false
        set(transparent) {
            field = transparent
            if (transparent) {
                iconBinding?.let {
                    it.shareButtonIcon.hide()
                    it.shareWhiteButtonIcon.show2()
                }
                textBinding?.let {
                    it.contentLayout.setBackgroundColor(Color.TRANSPARENT)
                    it.titleView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    it.iconView.setImageResource(R.drawable.icon_share)
                }
            }
        }

    var onShareClickListener: (() -> Unit)? = null

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.ShareButton).apply {
                // Both bindings are still null here, so the setter only records the value.
                transparentBackground = getBoolean(R.styleable.ShareButton_transparentBg, false)
                recycle()
            }
        }
        setupLayout()
    }

    private fun setupLayout() {
        textEnabled = RemoteConfig.getBoolean("SHARE_BUTTON_TEXT_ENABLED")

        if (textEnabled) {
            textBinding = ItemIconBinding3.inflate(LayoutInflater.from(context), this, true)
            setupTextLayout()
        } else {
            iconBinding = ButtonBarBinding3.inflate(LayoutInflater.from(context), this, true)
            setupIconLayout()
        }
    }

    private fun setupTextLayout() {
        textBinding?.let {
            it.contentLayout.show2()
            // Reassigning the property reruns its setter now that textBinding exists, which
            // applies the transparent styling.
            transparentBackground = transparentBackground
            it.contentLayout.setOnClickListener {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.TRACK_EVENT_HOME_SHARE_BUTTON))
                onShareClickListener?.invoke()
            }
        }
    }

    private fun setupIconLayout() {
        iconBinding?.let {

            // Reads the field directly instead and shows exactly one of the two icons; both icons
            // share the same click behaviour.
            if (transparentBackground) {
                it.shareButtonIcon.hide()
                it.shareWhiteButtonIcon.show2()
            } else {
                it.shareButtonIcon.show2()
                it.shareWhiteButtonIcon.hide()
            }

            it.shareButtonIcon.setOnClickListener {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.TRACK_EVENT_HOME_SHARE_BUTTON))
                onShareClickListener?.invoke()
            }

            it.shareWhiteButtonIcon.setOnClickListener {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.TRACK_EVENT_HOME_SHARE_BUTTON))
                onShareClickListener?.invoke()
            }
        }
    }

    /**
     * Boolean overload alongside View.setVisibility(Int); false maps to GONE, so the button takes
     * no space.
     */
    fun setVisibility(v: Boolean) {
        visibility = if (v) View.VISIBLE else View.GONE
    }
}
