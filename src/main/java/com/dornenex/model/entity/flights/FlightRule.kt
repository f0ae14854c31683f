/*
 * Holds one titled group of rule texts with an optional ordering number, parsed by Gson and
 * carried as a Parcelable. The Parcel constructor reads the title, then a 1/0 flag followed by
 * order when present, then the rule list, mirroring writeToParcel.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightRule(
    @SerializedName("title")
    val title: String?,
    @SerializedName("order")
    private val order: Int?,
    @SerializedName("rules")
    val rules: List<String>
) : Parcelable {

    /**
     * order needs a presence flag because a bare int cannot carry null: 1 then 3 restores order 3,
     * while a single 0 restores null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0)
                null
            else
                parcel.readInt()
        },
        parcel.createStringArrayList()!!
    ) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FlightRule) return false

        if (title != other.title) return false
        if (order != other.order) return false
        if (rules != other.rules) return false

        return true
    }

    /**
     * Folds title, order and rules with the 31 multiplier, with 0 for a null title or order,
     * matching the fields compared in equals.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + rules.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlightRule(title=$title, order=$order, rules=$rules)"
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        order?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // writeStringList writes the count and then each string, which createStringArrayList reads
        // back into an ArrayList.
        parcel.writeStringList(rules)
    }

    companion object CREATOR : Parcelable.Creator<FlightRule> {
        override fun createFromParcel(parcel: Parcel): FlightRule {
            return FlightRule(parcel)
        }

        override fun newArray(size: Int): Array<FlightRule?> {
            return arrayOfNulls(size)
        }
    }
}
