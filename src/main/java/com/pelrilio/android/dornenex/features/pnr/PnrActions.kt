/*
 * Supplies the direction from the PNR request screen to a collapsable web view. A private
 * NavDirections data class writes a title, a url and two style flags into a new Bundle. The
 * Factory companion creates it, with the flags defaulting to white style on and close icon off.
 */
package com.pelrilio.android.dornenex.features.pnr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class PnrActions {
    private data class ActionPnrRequestToCollapsableWebview (
        private val title: String,
        private val url: String,
        private val isWhiteStyle: Boolean,
        private val isCloseIcon: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.actionPnrRequestToCollapsableWebview

        /**
         * A new Bundle is built on each read, under keys the destination must declare with the
         * same names and types.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("title", this@ActionPnrRequestToCollapsableWebview.title)
                    putString("url", this@ActionPnrRequestToCollapsableWebview.url)
                    putBoolean("isWhiteStyle", this@ActionPnrRequestToCollapsableWebview.isWhiteStyle)
                    putBoolean("isCloseIcon", this@ActionPnrRequestToCollapsableWebview.isCloseIcon)
                }
    }

    companion object Factory {
        /**
         * For example, createCollapsableWebviewAction(t, u) yields isWhiteStyle true and
         * isCloseIcon false.
         */
        fun createCollapsableWebviewAction(title: String, url: String, isWhiteStyle: Boolean = true, isCloseIcon: Boolean = false) : NavDirections {
            return ActionPnrRequestToCollapsableWebview(title, url, isWhiteStyle, isCloseIcon)
        }
    }
}
