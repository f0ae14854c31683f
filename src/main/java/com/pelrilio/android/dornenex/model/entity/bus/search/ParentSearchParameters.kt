/*
 * Holds the origin, destination and departure date of a search, mapped from JSON by Gson names,
 * and passes it between components as a Parcelable. The two region booleans are nullable, so each
 * is written as a presence int followed by 1 or 0, while the five strings go through writeString,
 * which carries null. ParentSearchParametersCreator must read the fields in the order
 * writeToParcel writes them: from, fromRegion, fromLabel, to, toRegion, toName, departureDate.
 * equals and hashCode cover all seven fields, so two instances with the same values act as one key
 * in a set or map.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ParentSearchParameters(
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("from_region")
    val fromRegion: Boolean? = null,
    @SerializedName("from_label")
    val fromLabel: String? = null,
    @SerializedName("to")
    val to: String? = null,
    @SerializedName("to_region")
    val toRegion: Boolean? = null,
    @SerializedName("to_name")
    val toName: String? = null,
    @SerializedName("departure_date")
    val departureDate: String? = null
) : Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(from)
        // true writes 1 then 1, false writes 1 then 0, and null writes a single 0, so the number
        // of ints written depends on nullness.
        if (fromRegion == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (fromRegion) 1 else 0) }
        out.writeString(fromLabel)
        out.writeString(to)
        if (toRegion == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (toRegion) 1 else 0) }
        out.writeString(toName)
        out.writeString(departureDate)
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<ParentSearchParameters> = ParentSearchParametersCreator() }
    class ParentSearchParametersCreator : Parcelable.Creator<ParentSearchParameters> {
        /**
         * Each region flag is read first, and only a nonzero flag triggers the second readInt,
         * whose nonzero value means true.
         */
        override fun createFromParcel(parcel: Parcel) = ParentSearchParameters(
            from = parcel.readString(),
            fromRegion = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            fromLabel = parcel.readString(),
            to = parcel.readString(),
            toRegion = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            toName = parcel.readString(),
            departureDate = parcel.readString()
        )
        override fun newArray(size: Int): Array<ParentSearchParameters?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentSearchParameters) return false

        if (from != other.from) return false
        if (fromRegion != other.fromRegion) return false
        if (fromLabel != other.fromLabel) return false
        if (to != other.to) return false
        if (toRegion != other.toRegion) return false
        if (toName != other.toName) return false
        if (departureDate != other.departureDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field's hash in order by multiplying the running value by 31 and adding the
        // next hash, with 0 for null, so instances equal under equals give equal hashes.
        var result = from?.hashCode() ?: 0
        result = 31 * result + (fromRegion?.hashCode() ?: 0)
        result = 31 * result + (fromLabel?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        result = 31 * result + (toRegion?.hashCode() ?: 0)
        result = 31 * result + (toName?.hashCode() ?: 0)
        result = 31 * result + (departureDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParentSearchParameters(from=$from, fromRegion=$fromRegion, fromLabel=$fromLabel, to=$to, toRegion=$toRegion, toName=$toName, departureDate=$departureDate)"
    }
}
