/*
 * Holds an IATA code and a name parsed by Gson, and implements the Parcelable contract for them by
 * hand.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SisterFlight(
   @SerializedName("iataCode") val iataCode : String? = null,
   @SerializedName("name") val name : String? = null
) : Parcelable {
   /**
    * Reads the two strings in the order writeToParcel writes them; either may be null, since
    * Parcel strings carry their own null marker.
    */
   constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString()
   )

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(iataCode)
      parcel.writeString(name)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<SisterFlight> {
      override fun createFromParcel(parcel: Parcel): SisterFlight {
         return SisterFlight(parcel)
      }

      override fun newArray(size: Int): Array<SisterFlight?> {
         return arrayOfNulls(size)
      }
   }
}
