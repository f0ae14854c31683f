/*
 * Carries one optional integer, mvop, that Gson fills from JSON and that can travel inside an
 * Android Parcel; the secondary constructor reads back exactly what writeToParcel writes.
 */
package com.dornenex.model.entity.hotel.insider

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Types(
    @SerializedName("mvop")
    val mvop: Int?
) : Parcelable {
    /**
     * The first readInt is the presence flag, and the second, read only when the flag is non-zero,
     * is the value itself.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A leading 0/1 flag marks whether the nullable value follows
        if (mvop == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(mvop)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Types> = object : Parcelable.Creator<Types> {
            override fun createFromParcel(source: Parcel): Types = Types(source)
            override fun newArray(size: Int): Array<Types?> = arrayOfNulls(size)
        }
    }
}
