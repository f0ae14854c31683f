/*
 * Groups flight packages under string keys, together with a title and a description, all read from
 * JSON by Gson. The parcel layout is a presence flag, then an entry count, then key and package
 * pairs, then title and desc. Reading rebuilds the map as a LinkedHashMap filled in parcel order,
 * which is the iteration order of the map that was written.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightDetailsUpperPackageOptions(
    @SerializedName("flights")
    val flights: Map<String, FlightDetailsUpperPackage>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("desc")
    val desc: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailsUpperPackageOptions> =
            FlightDetailsUpperPackageOptionsCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightDetailsUpperPackageOptions) return false

        // Map equality compares contents, not iteration order, so maps holding the same entries in
        // a different order are still equal.
        if (flights != other.flights) return false
        if (title != other.title) return false
        if (desc != other.desc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = flights?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "FlightDetailsUpperPackageOptions(flights=$flights, title=$title, desc=$desc)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        flights.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The count goes before the entries so the reader knows how many pairs to consume:
                // two entries give 1, 2, key1, pkg1, key2, pkg2.
                dest.writeInt(it.size)
                for ((key, value) in it) {
                    dest.writeString(key)
                    // Values are written with no null flag, since the map's value type is
                    // non-null.
                    value.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(title)
        dest.writeString(desc)
    }

    class FlightDetailsUpperPackageOptionsCreator : Parcelable.Creator<FlightDetailsUpperPackageOptions> {
        override fun createFromParcel(parcel: Parcel): FlightDetailsUpperPackageOptions =
            FlightDetailsUpperPackageOptions(
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // Sizes the map from the stored count so it does not grow during the loop.
                        val map = LinkedHashMap<String, FlightDetailsUpperPackage>(size)
                        for (i in 0 until size) {
                            // Each step reads a key and then a full FlightDetailsUpperPackage; a
                            // key that repeats overwrites the earlier entry.
                            map[parcel.readString()!!] = FlightDetailsUpperPackage.CREATOR.createFromParcel(
                                parcel
                            )
                        }
                        map
                    }
                },
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<FlightDetailsUpperPackageOptions?> =
            arrayOfNulls(size)
    }
}
