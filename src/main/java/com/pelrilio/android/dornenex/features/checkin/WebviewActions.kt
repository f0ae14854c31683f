/*
 * Builds the same directions as CheckinWebviewActions, with the same action id, the same four
 * argument keys and the same defaults of white style on and close icon off. Only the companion
 * factory can create the private data class. Its arguments getter fills a new Bundle on each read,
 * so changing a value means creating a new action.
 */
package com.pelrilio.android.dornenex.features.checkin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

/**
 * Navigation directions from the check-in screen to the collapsable web view.
 */
class WebviewActions private constructor() {

    companion object {
        fun createWebviewAction(title: String, url: String, isWhiteStyle: Boolean = true, isCloseIcon: Boolean = false): NavDirections {
            return WebviewAction(title, url, isWhiteStyle, isCloseIcon)
        }
    }

    private data class WebviewAction(private val title: String, private val url: String, private val isWhiteStyle: Boolean, private val isCloseIcon: Boolean): NavDirections {
        override val actionId: Int = R.id.action_checkinFragment_to_collapsableWebviewFragment

        /** A [Bundle] that can be used as arguments for the destination of this action. */
        override val arguments: Bundle
            get() = Bundle().apply {
                // These keys match those of CheckinWebviewActions, so either class fills the
                // destination's arguments the same way.
                putString("title", this@WebviewAction.title)
                putString("url", this@WebviewAction.url)
                putBoolean("isWhiteStyle", this@WebviewAction.isWhiteStyle)
                putBoolean("isCloseIcon", this@WebviewAction.isCloseIcon)
            }

        /**
         * The text names the check-in action, the same as in CheckinWebviewActions.
         */
        override fun toString(): String =
            "ActionCheckinToCollapsableWebview(title=" + title + ", url=" + url + ", isWhiteStyle=" + isWhiteStyle +
                ", isCloseIcon=" + isCloseIcon + ")"
    }
}
