/*
 * Holds an app settings payload in which every field is optional: system message, holiday days,
 * splash and banner data, company info, welcome texts, user, redirection, campaign data, a
 * price-rounding switch and past-search city images. Parceling writes the fields in declaration
 * order, and the creator, declared before writeToParcel, reads them in that same order through
 * left-to-right constructor arguments. Objects, lists, the Int and the Boolean each carry a
 * leading 0 or 1 presence flag. The four strings go through writeString and readString, which
 * carry null themselves. Adding or moving a field means editing both sides at the same position.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.PickerSpecialDay
import com.dornenex.model.entity.SettingsMessage
import com.dornenex.model.entity.User
import com.google.gson.annotations.SerializedName

class SettingsResponse(
    @SerializedName("system_message") val systemMessage: SettingsMessage?,
    @SerializedName("holiday_data") val holidayData: List<PickerSpecialDay>?,
    @SerializedName("splash_screen_data") private val splashScreenData: String?,
    @SerializedName("banner_url") private val bannerUrl: String?,
    @SerializedName("banner_url_collection") val bannerUrlCollection: BannerUrlCollection?,
    @SerializedName("company_info") val companyInfo: FlightCompanyInfo?,
    @SerializedName("welcome_wording") val welcomeWording: String?,
    @SerializedName("welcome_wordings") val welcomeWordings: List<TimeWording>?,
    @SerializedName("user") val user: User?,
    @SerializedName("add_internal_assurance_auto") val addInternalAssuranceAuto: Int?,
    @SerializedName("crossAppRedirection") val crossAppRedirection: CrossAppRedirection?,
    @SerializedName("splash_screen_animation") val splashScreenAnimation: SplashStatus?,
    @SerializedName("campaign_banner") val solnoRa: HomePageSolnoRaData?,
    @SerializedName("splash_screen_campaign") private val splashScreenCampaign: SplashBannerData?,
    @SerializedName("round_prices_in_search") private val roundPricesInSearch: Boolean?,
    @SerializedName("past_search_city_images") val pastSearchCityImages: PastSearchCityImages?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SettingsResponse> {
        override fun createFromParcel(parcel: Parcel): SettingsResponse = SettingsResponse(
            if (parcel.readInt() == 0) null else SettingsMessage.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<PickerSpecialDay>(size).apply {
                    repeat(size) {
                        add(PickerSpecialDay.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else BannerUrlCollection.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else FlightCompanyInfo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<TimeWording>(size).apply {
                    repeat(size) {
                        add(TimeWording.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else CrossAppRedirection.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SplashStatus.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else HomePageSolnoRaData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SplashBannerData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else PastSearchCityImages.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<SettingsResponse?> = arrayOfNulls(size)
    }

    /**
     * Reports no special parcel contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (systemMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            systemMessage.writeToParcel(dest, flags)
        }
        // Putting the count before the items lets the reader size the ArrayList and know where the
        // holiday list ends.
        if (holidayData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(holidayData.size)
            holidayData.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(splashScreenData)
        dest.writeString(bannerUrl)
        if (bannerUrlCollection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bannerUrlCollection.writeToParcel(dest, flags)
        }
        if (companyInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            companyInfo.writeToParcel(dest, flags)
        }
        dest.writeString(welcomeWording)
        if (welcomeWordings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(welcomeWordings.size)
            welcomeWordings.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        if (addInternalAssuranceAuto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(addInternalAssuranceAuto)
        }
        if (crossAppRedirection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            crossAppRedirection.writeToParcel(dest, flags)
        }
        if (splashScreenAnimation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            splashScreenAnimation.writeToParcel(dest, flags)
        }
        // solnoRa maps to the campaign_banner JSON key and is parceled in its declared position,
        // between the splash animation and the splash campaign.
        if (solnoRa == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            solnoRa.writeToParcel(dest, flags)
        }
        if (splashScreenCampaign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            splashScreenCampaign.writeToParcel(dest, flags)
        }
        if (roundPricesInSearch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written as 1 or 0 after the presence flag, matching the != 0 test in
            // createFromParcel.
            dest.writeInt(if (roundPricesInSearch) 1 else 0)
        }
        if (pastSearchCityImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // pastSearchCityImages is the last value both here and in the creator's argument list.
            pastSearchCityImages.writeToParcel(dest, flags)
        }
    }
}
