/*
 * Asks for an insurance price for a request id, given each passenger's birthday string and
 * optional extra covers. It goes to JSON through Gson and is parceled as one string followed by
 * two string lists.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InsurancePriceRequest(
     @SerializedName("request_id")
     val requestId: String,
     @SerializedName("passenger_birthday_info")
     val passengerBirthdayInfo: List<String>,
     @SerializedName("additional_covers")
     val additionalCovers: List<String>?,
) : Parcelable{
     companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<InsurancePriceRequest> = InsurancePriceRequestCreator()
     }

     override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.apply {
               writeString(requestId)
               writeStringList(passengerBirthdayInfo)
               writeStringList(additionalCovers)
          }
     }

     override fun describeContents(): Int {
          return 0
     }


     class InsurancePriceRequestCreator : Parcelable.Creator<InsurancePriceRequest> {
          /**
           * Reads the id, then the birthday list, then the cover list, mirroring writeToParcel. A
           * null cover list written there comes back as null from createStringArrayList.
           */
          override fun createFromParcel(parcel: Parcel): InsurancePriceRequest =
               parcel.run {
                    InsurancePriceRequest(
                         readString(),
                         createStringArrayList(),
                         createStringArrayList()
                    )
               }


          override fun newArray(size: Int): Array<InsurancePriceRequest?> {
               return arrayOfNulls(size)
          }
     }
}
