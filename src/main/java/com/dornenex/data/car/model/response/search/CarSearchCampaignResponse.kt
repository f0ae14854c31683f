/*
 * Carries one campaign entry of a car search response, which Gson fills from the matching JSON
 * keys, and copies it through an Android Parcel. Each of the three nullable Int fields (amount, id
 * and priority) is written as a presence flag, 0 for null and 1 otherwise, and the value follows
 * only when the flag is 1. The string fields are written directly. createFromParcel has to read
 * the twelve fields in exactly the order writeToParcel writes them.
 */
package com.dornenex.data.car.model.response.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarSearchCampaignResponse(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("campaignType")
    val campaignType: String?,
    @SerializedName("campaignUrl")
    val campaignUrl: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("searchType")
    val searchType: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a null amount writes only 0. An amount of 250 writes 1 and then 250, so the
        // reader sees a nonzero flag and reads one more int.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(amount)
        }
        dest.writeString(campaignType)
        dest.writeString(campaignUrl)
        dest.writeString(currency)
        dest.writeString(description)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(image)
        dest.writeString(label)
        if (priority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priority)
        }
        dest.writeString(searchType)
        dest.writeString(type)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarSearchCampaignResponse> {
        /**
         * Each `if (parcel.readInt() == 0) null else parcel.readInt()` reads the flag first and
         * reads the value only when the flag is nonzero. Reordering these arguments would shift
         * every later read.
         */
        override fun createFromParcel(parcel: Parcel): CarSearchCampaignResponse = CarSearchCampaignResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<CarSearchCampaignResponse?> = arrayOfNulls(size)
    }
}
