/*
 * Carries a settings message from JSON that may include an optional VersionResponse and always
 * includes a SpecialDay. Both nested objects are written inline through their own writeToParcel
 * and read back through their CREATORs. Because of this, the nested fields sit directly in this
 * Parcel, and the order of every write must match the order of every read.
 */
package com.pelrilio.android.dornenex.model.entity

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
    var specialDay: SpecialDay
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsMessage> = SettingsMessageCreator()
    }

    class SettingsMessageCreator : Parcelable.Creator<SettingsMessage> {
        override fun createFromParcel(source: Parcel): SettingsMessage {
            return SettingsMessage(
                status = source.readInt() != 0,
                type = source.readString()!!,
                direction = source.readString()!!,
                subject = source.readString()!!,
                message = source.readString()!!,
                link = source.readString()!!,
                version = if (source.readInt() == 0) null else VersionResponse.CREATOR.createFromParcel(source),
                specialDay = SpecialDay.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<SettingsMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (status) 1 else 0)
        dest.writeString(type)
        dest.writeString(direction)
        dest.writeString(subject)
        dest.writeString(message)
        dest.writeString(link)
        if (version == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writes the version's fields directly after the flag 1, matching the read in
            // createFromParcel.
            version.writeToParcel(dest, flags)
        }
        // Written last and unconditionally, which matches the read that always follows the version
        // block.
        specialDay.writeToParcel(dest, flags)
    }
}
