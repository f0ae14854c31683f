/*
 * Holds one stored payment card as parsed by Gson from the JSON keys in the SerializedName
 * annotations, and passes it between Android components as a Parcelable. writeToParcel and the
 * private Parcel constructor must keep the same field order: first the id, then the ten strings,
 * then the two flags. Each nullable Int or Boolean is written as a presence marker followed by its
 * value. CREATOR gives Android the way to read a card back from a parcel.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusStorageCard(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("cardNumber")
    val cardNumber: String?,
    @SerializedName("cardType")
    val cardType: String?,
    @SerializedName("cardBrand")
    val cardBrand: String?,
    @SerializedName("cardTypeImage")
    val cardTypeImage: String?,
    @SerializedName("cardBrandImage")
    val cardBrandImage: String?,
    @SerializedName("cardTypeImage2x")
    val cardTypeImage2x: String?,
    @SerializedName("cardBrandImage2x")
    val cardBrandImage2x: String?,
    @SerializedName("cardTypeImage3x")
    val cardTypeImage3x: String?,
    @SerializedName("cardBrandImage3x")
    val cardBrandImage3x: String?,
    @SerializedName("cvv_required")
    var cvvRequired: Boolean?,
    @SerializedName("selected")
    var selected: Boolean?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A marker of 0 means the value
     * was null, and nothing more is read for that field; otherwise the next int is the value.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt()
        },
        name = parcel.readString(),
        cardNumber = parcel.readString(),
        cardType = parcel.readString(),
        cardBrand = parcel.readString(),
        cardTypeImage = parcel.readString(),
        cardBrandImage = parcel.readString(),
        cardTypeImage2x = parcel.readString(),
        cardBrandImage2x = parcel.readString(),
        cardTypeImage3x = parcel.readString(),
        cardBrandImage3x = parcel.readString(),
        cvvRequired = parcel.readInt().let {
            // For a Boolean, the second int maps back as nonzero to true. A stored false arrives
            // as the ints 1 then 0 and reads as false, while null arrives as a single 0.
            if (it == 0) null
            else (parcel.readInt() != 0)
        },
        selected = parcel.readInt().let {
            if (it == 0) null
            else (parcel.readInt() != 0)
        }
    )

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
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
        cvvRequired.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // Writes 1 or 0 so that the reader's nonzero test restores the Boolean.
                parcel.writeInt(if (cvvRequired!!) 1 else 0)
            }
        }
        selected.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (selected!!) 1 else 0)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = BusStorageCardCreator()
    }

    class BusStorageCardCreator : Parcelable.Creator<BusStorageCard> {
        override fun createFromParcel(parcel: Parcel): BusStorageCard {
            return BusStorageCard(parcel)
        }

        override fun newArray(size: Int): Array<BusStorageCard?> {
            return arrayOfNulls(size)
        }

    }
}
