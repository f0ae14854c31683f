/*
 * Carries a request id and a type string. It is sent as JSON through Gson and parceled as two
 * strings, in the same order on write and read.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to an empty string, so the class can be built with no arguments. As a data
 * class it also gets equals, hashCode, copy and toString from these two values.
 */
data class FlightSupportContentRequest(
     @SerializedName("request_id")
     val requestId: String = "",
     @SerializedName("type")
     val type: String = ""
) : Parcelable {
     companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<FlightSupportContentRequest> = FlightSupportContentRequestCreator()
     }

     override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.apply {
               writeString(requestId)
               writeString(type)
          }
     }

     override fun describeContents(): Int {
          return 0
     }

     class FlightSupportContentRequestCreator : Parcelable.Creator<FlightSupportContentRequest> {
          override fun createFromParcel(parcel: Parcel): FlightSupportContentRequest =
               parcel.run {
                    FlightSupportContentRequest(
                         readString(),
                         readString()
                    )
               }

          override fun newArray(size: Int): Array<FlightSupportContentRequest?> {
               return arrayOfNulls(size)
          }
     }
}
