/*
 * Builds the navigation directions the hotel detail screen can take. Four of them are bare action
 * IDs, and one carries a reservation response and search parameters. The reservation direction
 * packs both objects into a new Bundle each time its arguments are read. It picks Parcelable or
 * Serializable by checking the declared classes at runtime, and throws when a class implements
 * neither. Equality and hash codes follow the two carried values, so two directions built from
 * equal objects compare equal.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import android.os.Bundle
import android.os.Parcelable
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class HotelDetailDirections {
    companion object {
        fun backAction(): NavDirections = ActionOnlyNavDirections(R.id.action_back)

        /**
         * Only this factory carries data; the others return ActionOnlyNavDirections, whose
         * arguments are an empty Bundle.
         */
        fun toReservationAction(
            reservationResponse: HotelReservationResponse,
            searchParameters: HotelSearchParameters,
        ): NavDirections = ActionDetailToReservation(reservationResponse, searchParameters)

        fun closeAction(): NavDirections = ActionOnlyNavDirections(R.id.action_close)

        fun actionToRooms(): NavDirections = ActionOnlyNavDirections(R.id.action_hotel_detail_to_rooms)

        fun actionToImageViewer(): NavDirections = ActionOnlyNavDirections(R.id.action_hotel_detail_to_gallery)
    }

    private class ActionDetailToReservation(
        private val reservationResponse: HotelReservationResponse,
        private val searchParameters: HotelSearchParameters,
    ) : NavDirections {
        /**
         * Computed on every read, so each caller gets a separate Bundle; the destination must read
         * the keys reservationResponse and searchParameters.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried first, so a class implementing both interfaces is stored as
                // a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(HotelReservationResponse::class.java)) {
                    result.putParcelable("reservationResponse",
                        reservationResponse as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(HotelReservationResponse::class.java)) {
                    result.putSerializable("reservationResponse",
                        reservationResponse as Serializable
                    )
                } else {
                    // Reached only if the class implements neither interface; the failure shows up
                    // when arguments are read, not when the direction is created.
                    throw UnsupportedOperationException(HotelReservationResponse::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putParcelable("searchParameters", searchParameters as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putSerializable("searchParameters", searchParameters as Serializable)
                } else {
                    throw UnsupportedOperationException(HotelSearchParameters::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override val actionId: Int = R.id.action_detail_to_reservation

        /**
         * Two directions are equal when both carried values are equal by their own equals; a null
         * or differently typed argument gives false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !== null) {
                if (other !is ActionDetailToReservation) {
                    return false
                } else {
                    if (reservationResponse != other.reservationResponse) return false
                    if (searchParameters != other.searchParameters) return false
                }
            } else {
                return false
            }
            return true
        }

        /**
         * Combines both hashes with the multiplier 31, for example hashes 2 and 5 give 31*2+5 =
         * 67, using the same fields as equals so equal directions hash alike.
         */
        override fun hashCode(): Int {
            var result = reservationResponse.hashCode()
            result = 31 * result + searchParameters.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionDetailToReservation(reservationResponse=$reservationResponse, searchParameters=$searchParameters)"
        }
    }
}
