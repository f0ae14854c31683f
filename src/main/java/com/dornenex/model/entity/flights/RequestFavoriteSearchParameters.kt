/*
 * Holds the parameters of a saved flight search, with Gson field names for JSON mapping, and moves
 * them between Android components through a Parcel. writeToParcel and
 * ParcelCreator.createFromParcel must stay in lockstep: both handle the fields in the same order,
 * each nullable list or nested object is preceded by a 0/1 presence flag, and booleans travel as
 * ints. Any field that is added, removed or reordered must change in both methods together.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestFavoriteSearchParameters(
    @SerializedName("request_id")
    private val request_id: String,
    @SerializedName("departure_dates")
    private val departure_dates: List<String>?,
    @SerializedName("display_departure_date")
    private val display_departure_date: String?,
    @SerializedName("return_date")
    private val return_date: String?,
    @SerializedName("display_return_date")
    private val display_return_date: String?,
    @SerializedName("origins")
    private val origins: List<Origin>?,
    @SerializedName("destinations")
    private val destinations: List<Destination>?,
    @SerializedName("passenger_count")
    private val passenger_count: Int,
    @SerializedName("passenger_servisable_count")
    private val passenger_servisable_count: Int,
    @SerializedName("is_one_way")
    private val is_one_way: Boolean,
    @SerializedName("is_domestic")
    private val is_domestic: Boolean,
    @SerializedName("is_direct")
    private val is_direct: Boolean,
    @SerializedName("is_refundable")
    private val is_refundable: Boolean,
    @SerializedName("flight_class")
    private val flight_class: String,
    @SerializedName("extra")
    private val extra: Extra?,
    @SerializedName("passengers")
    private val passengers: Passengers?,
    @SerializedName("airlineName")
    private val airlineName: String?,
    @SerializedName("airlineIcon")
    private val airlineIcon: String?,
    @SerializedName("appDepartureTime")
    private val appDepartureTime: String?
) : Parcelable {
    // Returning 0 flags no special contents, such as file descriptors, in the parcel.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(request_id)
            // writeStringList accepts a null list, and createStringArrayList on the reading side
            // returns it as null again.
            writeStringList(departure_dates)
            writeString(display_departure_date)
            writeString(return_date)
            writeString(display_return_date)
            // Origins are written as a flag, then the size, then each element. For example, two
            // origins give 1, 2, origin A, origin B. An empty list gives 1, 0, so it reads back as
            // an empty list rather than null.
            if (origins == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(origins.size)
                origins.forEach { it.writeToParcel(this, flags) }
            }

            if (destinations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(destinations.size)
                destinations.forEach { it.writeToParcel(this, flags) }
            }

            writeInt(passenger_count)
            writeInt(passenger_servisable_count)
            // Each boolean is written as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (is_one_way) 1 else 0)
            writeInt(if (is_domestic) 1 else 0)
            writeInt(if (is_direct) 1 else 0)
            writeInt(if (is_refundable) 1 else 0)
            writeString(flight_class)

            // A single nested object needs only the presence flag, with no size, before its own
            // fields.
            if (extra == null) {
                writeInt(0)
            } else {
                writeInt(1)
                extra.writeToParcel(this, flags)
            }

            if (passengers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                passengers.writeToParcel(this, flags)
            }
            // These trailing nullable strings go through writeString, which also accepts null.
            writeString(airlineName)
            writeString(airlineIcon)
            writeString(appDepartureTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestFavoriteSearchParameters> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<RequestFavoriteSearchParameters> {

        override fun createFromParcel(parcel: Parcel): RequestFavoriteSearchParameters {
            // Reads must mirror the write order exactly, because a single mismatch shifts every
            // later read onto the wrong bytes.
            val requestId = parcel.readString()
            val departureDates = parcel.createStringArrayList()
            val displayDepartureDate = parcel.readString()
            val returnDate = parcel.readString()
            val displayReturnDate = parcel.readString()

            var originList: ArrayList<Origin>? = null
            // When the flag is zero, no size is read and the list stays null, matching the null
            // branch of the writer.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is preallocated with the read size, and a negative size would make the
                // ArrayList constructor throw.
                originList = ArrayList(size)
                repeat(size) {
                    originList.add(Origin.CREATOR.createFromParcel(parcel))
                }
            }
            var destinationList: ArrayList<Destination>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                destinationList = ArrayList(size)
                repeat(size) {
                    destinationList.add(Destination.CREATOR.createFromParcel(parcel))
                }
            }
            val passengerCount = parcel.readInt()
            val passengerServisableCount = parcel.readInt()
            // Any non-zero int restores true, mirroring the 1/0 encoding used by the writer.
            val isOneWay = parcel.readInt() != 0
            val isDomestic = parcel.readInt() != 0
            val isDirect = parcel.readInt() != 0
            val isRefundable = parcel.readInt() != 0
            val flightClass = parcel.readString()

            var extra: Extra? = null
            // The flag decides whether Extra's own fields follow. If it is skipped, Extra would
            // consume the passengers flag as its data.
            if (parcel.readInt() != 0) {
                extra = Extra.CREATOR.createFromParcel(parcel)
            }
            var passengers: Passengers? = null
            if (parcel.readInt() != 0) {
                passengers = Passengers.CREATOR.createFromParcel(parcel)
            }
            val airlineName = parcel.readString()
            val airlineIcon = parcel.readString()
            val appDepartureTime = parcel.readString()

            // request_id and flight_class are non-null properties, so the !! throws a
            // NullPointerException if the parcel held null for either.
            return RequestFavoriteSearchParameters(
                request_id = requestId!!,
                departure_dates = departureDates,
                display_departure_date = displayDepartureDate,
                return_date = returnDate,
                display_return_date = displayReturnDate,
                origins = originList,
                destinations = destinationList,
                passenger_count = passengerCount,
                passenger_servisable_count = passengerServisableCount,
                is_one_way = isOneWay,
                is_domestic = isDomestic,
                is_direct = isDirect,
                is_refundable = isRefundable,
                flight_class = flightClass!!,
                extra = extra,
                passengers = passengers,
                airlineName = airlineName,
                airlineIcon = airlineIcon,
                appDepartureTime = appDepartureTime
            )

        }

        /**
         * Parcel uses this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<RequestFavoriteSearchParameters?> = arrayOfNulls(size)
    }
}
