/*
 * Holds the parameters of a flight search for Gson and moves them through a Parcel: dates, airport
 * codes, passenger counts, cabin, currency, a direct-only flag and optional extra query
 * parameters. writeToParcel and createFromParcel mirror each other field by field. The nullable
 * map is encoded as a presence flag, then a size, then alternating key and value strings.
 */
package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightSearchInterimRequest(
    @SerializedName("departure_date")
        private val departureDate: String,
    @SerializedName("return_date")
        private val returnDate: String?,
    @SerializedName("origin_code")
        private val originCode: String,
    @SerializedName("destination_code")
        private val destinationCode: String,
    @SerializedName("adult")
        private val adult: Int,
    @SerializedName("child")
        private val child: Int,
    @SerializedName("infant")
        private val infant: Int,
    @SerializedName("cabin_class")
        private val cabinClass: String,
    @SerializedName("currency")
        private val currency: String,
    @SerializedName("is_direct")
        private val isDirect: Boolean,
    @SerializedName("additional_query_params")
        private val additionalQueryParams: Map<String, String>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FlightSearchInterimRequest> {
        override fun createFromParcel(parcel: Parcel): FlightSearchInterimRequest {
            return with(parcel) {
                // Arguments are read in exactly the order writeToParcel writes them. returnDate is
                // the one string read without !!, because it may have been written as null.
                FlightSearchInterimRequest(
                        readString()!!,
                        readString(),
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readInt(),
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readInt() != 0,
                        if (readInt() != 0) {
                            // A non-zero flag means a size follows. For a two-entry map the parcel
                            // holds 1, 2, key1, value1, key2, value2.
                            val size = readInt()
                            // The LinkedHashMap keeps entries in the order they were written, and
                            // the written size is its initial capacity.
                            val map = LinkedHashMap<String?, String?>(size)

                            repeat(size) {
                                map[readString()] = readString()
                            }
                            // Keys and values are read as nullable strings, and the map is cast to
                            // the declared type without checking each entry.
                            @Suppress("UNCHECKED_CAST")
                            map as Map<String, String>
                        } else {
                            null
                        }
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<FlightSearchInterimRequest?>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(departureDate)
            writeString(returnDate)
            writeString(originCode)
            writeString(destinationCode)
            writeInt(adult)
            writeInt(child)
            writeInt(infant)
            writeString(cabinClass)
            writeString(currency)
            // The boolean travels as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (isDirect) 1 else 0)
            if (additionalQueryParams == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(additionalQueryParams.size)
                additionalQueryParams.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
        }
    }
}
