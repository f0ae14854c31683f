/*
 * Holds one passenger's booking details, which Gson maps to JSON through the @SerializedName keys
 * and Android passes between components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and FlightPassengerCreator reads them back in that same order, so the two must be
 * changed together. Ancillaries are nested as a count followed by each item's own parcel data.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightPassenger(
     @SerializedName("birthdate")
     val birthdate: String,
     @SerializedName("firstname")
     val firstname: String,
     @SerializedName("gender")
     val gender: String,
     @SerializedName("lastname")
     val lastname: String,
     @SerializedName("passengerType")
     var passengerType: String,
     @SerializedName("publicId")
     var publicId: String,
     @SerializedName("foreignNationals")
     val foreignNationals: Boolean,
     @SerializedName("frequent_flyer_no")
     val frequentFlyerNo: String,
     @SerializedName("skip_user_bundle")
     val skipUserBundle: Boolean,
     @SerializedName("ancillaries")
     val ancillaries: List<FlightPassengerAncillary> = ArrayList(),
     @SerializedName("passportNo")
     var passportNo: String? = null,
     @SerializedName("passportExpiry")
     val passportExpiry: String? = null,
     @SerializedName("passportCountry")
     val passportCountry: String? = null,
     @SerializedName("health_code")
     val healthCode: String = "",
     @SerializedName("citizen_document_expire_date")
     var citizenDocumentExpireDate: String?,
) : Parcelable {
     companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<FlightPassenger> = FlightPassengerCreator()
     }

     /**
      * Booleans are stored as 1 or 0 ints. The nullable passport strings and
      * citizenDocumentExpireDate are written as they are, because writeString accepts null.
      */
     override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.apply {
               writeString(birthdate)
               writeString(firstname)
               writeString(gender)
               writeString(lastname)
               writeString(passengerType)
               writeString(publicId)
               writeInt(if (foreignNationals) 1 else 0)
               writeString(frequentFlyerNo)
               writeInt(if (skipUserBundle) 1 else 0)
               // The size is written before the items so the reader knows how many to read back.
               // An empty list writes just 0.
               writeInt(ancillaries.size)
               ancillaries.forEach {
                    it.writeToParcel(dest, flags)
               }
               writeString(passportNo)
               writeString(passportExpiry)
               writeString(passportCountry)
               writeString(healthCode)
               writeString(citizenDocumentExpireDate)
          }
     }

     override fun describeContents(): Int {
          return 0
     }

     class FlightPassengerCreator : Parcelable.Creator<FlightPassenger> {
          /**
           * Arguments are positional and each read takes the next value, so their order mirrors
           * writeToParcel exactly. A null read for a non-nullable string becomes an empty string,
           * while the three passport fields and citizenDocumentExpireDate stay null.
           */
          override fun createFromParcel(parcel: Parcel): FlightPassenger =
               parcel.run {
                    FlightPassenger(
                         readString() ?: "",
                         readString() ?: "",
                         readString() ?: "",
                         readString() ?: "",
                         readString() ?: "",
                         readString() ?: "",
                         readInt() != 0,
                         readString() ?: "",
                         readInt() != 0,
                         ArrayList<FlightPassengerAncillary>().apply {
                              // readInt runs once here and gives the count. For example, a count
                              // of 2 reads two ancillaries, each through its own creator, before
                              // the passport fields are read.
                              repeat(readInt()) {
                                   add(FlightPassengerAncillary.CREATOR.createFromParcel(parcel))
                              }
                         },
                         readString(),
                         readString(),
                         readString(),
                         readString() ?: "",
                         readString()
                    )
               }

          override fun newArray(size: Int): Array<FlightPassenger?> {
               return arrayOfNulls(size)
          }
     }
}
