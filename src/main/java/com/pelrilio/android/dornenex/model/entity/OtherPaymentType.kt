/*
 * Describes a payment type with its type, name, image URL, provider and a countries JSON object,
 * which Gson fills from the listed names. Parceling writes and reads a single int, so an instance
 * that crosses a parcel comes back with empty strings and null countries.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class OtherPaymentType() : Parcelable {

    @SerializedName("type")
    var type: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("image_url")
    var imageUrl: String = ""

    @SerializedName("provider")
    var provider: String = ""

    /**
     * Kept as a raw Gson JsonObject, so its keys are not mapped to typed fields. It stays null
     * unless it is set.
     */
    @SerializedName("countries")
    var countries: JsonObject? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the fields are not parceled
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OtherPaymentType> {
            override fun createFromParcel(parcel: Parcel): OtherPaymentType {
                // Reads the marker so the parcel position matches what writeToParcel advanced.
                parcel.readInt()
                return OtherPaymentType()
            }

            override fun newArray(size: Int): Array<OtherPaymentType?> {
                return arrayOfNulls(size)
            }
        }
    }

}
