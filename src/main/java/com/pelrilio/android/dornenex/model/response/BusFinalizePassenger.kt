/*
 * Describes one passenger of a finalized bus booking as parsed by Gson, and maps it to a
 * PassengerResult of formatted display strings. The detail list is parceled as a presence int,
 * then a count, then each BusFinalizeDetail's own fields with no per-item flag. The Parcel
 * constructor and writeToParcel must therefore keep the same order: id, detail, first name, last
 * name, pnr.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.entity.bus.PassengerResult
import com.pelrilio.android.dornenex.util.StringResources

data class BusFinalizePassenger(
    @SerializedName("id")
    var id: Int,
    @SerializedName("detail")
    var detail: List<BusFinalizeDetail>?,
    @SerializedName("first_name")
    var firstname: String?,
    @SerializedName("last_name")
    var lastname: String?,
    @SerializedName("pnr")
    var pnr: String?
) : Parcelable {
    /**
     * Builds each detail with BusFinalizeDetail(parcel) directly, matching the item.writeToParcel
     * calls in writeToParcel. A list written with size 0 comes back as an empty list, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            arrayListOf<BusFinalizeDetail>().apply {
                val size = parcel.readInt()
                if (size != 0) {
                    repeat(size) {
                        val item = BusFinalizeDetail(parcel)
                        add(item)
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Null names go through the string template as the text "null", e.g. firstname "A" with
     * lastname null gives "A null". With no detail, seat or seat number, the seat number is
     * empty.
     */
    fun toPassengerResult() = PassengerResult(
        title = StringResources.formatter.format(R.string.passenger_number, id.toString()),
        nameSurname = StringResources.formatter
            .format(R.string.name_surname, "$firstname $lastname"),
        seatNumber = StringResources.formatter.format(
            R.string.seat_number,
            detail?.firstOrNull()?.seat?.seatNumber?.toString() ?: ""
        ),
        pnr = pnr.orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The local copy of the mutable property lets the null check smart-cast it. For two
        // details, the parcel holds 1, then 2, then both details in list order.
        val detail = detail
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detail.size)
            for (item in detail) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(pnr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusFinalizePassenger> {
        override fun createFromParcel(parcel: Parcel): BusFinalizePassenger {
            return BusFinalizePassenger(parcel)
        }

        override fun newArray(size: Int): Array<BusFinalizePassenger?> {
            return arrayOfNulls(size)
        }
    }
}
