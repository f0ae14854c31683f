/*
 * Holds an optional boolean type and an optional text, compares instances by both values, and
 * parcels them.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Info(
    @field:SerializedName("type") private var type: Boolean? = null,
    @field:SerializedName("text") private var text: String? = null,

    ) : Parcelable {

    fun getText(): String? = text

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Info) {
            return false
        }

        if (this.type != other.type) {
            return false
        }

        if (this.text != other.text) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Info(type=$type, text=$text)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as two ints: true becomes 1, 1; false becomes 1, 0; null becomes
        // a single 0. The reader treats any nonzero second int as true.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (type!!) 1 else 0)
        }
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            return Info(
                type = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                text = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }
}
