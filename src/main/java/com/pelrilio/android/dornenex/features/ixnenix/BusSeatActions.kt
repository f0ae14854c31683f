/*
 * Builds the navigation actions that leave the bus seat screen: one takes a booking response to
 * the passenger screen, the other takes payment page details to the web payment screen. The
 * companion factories return private data classes typed as NavDirections. Each class pairs a fixed
 * action id with an arguments Bundle that is built fresh on every read. The receiving destinations
 * must read the same string keys written here.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import android.os.Bundle
import android.os.Parcelable
import com.dornenex.model.entity.bus.search.BusBookResponse
import com.pelrilio.android.dornenex.R
import java.io.Serializable
import androidx.navigation.NavDirections

class BusSeatActions {
    companion object {
        /**
         * Callers only see these factories, so the concrete action classes stay private to this file.
         */
        fun toPassengerAction(bookResponse: BusBookResponse): NavDirections = ActionBusSeatToPassenger(bookResponse)
        /**
         * Passes the six values through in the same order, and each one ends up under a key with
         * its own parameter name.
         */
        fun toWebpaymentAction(title: String, url
        : String, finalPrice: Float, servicePrice: Float, currency: String, orderId: String): NavDirections =
            ActionBusSeatToWebpayment(
                title,
                url, finalPrice, servicePrice, currency, orderId)
    }
    /**
     * Because it is a data class, two actions built from equal values compare equal.
     */
    private data class ActionBusSeatToWebpayment(
        private val title: String,
        private val url: String,
        private val finalPrice: Float,
        private val servicePrice: Float,
        private val currency: String,
        private val orderId: String
    ) : NavDirections {
        /**
         * The action id; arguments is the Bundle that goes with it.
         */
        override val actionId: Int = R.id.action_bus_seat_to_webpayment

        /**
         * A custom getter, so every access allocates a new Bundle rather than reusing one.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("url", this.url)
            result.putFloat("finalPrice", this.finalPrice)
            result.putFloat("servicePrice", this.servicePrice)
            result.putString("currency", this.currency)
            result.putString("orderId", this.orderId)
            return result
        }
    }

    private data class ActionBusSeatToPassenger(
        private val bookResponse: BusBookResponse
    ) : NavDirections {
        override val actionId: Int = R.id.action_bus_seat_to_passenger

        override val arguments: Bundle get() {
            val result = Bundle()
            // Store the response through whichever of Parcelable or Serializable it implements
            if (Parcelable::class.java.isAssignableFrom(BusBookResponse::class.java)) {
                result.putParcelable("bookResponse", this.bookResponse as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BusBookResponse::class.java)) {
                result.putSerializable("bookResponse", this.bookResponse as Serializable)
            } else {
                // This throws only when arguments is read, not when the action is constructed.
                throw UnsupportedOperationException(BusBookResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
