/*
 * Carries the details of a price change on a car booking, filled by Gson from the keys in
 * @SerializedName, and parcels them field by field. Nullable Double and Boolean values have no
 * nullable Parcel form, so each is written as an int presence flag followed by its value. Strings
 * go through writeString, which accepts null and is read back as null by readString. The
 * constructor reads everything in the order writeToParcel writes it.
 */
package com.dornenex.data.car.model.response.book

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceChangeResponse(
    @SerializedName("searchUri") val searchUri: String? = null,
    @SerializedName("nextActionBookUri") val nextActionBookUri: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("oldPrice") val oldPrice: Double? = null,
    @SerializedName("newPrice") val newPrice: Double? = null,
    @SerializedName("oldDiscountPrice") val oldDiscountPrice: Double? = null,
    @SerializedName("newDiscountPrice") val newDiscountPrice: Double? = null,
    @SerializedName("priceDiff") val priceDiff: Double? = null,
    @SerializedName("priceChangeType") val priceChangeType: String? = null,
    @SerializedName("discount") val discount: Boolean? = null,
    @SerializedName("priceChangeNewReservationRequestId") val priceChangeNewReservationRequestId: String? = null,
    @SerializedName("priceChangeNewReservationReferenceId") val priceChangeNewReservationReferenceId: String? = null,
) : Parcelable {
    /**
     * Each nullable number is read as a flag, then a Double; a 0 flag means nothing else was
     * written, so readDouble must be skipped or the next field would be misread. For oldPrice =
     * 12.5 the parcel holds 1 then 12.5, for null just 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchUri)
        parcel.writeString(nextActionBookUri)
        parcel.writeString(message)
        if (oldPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(oldPrice)
        }
        if (newPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(newPrice)
        }
        if (oldDiscountPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(oldDiscountPrice)
        }
        if (newDiscountPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(newDiscountPrice)
        }
        if (priceDiff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceDiff)
        }
        parcel.writeString(priceChangeType)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (discount) {
                1
            } else {
                0
            })
        }
        // The two identifiers come last, after priceChangeType and discount, matching the
        // constructor's final two readString calls.
        parcel.writeString(priceChangeNewReservationRequestId)
        parcel.writeString(priceChangeNewReservationReferenceId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceChangeResponse> {
            override fun createFromParcel(parcel: Parcel): PriceChangeResponse {
                return PriceChangeResponse(parcel)
            }

            override fun newArray(size: Int): Array<PriceChangeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
