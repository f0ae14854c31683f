/*
 * Holds a concept code, description, icon colour code and icon, all optional strings, read from
 * JSON by Gson and sent through Android Parcels. The Parcel stores all four as plain strings with
 * no labels. Only the shared order in writeToParcel and createFromParcel tells them apart.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelRoomConcept (

        @SerializedName("code")
        private val code : String?,

        @SerializedName("description")
        val description : String?,

        @SerializedName("conceptIconColorCode")
        val conceptIconColorCode : String?,

        @SerializedName("conceptIcon")
        val conceptIcon : String?) : Parcelable {

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<HotelRoomConcept> = object : Parcelable.Creator<HotelRoomConcept> {

                        override fun createFromParcel(source: Parcel): HotelRoomConcept {

                                // Argument order must mirror writeToParcel: code, description,
                                // colour code, icon. Nulls survive the round trip because
                                // writeString accepts null.
                                return HotelRoomConcept( source.readString() , source.readString() , source.readString() , source.readString() )
                        }

                        override fun newArray(size: Int): Array<HotelRoomConcept?> {

                                return arrayOfNulls(size)
                        }
                }
        }

        override fun describeContents(): Int {

                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

                dest.writeString(code)
                dest.writeString(description)
                dest.writeString(conceptIconColorCode)
                dest.writeString(conceptIcon)
        }
}
