/*
 * Holds the departure price history of a flight search response, plus an optional return history,
 * and makes them Parcelable using FlightPriceHistory's own parcel format for each entry. The
 * departure list cannot be null, so it is written as a bare count followed by its entries. The
 * return list gets a presence flag before its count. CREATOR.createFromParcel reads in the same
 * sequence, so the two methods must be changed together.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.FlightPriceHistory
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PriceHistoryResponse(
    @SerializedName("departure")
    val departurePrices: List<FlightPriceHistory>,

    @SerializedName("return")
    val returnPrices: List<FlightPriceHistory>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // There is no presence flag here because departurePrices is non-null, so the reader starts
        // directly with this count.
        parcel.writeInt(departurePrices.size)
        departurePrices.forEach { it.writeToParcel(parcel, flags) }
        if (returnPrices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(returnPrices.size)
            returnPrices.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<PriceHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): PriceHistoryResponse {
            return parcel.run {
                PriceHistoryResponse(
                    departurePrices = readInt().let { size ->
                        ArrayList<FlightPriceHistory>(size).apply {
                            repeat(size) {
                                add(FlightPriceHistory.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    returnPrices = if (readInt() == 0) {
                        null
                    } else {
                        ArrayList<FlightPriceHistory>().apply {
                            // The count is read as repeat's argument, right after the flag: the
                            // values 1 and 2 followed by two entries give a two-element list.
                            repeat(readInt()) {
                                add(FlightPriceHistory.CREATOR.createFromParcel(parcel))
                            }
                        }
                    })
            }
        }

        override fun newArray(size: Int): Array<PriceHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
