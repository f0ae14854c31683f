/*
 * Holds one near-date entry of a bus search, mapped from JSON by Gson field names, and carries it
 * between Android components as a Parcelable. writeToParcel and
 * NearDatesJourneysCreator.createFromParcel must keep one field order: date, price, hasJourneys,
 * requestedDate, searchUrl, isSelected. Each nullable number or boolean is sent as an int flag, 0
 * for null and 1 for present, followed by its value, while strings go straight through
 * writeString, which also carries null. isSelected is the only mutable field, so changing the
 * selection also changes equals and hashCode.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NearDatesJourneys(

    @SerializedName("date")
    val date: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("has_journeys")
    val hasJourneys: Boolean? = null,
    @SerializedName("requested_date")
    val requestedDate: Boolean? = null,
    @SerializedName("search_url")
    val searchUrl: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        // A price of 12.5 writes the int 1 and then the double 12.5, while a null price writes
        // only 0 and the reader then skips readDouble.
        if (price == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(price)
        }
        if (hasJourneys == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (hasJourneys) 1 else 0)
        }
        if (requestedDate == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (requestedDate) 1 else 0)
        }
        out.writeString(searchUrl)
        // Copied into a local because isSelected is a var, so Kotlin cannot smart-cast the
        // property itself to non-null.
        val selected = isSelected
        if (selected == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (selected) 1 else 0)
        }
    }

    /**
     * Keeps the first ten characters of date; null gives null, and a non-null string shorter than
     * ten characters makes substring throw.
     */
    fun getDateOnly(): String? = date?.substring(0, 10)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NearDatesJourneys> = NearDatesJourneysCreator()
    }

    class NearDatesJourneysCreator : Parcelable.Creator<NearDatesJourneys> {
        /**
         * Reads flags and values in exactly the order writeToParcel wrote them; a flag of 0 yields
         * null without reading a value.
         */
        override fun createFromParcel(parcel: Parcel) = NearDatesJourneys(
            date = parcel.readString(),
            price = if (parcel.readInt() == 0) null else parcel.readDouble(),
            hasJourneys = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            requestedDate = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            searchUrl = parcel.readString(),
            isSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<NearDatesJourneys?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NearDatesJourneys) return false
        if (date != other.date) return false
        if (price != other.price) return false
        if (hasJourneys != other.hasJourneys) return false
        if (requestedDate != other.requestedDate) return false
        if (searchUrl != other.searchUrl) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (hasJourneys?.hashCode() ?: 0)
        result = 31 * result + (requestedDate?.hashCode() ?: 0)
        result = 31 * result + (searchUrl?.hashCode() ?: 0)
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NearDatesJourneys(date=$date, price=$price, has_journeys=$hasJourneys, requestedDate=$requestedDate, searchUrl=$searchUrl, isSelected=$isSelected)"
    }


}
