/*
 * Builds the navigation action from the reservation screen to a collapsable web view. The
 * companion factory wraps a title, a URL and two style flags in a private NavDirections. The
 * navigation component reads that object's fixed action id and its argument bundle. Equality and
 * hashing cover all four fields, so two directions with the same values compare equal.
 */
package com.pelrilio.android.dornenex.features.reservation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class ReservationDirections {
    public companion object {
        /**
         * Callers that pass only title and url get the white style and no close icon.
         */
        public fun createToWebView(
            title: String,
            url: String,
            isWhiteStyle: Boolean = true,
            isCloseIcon: Boolean = false,
        ): NavDirections =ToCollapsableWebView(title,url,isWhiteStyle,isCloseIcon)
    }

    private class ToCollapsableWebView(
        private val title: String,
        private val url: String,
        private val isWhiteStyle: Boolean,
        private val isCloseIcon: Boolean
    ): NavDirections {
        override val actionId:Int = R.id.action_reservationFragment_to_collapsableWebViewFragment
        /**
         * A new Bundle is built on every read; the destination must read these exact string keys.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("title",title)
                    putString("url",url)
                    putBoolean("isWhiteStyle",isWhiteStyle)
                    putBoolean("isCloseIcon",isCloseIcon)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this===other)return true
            if (other !is ToCollapsableWebView)return false
            if (title!=other.title)return false
            if (url!=other.url)return false
            if (isWhiteStyle!=other.isWhiteStyle)return false
            return isCloseIcon ==other.isCloseIcon

        }

        /**
         * Fields are folded in declaration order with the usual multiplier of 31, so the result
         * matches equals.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + isWhiteStyle.hashCode()
            result = 31 * result + isCloseIcon.hashCode()
            return result

        }

        override fun toString(): String="ActionReservationFragmentToCollapsableWebViewFragment(title=${title}, url=${url}, isWhiteStyle=${isWhiteStyle}, isCloseIcon=${isCloseIcon})"
    }
}
