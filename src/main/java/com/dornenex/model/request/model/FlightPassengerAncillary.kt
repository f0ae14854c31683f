/*
 * Links one ancillary id to one flight id, both for Gson JSON and as the nested items that
 * FlightPassenger parcels after their count.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightPassengerAncillary(
     @SerializedName("flight_id")
     val flightId: String,
     @SerializedName("ancillary_id")
     val ancillaryId: String) : Parcelable {
     companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<FlightPassengerAncillary> = FlightPassengerAncillaryCreator()
     }

     override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.apply {
               writeString(flightId)
               writeString(ancillaryId)
          }
     }

     override fun describeContents(): Int {
          return 0
     }

     class FlightPassengerAncillaryCreator : Parcelable.Creator<FlightPassengerAncillary> {
          /**
           * Reads flightId and then ancillaryId, the order writeToParcel writes them. The !! makes
           * a null read throw NullPointerException instead of building an object with a missing
           * id.
           */
          override fun createFromParcel(parcel: Parcel): FlightPassengerAncillary =
               parcel.run {
                    FlightPassengerAncillary(
                         readString()!!,
                         readString()!!
                    )
               }

          override fun newArray(size: Int): Array<FlightPassengerAncillary?> {
               return arrayOfNulls(size)
          }
     }
}
