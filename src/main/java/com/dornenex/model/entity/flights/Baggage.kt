/*
 * Holds one baggage allowance entry whose fields are all nullable, so Gson may leave any of them
 * absent. Parceling keeps nulls distinct from values. Strings rely on Parcel's own null handling,
 * while the Int and Boolean fields get an explicit presence flag. CREATOR must consume flags and
 * values in the same order.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Baggage(
    //getAllowance
    @SerializedName("allowance")
    val allowance: Int?,
    //getDisplayText
    @SerializedName("display_text")
    val displayText: String?,
    //isShow
    @SerializedName("is_show")
    val isShow: Boolean?,
    //getPaxType
    @SerializedName("pax_type")
    val paxType: String?,
    //getPiece
    @SerializedName("piece")
    val piece: Int?,
    //getType
    @SerializedName("type")
    val type: String?,
    //getUnit
    @SerializedName("unit")
    val unit: String?
) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Example: an allowance of 20 writes 1 then 20, while a null allowance writes only 0. The
        // reader must therefore check the flag before reading a value.
        if (allowance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(allowance)
        }
        writeString(displayText)
        if (isShow == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A present Boolean takes two ints: flag 1, then 1 for true or 0 for false.
            writeInt((if (isShow) 1 else 0))
        }
        writeString(paxType)
        if (piece == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(piece)
        }
        writeString(type)
        writeString(unit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Baggage> = object : Parcelable.Creator<Baggage> {
            // Each conditional reads its flag first and reads the value only when the flag is
            // nonzero. The piece test is written inverted but consumes the same two ints.
            override fun createFromParcel(source: Parcel): Baggage = Baggage(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<Baggage?> = arrayOfNulls(size)
        }
    }
}
