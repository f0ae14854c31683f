/*
 * Bundles the settings payload parsed from JSON by Gson, such as messages, the holiday list,
 * splash and banner data, company info and the user, and flattens it into a Parcel. writeToParcel
 * walks the properties in constructor order, and CREATOR rebuilds them by reading in that exact
 * order, relying on Kotlin evaluating constructor arguments left to right. Every nullable object
 * or Int gets a leading 1 or 0 presence marker, while strings go through writeString without one.
 * Nested types write and read their own contents through their writeToParcel and CREATOR, so a
 * field added here must be written and read at the same position.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.PickerSpecialDay
import com.pelrilio.android.dornenex.model.entity.SettingsMessage
import com.pelrilio.android.dornenex.model.entity.User

class SettingsResponse(
	@SerializedName(value = "system_message")
	var settingsMessage: SettingsMessage?,
	@SerializedName(value = "holiday_data")
	var holidayData: MutableList<PickerSpecialDay>?,
	@SerializedName(value = "splash_screen_data")
	var splashScreenData: String?,
	@SerializedName(value = "banner_url")
	var bannerUrl: String?,
	@SerializedName(value = "banner_url_collection")
	var bannerUrlCollection: BannerUrlCollection?,
	@SerializedName(value = "company_info")
	var companyInfo: FlightCompanyInfo?,
	@SerializedName(value = "welcome_wording")
	var welcomeWording: String?,
	@SerializedName(value = "user")
	var user: User?,
	@SerializedName(value = "add_internal_assurance_auto")
	var addInternalAssuranceAuto: Int?,
	@SerializedName(value = "crossAppRedirection")
	var crossAppRedirection: CrossAppRedirection?,
	@SerializedName(value = "splash_screen_animation")
	var splashScreenAnimation: SplashStatus?,
	@SerializedName(value = "campaign_banner")
	var solnoRa: HomePageSolnoRaData?,
	@SerializedName(value = "splash_screen_campaign")
	var splashScreenCampaign: SplashBannerData?
) : Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The marker tells createFromParcel whether SettingsMessage.CREATOR has anything to read;
		// a missing 0 or 1 would shift every later read.
		settingsMessage?.let {
			dest.writeInt(1)
			it.writeToParcel(dest, flags)
		} ?: kotlin.run {
			dest.writeInt(0)
		}
		// The list is written as marker, size, then each day's own data: two days give 1, 2 and
		// two payloads, while an empty list gives 1, 0 and reads back as an empty list rather than
		// null.
		holidayData?.let {
			dest.writeInt(1)
			dest.writeInt(it.size)
			for (holidayDatum in it) {
				holidayDatum.writeToParcel(dest, flags)
			}
		} ?: kotlin.run {
			dest.writeInt(0)
		}
		// Nullable strings need no marker because writeString records a null itself.
		dest.writeString(splashScreenData)
		dest.writeString(bannerUrl)
		bannerUrlCollection?.let {
			dest.writeInt(1)
			it.writeToParcel(dest, flags)
		} ?: kotlin.run {
			dest.writeInt(0)
		}
		companyInfo?.let {
			dest.writeInt(1)
			it.writeToParcel(dest, flags)
		} ?: kotlin.run {
			dest.writeInt(0)
		}
		dest.writeString(welcomeWording)
		user?.let {
			dest.writeInt(1)
			it.writeToParcel(dest, flags)
		} ?: kotlin.run {
			dest.writeInt(0)
		}
		// The Int keeps its null through a marker: 5 is written as 1, 5 and null as a single 0.
		addInternalAssuranceAuto?.let {
			dest.writeInt(1)
			dest.writeInt(it)
		} ?: kotlin.run {
			dest.writeInt(0)
		}
		crossAppRedirection?.let {
			dest.writeInt(1)
			it.writeToParcel(dest, flags)
		} ?: kotlin.run {
			dest.writeInt(0)
		}
		splashScreenAnimation?.let {
			dest.writeInt(1)
			it.writeToParcel(dest, flags)
		} ?: kotlin.run {
			dest.writeInt(0)
		}
		solnoRa?.let {
			dest.writeInt(1)
			it.writeToParcel(dest, flags)
		} ?: kotlin.run {
			dest.writeInt(0)
		}
		splashScreenCampaign?.let {
			dest.writeInt(1)
			it.writeToParcel(dest, flags)
		} ?: kotlin.run {
			dest.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SettingsResponse> {
			override fun createFromParcel(parcel: Parcel): SettingsResponse {
				return SettingsResponse(
					if (parcel.readInt() == 0) null else SettingsMessage.CREATOR.createFromParcel(
						parcel
					),
					if (parcel.readInt() == 0) null else parcel.readInt().let { length ->
						ArrayList<PickerSpecialDay>(length).apply {
							// Reads exactly length entries, which must match the size written,
							// since the parcel has no separator between elements.
							for (i in 0 until length) {
								add(PickerSpecialDay.CREATOR.createFromParcel(parcel))
							}
						}
					},
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else BannerUrlCollection.CREATOR.createFromParcel(
						parcel
					),
					if (parcel.readInt() == 0) null else FlightCompanyInfo.CREATOR.createFromParcel(
						parcel
					),
					parcel.readString(),
					if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else CrossAppRedirection.CREATOR.createFromParcel(
						parcel
					),
					if (parcel.readInt() == 0) null else SplashStatus.CREATOR.createFromParcel(
						parcel
					),
					if (parcel.readInt() == 0) null else HomePageSolnoRaData.CREATOR.createFromParcel(
						parcel
					),
					if (parcel.readInt() == 0) null else SplashBannerData.CREATOR.createFromParcel(
						parcel
					)
				)
			}

			override fun newArray(size: Int): Array<SettingsResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
