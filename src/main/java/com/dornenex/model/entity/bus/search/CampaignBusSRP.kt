/*
 * Describes a campaign parsed by Gson, with every field defaulting to null. It parcels strings
 * directly and encodes each of the two Booleans as a presence marker plus a value. The Boolean
 * entries sit between strings rather than at the end. Reader and writer must therefore keep the
 * same interleaving: title, content, slug, iconUrl, expiredAt, isActive, apiExpiredAt, infoText
 * and apiIsActive.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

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

): Parcelable {
	private constructor(parcel: Parcel) : this(
			title = parcel.readString(),
			content = parcel.readString(),
			slug = parcel.readString(),
			iconUrl = parcel.readString(),
			expiredAt = parcel.readString(),
			isActive = parcel.readInt().let {
				// A 0 marker restores null without consuming another int, so the next readString
				// picks up apiExpiredAt straight away.
				if (it == 0) null
				else (parcel.readInt() != 0)
			},
			apiExpiredAt = parcel.readString(),
			infoText = parcel.readString(),
			apiIsActive = parcel.readInt().let {
				if (it == 0) null
				else (parcel.readInt() != 0)
			}
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(content)
		parcel.writeString(slug)
		parcel.writeString(iconUrl)
		parcel.writeString(expiredAt)
		isActive.let {
			if (it == null) parcel.writeInt(0)
			else {
				parcel.writeInt(1)
				// For example, isActive true writes 1 then 1, false writes 1 then 0, and null
				// writes only 0.
				parcel.writeInt(if (isActive!!) 1 else 0)
			}
		}
		parcel.writeString(apiExpiredAt)
		parcel.writeString(infoText)
		apiIsActive.let {
			if (it == null) parcel.writeInt(0)
			else {
				parcel.writeInt(1)
				parcel.writeInt(if (apiIsActive!!) 1 else 0)
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR = CampaignBusSRPCreator()
	}

	class CampaignBusSRPCreator : Parcelable.Creator<CampaignBusSRP> {
		override fun createFromParcel(parcel: Parcel): CampaignBusSRP {
			return CampaignBusSRP(parcel)
		}

		override fun newArray(size: Int): Array<CampaignBusSRP?> {
			return arrayOfNulls(size)
		}

	}
}
