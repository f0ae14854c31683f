/*
 * Builds the navigation action that leads from the rooms screen to the reservation screen,
 * carrying a reservation response and the hotel search parameters. The companion factory returns a
 * private data class whose actionId names the navigation action. Its arguments getter builds a new
 * Bundle on every read. Each value is stored as Parcelable if its class implements Parcelable,
 * otherwise as Serializable, and otherwise reading the arguments throws
 * UnsupportedOperationException.
 */
package com.pelrilio.android.dornenex.features.hotel.detail.rooms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.R
import java.io.Serializable

class RoomsFragmentDirections {
  private data class ActionRoomsToReservation(
    public val reservationResponse: HotelReservationResponse,
    public val searchParameters: HotelSearchParameters,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rooms_to_reservation

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class that implements both is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(HotelReservationResponse::class.java)) {
          result.putParcelable("reservationResponse", this.reservationResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelReservationResponse::class.java)) {
          result.putSerializable("reservationResponse", this.reservationResponse as
              Serializable)
        } else {
          // This throw happens only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(HotelReservationResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
          result.putParcelable("searchParameters", this.searchParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
          result.putSerializable("searchParameters", this.searchParameters as Serializable)
        } else {
          throw UnsupportedOperationException(HotelSearchParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections, so callers never see the private data class and can only
     * build it here.
     */
    public fun actionRoomsToReservation(reservationResponse: HotelReservationResponse,
        searchParameters: HotelSearchParameters): NavDirections =
        ActionRoomsToReservation(reservationResponse, searchParameters)
  }
}
