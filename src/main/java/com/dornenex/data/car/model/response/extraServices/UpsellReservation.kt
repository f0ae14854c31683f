/*
 * Describes an upsell offer for a reservation: its currency, regular and discounted totals,
 * reference id and offered Vehicle. Gson parses it, and it passes between Android components as a
 * Parcelable. equals, hashCode and toString cover all five fields. The parcel reader consumes
 * values in the same order and null-flag scheme that writeToParcel produces.
 */
package com.dornenex.data.car.model.response.extraServices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UpsellReservation(
    @SerializedName("currency") val currency: String?,
    @SerializedName("discountTotalPrice") val discountTotalPrice: Double?,
    @SerializedName("price") val price: Double?,
    @SerializedName("referenceId") val referenceId: String?,
    @SerializedName("vehicle") val vehicle: Vehicle?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check rejects null and other types. The vehicle comparison below relies on
        // Vehicle's own field-by-field equals.
        if (other !is UpsellReservation) return false
        if (currency != other.currency) return false
        if (discountTotalPrice != other.discountTotalPrice) return false
        if (price != other.price) return false
        if (referenceId != other.referenceId) return false
        if (vehicle != other.vehicle) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so an offer with every field null hashes to 0. The doubles use
        // Double's own hash, and vehicle uses Vehicle.hashCode.
        var result = currency.hashCode()
        result = 31 * result + discountTotalPrice.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + referenceId.hashCode()
        result = 31 * result + vehicle.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpsellReservation(currency=$currency, discountTotalPrice=$discountTotalPrice, price=$price, " +
            "referenceId=$referenceId, vehicle=$vehicle)"
    }

    companion object CREATOR : Parcelable.Creator<UpsellReservation> {
        override fun createFromParcel(parcel: Parcel): UpsellReservation {
            // Each Double and the Vehicle are preceded by an int flag, with 0 meaning null. The
            // Vehicle is rebuilt through its companion CREATOR, which reads its fields inline from
            // this same parcel.
            return UpsellReservation(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readString(),
                parcel.readInt().let { if (it != 0) Vehicle.createFromParcel(parcel) else null })
        }

        override fun newArray(size: Int): Array<UpsellReservation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        if (discountTotalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Inside the else branch, the private val is smart-cast to Double, so it is written
            // without a null assertion.
            dest.writeDouble(discountTotalPrice)
        }
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        dest.writeString(referenceId)
        if (vehicle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Vehicle's fields follow inline after the flag, matching the read order in
            // createFromParcel.
            vehicle.writeToParcel(dest, flags)
        }
    }
}
