/*
 * Holds a titled list of rule strings with an optional ordering number, read from JSON and passed
 * between Android components as a Parcelable. The Parcel constructor reads back title, order and
 * rules in the same order that writeToParcel writes them.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightRule(
    @SerializedName("title")
    val title: String?,

    @SerializedName("order")
    private val order: Int?,

    @SerializedName("rules")
    val rules: List<String>
) : Parcelable {

    /**
     * order is preceded by a presence flag, so null comes back as null rather than 0. A null rules
     * list fails on the !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // For order 3 the parcel gets 1 then 3. For null it gets only 0, and the reader then skips
        // the second readInt.
        if (order == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        parcel.writeStringList(rules)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightRule> {
        override fun createFromParcel(parcel: Parcel): FlightRule {
            return FlightRule(parcel)
        }

        override fun newArray(size: Int): Array<FlightRule?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightRule) return false
        if (this.title != other.title) return false
        if (this.order != other.order) return false
        if (this.rules != other.rules) return false
        return true
    }

    /**
     * A null title or order contributes 0, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = this.title?.hashCode() ?: 0
        result = 31 * result + (this.order?.hashCode() ?: 0)
        result = 31 * result + this.rules.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlightRule(title=" + this.title + ", order=" + this.order + ", rules=" + this.rules + ")"
    }
}
