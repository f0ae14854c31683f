/*
 * Describes one campaign entry parsed from JSON: a nested provider, several text and date fields,
 * tags, a pin flag and an optional code. It also moves the entry through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel walk the fields in one fixed order. Each nullable
 * nested object and the tag list is preceded by a 1/0 presence flag. Any field that is added,
 * removed or reordered must change both methods the same way.
 */
package com.dornenex.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CollectionCampaigns(
    @SerializedName("provider")
    val provider: ProviderCampaigns? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String? = null,
    @SerializedName("thumbnailImageUrl")
    val thumbnailImageUrl: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("imageRoot")
    val imageRoot: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("startDateWithFormat")
    val startDateWithFormat: String? = null,
    @SerializedName("endDateWithFormat")
    val endDateWithFormat: String? = null,
    @SerializedName("travelStartDateWithFormat")
    val travelStartDateWithFormat: String? = null,
    @SerializedName("travelEndDateWithFormat")
    val travelEndDateWithFormat: String? = null,
    @SerializedName("destinationLocation")
    val destinationLocation: String? = null,
    @SerializedName("destinationData")
    val destinationData: String? = null,
    @SerializedName("tags")
    val tags: List<Tags>? = null,
    @SerializedName("isPinned")
    val isPinned: Boolean = false,
    @SerializedName("code")
    val code: Code? = null,
    val isActual : Boolean = false


) : Parcelable {

    // isActual is not written to the parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The provider goes first. A null provider is written as a 0 flag alone; otherwise a 1 is
        // followed by the provider's own parcel form.
        val providerValue = provider
        if (providerValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            providerValue.writeToParcel(parcel, flags)
        }
        // These fifteen strings are written in declaration order. writeString accepts null, and
        // the reader's readString calls return the strings in the same order.
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(slug)
        parcel.writeString(backgroundImageUrl)
        parcel.writeString(thumbnailImageUrl)
        parcel.writeString(endDate)
        parcel.writeString(imageRoot)
        parcel.writeString(startDate)
        parcel.writeString(startDateWithFormat)
        parcel.writeString(endDateWithFormat)
        parcel.writeString(travelStartDateWithFormat)
        parcel.writeString(travelEndDateWithFormat)
        parcel.writeString(destinationLocation)
        parcel.writeString(destinationData)
        // Tags use flag, count, then elements. A null list writes just 0, while an empty list
        // writes 1 then 0 and reads back as an empty ArrayList.
        val tagList = tags
        if (tagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagList.size)
            for (tag in tagList) {
                tag.writeToParcel(parcel, flags)
            }
        }
        // The boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isPinned) 1 else 0)
        val codeValue = code
        // Code is the last field, so the early return for null skips nothing further.
        if (codeValue == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        codeValue.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectionCampaigns> {
        override fun createFromParcel(parcel: Parcel): CollectionCampaigns {
            // Reading must mirror the writer exactly. The flag decides whether a provider body
            // follows, and reading one when none was written would shift every later field.
            val provider = if (parcel.readInt() == 0) null else ProviderCampaigns.CREATOR.createFromParcel(parcel)
            val id = parcel.readString()
            val title = parcel.readString()
            val content = parcel.readString()
            val slug = parcel.readString()
            val backgroundImageUrl = parcel.readString()
            val thumbnailImageUrl = parcel.readString()
            val endDate = parcel.readString()
            val imageRoot = parcel.readString()
            val startDate = parcel.readString()
            val startDateWithFormat = parcel.readString()
            val endDateWithFormat = parcel.readString()
            val travelStartDateWithFormat = parcel.readString()
            val travelEndDateWithFormat = parcel.readString()
            val destinationLocation = parcel.readString()
            val destinationData = parcel.readString()
            val tags: ArrayList<Tags>?
            if (parcel.readInt() == 0) {
                tags = null
            } else {
                val size = parcel.readInt()
                tags = ArrayList(size)
                for (index in 0 until size) {
                    tags.add(Tags.CREATOR.createFromParcel(parcel))
                }
            }
            val isPinned = parcel.readInt() != 0
            val code = if (parcel.readInt() == 0) null else Code.CREATOR.createFromParcel(parcel)
            // isActual is not passed here, so a rebuilt object always has it false, whatever it
            // held before parceling.
            return CollectionCampaigns(
                provider,
                id,
                title,
                content,
                slug,
                backgroundImageUrl,
                thumbnailImageUrl,
                endDate,
                imageRoot,
                startDate,
                startDateWithFormat,
                endDateWithFormat,
                travelStartDateWithFormat,
                travelEndDateWithFormat,
                destinationLocation,
                destinationData,
                tags,
                isPinned,
                code
            )
        }

        override fun newArray(size: Int): Array<CollectionCampaigns?> {
            return arrayOfNulls(size)
        }
    }
}
