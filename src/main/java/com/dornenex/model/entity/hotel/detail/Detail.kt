/*
 * Carries the text of the detail widget nested in CampaignWidgets: title, description, code title,
 * end date and rules heading, plus a list of rule strings. The whole object round-trips through a
 * Parcel in declaration order.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("codeTitle")
    val codeTitle: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("rulesTitle")
    val rulesTitle: String?,
    @SerializedName("rules")
    val rules: List<String>?,
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<Detail> {
		override fun createFromParcel(parcel: Parcel): Detail {
			return Detail(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.createStringArrayList()
			)
		}

		override fun newArray(size: Int): Array<Detail?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(
		parcel: Parcel, flags: Int,
	) {
		parcel.writeString(title)
		parcel.writeString(description)
		parcel.writeString(codeTitle)
		parcel.writeString(endDate)
		parcel.writeString(rulesTitle)
		// writeStringList pairs with createStringArrayList: a null list is written as a length of
		// -1 and read back as null. The list must stay last to match the read order.
		parcel.writeStringList(rules)
	}
}
