/*
 * Carries a campaign tag across a Parcel: writeToParcel and createFromParcel must keep one field
 * order, five strings and then the priority. The priority goes through writeValue and readValue,
 * so a missing priority stays null after the round trip.
 */
package com.dornenex.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A campaign tag as the campaign queries request it (id, _id, slug, name, color, priority).
 * Callers match campaigns by the first tag's slug. Written from its call sites.
 */
data class Tags(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("_id")
    val objectId: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("priority")
    val priority: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(objectId)
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(color)
        // writeValue writes a type marker before the number, so a null priority reads back as null
        // and not as 0.
        parcel.writeValue(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tags> {
        override fun createFromParcel(parcel: Parcel): Tags {
            // The reads follow the write order above; swapping two readString calls would swap
            // those fields with no error. The as? cast yields null when the stored value is not an
            // Int.
            return Tags(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int
            )
        }

        override fun newArray(size: Int): Array<Tags?> {
            return arrayOfNulls(size)
        }
    }
}
