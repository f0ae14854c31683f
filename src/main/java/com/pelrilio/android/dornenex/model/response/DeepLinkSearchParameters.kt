/*
 * Holds flight search parameters that Gson fills from deep link JSON, and carries them between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR reads them back in that same order, so the two must always be changed together. Nullable
 * non-string values are written with a leading int presence flag, while strings rely on Parcel's
 * own null encoding.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.SearchedAirport

/**
 * Gson matches JSON keys such as "destinationPush" to these properties by their SerializedName,
 * and a key missing from the JSON leaves its property null; version and oneWay are private and are
 * only read when writing to a parcel.
 */
class DeepLinkSearchParameters(
    @SerializedName("destinationPush")
    val destinationAirport: SearchedAirport?,
    @SerializedName("originPush")
    val originAirport: SearchedAirport?,
    @SerializedName("departure_date")
    val departureDate: String?,
    @SerializedName("return_date")
    val returnDate: String?,
    @SerializedName("adult")
    val adultCount: Int?,
    @SerializedName("senior")
    val seniorCount: Int?,
    @SerializedName("student")
    val studentCount: Int?,
    @SerializedName("child")
    val childCount: Int?,
    @SerializedName("infant")
    val infantCount: Int?,
    @SerializedName("version")
    private val version: Int?,
    @SerializedName("is_one_way")
    private val oneWay: Boolean?,
    @SerializedName("flight_class")
    val flightClass: String?,
    @SerializedName("is_direct")
    val isDirect: Boolean?
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each airport writes its own fields through SearchedAirport.writeToParcel, and the reader
        // rebuilds it with SearchedAirport.CREATOR, so both layouts must stay in step.
        if (destinationAirport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            destinationAirport.writeToParcel(parcel, flags)
        }

        if (originAirport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originAirport.writeToParcel(parcel, flags)
        }

        // No presence flag is needed because writeString records null itself, and readString
        // returns null for it.
        parcel.writeString(departureDate)
        parcel.writeString(returnDate)

        // For adultCount = 2 the parcel gets 1 then 2, but for null it gets only 0, so the reader
        // reads the value only after a non-zero flag.
        if (adultCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adultCount)
        }

        if (seniorCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seniorCount)
        }

        if (studentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(studentCount)
        }

        if (childCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childCount)
        }

        if (infantCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(infantCount)
        }

        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version)
        }

        // Booleans are written as 1 or 0 after the flag; for oneWay = false the parcel gets 1 then
        // 0, which the reader turns back into false.
        if (oneWay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (oneWay) 1 else 0)
        }

        parcel.writeString(flightClass)

        if (isDirect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDirect) 1 else 0)
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLinkSearchParameters> {
            override fun createFromParcel(parcel: Parcel): DeepLinkSearchParameters {
                // Arguments must follow the write order exactly; each readInt() == 0 test reads a
                // presence flag before its value, and any mismatch shifts every later field.
                return DeepLinkSearchParameters(
                    if (parcel.readInt() == 0) null else SearchedAirport.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SearchedAirport.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DeepLinkSearchParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
