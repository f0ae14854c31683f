/*
 * Holds one campaign record that Gson fills from JSON by the SerializedName keys, and that Android
 * can pass between components as a Parcelable. writeToParcel writes the optional provider, then
 * fifteen strings, then the optional tag list, all in one fixed order. CREATOR reads them back in
 * that same order, straight into the constructor's positional arguments. Each nullable nested
 * value is written as a 0/1 flag before its data, so the reader must take the flag first or every
 * later field shifts.
 */
package com.pelrilio.android.dornenex.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CollectionCampaigns(
        @SerializedName("provider") var provider: ProviderCampaigns? = null,
        @SerializedName("id") var id: String? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("content") var content: String? = null,
        @SerializedName("slug") var slug: String? = null,
        @SerializedName("backgroundImageUrl") var backgroundImageUrl: String? = null,
        @SerializedName("thumbnailImageUrl") var thumbnailImageUrl: String? = null,
        @SerializedName("endDate") var endDate: String? = null,
        @SerializedName("imageRoot") var imageRoot: String? = null,
        @SerializedName("startDate") var startDate: String? = null,
        @SerializedName("startDateWithFormat") var startDateWithFormat: String? = null,
        @SerializedName("endDateWithFormat") var endDateWithFormat: String? = null,
        @SerializedName("travelStartDateWithFormat") var travelStartDateWithFormat: String? = null,
        @SerializedName("travelEndDateWithFormat") var travelEndDateWithFormat: String? = null,
        @SerializedName("destinationLocation") var destinationLocation: String? = null,
        @SerializedName("destinationData") var destinationData: String? = null,
        @SerializedName("tags") var tags: List<Tags>? = null,
        var isActual: Boolean = false) : Parcelable {

    // isActual is not parceled; it is reset to false when read back
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Copies the mutable property into a local so the null check smart-casts and cannot change
        // between the check and the write.
        val provider = provider
        if (provider == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The provider writes its fields inline rather than through writeParcelable, so the
            // reader must call ProviderCampaigns.CREATOR directly at this exact point.
            provider.writeToParcel(this, flags)
        }
        // writeString accepts null. The order of these fifteen writes must match the constructor
        // parameter order exactly, because createFromParcel passes its reads positionally.
        writeString(id)
        writeString(title)
        writeString(content)
        writeString(slug)
        writeString(backgroundImageUrl)
        writeString(thumbnailImageUrl)
        writeString(endDate)
        writeString(imageRoot)
        writeString(startDate)
        writeString(startDateWithFormat)
        writeString(endDateWithFormat)
        writeString(travelStartDateWithFormat)
        writeString(travelEndDateWithFormat)
        writeString(destinationLocation)
        writeString(destinationData)
        val tags = tags
        // Null list writes only 0. An empty list writes 1 then 0. Two tags write 1, 2, then tag
        // A's fields, then tag B's.
        if (tags == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tags.size)
            tags.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionCampaigns> = object : Parcelable.Creator<CollectionCampaigns> {
            // Arguments are positional, so each read here lines up with one write in
            // writeToParcel. isActual is left to its default.
            override fun createFromParcel(parcel: Parcel): CollectionCampaigns = CollectionCampaigns(
                    if (parcel.readInt() == 0) null else ProviderCampaigns.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // The count written before the elements tells how many Tags records to
                        // read, so each element is consumed in turn.
                        val size = parcel.readInt()
                        ArrayList<Tags>(size).apply {
                            repeat(size) { add(Tags.CREATOR.createFromParcel(parcel)) }
                        }
                    }
            )

            override fun newArray(size: Int): Array<CollectionCampaigns?> = arrayOfNulls(size)
        }
    }
}
