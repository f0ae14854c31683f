/*
 * Groups a hotel's points of interest by category, with each category a nullable list of
 * InterestPoint that Gson maps from a JSON key. Only the eight constructor lists travel through a
 * Parcel. Each is written as a presence flag, a count and then every item, and the Parcel
 * constructor reads them back in the same fixed order. The four body properties stay out of the
 * parcel and out of equals, hashCode, toString and copy, because a data class builds those only
 * from its primary constructor. isEmpty looks across all twelve groups.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelPointOfInterest(
    @SerializedName("NearPlaces")
    val nearPlaces: List<InterestPoint>?,
    @SerializedName("Naturalbeauties")
    val naturalBeauties: List<InterestPoint>?,
    @SerializedName("HistoricalAndTouristicPlaces")
    val historicalAndTouristicPlaces: List<InterestPoint>?,
    @SerializedName("ShoppingCenters")
    val shoppingCenters: List<InterestPoint>?,
    @SerializedName("Beach")
    val beaches: List<InterestPoint>?,
    @SerializedName("SkiResort")
    val skiResort: List<InterestPoint>?,
    @SerializedName("AirPorts")
    val airports: List<InterestPoint>?,
    @SerializedName("PublicTransportations")
    val publicTransportations: List<InterestPoint>?
) : Parcelable {
    // The detail's points-of-interest row's groups that no list above holds (not parcelled: the row reads the loaded detail)
    @SerializedName("CulturalHeritageSites") val culturalHeritageSites: List<InterestPoint>? = null
    @SerializedName("CityCenters") val cityCenters: List<InterestPoint>? = null
    @SerializedName("TouristicAttractions") val touristicAttractions: List<InterestPoint>? = null
    @SerializedName("BeachAccess") val beachAccess: List<InterestPoint>? = null

    /**
     * Reads eight list slots in the order writeToParcel wrote them. A slot whose flag int is 0
     * becomes null. Otherwise the next int is the item count, and that many InterestPoints are
     * read in place. For example, flag 1 with count 0 gives an empty list, not null, so the
     * difference between null and empty survives the trip.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<InterestPoint>().apply {
            // The count read here must equal the number of items written, or every later slot
            // would be read from the wrong offset.
            repeat(parcel.readInt()) {
                add(InterestPoint.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<InterestPoint>().apply {
            repeat(parcel.readInt()) {
                add(InterestPoint.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<InterestPoint>().apply {
            repeat(parcel.readInt()) {
                add(InterestPoint.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<InterestPoint>().apply {
            repeat(parcel.readInt()) {
                add(InterestPoint.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<InterestPoint>().apply {
            repeat(parcel.readInt()) {
                add(InterestPoint.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<InterestPoint>().apply {
            repeat(parcel.readInt()) {
                add(InterestPoint.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<InterestPoint>().apply {
            repeat(parcel.readInt()) {
                add(InterestPoint.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<InterestPoint>().apply {
            repeat(parcel.readInt()) {
                add(InterestPoint.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Slot layout: null writes 0, and a two-item list writes 1, then 2, then both items' own
        // fields. Each item is written inline by its own writeToParcel, so no class name is stored
        // and InterestPoint.CREATOR must read it back.
        if (nearPlaces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nearPlaces.size)
            nearPlaces.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (naturalBeauties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(naturalBeauties.size)
            naturalBeauties.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (historicalAndTouristicPlaces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(historicalAndTouristicPlaces.size)
            historicalAndTouristicPlaces.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (shoppingCenters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shoppingCenters.size)
            shoppingCenters.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (beaches == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(beaches.size)
            beaches.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (skiResort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skiResort.size)
            skiResort.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (airports == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(airports.size)
            airports.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // This is the last slot written. Anything added to the parcel must be appended here and
        // read at the same place in the constructor.
        if (publicTransportations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(publicTransportations.size)
            publicTransportations.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild it.
     */
    companion object CREATOR : Parcelable.Creator<HotelPointOfInterest> {
        override fun createFromParcel(parcel: Parcel): HotelPointOfInterest {
            return HotelPointOfInterest(parcel)
        }

        override fun newArray(size: Int): Array<HotelPointOfInterest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns true only when every one of the twelve groups is null or has no items, so a single
     * non-empty group makes it false. On an instance rebuilt from a parcel the four body groups
     * are null, which leaves the eight parcelled lists to decide the result.
     */
    fun isEmpty(): Boolean {
        return nearPlaces.isNullOrEmpty() &&
                naturalBeauties.isNullOrEmpty() &&
                historicalAndTouristicPlaces.isNullOrEmpty() &&
                shoppingCenters.isNullOrEmpty() &&
                beaches.isNullOrEmpty() &&
                skiResort.isNullOrEmpty() &&
                airports.isNullOrEmpty() &&
                publicTransportations.isNullOrEmpty() &&
                culturalHeritageSites.isNullOrEmpty() &&
                cityCenters.isNullOrEmpty() &&
                touristicAttractions.isNullOrEmpty() &&
                beachAccess.isNullOrEmpty()
    }
}
