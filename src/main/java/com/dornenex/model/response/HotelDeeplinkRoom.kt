/*
 * Holds one room's guest counts and children's ages from a deep link, parsed by Gson and parcelled
 * with the same presence-flag scheme as HotelDeepLinkSearchParameters, which writes and reads its
 * rooms inside its own Parcel data.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelDeeplinkRoom(
    @SerializedName("adultsCount")
    val adultsCount: Int?,
    @SerializedName("childrenCount")
    private val childrenCount: Int?,
    @SerializedName("childrenAges")
    val childrenAges: List<Int?>?
) : Parcelable {

    /**
     * Mirrors writeToParcel: each nullable count is a 1/0 flag followed by its value, and
     * childrenAges is a flag, a size, then one flag per age plus the age when it is present.
     */
    private constructor(source: Parcel) : this(
        adultsCount = if (source.readInt() == 0) null else source.readInt(),
        childrenCount = if (source.readInt() == 0) null else source.readInt(),
        childrenAges = if (source.readInt() == 0) null else ArrayList<Int?>().apply { repeat(source.readInt()) { add(if (source.readInt() == 0) null else source.readInt()) } }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (adultsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adultsCount)
        }
        if (childrenCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childrenCount)
        }
        if (childrenAges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childrenAges.size)
            // Ages may be null one by one, so [3, null] is stored as 1, 2, 1, 3, 0 and is read
            // back with the null in place.
            for (age in childrenAges) {
                if (age == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(age)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelDeeplinkRoom> {
            override fun createFromParcel(source: Parcel): HotelDeeplinkRoom {
                return HotelDeeplinkRoom(
                    source
                )
            }

            override fun newArray(size: Int): Array<HotelDeeplinkRoom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
