/*
 * Holds a hotel's display fields plus private price, search link, stay dates and night count. The
 * price is turned into a styled span on demand, and hasScore reports whether a score string is
 * present. All twelve fields are written to a Parcel in one fixed order and the creator rebuilds
 * the object by reading them back positionally.
 */
package com.pelrilio.android.dornenex.model.dto

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import com.dornenex.common.util.PriceFormatter

class ThankyouHotelWrapper
    (
    val hotelId: String,
    val hotelName: String,
    val hotelLocation: String,
    val score: String,
    val commentText: String,
    val thumbnail: String,
    private val passengerInfo: String,
    private val price: Double,
    private val searchLink: String,
    private val checkInDate: String,
    private val checkOutDate: String,
    private val nightCount: Int
) : Parcelable {

    // Computed on each access rather than cached, passing the raw price with the literal "TL"
    // currency text to the formatter.
    val formattedPrice: Spannable
        get() = PriceFormatter.formatPriceSpan(price, "TL")

    // An empty score string is the only case that counts as no score; a blank or "0" score still
    // reports true.
    val hasScore: Boolean
        get() = score.isNotEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(hotelId)
            writeString(hotelName)
            writeString(hotelLocation)
            writeString(score)
            writeString(commentText)
            writeString(thumbnail)
            writeString(passengerInfo)
            // Price and nightCount are the only non-string fields, so the reader must call
            // readDouble and readInt at exactly these positions.
            writeDouble(price)
            writeString(searchLink)
            writeString(checkInDate)
            writeString(checkOutDate)
            writeInt(nightCount)
        }
    }

    class ThankyouHotelWrapperCreator : Parcelable.Creator<ThankyouHotelWrapper> {
        override fun createFromParcel(source: Parcel): ThankyouHotelWrapper {
            // Arguments are matched by position only; swapping two readString calls would not fail
            // but would silently put one string field's value into another.
            return  ThankyouHotelWrapper(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ThankyouHotelWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThankyouHotelWrapper> =
            ThankyouHotelWrapperCreator()
    }
}
