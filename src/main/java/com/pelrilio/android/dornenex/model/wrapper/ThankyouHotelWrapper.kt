/*
 * Holds a booked hotel's summary data and passes it between components as a Parcelable.
 * writeToParcel and createFromParcel use the same positional order of thirteen fields: seven
 * strings, a double, three strings and two ints. Any change to one side must be mirrored in the
 * other.
 */
package com.pelrilio.android.dornenex.model.wrapper

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.common.util.PriceFormatter

class ThankyouHotelWrapper(
    val hotelId: String,
    val hotelName: String,
    val hotelLocation: String,
    val score: String,
    val commentText: String,
    val thumbnail: String,
    val passengerInfo: String,
    private val price: Double,
    private val searchLink: String,
    private val checkInDate: String,
    private val checkOutDate: String,
    private val nightCount: Int,
    val guestCount: Int,
) : Parcelable {

    /**
     * The Double price is narrowed to Float before it is formatted with the "TL" label.
     */
    val priceLabel
        get() = PriceFormatter.formatPrice(price.toFloat(), "TL")

    /**
     * True when either the score or the comment text is non-empty, so a score alone is enough.
     */
    val hasReviewContent
        get() = score.isNotEmpty() || commentText.isNotEmpty()


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(hotelId)
            writeString(hotelName)
            writeString(hotelLocation)
            writeString(score)
            writeString(commentText)
            writeString(thumbnail)
            writeString(passengerInfo)
            writeDouble(price)
            writeString(searchLink)
            writeString(checkInDate)
            writeString(checkOutDate)
            writeInt(nightCount)
            writeInt(guestCount)
        }
    }

    companion object {

        @JvmField
        val CREATOR = ThankyouHotelCreator()

        class ThankyouHotelCreator : Parcelable.Creator<ThankyouHotelWrapper> {

            override fun createFromParcel(it: Parcel): ThankyouHotelWrapper {
                // Arguments are evaluated left to right, so each read fills the constructor slot
                // at the same position as its write. The !! calls throw if a string slot held
                // null.
                return ThankyouHotelWrapper(
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readDouble(),
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readInt(),
                    it.readInt()
                )
            }

            override fun newArray(size: Int): Array<ThankyouHotelWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

}
