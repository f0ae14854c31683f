/*
 * Holds a banner value and a campaign URL that Gson reads from the JSON keys banner and
 * campagin_url, and passes them through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same order, banner then campaign URL, because a parcel
 * stores values by position and not by name. equals and hashCode compare both strings, so two
 * instances holding the same pair are interchangeable in sets and maps.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HomePageSolnoRaData(
    @field:SerializedName("banner") private val banner: String?,
    @field:SerializedName("campagin_url") private val campaignUrl: String?
) : Parcelable {

    fun getBanner(): String? {
        return banner
    }

    fun getCampaignUrl(): String? {
        return campaignUrl
    }

    /**
     * Because the companion is named CREATOR, Kotlin stores it in a static field of that name,
     * which is where Android looks for the creator when it unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<HomePageSolnoRaData> {
        override fun createFromParcel(parcel: Parcel): HomePageSolnoRaData {
            return HomePageSolnoRaData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomePageSolnoRaData?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(campaignUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is HomePageSolnoRaData) {
            return false
        }

        if (this.banner != other.banner) {
            return false
        }

        if (this.campaignUrl != other.campaignUrl) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, and the 31 multiplier makes position count, so a banner and URL
        // that swap places usually hash differently.
        var result = banner?.hashCode() ?: 0
        result = 31 * result + (campaignUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomePageSolnoRaData(banner=$banner, campaginUrl=$campaignUrl)"
    }


}
