/*
 * Holds two optional widget payloads that Gson fills from the "mini" and "detail" keys, and copies
 * them through an Android Parcel. Each nested object is preceded by an int presence flag: 1
 * followed by that object's own fields, or 0 alone for null.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampaignWidgets(
    @SerializedName("mini")
    val mini: Mini?,
    @SerializedName("detail")
    val detail: Detail?,
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<CampaignWidgets> {
		override fun createFromParcel(parcel: Parcel): CampaignWidgets {
			return CampaignWidgets(
				if (parcel.readInt() != 0) Mini.CREATOR.createFromParcel(parcel) else null,
				if (parcel.readInt() != 0) Detail.CREATOR.createFromParcel(parcel) else null
			)
		}

		override fun newArray(size: Int): Array<CampaignWidgets?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(
		parcel: Parcel, flags: Int,
	) {
		// Flags and objects must be written in the same order createFromParcel reads them, mini
		// before detail, or the reader misaligns every later field.
		if (mini != null) {
			parcel.writeInt(1)
			mini.writeToParcel(parcel, flags)
		} else parcel.writeInt(0)
		if (detail != null) {
			parcel.writeInt(1)
			detail.writeToParcel(parcel, flags)
		} else parcel.writeInt(0)
	}
}
