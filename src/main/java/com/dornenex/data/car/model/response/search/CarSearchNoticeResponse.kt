/*
 * Groups notice items into header, body and footer lists that Gson reads, and copies them through
 * an Android Parcel, handing each item to CarSearchNoticeItem's own parcel methods. Each list is
 * written as a flag, 0 for null and 1 otherwise. When the list is present, its size and then its
 * items follow in order. createFromParcel reads the three sections in the same header, body,
 * footer order, so a null list stays null and an empty list comes back empty.
 */
package com.dornenex.data.car.model.response.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarSearchNoticeResponse(
    @SerializedName("header")
    val header: List<CarSearchNoticeItem>?,
    @SerializedName("body")
    val body: List<CarSearchNoticeItem>?,
    @SerializedName("footer")
    val footer: List<CarSearchNoticeItem>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a null header writes 0. A header of two items writes 1, 2 and then both
        // items, and an empty header writes 1 and then 0.
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(header.size)
            header.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(body.size)
            body.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        if (footer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(footer.size)
            footer.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarSearchNoticeResponse> {
        override fun createFromParcel(parcel: Parcel): CarSearchNoticeResponse = CarSearchNoticeResponse(
                when(parcel.readInt()) {
                    0 -> null
                    else -> mutableListOf<CarSearchNoticeItem>().apply {
                        val headerSize = parcel.readInt()
                        repeat(headerSize) {
                            val bankValue = CarSearchNoticeItem.CREATOR.createFromParcel(parcel)
                            add(bankValue)
                        }
                    }
                },
                when(parcel.readInt()) {
                    0 -> null
                    else -> mutableListOf<CarSearchNoticeItem>().apply {
                        val bodySize = parcel.readInt()
                        repeat(bodySize) {
                            val bankValue = CarSearchNoticeItem.CREATOR.createFromParcel(parcel)
                            add(bankValue)
                        }
                    }
                },
                when(parcel.readInt()) {
                    0 -> null
                    else -> mutableListOf<CarSearchNoticeItem>().apply {
                        val footerSize = parcel.readInt()
                        repeat(footerSize) {
                            val bankValue = CarSearchNoticeItem.CREATOR.createFromParcel(parcel)
                            add(bankValue)
                        }
                    }
                }
        )

        override fun newArray(size: Int): Array<CarSearchNoticeResponse?> = arrayOfNulls(size)
    }
}
