/*
 * Builds navigation directions for the check-in to collapsable web view action. The private
 * constructor leaves the companion factory as the only entry point, and by default it turns white
 * style on and the close icon off. The private data class compares actions by their four values
 * and writes them into a new Bundle each time arguments is read.
 */
package com.pelrilio.android.dornenex.features.checkin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

/**
 * Navigation directions from the check-in screen to the collapsable web view.
 */
class CheckinWebviewActions private constructor() {

    companion object {
        fun createWebviewAction(title: String, url: String, isWhiteStyle: Boolean = true, isCloseIcon: Boolean = false): NavDirections {
            return CheckinWebviewAction(title, url, isWhiteStyle, isCloseIcon)
        }
    }

    private data class CheckinWebviewAction(private val title: String, private val url: String, private val isWhiteStyle: Boolean, private val isCloseIcon: Boolean): NavDirections {
        override val actionId: Int = R.id.action_checkinFragment_to_collapsableWebviewFragment

        /** A [Bundle] that can be used as arguments for the destination of this action. */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The destination receives these values under exactly these four keys, so renaming
                // a key changes what it reads.
                putString("title", this@CheckinWebviewAction.title)
                putString("url", this@CheckinWebviewAction.url)
                putBoolean("isWhiteStyle", this@CheckinWebviewAction.isWhiteStyle)
                putBoolean("isCloseIcon", this@CheckinWebviewAction.isCloseIcon)
            }

        override fun toString(): String =
            "ActionCheckinToCollapsableWebview(title=" + title + ", url=" + url + ", isWhiteStyle=" + isWhiteStyle +
                ", isCloseIcon=" + isCloseIcon + ")"
    }
}
