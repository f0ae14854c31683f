/*
 * Holds the full detail record for one hotel as received from the API, and lets it be passed
 * between Android components as a Parcelable. Gson fills the fields through their @SerializedName
 * keys. writeToParcel and CREATOR.createFromParcel hand-code the same field sequence, so the two
 * must always change together and stay in the same order. The phone property lives outside the
 * constructor, so the reader restores it in a separate step after building the object. A few
 * helper methods turn the address and distance fields into display strings, using empty strings or
 * 0.0 when data is missing.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.hotel.location.HotelAddress
import com.dornenex.model.entity.hotel.location.HotelCoordinate
import com.dornenex.model.entity.hotel.search.HotelDescriptions
import com.dornenex.model.entity.hotel.search.HotelFacilityGroup
import com.dornenex.model.entity.hotel.search.HotelImage
import com.dornenex.model.entity.hotel.search.HotelSearchExtra
import com.dornenex.model.entity.hotel.search.HotelSuitability
import com.dornenex.model.entity.hotel.search.Policies
import com.dornenex.model.response.RewardsCampaignDetails
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Non-null lists and objects (images, reviews, hotelConcept, suitabilities, coordinate) go into
 * the parcel with no presence flag. Every nullable non-String value gets a flag first. Changing a
 * property's nullability therefore means changing both parcel methods.
 */
