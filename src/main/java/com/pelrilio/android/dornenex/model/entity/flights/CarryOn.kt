/*
 * Holds a baggage allowance record: an allowance count and its unit, a part number, a type, an
 * optional passenger type and an optional is_small flag. It is parceled on its own or nested
 * inside BaggageInfo. The write order is paxType, allowance, type, unit, part and then is_small
 * with a presence flag, and the parcel constructor mirrors that order. equals and hashCode are
 * written out by hand over all six fields.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarryOn(
    @SerializedName("paxType") val paxType: String?,
    @SerializedName("allowance") val allowance: Int,
    @SerializedName("type") private val type: String,
    @SerializedName("unit") val unit: String,
    @SerializedName("part") val part: Int,
    @SerializedName("is_small") private val is_small: Boolean?,
) : Parcelable {
    /**
     * paxType is read without !! because writeToParcel may write it as null. is_small reads a
     * presence int, and reads a value int only when that presence int is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paxType)
        out.writeInt(allowance)
        out.writeString(type)
        out.writeString(unit)
        out.writeInt(part)
        // Nullable boolean: presence flag, then the value
        if (is_small != null) {
            out.writeInt(1)
            out.writeInt(if (is_small) 1 else 0)
        } else {
            out.writeInt(0)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarryOn) return false

        if (paxType != other.paxType) return false
        if (allowance != other.allowance) return false
        if (type != other.type) return false
        if (unit != other.unit) return false
        if (part != other.part) return false
        if (is_small != other.is_small) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so a missing paxType hashes as
        // 0 instead of throwing.
        var result = paxType.hashCode()
        result = 31 * result + allowance
        result = 31 * result + type.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + part
        result = 31 * result + (is_small?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<CarryOn> {
        override fun createFromParcel(parcel: Parcel): CarryOn {
            return CarryOn(parcel)
        }

        override fun newArray(size: Int): Array<CarryOn?> {
            return arrayOfNulls(size)
        }
    }
}
