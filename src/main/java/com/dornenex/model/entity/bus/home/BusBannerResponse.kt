/*
 * Models a pair of optional banner entries that Gson reads from the "bus" and "transfer" keys, and
 * lets the pair travel through Android Parcels. writeToParcel and
 * BannerResponseCreator.createFromParcel must agree on a fixed layout. For each field in turn,
 * that layout is an int presence flag, followed by the nested BusHomeBannerItem's own fields when
 * the flag is 1.
 */
package com.dornenex.model.entity.bus.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BusBannerResponse (
    @SerializedName("bus")
    val bus : BusHomeBannerItem? = null,

    @SerializedName("transfer")
    val transfer : BusHomeBannerItem? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusBannerResponse) return false

        if (bus != other.bus) return false
        if (transfer != other.transfer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bus?.hashCode() ?: 0
        result = 31 * result + (transfer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BusBannerResponse(bus=$bus, transferApp=$transfer)"
    }


    /**
     * Each nullable child is preceded by a flag, 0 for null and 1 for present, so the reader knows
     * whether item data follows. Writing bus before transfer matches the order in which the
     * creator reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bus.writeToParcel(dest, flags)
        }

        if (transfer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            transfer.writeToParcel(dest, flags)
        }
    }

    class BannerResponseCreator : Parcelable.Creator<BusBannerResponse> {
        override fun createFromParcel(parcel: Parcel): BusBannerResponse {
            // Named arguments still evaluate top to bottom, so bus's flag and body are consumed
            // before transfer's. A flag of 0 consumes nothing else; for example, a response
            // without bus reads 0, then 1, then the transfer item's two strings.
            return BusBannerResponse(
                bus = if (parcel.readInt() == 0) null else BusHomeBannerItem.CREATOR.createFromParcel(parcel),
                transfer = if (parcel.readInt() == 0) null else BusHomeBannerItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BusBannerResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusBannerResponse> = BannerResponseCreator()
    }

}
