/*
 * Builds the navigation actions that lead away from the thank-you screen, pairing each fixed
 * action id with the arguments its destination takes. Callers go through the companion factories,
 * which return plain NavDirections values and keep the concrete action classes private. Each
 * action's arguments getter builds a fresh Bundle from the stored values on every read, so reads
 * share no state.
 */
package com.pelrilio.android.dornenex.features.payment.thankyou

import android.os.Bundle
import android.os.Parcelable
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.entity.payment.ThankYouPassenger
import com.pelrilio.android.dornenex.R
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factories as the only entry point, and no instance
 * of the outer class is ever made.
 */
class ThankYouActions private constructor() {

    /**
     * As a data class, two of these actions compare equal when their hash and search parameters
     * are equal.
     */
    private data class ActionFlightThankYouToHotelDetail(
        private val funnelMetricHash: String?,
        private val searchParameters: HotelSearchParameters?
    ) : NavDirections {
        private val navActionId: Int = R.id.action_flightThankYou_toHotelDetail

        // Navigation action id
        override val actionId: Int get() = navActionId

        // Arguments for the destination
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("funnelMetricHash", this.funnelMetricHash)
            // The check is made on the HotelSearchParameters class rather than on the value, so
            // every call takes the same branch, and a null value is stored as null under the key
            // either way.
            if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                result.putParcelable("searchParameters", this.searchParameters as Parcelable?)
            } else {
                // A type that is neither Parcelable nor Serializable cannot go into a Bundle, so
                // this exception is thrown when the arguments are read, not when the action is
                // created.
                if (!Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    throw UnsupportedOperationException(
                        HotelSearchParameters::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                result.putSerializable(
                    "searchParameters",
                    this.searchParameters as Serializable?
                )
            }

            return result
        }
    }

    /**
     * All four values are non-null and are stored under keys that match the parameter names.
     */
    private data class ActionThankyouToBrowser(
        private val title: String,
        private val url: String,
        private val isWhiteStyle: Boolean,
        private val isCloseIcon: Boolean
    ) : NavDirections {
        private val navActionId: Int = R.id.action_thankyou_to_browser

        // Navigation action id
        override val actionId: Int get() = navActionId

        // Arguments for the destination
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("url", this.url)
            result.putBoolean("isWhiteStyle", this.isWhiteStyle)
            result.putBoolean("isCloseIcon", this.isCloseIcon)
            return result
        }
    }

    /**
     * Data class equality compares the passengers array by reference, not by content, because
     * arrays do not override equals.
     */
    private data class ActionThankyouToPassport(
        private val requestId: String?,
        private val passengers: Array<ThankYouPassenger>?,
        private val isSavedBefore: Boolean,
        private val isErrorOccured: Boolean,
        private val errorMessage: String
    ) : NavDirections {
        private val navActionId: Int = R.id.action_thankyou_to_passport

        // Navigation action id
        override val actionId: Int get() = navActionId

        // Arguments for the destination
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("requestId", this.requestId)
            // putParcelableArray accepts the ThankYouPassenger array directly, so its element type
            // is Parcelable, and a null array is stored as null.
            result.putParcelableArray("passengers", this.passengers)
            result.putBoolean("isSavedBefore", this.isSavedBefore)
            result.putBoolean("isErrorOccured", this.isErrorOccured)
            result.putString("errorMessage", this.errorMessage)
            return result
        }
    }

    // Factories for the navigation actions leaving the thank-you screen
    companion object {
        /**
         * Returns the NavDirections interface so callers see only the action id and arguments.
         */
        fun actionThankyouToBrowser(title: String, url: String, isWhiteStyle: Boolean, isCloseIcon: Boolean): NavDirections {
            // Arguments pass straight through in the same order, with no checks made here.
            return ActionThankyouToBrowser(title, url, isWhiteStyle, isCloseIcon)
        }

        fun actionThankyouToPassport(
            requestId: String?,
            passengers: Array<ThankYouPassenger>?,
            isSavedBefore: Boolean,
            isErrorOccured: Boolean,
            errorMessage: String
        ): NavDirections {
            return ActionThankyouToPassport(requestId, passengers, isSavedBefore, isErrorOccured, errorMessage)
        }

        fun actionFlightThankYouToHotelDetail(
            funnelMetricHash: String?,
            searchParameters: HotelSearchParameters?
        ): NavDirections {
            return ActionFlightThankYouToHotelDetail(funnelMetricHash, searchParameters)
        }
    }
}
