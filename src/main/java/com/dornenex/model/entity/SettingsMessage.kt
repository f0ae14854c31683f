/*
 * Holds a settings message that Gson fills from JSON, including an optional VersionResponse and a
 * required SpecialDay, and lets it travel through a Parcel. writeToParcel writes the flat fields,
 * then the nested objects. The Parcel constructor reads them in the same order and hands the
 * nested parts to their own CREATORs.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SettingsMessage(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName("direction")
    val direction: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("version")
    val version: VersionResponse?,
    @SerializedName("special_day")
    val specialDay: SpecialDay
) : Parcelable {
    /**
     * status comes back as true for any nonzero int. The presence int ahead of version decides
     * whether VersionResponse.CREATOR reads anything. SpecialDay is read with no marker, so its
     * data must always follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else VersionResponse.CREATOR.createFromParcel(parcel) },
        SpecialDay.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(direction)
        parcel.writeString(subject)
        parcel.writeString(message)
        parcel.writeString(link)
        // A 1 marker followed by version's own fields, or a lone 0, lets the constructor tell a
        // missing version from a present one.
        if (version == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            version.writeToParcel(parcel, flags)
        }
        // No null marker here because specialDay is non-null. Its fields go last, right where the
        // constructor expects them.
        specialDay.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingsMessage> {
            override fun createFromParcel(parcel: Parcel): SettingsMessage {
                return SettingsMessage(parcel)
            }

            override fun newArray(size: Int): Array<SettingsMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
