/*
 * Models the full hotel detail payload that Gson fills from the named JSON keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel and createFromParcel must walk the
 * fields in the same order. Plain values are written directly, nullable numbers and objects get a
 * leading 0 or 1 flag, and lists get a leading size, with nullable lists taking the flag before
 * the size. The functions at the end turn raw fields into display text, with fallbacks for missing
 * data.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.hotel.location.HotelAddress
import com.pelrilio.android.dornenex.model.entity.hotel.location.HotelCoordinate
import com.pelrilio.android.dornenex.model.entity.hotel.search.HotelDescriptions
import com.pelrilio.android.dornenex.model.entity.hotel.search.HotelFacilityGroup
import com.pelrilio.android.dornenex.model.entity.hotel.search.HotelImage
import com.pelrilio.android.dornenex.model.entity.hotel.search.HotelSearchExtra
import com.pelrilio.android.dornenex.model.entity.hotel.search.HotelSuitability
import com.pelrilio.android.dornenex.model.entity.hotel.search.Policies

/**
 * The city-center distance and its name are private and are read only through the helpers at the
 * bottom, which supply defaults when they are null.
 */
class HotelDetailResponse(
    @SerializedName("id")
    val hotelId: Int,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("coordinate")
    val coordinate: HotelCoordinate,
    @SerializedName("description")
    private val description: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("images")
    val images: List<HotelImage>,
    @SerializedName("reviewScore")
    val reviewScore: Double,
    @SerializedName("reviews")
    val reviews: List<HotelReview>,
    @SerializedName("tripAdvisorScore")
    private val tripAdvisorScore: Double?,
    @SerializedName("tripAdvisorReviewCount")
    private val tripAdvisorReviewCount: Double?,
    @SerializedName("tripAdvisorScoreLocalize")
    private val tripAdvisorScoreLocalized: String?,
    @SerializedName("reviewScoreLocalized")
    val reviewScoreLocalized: String?,
    @SerializedName("checkInTime")
    val checkInTime: String?,
    @SerializedName("checkOutTime")
    val checkOutTime: String?,
    @SerializedName("domestic")
    val domestic: Boolean,
    @SerializedName("reviewsTotalCount")
    val reviewsTotalCount: Int,
    @SerializedName("cityCenterPointDistance")
    private val cityCenterPointDistance: Double?,
    @SerializedName("cityCenterPointDistanceName")
    private val cityCenterPointDistanceName: String?,
    @SerializedName("hotelConcept")
    val hotelConcepts: List<HotelConcept>,
    @SerializedName("address")
    val address: HotelAddress?,
    @SerializedName("nearByHotels")
    val nearByHotels: List<HotelNearbyHotel>?,
    @SerializedName("suitabilities")
    val suitabilities: List<HotelSuitability>,
    @SerializedName("starRating")
    val starRating: Int?,
    @SerializedName("facilitiesGroup")
    val facilitiesGroup: List<HotelFacilityGroup>?,
    @SerializedName("hotelInfoDescription")
    val hotelInfoDescription: String?,
    @SerializedName("extra")
    private val extra: HotelSearchExtra?,
    @SerializedName("policies")
    val policies: Policies?,
    @SerializedName("reviewInfo")
    val reviewInfo: ReviewInfo?,
    @SerializedName("hotelDescriptions")
    val hotelDescriptions: List<HotelDescriptions>?,
    @SerializedName("importantInfo")
    val importantInfo: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    // Every value here is read back by createFromParcel in the same sequence, so adding or moving
    // a field needs the same change on both sides.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hotelId)
        dest.writeString(slug)
        // coordinate, images, reviews, hotelConcepts and suitabilities are non-null. They go out
        // with no presence flag, and the reader builds them unconditionally.
        coordinate.writeToParcel(dest, flags)
        // Parcel.writeString encodes null by itself, so nullable strings like description and name
        // need no flag.
        dest.writeString(description)
        dest.writeString(name)
        // Each list starts with its size so the reader knows how many element records follow. Two
        // images write 2 and then both image records.
        dest.writeInt(images.size)
        images.forEach(fun(it: HotelImage) {
            it.writeToParcel(dest, flags)
        })
        dest.writeDouble(reviewScore)
        dest.writeInt(reviews.size)
        reviews.forEach(fun(it: HotelReview) {
            it.writeToParcel(dest, flags)
        })
        // A null score writes a single 0. A score of 4.5 writes 1 and then 4.5, and the reader
        // reads the double only after a nonzero flag.
        if (tripAdvisorScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(tripAdvisorScore)
        }
        if (tripAdvisorReviewCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(tripAdvisorReviewCount)
        }
        dest.writeString(tripAdvisorScoreLocalized)
        dest.writeString(reviewScoreLocalized)
        dest.writeString(checkInTime)
        dest.writeString(checkOutTime)
        // The Boolean becomes 1 or 0, and the reader maps any nonzero int back to true.
        dest.writeInt(if(domestic) 1 else 0)
        dest.writeInt(reviewsTotalCount)
        if (cityCenterPointDistance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(cityCenterPointDistance)
        }
        dest.writeString(cityCenterPointDistanceName)
        dest.writeInt(hotelConcepts.size)
        hotelConcepts.forEach(fun(it: HotelConcept) {
            it.writeToParcel(dest, flags)
        })
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
        // A nullable list takes a flag before its size. Null writes 0 while an empty list writes 1
        // then 0, so the reader keeps the two apart.
        if (nearByHotels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nearByHotels!!.size)
            nearByHotels!!.forEach(fun(it: HotelNearbyHotel) {
                it.writeToParcel(dest, flags)
            })
        }
        dest.writeInt(suitabilities.size)
        suitabilities.forEach(fun(it: HotelSuitability) {
            it.writeToParcel(dest, flags)
        })
        // starRating uses the same flag pattern but carries an Int, which is read back with
        // readInt.
        if (starRating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(starRating)
        }
        if (facilitiesGroup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(facilitiesGroup!!.size)
            facilitiesGroup.forEach(fun(it: HotelFacilityGroup) {
                it.writeToParcel(dest, flags)
            })
        }
        dest.writeString(hotelInfoDescription)
        // extra, policies and reviewInfo each write their own record after a 1 flag, using the
        // nested type's writeToParcel.
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extra.writeToParcel(dest, flags)
        }
        if (policies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            policies.writeToParcel(dest, flags)
        }
        if (reviewInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviewInfo.writeToParcel(dest, flags)
        }
        if (hotelDescriptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hotelDescriptions!!.size)
            hotelDescriptions.forEach(fun(it: HotelDescriptions) {
                it.writeToParcel(dest, flags)
            })
        }
        // importantInfo is the last value written and must stay the last one read.
        dest.writeString(importantInfo)
    }

    //--------------------------------- CREATOR ----------------------------------------------------
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelDetailResponse> = object : Parcelable.Creator<HotelDetailResponse> {
            override fun createFromParcel(parcel: Parcel): HotelDetailResponse {
                // Kotlin evaluates arguments left to right, so this argument list is the read
                // order and must line up with writeToParcel field by field. One misplaced read
                // shifts every later value. A 0 flag yields null without touching the following
                // value, and a null slug makes the !! throw a NullPointerException.
                return HotelDetailResponse(
                    parcel.readInt(),
                    parcel.readString()!!,
                    HotelCoordinate.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // The while test uses the old size before decrementing, so a size of 2
                        // adds two images and a size of 0 adds none.
                        var imagesSize = it
                        ArrayList<HotelImage>(imagesSize).apply {
                            while (imagesSize-- > 0) {
                                add(HotelImage.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readDouble(),
                    parcel.readInt().let {
                        // Reviews are read right after reviewScore, matching their place after it
                        // in writeToParcel.
                        var reviewsSize = it
                        ArrayList<HotelReview>(reviewsSize).apply {
                            while (reviewsSize-- > 0) {
                                add(HotelReview.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if(parcel.readInt() == 0) null
                    else parcel.readDouble(),
                    if(parcel.readInt() == 0) null
                    else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    if(parcel.readInt() == 0) null
                    else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // Concepts use a plain list and loop instead of apply, with the same
                        // count-down reading.
                        var hotelConceptsSize = it
                        val concepts = ArrayList<HotelConcept>(hotelConceptsSize)
                        while (hotelConceptsSize-- > 0) {
                            concepts.add(HotelConcept.CREATOR.createFromParcel(parcel))
                        }
                        concepts
                    },
                    if(parcel.readInt() == 0) null
                    else HotelAddress.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null
                    else parcel.readInt().let {
                        // This runs only after a nonzero flag, so the size read here is the one
                        // written after the 1 flag.
                        var hotelsSize = it
                        ArrayList<HotelNearbyHotel>(hotelsSize).apply {
                            while (hotelsSize-- > 0) {
                                add(HotelNearbyHotel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt().let {
                        var suitabilitiesSize = it
                        ArrayList<HotelSuitability>(suitabilitiesSize).apply {
                            while (suitabilitiesSize-- > 0) {
                                add(HotelSuitability.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if(parcel.readInt() == 0) null
                    else parcel.readInt(),
                    if(parcel.readInt() == 0) null
                    else parcel.readInt().let {
                        // Facility groups are rebuilt only when the flag was 1. A 0 flag leaves
                        // facilitiesGroup null, not empty.
                        var facilityGroupsSize = it
                        ArrayList<HotelFacilityGroup>(facilityGroupsSize).apply {
                            while (facilityGroupsSize-- > 0) {
                                add(HotelFacilityGroup.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    if(parcel.readInt() == 0) null
                    else HotelSearchExtra.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null
                    else Policies.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null
                    else ReviewInfo.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null
                    else parcel.readInt().let {
                        // The descriptions list is the last flagged block, and only the
                        // importantInfo string follows it.
                        var descsSize = it
                        ArrayList<HotelDescriptions>(descsSize).apply {
                            while (descsSize-- > 0) {
                                add(HotelDescriptions.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<HotelDetailResponse?> = Array(size) {null}
        }
    }

    // Returns 0.0 when the distance is missing, which getCityCenterDistanceText then prints as
    // 0.0.
    fun cityCenterPointDistanceOrZero(): Double {
        return cityCenterPointDistance ?: 0.0
    }
    // Falls back to the town name, which is itself empty when address, town or its name is null.
    fun cityCenterPointDistanceNameOrTown(): String {
        return cityCenterPointDistanceName ?: getTownName()
    }
    // The safe-call chain gives an empty string when address, city or the city name is missing.
    fun getCityName(): String = address?.city?.name ?: ""
    fun getTownName(): String = address?.town?.name ?: ""
    // A distance name "X" and distance 2.5 give "X merkezine 2.5 km". A null distance prints as
    // 0.0.
    fun getCityCenterDistanceText(): String = "${cityCenterPointDistanceNameOrTown()} merkezine ${cityCenterPointDistanceOrZero()} km"
    // Gives "12 Yorum" for 12 reviews, and an empty string when the total is zero or negative.
    fun getReviewsCountText() = if(reviewsTotalCount > 0) "$reviewsTotalCount Yorum" else ""
}
