/*
 * Holds one carry-on baggage allowance that Gson fills from the JSON keys in SerializedName, and
 * passes it between Android components as a Parcelable. A Parcel is read back by position, so
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarryOn(
    @SerializedName("paxType")
    val paxType: String?,
    @SerializedName("allowance")
    val allowance: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("part")
    val part: Int,
    @SerializedName("is_small")
    val is_small: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarryOn> {
            // Reads the fields in the order writeToParcel wrote them. The last argument reads the
            // presence flag first and reads a second int only when that flag is non-zero.
            override fun createFromParcel(parcel: Parcel): CarryOn = CarryOn(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<CarryOn?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paxType)
        dest.writeInt(allowance)
        dest.writeString(type)
        dest.writeString(unit)
        dest.writeInt(part)
        // A Parcel has no nullable Boolean, so null writes only 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (is_small == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (is_small == true) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0
}
