/*
 * Models a stored payment card: its name, masked number, type, brand, image URLs at three
 * densities, and the cvvRequired and selected flags. Every field is nullable, so the Parcel form
 * adds a presence flag before each nullable primitive. Strings go through writeString and
 * readString, which carry null themselves.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusStorageCard(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("cardNumber") val cardNumber: String?,
    @SerializedName("cardType") val cardType: String?,
    @SerializedName("cardBrand") val cardBrand: String?,
    @SerializedName("cardTypeImage") val cardTypeImage: String?,
    @SerializedName("cardBrandImage") val cardBrandImage: String?,
    @SerializedName("cardTypeImage2x") val cardTypeImage2x: String?,
    @SerializedName("cardBrandImage2x") val cardBrandImage2x: String?,
    @SerializedName("cardTypeImage3x") val cardTypeImage3x: String?,
    @SerializedName("cardBrandImage3x") val cardBrandImage3x: String?,
    @SerializedName("cvv_required") var cvvRequired: Boolean?,
    @SerializedName("selected") var selected: Boolean?
) : Parcelable {
    /**
     * id, cvvRequired and selected each start with a flag int. 0 means null. Otherwise the value
     * follows, and booleans are stored as 1 or 0. A selected value of false therefore reads the
     * ints 1, 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()!=0,
        if (parcel.readInt() == 0) null else parcel.readInt()!=0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written before the value so the constructor knows whether a second int
        // follows.
        if(id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(cardNumber)
        parcel.writeString(cardType)
        parcel.writeString(cardBrand)
        parcel.writeString(cardTypeImage)
        parcel.writeString(cardBrandImage)
        parcel.writeString(cardTypeImage2x)
        parcel.writeString(cardBrandImage2x)
        parcel.writeString(cardTypeImage3x)
        parcel.writeString(cardBrandImage3x)

        // The value is checked for null before the !! unwrap. For example, cvvRequired = true
        // writes the ints 1, 1, and null writes only 0.
        if(cvvRequired == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(cvvRequired!!) 1 else 0)
        }

        // This uses the same two-int encoding as cvvRequired and must stay last to match the read
        // order.
        if(selected == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(selected!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusStorageCard> {
        override fun createFromParcel(parcel: Parcel): BusStorageCard {
            return BusStorageCard(parcel)
        }

        override fun newArray(size: Int): Array<BusStorageCard?> {
            return arrayOfNulls(size)
        }
    }
}
