/*
 * Carries the per-flight details of a search result, which Gson parses from snake_case keys. These
 * include an id, Boolean flags, duration, baggage info, warning texts and an active warning.
 * Further fare flags live as mutable properties in the class body. writeToParcel writes the
 * fifteen constructor fields in declaration order and then the seven body flags. InfosCreator
 * reads them back in that order, setting the body flags in an apply block. equals, hashCode and
 * toString are built only from the constructor fields.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Infos(

        @SerializedName("flight_id")
        val flightId: String?,
        @SerializedName("is_reservable")
        val isReservable: Boolean?,
        @SerializedName("is_promo")
        val isPromo: Boolean?,
        @SerializedName("duration")
        val duration: Duration?,
        @SerializedName("baggage_info")
        val baggageInfo: BaggageInfo?,
        @SerializedName("warning")
        val warning: Map<String, String>?,
        @SerializedName("is_virtual_interlining")
        val isVirtualInterlining: Boolean?,
        @SerializedName("frequent_flyer_no_program")
        val frequentFlyerNoProgram: String?,
        @SerializedName("citizen_id_required")
        val citizenIdRequired: Boolean?,
        @SerializedName("is_business")
        val isBusiness: Boolean?,
        @SerializedName("active_warning")
        val activeWarning: FlightActiveWarning?,
        @SerializedName("is_direct_promo_flight")
        val isDirectPromoFlight: Boolean?,
        @SerializedName("is_promoted_flight")
        val isPromotedFlight: Boolean?,
        @SerializedName("is_favorite")
        val isFavorite: Boolean,
        @SerializedName("is_sponsor")
        val isSponsor: Boolean?

) : Parcelable {

    /** Fare flags of the flight, outside the constructor; parcelled after isSponsor. */
    @SerializedName("is_exclusive") var isExclusive: Boolean? = null
    @SerializedName("is_limited") var isLimited: Boolean? = null
    /**
     * isRefundable is a non-null Boolean, so writeValue always stores it as a boxed Boolean and
     * the creator casts it back without a null case.
     */
    @SerializedName("is_refundable") var isRefundable: Boolean = false
    @SerializedName("economy_discount") var economyDiscount: Boolean? = null
    @SerializedName("is_restricted") var isRestricted: Boolean? = null
    @SerializedName("economy_flag") var economyFlag: Boolean? = null
    /** The flight card shows its toggle tabs (parcelled with the flags above). */
    @SerializedName("has_tabs") var hasTabs: Boolean? = null
    /** The flight carries baggage info, shown as baggage text on the card. */
    val hasBaggageInfo: Boolean get() = baggageInfo != null

    /**
     * Two instances are equal when their fifteen constructor fields match. The body flags take no
     * part, so instances that differ only in those flags compare equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Infos) return false

        if (flightId != other.flightId) return false
        if (isReservable != other.isReservable) return false
        if (isPromo != other.isPromo) return false
        if (duration != other.duration) return false
        if (baggageInfo != other.baggageInfo) return false
        if (warning != other.warning) return false
        if (isVirtualInterlining != other.isVirtualInterlining) return false
        if (frequentFlyerNoProgram != other.frequentFlyerNoProgram) return false
        if (citizenIdRequired != other.citizenIdRequired) return false
        if (isBusiness != other.isBusiness) return false
        if (activeWarning != other.activeWarning) return false
        if (isDirectPromoFlight != other.isDirectPromoFlight) return false
        if (isPromotedFlight != other.isPromotedFlight) return false
        if (isFavorite != other.isFavorite) return false
        if (isSponsor != other.isSponsor) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier hash over the same fields as equals, in the same order, with 0
     * for a null field, so equal objects get equal hashes. isFavorite is non-null and needs no
     * null case.
     */
    override fun hashCode(): Int {
        var result = flightId?.hashCode() ?: 0
        result = 31 * result + (isReservable?.hashCode() ?: 0)
        result = 31 * result + (isPromo?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (baggageInfo?.hashCode() ?: 0)
        result = 31 * result + (warning?.hashCode() ?: 0)
        result = 31 * result + (isVirtualInterlining?.hashCode() ?: 0)
        result = 31 * result + (frequentFlyerNoProgram?.hashCode() ?: 0)
        result = 31 * result + (citizenIdRequired?.hashCode() ?: 0)
        result = 31 * result + (isBusiness?.hashCode() ?: 0)
        result = 31 * result + (activeWarning?.hashCode() ?: 0)
        result = 31 * result + (isDirectPromoFlight?.hashCode() ?: 0)
        result = 31 * result + (isPromotedFlight?.hashCode() ?: 0)
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + (isSponsor?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels mix JSON key names such as flight_id with property names, and none of the body
     * flags are included.
     */
    override fun toString(): String {
        return "Infos(flight_id=$flightId, is_reservable=$isReservable," +
                " is_promo=$isPromo, duration=$duration, baggage_info=$baggageInfo," +
                " warning=$warning, isVirtualInterlining=$isVirtualInterlining," +
                " frequentFlyerNoProgram=$frequentFlyerNoProgram, citizenIdRequired=" +
                "$citizenIdRequired, isBusiness=$isBusiness, flightActiveWarning=$activeWarning," +
                " isDirectPromoFlight=$isDirectPromoFlight, isPromotedFlight=$isPromotedFlight," +
                " isFavorite=$isFavorite, isSponsor=$isSponsor)"
    }

    // Parcelable implementation

    override fun describeContents(): Int = 0

    /**
     * The field order here is the whole wire format. The creator has no tags to go by and reads by
     * position, so adding, removing or reordering a field needs the same change in InfosCreator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so flightId needs no
        // presence flag.
        parcel.writeString(flightId)

        // Each nullable Boolean is a presence int followed by a 1/0 value: null takes one int and
        // a value takes two. For example, isPromo = true writes 1, 1.
        when (isReservable) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isReservable) 1 else 0)
            }
        }

        when (isPromo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isPromo) 1 else 0)
            }
        }

        // A nested Parcelable writes its own fields right after the flag, and the creator hands
        // the parcel to Duration.CREATOR at the same point. The format of those classes therefore
        // becomes part of this one.
        when (duration) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                duration.writeToParcel(parcel, flags)
            }
        }

        when (baggageInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                baggageInfo.writeToParcel(parcel, flags)
            }
        }

        // The map is written as the flag, the entry count, then each key and value string in
        // iteration order. For example, two warnings write 1, 2, k1, v1, k2, v2.
        when (warning) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(warning.size)
                warning.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        }

        when (isVirtualInterlining) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isVirtualInterlining) 1 else 0)
            }
        }

        // frequentFlyerNoProgram is a nullable String and, like flightId, relies on the null
        // handling of writeString.
        parcel.writeString(frequentFlyerNoProgram)

        when (citizenIdRequired) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (citizenIdRequired) 1 else 0)
            }
        }

        when (isBusiness) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isBusiness) 1 else 0)
            }
        }

        when (activeWarning) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                activeWarning.writeToParcel(parcel, flags)
            }
        }
        when (isDirectPromoFlight) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isDirectPromoFlight) 1 else 0)
            }
        }

        when (isPromotedFlight) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isPromotedFlight) 1 else 0)
            }
        }

        // isFavorite is non-null, so it is a single 1/0 int with no presence flag; the creator
        // reads it back with readInt() != 0.
        parcel.writeInt(if (isFavorite) 1 else 0)

        when (isSponsor) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isSponsor) 1 else 0)
            }
        }
        // writeValue tags each value with its type, so both null and Boolean survive the round
        // trip. The order of this list fixes the read order in the creator's apply block.
        listOf(isExclusive, isLimited, isRefundable, economyDiscount, isRestricted, economyFlag, hasTabs).forEach { parcel.writeValue(it) }
    }

    class InfosCreator : Parcelable.Creator<Infos> {
        override fun createFromParcel(parcel: Parcel): Infos {
            // Arguments are evaluated left to right, which is what makes these inline reads
            // consume the parcel in the order writeToParcel wrote it.
            return Infos(
                    parcel.readString(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> if (parcel.readInt() == 0) false else true
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> if (parcel.readInt() == 0) false else true
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> Duration.CREATOR.createFromParcel(parcel)
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> BaggageInfo.CREATOR.createFromParcel(parcel)
                    },
                    when (parcel.readInt()) {
                        // Rebuilds the warning map from the count and the key/value pairs. A flag
                        // of 1 with a count of 0 gives an empty map, not null.
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            val warningMap = mutableMapOf<String, String>()
                            for (i in 0 until size) {
                                warningMap[parcel.readString()] = parcel.readString()
                            }
                            warningMap
                        }
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> if (parcel.readInt() == 0) false else true
                    },
                    parcel.readString(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> if (parcel.readInt() == 0) false else true
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> if (parcel.readInt() == 0) false else true
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> FlightActiveWarning.CREATOR.createFromParcel(parcel)
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> if (parcel.readInt() == 0) false else true
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> if (parcel.readInt() == 0) false else true
                    },
                    parcel.readInt() != 0,
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    }
            ).apply {
                // apply runs after construction, so the seven body flags are read last, matching
                // their position after isSponsor in writeToParcel.
                isExclusive = parcel.readValue(null) as Boolean?
                isLimited = parcel.readValue(null) as Boolean?
                isRefundable = parcel.readValue(null) as Boolean
                economyDiscount = parcel.readValue(null) as Boolean?
                isRestricted = parcel.readValue(null) as Boolean?
                economyFlag = parcel.readValue(null) as Boolean?
                hasTabs = parcel.readValue(null) as Boolean?
            }
        }

        override fun newArray(size: Int): Array<Infos?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Infos> = InfosCreator()
    }

}
