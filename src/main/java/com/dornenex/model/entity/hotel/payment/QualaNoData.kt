/*
 * Flattens a hotel payment response, whose fields Gson fills from the @SerializedName keys, into
 * an Android Parcel and rebuilds it from one. writeToParcel writes each section in a fixed order,
 * and createFromParcel in the companion CREATOR reads them back in that same order. The two must
 * stay in step, because the parcel holds no field names. The required sections, reservationInfo
 * and hotelInfo, are written directly. The nullable sections get an int flag first, and each
 * nested type writes its own fields.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.response.RewardsCampaignDetails
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class QualaNoData(
    @SerializedName("reservationInfo")
    val reservationInfo: QualaNoReservationInfo,
    @SerializedName("priceInfo")
    val priceInfo: QualaNoPriceInfo?,
    @SerializedName("hotelInfo")
    val hotelInfo: QualaNoHotelInfo,
    @SerializedName("widget")
    val widget: QualaNoWidget?,
    @SerializedName("feature")
    private val feature: QualaNoFeature?,
    @SerializedName("url")
    val url: QualaNoURL?,
    @SerializedName("initialData")
    private val initialData: QualaNoInitialData?,
    @SerializedName("rewards")
    val rewardsCampaignDetails: List<RewardsCampaignDetails>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // reservationInfo and hotelInfo are non-nullable, so they are written with no presence
        // flag, and createFromParcel reads them unconditionally at the same positions.
        reservationInfo.writeToParcel(dest, flags)
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (priceInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            priceInfo.writeToParcel(dest, flags)
        }
        hotelInfo.writeToParcel(dest, flags)
        if (widget == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            widget.writeToParcel(dest, flags)
        }
        if (feature == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            feature.writeToParcel(dest, flags)
        }
        if (url == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            url.writeToParcel(dest, flags)
        }
        if (initialData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            initialData.writeToParcel(dest, flags)
        }
        val rewards = rewardsCampaignDetails
        if (rewards == null) {
            dest.writeInt(0)
            // rewards is the last field, so returning right after the 0 flag leaves nothing
            // unwritten.
            return
        }
        // A present list is written as flag 1, then its size, then each element. For two rewards
        // that is 1, 2 and then two element payloads. An empty list writes 1 and 0, and it reads
        // back as an empty list, not null.
        dest.writeInt(1)
        dest.writeInt(rewards.size)
        for (details in rewards) {
            details.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoData> {
        override fun createFromParcel(parcel: Parcel): QualaNoData {
            val reservationInfo = parcelableCreator<QualaNoReservationInfo>().createFromParcel(parcel)
            val priceInfo = if (parcel.readInt() == 0) null else QualaNoPriceInfo.CREATOR.createFromParcel(parcel)
            val hotelInfo = QualaNoHotelInfo.CREATOR.createFromParcel(parcel)
            val widget = if (parcel.readInt() == 0) null else QualaNoWidget.CREATOR.createFromParcel(parcel)
            val feature = if (parcel.readInt() == 0) null else QualaNoFeature.CREATOR.createFromParcel(parcel)
            val url = if (parcel.readInt() == 0) null else QualaNoURL.CREATOR.createFromParcel(parcel)
            val initialData = if (parcel.readInt() == 0) null else QualaNoInitialData.CREATOR.createFromParcel(parcel)
            var rewards: ArrayList<RewardsCampaignDetails>? = null
            // Any nonzero flag counts as present. The size read next sets both the list capacity
            // and the loop count, so it must be written immediately after the flag.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                rewards = ArrayList(size)
                repeat(size) {
                    rewards.add(RewardsCampaignDetails.CREATOR.createFromParcel(parcel))
                }
            }
            return QualaNoData(reservationInfo, priceInfo, hotelInfo, widget, feature, url, initialData, rewards)
        }

        override fun newArray(size: Int): Array<QualaNoData?> {
            return arrayOfNulls(size)
        }
    }

}
