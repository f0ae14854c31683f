/*
 * Holds the origin, destination and departure date of a bus deep link as Gson reads them from the
 * serialized names, and turns each end into a SearchedBusStation when its slug is present. The
 * parcel carries no field names, so the Parcel constructor and writeToParcel must keep the same
 * field order, and adding or moving a field means changing both. The two nullable region flags
 * take either one or two ints in the parcel, depending on whether they are null.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.SearchedBusStation

data class BusDeepLinkSearchParameters(
    @SerializedName("from")
    val from: String?,
    @SerializedName("from_region")
    val fromRegion: Boolean?,
    @SerializedName("from_label")
    val fromLabel: String?,
    @SerializedName("from_slug")
    val fromSlug: String?,
    @SerializedName("from_region_name")
    val fromRegionName: String?,
    @SerializedName("to")
    val to: String?,
    @SerializedName("to_region")
    val toRegion: Boolean?,
    @SerializedName("to_label")
    val toLabel: String?,
    @SerializedName("to_slug")
    val toSlug: String?,
    @SerializedName("to_region_name")
    val toRegionName: String?,
    @SerializedName("departure_date")
    val departureDate: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each region flag reads a
     * presence int and, only when that int is non-zero, a second int for the value, so fromRegion
     * true consumes 1 then 1 while null consumes a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Null when fromSlug is null. Otherwise the slug fills code, slug and arsProviderCode alike,
     * and type is "Region" only when fromRegion is true, so false and null both give "Terminal". A
     * null fromRegionName leaves nameTr and nameEn null but makes name and mappingName empty.
     */
    val fromStation
        get() = fromSlug?.let {
            SearchedBusStation(
                type = if (fromRegion == true) "Region" else "Terminal",
                name = fromRegionName ?: "",
                code = it,
                synonyms = "",
                nameTr = fromRegionName,
                nameEn = fromRegionName,
                slug = it,
                mappingName = fromRegionName ?: "",
                arsProviderCode = it,
                locationName = "",
                nameLabel = fromLabel ?: "",
                distance = 0.0,
                location = null
            )
        }

    /**
     * Same mapping as fromStation, built from the to-side fields.
     */
    val toStation
        get() = toSlug?.let {
            SearchedBusStation(
                type = if (toRegion == true) "Region" else "Terminal",
                name = toRegionName ?: "",
                code = it,
                synonyms = "",
                nameTr = toRegionName,
                nameEn = toRegionName,
                slug = it,
                mappingName = toRegionName ?: "",
                arsProviderCode = it,
                locationName = "",
                nameLabel = toLabel ?: "",
                distance = 0.0,
                location = null
            )
        }

    /**
     * This order defines the parcel layout the Parcel constructor reads back: on each side the
     * plain string, then the region flag, then label, slug and region name, and last the departure
     * date.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        // nullable booleans are written as a presence flag followed by the value
        if (fromRegion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (fromRegion) 1 else 0)
        }
        parcel.writeString(fromLabel)
        parcel.writeString(fromSlug)
        parcel.writeString(fromRegionName)
        parcel.writeString(to)
        if (toRegion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (toRegion) 1 else 0)
        }
        parcel.writeString(toLabel)
        parcel.writeString(toSlug)
        parcel.writeString(toRegionName)
        parcel.writeString(departureDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusDeepLinkSearchParameters> {
        override fun createFromParcel(parcel: Parcel): BusDeepLinkSearchParameters {
            return BusDeepLinkSearchParameters(parcel)
        }

        override fun newArray(size: Int): Array<BusDeepLinkSearchParameters?> {
            return arrayOfNulls(size)
        }
    }
}
