/*
 * Holds a campaign entry mapped from JSON keys and passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle fields in the same order,
 * because a Parcel is read back by position. Strings are written directly, while each nullable
 * Boolean is written as a presence flag followed by its value.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an instance can be built with no arguments.
 */
data class CampaignBusSRP(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("expired_at")
    val expiredAt: String? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("api_expired_at")
    val apiExpiredAt: String? = null,
    @SerializedName("info_text")
    val infoText: String? = null,
    @SerializedName("api_is_active")
    val apiIsActive: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(slug)
        dest.writeString(iconUrl)
        dest.writeString(expiredAt)
        // A set value is written as 1 and then its value, and null as a single 0. So false becomes
        // 1, 0 and null becomes 0, which tells the reader whether a second int follows.
        if (isActive !== null) {
            dest.writeInt(1)
            dest.writeInt(if (isActive) 1 else 0)
        } else dest.writeInt(0)
        dest.writeString(apiExpiredAt)
        dest.writeString(infoText)
        if (apiIsActive !== null) {
            dest.writeInt(1)
            dest.writeInt(if (apiIsActive) 1 else 0)
        } else dest.writeInt(0)
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<CampaignBusSRP> = object : Parcelable.Creator<CampaignBusSRP> {
            override fun createFromParcel(source: Parcel): CampaignBusSRP {
                // Arguments are evaluated left to right, so each readInt pair follows the write
                // order. A leading 0 yields null without reading a value int.
                return CampaignBusSRP(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), if (source.readInt() == 0) null else source.readInt() != 0, source.readString(), source.readString(), if (source.readInt() == 0) null else source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<CampaignBusSRP?> {
                return arrayOfNulls(size)
            }
        }
    }
}
