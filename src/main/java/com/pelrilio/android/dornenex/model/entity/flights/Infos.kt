/*
 * Holds one flight's details, filled by Gson from JSON keys given in SerializedName, and lets
 * Android pass them between components as a Parcelable. writeToParcel and
 * InfosCreator.createFromParcel mirror each other field by field in constructor order. Each
 * nullable Boolean, nested object or map is preceded by an int presence flag (0 for null, 1 for
 * present). Nested Duration, BaggageInfo and FlightActiveWarning values write themselves and are
 * read back through their own CREATOR. The two String fields go through writeString/readString
 * with no flag.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

/**
 * Every property is nullable, so any JSON key may be absent and a null value still round-trips
 * through a parcel.
 */
data class Infos(
    @SerializedName("flight_id") var flightId: String?,
    @SerializedName("is_reservable") var isReservable: Boolean?,
    @SerializedName("is_promo") var isPromo: Boolean?,
    @SerializedName("duration") var duration: Duration?,
    @SerializedName("baggage_info") var baggageInfo: BaggageInfo?,
    @SerializedName("warning") var warning: Map<String,String>?,
    @SerializedName("is_virtual_interlining") var isVirtualInterlining: Boolean?,
    @SerializedName("frequent_flyer_no_program") var frequentFlyerNoProgram: String?,
    @SerializedName("citizen_id_required") var citizenIdRequired: Boolean?,
    @SerializedName("is_business") var isBusiness: Boolean? ,
    @SerializedName("active_warning") var activeWarning: FlightActiveWarning?,
    @SerializedName("is_direct_promo_flight") var isDirectPromoFlight : Boolean?
):Parcelable{

    /**
     * Reads values in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field means changing both sides together or every later field is misread.
     */
    class InfosCreator : Parcelable.Creator<Infos> {
        override fun createFromParcel(parcel: Parcel): Infos {
            // Each `readInt().let` first takes the presence flag and reads the value only when it
            // is nonzero. For example, isReservable = true is written as 1, 1 and read back as
            // true, while null is written as a single 0 and read as null.
            return Infos(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else Duration.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let {
                    // The presence flag is already consumed here, so BaggageInfo.CREATOR starts
                    // reading at BaggageInfo's own first field.
                    if (it == 0) null else BaggageInfo.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null else {
                        // The entry count comes before the pairs, so the loop below knows how many
                        // key/value reads to make. A LinkedHashMap keeps the pairs in the order
                        // they were written.
                        val size = parcel.readInt()
                        // keys and values are stored as read, nulls included
                        LinkedHashMap<String?,String?>(size).apply {
                            repeat(size) {
                                // The key is read before the value, matching the write loop in
                                // writeToParcel.
                                put(parcel.readString(), parcel.readString())
                            }
                        } as Map<String,String>
                    }
                } ,
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else FlightActiveWarning.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            )
        }

        /**
         * Parcel uses this to size an array before reading Infos elements into it.
         */
        override fun newArray(size: Int): Array<Infos?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * The first six names follow the JSON keys and the rest follow the property names.
     */
    override fun toString(): String {
        return "Infos(flight_id=$flightId, is_reservable=$isReservable, is_promo=$isPromo, duration=$duration, baggage_info=$baggageInfo, warning=$warning, isVirtualInterlining=$isVirtualInterlining, frequentFlyerNoProgram=$frequentFlyerNoProgram, citizenIdRequired=$citizenIdRequired, isBusiness=$isBusiness, flightActiveWarning=$activeWarning, isDirectPromoFlight=$isDirectPromoFlight)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here defines the parcel layout that InfosCreator depends on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flightId)
        // Copying the var into a local lets Kotlin smart-cast it to non-null inside the else
        // branch.
        val isReservable = isReservable
        if (isReservable == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isReservable) 1 else 0)
        }
        val isPromo = isPromo
        if (isPromo == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isPromo) 1 else 0)
        }
        val duration = duration
        if (duration == null) out.writeInt(0) else {
            out.writeInt(1)
            duration.writeToParcel(out, flags)
        }
        val baggageInfo = baggageInfo
        if (baggageInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            baggageInfo.writeToParcel(out, flags)
        }
        val warning = warning
        if (warning == null) out.writeInt(0) else {
            out.writeInt(1)
            // The map size is written before the entries so the reader can rebuild exactly that
            // many pairs.
            out.writeInt(warning.size)
            for (entry in warning.entries) {
                out.writeString(entry.key)
                out.writeString(entry.value)
            }
        }
        val isVirtualInterlining = isVirtualInterlining
        if (isVirtualInterlining == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isVirtualInterlining) 1 else 0)
        }
        // writeString stores null itself, so this field needs no presence flag.
        out.writeString(frequentFlyerNoProgram)
        val citizenIdRequired = citizenIdRequired
        if (citizenIdRequired == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (citizenIdRequired) 1 else 0)
        }
        val isBusiness = isBusiness
        if (isBusiness == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isBusiness) 1 else 0)
        }
        val activeWarning = activeWarning
        if (activeWarning == null) out.writeInt(0) else {
            out.writeInt(1)
            activeWarning.writeToParcel(out, flags)
        }
        val isDirectPromoFlight = isDirectPromoFlight
        if (isDirectPromoFlight == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isDirectPromoFlight) 1 else 0)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for the
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Infos> = Infos.InfosCreator()
    }
}
