/*
 * Holds the flags of one bus search result, filled from JSON through the Gson field names and
 * carried across Android Parcels. writeToParcel and CREATOR.createFromParcel mirror each other
 * field by field: delta as an Int, seven booleans as 0/1 ints, then three nullable booleans. The
 * Parcel has no field tags, so the reader must consume ints in exactly the order they were
 * written. Any reordering or added field has to change both sides together.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Infos(
    @SerializedName("delta")
    private val delta: Int,
    @SerializedName("is_cache")
    private val isCache: Boolean,
    @SerializedName("is_cancellable")
    private val isCancellable: Boolean,
    @SerializedName("is_promo")
    private val isPromo: Boolean,
    @SerializedName("is_refundable")
    private val isRefundable: Boolean,
    @SerializedName("is_reservable")
    private val isReservable: Boolean,
    @SerializedName("passport_required")
    val passportRequired: Boolean,
    @SerializedName("is_next_night_journey")
    val isNextNightJourney: Boolean,
    @SerializedName("double_seat_can_be_sold_single_passenger")
    val doubleSeatCanBeSoldSinglePassenger: Boolean?,
    @SerializedName("proxy_booking")
    val proxyBooking: Boolean?,
    @SerializedName("is_featured_trip")
    val isFeaturedTrip: Boolean?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // delta comes first, so createFromParcel's first readInt is the only one not turned
            // into a Boolean.
            writeInt(delta)
            writeInt(if (isCache) 1 else 0)
            writeInt(if (isCancellable) 1 else 0)
            writeInt(if (isPromo) 1 else 0)
            writeInt(if (isRefundable) 1 else 0)
            writeInt(if (isReservable) 1 else 0)
            writeInt(if (passportRequired) 1 else 0)
            writeInt(if (isNextNightJourney) 1 else 0)

            // A nullable Boolean takes one or two ints. A presence int comes first, and the value
            // follows only when present. For example, true writes 1,1, false writes 1,0, and null
            // writes a single 0.
            doubleSeatCanBeSoldSinglePassenger?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            proxyBooking?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            // The reader tests this flag as != 0 rather than == 0, but the encoding is the same as
            // for the two fields above.
            isFeaturedTrip?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Infos> {
            // The reads follow writeToParcel's order. For each nullable field, the second readInt
            // runs only when the flag is nonzero, which keeps later reads aligned.
            override fun createFromParcel(source: Parcel) = Infos(
                source.readInt(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt().let { canSell ->
                    if (canSell == 0) null else source.readInt() != 0
                },
                source.readInt().let { isProxy ->
                    if (isProxy == 0) null else source.readInt() != 0
                },
                source.readInt().let { isGreater ->
                    if (isGreater != 0) source.readInt() != 0 else null
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Infos>(size)
        }
    }
}
