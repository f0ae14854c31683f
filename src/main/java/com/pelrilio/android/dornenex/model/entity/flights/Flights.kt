/*
 * Groups the outbound and return legs of a trip as two optional lists of FlightInfo, filled from
 * JSON and made Parcelable. Each list is written as a presence flag, then a size, then each
 * FlightInfo in turn. The Parcel constructor reads departures first and returns second, using the
 * same layout.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Flights(
    @SerializedName("departure")
    var departures: List<FlightInfo>? = null,

    @SerializedName("return")
    var returns: List<FlightInfo>? = null
) : Parcelable {

    /**
     * Departures of two flights with no returns arrive as 1, 2, the two FlightInfo records, then
     * 0. Each list is rebuilt as an ArrayList sized to its count.
     */
    private constructor(parcel: Parcel) : this(
        with(parcel){
            if (readInt()==0) null else {
                val count = readInt()
                ArrayList<FlightInfo>(count).apply {
                    repeat(count){
                        add(FlightInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },

        with(parcel) {
            if (readInt()==0) null else {
                val count = readInt()
                ArrayList<FlightInfo>(count).apply {
                    repeat(count) {
                        add(FlightInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The properties are var, so they cannot be smart-cast after the null check and are read
        // with !! instead. An empty list writes 1 then 0 and reads back as empty, not null.
        if (departures == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(departures!!.size)
            departures!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (returns == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(returns!!.size)
            returns!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Flights> {
        override fun createFromParcel(parcel: Parcel): Flights {
            return Flights(parcel)
        }

        override fun newArray(size: Int): Array<Flights?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Flights) return false
        if (this.departures != other.departures) return false
        if (this.returns != other.returns) return false
        return true
    }

    /**
     * Null lists hash to 0, so two Flights whose lists are both null are equal and share a hash.
     */
    override fun hashCode(): Int {
        var result = this.departures?.hashCode() ?: 0
        result = 31 * result + (this.returns?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Flights(departures=" + this.departures + ", returns=" + this.returns + ")"
    }
}
