/*
 * Describes an extra product offered with a bus search result, read from JSON by Gson. It holds
 * optional labels, content and a price breakdown. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. Nested objects are written
 * by calling their own writeToParcel directly, so no class name is stored. The reader must call
 * the matching CREATOR in the same position. Each nullable nested value starts with a presence
 * int.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusAdditionalProduct(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("labels")
    val labels: List<BusAdditionalProductLabel>?,
    @SerializedName("content")
    val content: BusAdditionalProductContent?,
    @SerializedName("additional_day")
    val additionalDay: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("info_url")
    val infoUrl: String?,
    @SerializedName("additional_breakdown")
    val additionalBreakdown: BusAdditionalProductBreakdown?,
    @SerializedName("priority")
    val priority: Int
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel wrote them. The !! on title and description
     * throws if the parcel holds a null string for either one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt().takeIf { it != 0 }?.let {
            mutableListOf<BusAdditionalProductLabel>()
                .apply {
                    repeat(parcel.readInt()) {
                        add(BusAdditionalProductLabel.CREATOR.createFromParcel(parcel))
                    }
                }
        },
        parcel.readInt().takeIf { it != 0 }
            ?.let { BusAdditionalProductContent.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }
            ?.let { BusAdditionalProductBreakdown.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeDouble(price)
        // Writes 1 for a present list even when it is empty, so an empty list reads back as empty,
        // not null.
        parcel.writeInt(labels?.let { 1 } ?: 0)
        labels?.let {
            parcel.writeInt(it.size)
            it.onEach { label -> label.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(content?.let { 1 } ?: 0)
        content?.writeToParcel(parcel, flags)
        parcel.writeInt(additionalDay)
        parcel.writeInt(type)
        parcel.writeString(iconUrl)
        parcel.writeString(infoUrl)
        // The breakdown uses the same scheme: a flag, then its record only when it is present.
        parcel.writeInt(additionalBreakdown?.let { 1 } ?: 0)
        additionalBreakdown?.writeToParcel(parcel, flags)
        parcel.writeInt(priority)
    }

    override fun describeContents(): Int = 0

    /**
     * Gives false for a null or empty infoUrl and true otherwise.
     */
    fun hasInfoUrl(): Boolean {
        return infoUrl.isNullOrEmpty().not()
    }

    /**
     * Gives false when content is null, because orEmpty turns the missing items into an empty
     * list. It also gives false when items is empty.
     */
    fun hasContentItems(): Boolean {
        return content?.items.orEmpty().isNotEmpty()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusAdditionalProduct> {
            override fun createFromParcel(parcel: Parcel): BusAdditionalProduct {
                return BusAdditionalProduct(parcel)
            }

            override fun newArray(size: Int): Array<BusAdditionalProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
