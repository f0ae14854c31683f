/*
 * Holds one favorite flight entry, as Gson maps it from the JSON keys named in @SerializedName,
 * and lets it cross Android component boundaries as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and FlightItemCreator.createFromParcel rebuilds them by reading that
 * same order back, so together the two methods define one wire format. Each nullable number and
 * nested FlightAppParams object gets a leading int flag, 0 for null and 1 for present, while
 * strings rely on Parcel's own null handling.
 */
package com.dornenex.model.response.favorite

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightItem(
    @SerializedName("appParams")
    val appParams: FlightAppParams?,
    @SerializedName("params")
    val params: FlightAppParams?,
    @SerializedName("departureDate")
    val departureDate: String?,
    @SerializedName("from")
    val from: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("returnDate")
    val returnDate: String?,
    @SerializedName("searchHash")
    val searchHash: String?,
    @SerializedName("searchLink")
    val searchLink: String?,
    @SerializedName("to")
    val to: String?,
    @SerializedName("totalPassenger")
    val totalPassenger: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("detailUrl")
    val detailUrl: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("airlineName")
    var airlineName: String?,
    @SerializedName("airlineIcon")
    var airlineIcon: String?,
    @SerializedName("appDepartureTime")
    var appDepartureTime: String?,
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FlightItem> = FlightItemCreator()
    }

    class FlightItemCreator : Parcelable.Creator<FlightItem> {
        override fun createFromParcel(source: Parcel): FlightItem {
            // Arguments are read by position, in the sequence writeToParcel writes them, and a
            // flag int comes first for each nullable nested object or number.
            return FlightItem(
                if (source.readInt() == 0) null else FlightAppParams.CREATOR.createFromParcel(
                    source
                ),
                if (source.readInt() == 0) null else FlightAppParams.CREATOR.createFromParcel(
                    source
                ),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<FlightItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: with appParams null only a 0 is written, and the reader sees 0 and skips
        // FlightAppParams entirely; otherwise a 1 comes before that object's own parcel data.
        if (appParams == null) dest.writeInt(0) else {
            dest.writeInt(1)
            appParams.writeToParcel(dest, flags)
        }
        if (params == null) dest.writeInt(0) else {
            dest.writeInt(1)
            params.writeToParcel(dest, flags)
        }
        dest.writeString(departureDate)
        dest.writeString(from)
        // Adding, removing or reordering any write here must be mirrored in createFromParcel, or
        // every later field is read from the wrong position.
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(returnDate)
        dest.writeString(searchHash)
        dest.writeString(searchLink)
        dest.writeString(to)
        if (totalPassenger == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalPassenger)
        }
        dest.writeString(type)
        dest.writeString(detailUrl)
        dest.writeString(imageUrl)
        dest.writeString(airlineName)
        dest.writeString(airlineIcon)
        dest.writeString(appDepartureTime)
    }
}
