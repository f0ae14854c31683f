/*
 * Holds one airline as Gson reads it from JSON through the serialized names, and carries it
 * between Android components as a Parcelable. The parcel constructor reads the three strings in
 * the same order writeToParcel writes them, and CREATOR hands that constructor to the platform
 * when it rebuilds the object. Equality and hashing both use code, name and image, so two
 * instances match only when all three agree.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Airlines(
    @SerializedName("code") val code: String,
    @SerializedName("name") var name: String,
    @SerializedName("image") val image: String,
) : Parcelable {
    /**
     * The reads must follow writeToParcel's order of code, name, image, or the fields come back
     * swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeString(image)
    }

    override fun describeContents() = 0

    /**
     * Anything that prints an airline through toString shows only its name.
     */
    override fun toString() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Airlines) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (image != other.image) return false

        return true
    }

    companion object CREATOR : Parcelable.Creator<Airlines> {
        override fun createFromParcel(parcel: Parcel): Airlines {
            return Airlines(parcel)
        }

        override fun newArray(size: Int): Array<Airlines?> {
            return arrayOfNulls(size)
        }
    }

    fun getCodeAlias() = code

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }
}
