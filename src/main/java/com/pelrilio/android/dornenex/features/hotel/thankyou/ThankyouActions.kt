/*
 * Builds a navigation action that carries a title, a url and two style flags to a browser
 * destination. The public factory wraps the values in a private data class, so callers only ever
 * hold a NavDirections.
 */
package com.pelrilio.android.dornenex.features.hotel.thankyou

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class ThankyouActions {
    companion object ActionFactory {
        /**
         * Callers see only NavDirections; the concrete action class stays private.
         */
        fun create(title: String, url: String, isWhiteStyle: Boolean, isCloseIcon: Boolean): NavDirections = ActionThankyouToBrowser(title, url, isWhiteStyle, isCloseIcon)
    }

    private data class ActionThankyouToBrowser(
        val title: String,
        val url: String,
        val isWhiteStyle: Boolean,
        val isCloseIcon: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_accountFragment_to_loginHistoryFragment
        /**
         * The getter builds a new Bundle on each read, and its keys must match the names the
         * receiving destination reads.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                putString("title", title)
                putString("url", url)
                putBoolean("isWhiteStyle", isWhiteStyle)
                putBoolean("isCloseIcon", isCloseIcon)
            }
        }
    }


}