class HotelDetailResponse(
    @field:SerializedName("id") val hotelId: Int,
    @field:SerializedName("slug") val slug: String,
    @field:SerializedName("coordinate") val coordinate: HotelCoordinate,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("images") val images: List<HotelImage>,
    @field:SerializedName("reviewScore") val reviewScore: Double,
    @field:SerializedName("reviews") val reviews: List<HotelReview>,
    @field:SerializedName("reviewsV2") val reviewsV2: List<HotelReviewV2>?,
    @field:SerializedName("tripAdvisorScore") val tripAdvisorScore: Double?,
    @field:SerializedName("tripAdvisorReviewCount") val tripAdvisorReviewCount: Double?,
    @field:SerializedName("tripAdvisorScoreLocalize") val tripAdvisorScoreLocalize: String?,
    @field:SerializedName("reviewScoreLocalized") val reviewScoreLocalized: String?,
    @field:SerializedName("checkInTime") val checkInTime: String?,
    @field:SerializedName("checkOutTime") val checkOutTime: String?,
    @field:SerializedName("domestic") val domestic: Boolean,
    @field:SerializedName("reviewsTotalCount") val reviewsTotalCount: Int,
    @field:SerializedName("cityCenterPointDistance") val cityCenterPointDistance: Double?,
    @field:SerializedName("cityCenterPointDistanceName") val cityCenterPointDistanceName: String?,
    @field:SerializedName("hotelConcept") val hotelConcept: List<HotelConcept>,
    @field:SerializedName("address") val address: HotelAddress?,
    @field:SerializedName("nearByHotels") val nearByHotels: List<HotelNearbyHotel>?,
    @field:SerializedName("suitabilities") val suitabilities: List<HotelSuitability>,
    @field:SerializedName("starRating") val starRating: Int?,
    @field:SerializedName("facilitiesGroup") val facilitiesGroup: List<HotelFacilityGroup>?,
    @field:SerializedName("hotelInfoDescription") val hotelInfoDescription: String?,
    @field:SerializedName("extra") val extra: HotelSearchExtra?,
    @field:SerializedName("policies") val policies: Policies?,
    @field:SerializedName("hotelCertificateImprint") val hotelCertificate: HotelCertificate?,
    @field:SerializedName("reviewInfo") val reviewInfo: ReviewInfo?,
    @field:SerializedName("hotelDescriptions") val hotelDescriptions: List<HotelDescriptions>?,
    @field:SerializedName("importantInfo") val importantInfo: String?,
    @field:SerializedName("hotelRating") val hotelRating: List<HotelAverageRating>?,
    @field:SerializedName("pointOfInterest") val pointOfInterest: HotelPointOfInterest?,
    @field:SerializedName("initReviewsParams") val initReviewsParams: InitReviewsParams?,
    @field:SerializedName("popularFacilities") val popularFacilities: List<HotelPopularFacilities>?,
    @field:SerializedName("campaignWidgets") val campaignWidgets: List<CampaignWidgets>?,
    @field:SerializedName("recommendedHotel") val recommendedHotel: List<RecommendedHotel>?,
    @field:SerializedName("celebrityEvents") val celebrityEvents: List<CelebrityEvent>?,
    @field:SerializedName("rewards") val rewards: List<RewardsCampaignDetails>?,
) : Parcelable {

    /** The hotel's phone number (the summary's contact line); written last in the parcel. */
    @field:SerializedName("phone") var phone: String = ""
        // The private setter leaves phone writable only inside this class and its companion, which
        // is how createFromParcel sets it. Gson assigns the field directly by reflection, so the
        // setter does not restrict it.
        private set

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    // Every write here must have a matching read at the same position in createFromParcel. One
    // extra or missing int shifts every later value. For example, reviewsV2 with two reviews
    // writes 1, then 2, then both reviews, while a null reviewsV2 writes only 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(hotelId)
            writeString(slug)
            // coordinate is non-null, so it is written inline with no flag and read back directly
            // by HotelCoordinate.CREATOR.
            coordinate.writeToParcel(dest, flags)
            writeString(description)
            writeString(name)
            // The size goes first so the reader knows how many elements to build. An empty list
            // writes just 0, and List(0) gives an empty list back.
            writeInt(images.size)
            images.forEach { it.writeToParcel(dest, flags) }
            writeDouble(reviewScore)
            writeInt(reviews.size)
            reviews.forEach { it.writeToParcel(dest, flags) }
            // The presence flag comes before the size so that null and empty stay distinct: null
            // writes [0], while an empty list writes [1, 0].
            if (reviewsV2 == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(reviewsV2.size)
                reviewsV2.forEach { it.writeToParcel(dest, flags) }
            }
            // writeDouble cannot take null, so a 0/1 flag decides whether a double follows.
            if (tripAdvisorScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(tripAdvisorScore)
            }
            if (tripAdvisorReviewCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(tripAdvisorReviewCount)
            }
            // writeString accepts null directly and readString returns it, so nullable strings
            // need no separate flag.
            writeString(tripAdvisorScoreLocalize)
            writeString(reviewScoreLocalized)
            writeString(checkInTime)
            writeString(checkOutTime)
            // The Boolean is stored as an int. The reader treats any non-zero value as true.
            writeInt(if (domestic) 1 else 0)
            writeInt(reviewsTotalCount)
            if (cityCenterPointDistance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(cityCenterPointDistance)
            }
            writeString(cityCenterPointDistanceName)
            // hotelConcept is non-null, so only its size and elements are written, with no
            // presence flag.
            writeInt(hotelConcept.size)
            hotelConcept.forEach { it.writeToParcel(dest, flags) }
            if (address == null) {
                writeInt(0)
            } else {
                writeInt(1)
                address.writeToParcel(dest, flags)
            }
            if (nearByHotels == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(nearByHotels.size)
                nearByHotels.forEach { it.writeToParcel(dest, flags) }
            }
            // suitabilities is non-null and written like hotelConcept: size, then elements, with
            // no flag.
            writeInt(suitabilities.size)
            suitabilities.forEach { it.writeToParcel(dest, flags) }
            // starRating is an Int?, so it carries a presence flag like the nullable doubles.
            if (starRating == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(starRating)
            }
            if (facilitiesGroup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(facilitiesGroup.size)
                facilitiesGroup.forEach { it.writeToParcel(dest, flags) }
            }
            writeString(hotelInfoDescription)
            if (extra == null) {
                writeInt(0)
            } else {
                writeInt(1)
                extra.writeToParcel(dest, flags)
            }
            if (policies == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The writer calls policies.writeToParcel directly. The reader rebuilds it through
                // parcelableCreator<Policies>() rather than a CREATOR field, and both sides must
                // agree on Policies' own layout.
                policies.writeToParcel(dest, flags)
            }
            if (hotelCertificate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                hotelCertificate.writeToParcel(dest, flags)
            }
            if (reviewInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                reviewInfo.writeToParcel(dest, flags)
            }
            if (hotelDescriptions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(hotelDescriptions.size)
                hotelDescriptions.forEach { it.writeToParcel(dest, flags) }
            }
            writeString(importantInfo)
            if (hotelRating == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(hotelRating.size)
                hotelRating.forEach { it.writeToParcel(dest, flags) }
            }
            if (pointOfInterest == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pointOfInterest.writeToParcel(dest, flags)
            }
            if (initReviewsParams == null) {
                writeInt(0)
            } else {
                writeInt(1)
                initReviewsParams.writeToParcel(dest, flags)
            }
            if (popularFacilities == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(popularFacilities.size)
                popularFacilities.forEach { it.writeToParcel(dest, flags) }
            }
            if (campaignWidgets == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(campaignWidgets.size)
                campaignWidgets.forEach { it.writeToParcel(dest, flags) }
            }
            if (recommendedHotel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(recommendedHotel.size)
                recommendedHotel.forEach { it.writeToParcel(dest, flags) }
            }
            if (celebrityEvents == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(celebrityEvents.size)
                celebrityEvents.forEach { it.writeToParcel(dest, flags) }
            }
            if (rewards == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rewards.size)
                rewards.forEach { it.writeToParcel(dest, flags) }
            }
            // phone comes last because it is not a constructor argument. createFromParcel reads it
            // after the constructor call, inside apply.
            writeString(phone)
        }
    }

    // A count of 12 gives "12 Yorum". A count of zero or below gives an empty string.
    fun getReviewCountText(): String {
        return if (this.reviewsTotalCount > 0) "${this.reviewsTotalCount} Yorum" else ""
    }

    // Builds "town/city" only when both names are non-empty. Otherwise it returns the city name
    // alone. With town "A" and city "B" the result is "A/B". With only city "B" it is "B". With
    // only town "A" it is "", because the town is dropped when there is no city.
    fun getLocation(): String {
        val townName = address?.town?.name ?: ""
        val cityName = address?.city?.name ?: ""
        return if (townName.isNotEmpty() && cityName.isNotEmpty()) {
            "$townName/$cityName"
        } else {
            cityName
        }
    }

    // Returns true exactly when getLocation is non-empty, which in practice means a non-empty city
    // name, since a town alone yields "".
    fun hasLocation(): Boolean {
        val location = this.getLocation()
        if (location.isNotEmpty()) {
            return true
        }
        return false
    }

    // A missing distance becomes 0.0, so getDistanceText shows "0.0 km" rather than failing.
    fun getCenterDistance(): Double {
        return cityCenterPointDistance ?: 0.0
    }

    // Falls back to the town name when the API gives no center name
    fun getCenterName(): String {
        return cityCenterPointDistanceName ?: getTownName()
    }

    // Example: center name "X" and distance 2.5 give "X merkezine 2.5 km". The number uses
    // Double's default formatting, so 3 km prints as "3.0". With no center name and no town, the
    // text starts with a space.
    fun getDistanceText(): String {
        return "${getCenterName()} merkezine ${getCenterDistance()} km"
    }

    // Returns an empty string when address or its city is null.
    fun getCityName(): String {
        return address?.city?.name ?: ""
    }

    // Returns an empty string when address or town is null. getCenterName relies on this for its
    // fallback.
    fun getTownName(): String {
        return address?.town?.name ?: ""
    }

    // Naming the companion object CREATOR gives the class the static CREATOR field that the
    // Android Parcelable framework looks up.
    companion object CREATOR : Parcelable.Creator<HotelDetailResponse> {
        // Nullable values are preceded by a presence flag (0 = null); lists by their size
        override fun createFromParcel(parcel: Parcel): HotelDetailResponse {
            // Kotlin evaluates constructor arguments left to right, so the argument order here
            // must match the write order in writeToParcel exactly. Each nullable value first reads
            // its 0/1 flag and then reads the value only if the flag is non-zero. The slug is read
            // with !!, so a null string at that position throws. After construction, phone is read
            // last and falls back to "" if null.
            return HotelDetailResponse(
                parcel.readInt(),
                parcel.readString()!!,
                HotelCoordinate.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) { HotelImage.CREATOR.createFromParcel(parcel) },
                parcel.readDouble(),
                List(parcel.readInt()) { HotelReview.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { HotelReviewV2.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                List(parcel.readInt()) { HotelConcept.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else HotelAddress.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { HotelNearbyHotel.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { HotelSuitability.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { HotelFacilityGroup.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else HotelSearchExtra.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Policies>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HotelCertificate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ReviewInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { HotelDescriptions.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { HotelAverageRating.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else HotelPointOfInterest.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InitReviewsParams.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { HotelPopularFacilities.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { CampaignWidgets.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { RecommendedHotel.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { CelebrityEvent.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { RewardsCampaignDetails.CREATOR.createFromParcel(parcel) },
            ).apply { phone = parcel.readString() ?: "" }
        }

        /**
         * Android calls this to allocate typed arrays for parcelled lists. Every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<HotelDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
