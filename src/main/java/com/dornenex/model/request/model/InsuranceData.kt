/*
 * Describes the chosen insurance: a provider, an integer type and an optional list of extra
 * covers. It is used in JSON through Gson and parceled field by field in a fixed order.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InsuranceData(
     @SerializedName("provider")
     val provider: String,
     @SerializedName("type")
     val type: Int,
     @SerializedName("additional_covers")
     val additionalCovers: List<String>?) : Parcelable{
     companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<InsuranceData> = InsuranceDataCreator()
     }

     override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.apply {
               writeString(provider)
               writeInt(type)
               // writeStringList handles a null list, and createStringArrayList on the read side
               // returns null for it, so a missing cover list survives the round trip as null.
               writeStringList(additionalCovers)
          }
     }

     override fun describeContents(): Int {
          return 0
     }

     class InsuranceDataCreator :Parcelable.Creator<InsuranceData> {
          override fun createFromParcel(parcel: Parcel): InsuranceData {
               return parcel.run {
                    InsuranceData(
                         readString(),
                         readInt(),
                         createStringArrayList()
                    )
               }
          }

          override fun newArray(size: Int): Array<InsuranceData?> {
               return arrayOfNulls(size)
          }
     }
}
