/*
 * Holds card data parsed from JSON and parcels it field by field in declaration order: bank name,
 * brand, scheme and type, then two optional image URLs and the CVV flag.
 */
package com.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InstallmentCard(
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("cardBrand")
    private val cardBrand: String,
    @SerializedName("cardScheme")
    private val cardScheme: String,
    @SerializedName("cardType")
    private val cardType: String,
    @SerializedName("card_brand_image_url")
    private val card_brand_image_url: String?,
    @SerializedName("card_type_image_url")
    private val card_type_image_url: String?,
    @SerializedName("cvvRequired")
    private val cvvRequired: Boolean
) : Parcelable {
    /**
     * The first four strings must be non-null or the assertions throw, while the two image URLs
     * may come back null. The boolean is read as an int, and any nonzero value means true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankName)
        dest.writeString(cardBrand)
        dest.writeString(cardScheme)
        dest.writeString(cardType)
        dest.writeString(card_brand_image_url)
        dest.writeString(card_type_image_url)
        // The boolean is encoded as 1 or 0 to match the int read in the private constructor.
        dest.writeInt(if (cvvRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstallmentCard> {
        override fun createFromParcel(parcel: Parcel): InstallmentCard {
            return InstallmentCard(parcel)
        }

        override fun newArray(size: Int): Array<InstallmentCard?> {
            return arrayOfNulls(size)
        }
    }
}
