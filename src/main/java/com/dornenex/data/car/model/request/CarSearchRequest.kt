/*
 * Full car search query: dates, times, locations, optional location names, campaign ids,
 * pagination, trip type, a free-form filters JSON object, a mobile flag and driver age.
 * Constructor defaults fill trip with "domestic" and isMobile with true. For parcelling,
 * writeToParcel and createFromParcel walk the fields in one fixed order. Along the way they nest
 * CarSearchPagination's own format and encode the list, the JSON object and the boolean in forms a
 * Parcel can hold.
 */
package com.dornenex.data.car.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CarSearchRequest(
    @SerializedName("pickUpDate")
    val pickUpDate: String,
    @SerializedName("pickUpTime")
    val pickUpTime: String,
    @SerializedName("dropOffDate")
    val dropOffDate: String,
    @SerializedName("dropOffTime")
    val dropOffTime: String,
    @SerializedName("pickUpLocation")
    val pickUpLocation: String,
    @SerializedName("dropOffLocation")
    val dropOffLocation: String,
    @SerializedName("pickUpLocationName")
    val pickUpLocationName: String? = null,
    @SerializedName("dropOffLocationName")
    val dropOffLocationName: String? = null,
    @SerializedName("campaigns")
    val campaigns: List<Int> = emptyList(),
    @SerializedName("pagination")
    val pagination: CarSearchPagination,
    @SerializedName("trip")
    private val trip: String = "domestic",
    @SerializedName("filters")
    private val filters: JsonObject,
    @SerializedName("isMobile")
    private val isMobile: Boolean = true,
    @SerializedName("driverAge")
    val driverAge: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(pickUpDate)
            writeString(pickUpTime)
            writeString(dropOffDate)
            writeString(dropOffTime)
            writeString(pickUpLocation)
            writeString(dropOffLocation)
            writeString(pickUpLocationName)
            writeString(dropOffLocationName)

            // This is a count-prefixed list: for campaigns [3, 7] it writes 2, 3, 7, and
            // createFromParcel reads 2 and then loops twice.
            writeInt(campaigns.size)
            campaigns.forEach { writeInt(it) }

            // Delegates to CarSearchPagination so its page and limit sit inline here;
            // createFromParcel reads them back at the same point.
            pagination.writeToParcel(this, flags)

            writeString(trip)

            // Written as JSON text. createFromParcel parses it back into a JsonObject.
            writeString(filters.toString())
            // The boolean goes in as an int, 1 for true and 0 for false; the reader treats any
            // non-zero value as true.
            writeInt(if (isMobile) 1 else 0)

            writeInt(driverAge)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarSearchRequest> {
        override fun createFromParcel(parcel: Parcel): CarSearchRequest {
            val pickUpDate = parcel.readString()!!
            val pickUpTime = parcel.readString()!!
            val dropOffDate = parcel.readString()!!
            val dropOffTime = parcel.readString()!!
            val pickUpLocation = parcel.readString()!!
            val dropOffLocation = parcel.readString()!!
            val pickUpLocationName = parcel.readString()
            val dropOffLocationName = parcel.readString()
            val size = parcel.readInt()
            val campaigns = ArrayList<Int>(size)
            repeat(size) {
                campaigns.add(parcel.readInt())
            }
            // Constructor arguments are evaluated left to right, so the parcel reads for
            // pagination, trip, filters, isMobile and driverAge happen in exactly the order they
            // were written.
            return CarSearchRequest(
                pickUpDate,
                pickUpTime,
                dropOffDate,
                dropOffTime,
                pickUpLocation,
                dropOffLocation,
                pickUpLocationName,
                dropOffLocationName,
                campaigns,
                CarSearchPagination.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                JsonParser().parse(parcel.readString()!!).asJsonObject,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CarSearchRequest?> {
            return arrayOfNulls(size)
        }
    }

}
