/*
 * Holds the trip and stay details attached to a recommended item: the city, the to field, the
 * check-in, check-out, departure and return dates, rank, guest and night counts, an is_cyprus flag
 * and content. All of them are optional and come from the JSON keys in @SerializedName. The dates
 * stay as the raw strings received. writeToParcel emits the fields in constructor order and
 * createFromParcel reads them in the same order, with strings read directly and numbers or the
 * boolean read after a 0/1 presence flag.
 */
package com.dornenex.model.entity.hotel.insider

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductAttributes(
    @SerializedName("city")
    val city: String?,
    @SerializedName("check_out_date")
    val checkOutDate: String?,
    @SerializedName("rank")
    val rank: Double?,
    @SerializedName("check_in_date")
    val checkInDate: String?,
    @SerializedName("to")
    val to: String?,
    @SerializedName("is_cyprus")
    val isCyprus: Boolean?,
    @SerializedName("departure_date")
    val departureDate: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("guest_count")
    val guestCount: Int?,
    @SerializedName("night_count")
    val nightCount: Int?,
    @SerializedName("return_date")
    val returnDate: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(checkOutDate)
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rank)
        }
        parcel.writeString(checkInDate)
        parcel.writeString(to)
        if (isCyprus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A set isCyprus becomes two ints, 1 then 1 for true or 1 then 0 for false, while null
            // is a single 0.
            parcel.writeInt(if (isCyprus) 1 else 0)
        }
        parcel.writeString(departureDate)
        parcel.writeString(content)
        if (guestCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(guestCount)
        }
        if (nightCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nightCount)
        }
        parcel.writeString(returnDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAttributes> = object : Parcelable.Creator<ProductAttributes> {
            override fun createFromParcel(parcel: Parcel): ProductAttributes {
                // Constructor arguments are evaluated left to right, so this list must mirror the
                // write order exactly; for example, guestCount 2 and nightCount 3 are read from
                // the ints 1, 2, 1, 3.
                return ProductAttributes(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProductAttributes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
