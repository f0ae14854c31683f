/*
 * Holds one bookable room offer, filled from JSON by Gson using the SerializedName keys, and lets
 * it be passed between Android components as a Parcelable. writeToParcel emits every field in
 * declaration order, and the Parcel constructor reads them back in exactly that order, so the two
 * must always change together. Nullable nested objects, typed lists and the nullable Boolean are
 * each preceded by a 0/1 presence int. String lists and nullable strings rely on the Parcel's own
 * null encoding. Nested types are written with their own writeToParcel and rebuilt through their
 * CREATOR.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.hotel.reservation.PriceBreakDowns
import com.google.gson.annotations.SerializedName

class HotelRoomOffer(
    @SerializedName("hash") val hash: String,
    @SerializedName("price") val price: Double,
    @SerializedName("concept") val concept: HotelRoomConcept?,
    @SerializedName("roomClass") val roomClass: HotelRoomClass?,
    @SerializedName("cancellationRules") val cancellationRules: MutableList<String>?,
    @SerializedName("hasCancellationRule") val hasCancellationRule: Boolean,
    @SerializedName("isRefundable") val isRefundable: Boolean,
    @SerializedName("allotment") val allotment: Int,
    @SerializedName("guest") val guest: HotelRoomGuestCount,
    @SerializedName("provider") val provider: Int,
    @SerializedName("offerType") val offerType: String,
    @SerializedName("isSaleable") val isSaleable: Boolean,
    @SerializedName("needsCheck") val needsCheck: Boolean,
    @SerializedName("needsCheckBeforeBooking") val needsCheckBeforeBooking: Boolean,
    @SerializedName("sourceOfferType") val sourceOfferType: String,
    @SerializedName("discountFrom") val discountFrom: Double,
    @SerializedName("isCheapestOffer") val isCheapestOffer: Boolean,
    @SerializedName("alerts") val alerts: MutableList<String>?,
    @SerializedName("discountTags") val discountTags: MutableList<HotelDiscountTag>?,
    @SerializedName("buttonMessages") val buttonMessages: ArrayList<String>,
    @SerializedName("freeChildAgeRange") val freeChildAgeRange: String?,
    @SerializedName("freeChildAgeHotelDetail") val freeChildAgeHotelDetail: MutableList<String>?,
    @SerializedName("information") val information: MutableList<String>?,
    @SerializedName("displayedCurrency") val displayedCurrency: String?,
    @SerializedName("priceBreakDowns") val priceBreakDowns: MutableList<PriceBreakDowns>?,
    @SerializedName("isPossibleChange") val isPossibleChange: Boolean?,
    @SerializedName("funnel_metric_hash") val funnelMetricHash: String?,
    @SerializedName("discountInfo") val discountInfo: HotelDiscountInfo?,
    @SerializedName("savingsAmounts") val savingsAmounts: MutableList<HotelRoomSavingAmount>?
) : Parcelable {
    // Rebuilds an offer from a Parcel produced by writeToParcel. Each read consumes the next
    // value, so one misordered read shifts every later field. The !! reads throw
    // NullPointerException if the parcel holds null where hash, offerType, sourceOfferType or
    // buttonMessages sit.
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readDouble(),
        source.readInt().let {
            // A 0 flag means concept was null when written and no payload follows. Any other value
            // means a HotelRoomConcept payload comes next.
            if (it == 0) null
            else it.let { HotelRoomConcept.CREATOR.createFromParcel(source) }
        },
        source.readInt().let {
            if (it == 0) null
            else it.let { HotelRoomClass.CREATOR.createFromParcel(source) }
        },
        source.createStringArrayList(),
        0 != source.readInt(),
        0 != source.readInt(),
        source.readInt(),
        HotelRoomGuestCount.CREATOR.createFromParcel(source),
        source.readInt(),
        source.readString()!!,
        0 != source.readInt(),
        0 != source.readInt(),
        0 != source.readInt(),
        source.readString()!!,
        source.readDouble(),
        0 != source.readInt(),
        source.createStringArrayList(),
        source.readInt().let {
            // Typed lists use the layout flag, count, items. For two tags the parcel holds 1, 2,
            // tag, tag. A null list is just 0, and an empty list is 1, 0, so the two come back as
            // different values.
            if (it == 0) null
            else it.let {
                val temp = mutableListOf<HotelDiscountTag>()
                for (i in 0 until source.readInt()) {
                    temp.add(HotelDiscountTag.CREATOR.createFromParcel(source))
                }

                temp
            }
        },
        source.createStringArrayList()!!,
        source.readString(),
        source.createStringArrayList(),
        source.createStringArrayList(),
        source.readString(),
        source.readInt().let {
            if (it == 0) null
            else it.let {
                val temp = mutableListOf<PriceBreakDowns>()
                for (i in 0 until source.readInt()) {
                    temp.add(PriceBreakDowns.CREATOR.createFromParcel(source))
                }

                temp
            }
        },
        source.readInt().let {
            // Three-state Boolean: a 0 flag gives null. Otherwise a second int follows, and any
            // nonzero value reads as true.
            if (it == 0) null
            else it.let { 0 != source.readInt() }
        },
        source.readString(),
        source.readInt().let {
            if (it == 0) null
            else it.let { HotelDiscountInfo.CREATOR.createFromParcel(source) }
        },
        source.readInt().let {
            // Uses the same flag, count and items layout as discountTags, but rebuilds the list as
            // an ArrayList.
            if (it == 0) null
            else it.let {
                val temp = arrayListOf<HotelRoomSavingAmount>()
                for (i in 0 until source.readInt()) {
                    temp.add(HotelRoomSavingAmount.CREATOR.createFromParcel(source))
                }

                temp
            }
        }
    )

    // 0 reports that no file descriptors are among the written contents.
    override fun describeContents() = 0

    // The write order here is the contract the Parcel constructor follows. Boolean fields go out
    // as 1 or 0 ints because the reader treats any nonzero int as true.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(hash)
        writeDouble(price)
        // The presence flag precedes the optional payload so the reader knows whether to call the
        // HotelRoomConcept CREATOR.
        writeInt(if (concept == null) 0 else 1)
        concept?.writeToParcel(this, flags)
        writeInt(if (roomClass == null) 0 else 1)
        roomClass?.writeToParcel(this, flags)
        // writeStringList records a null list by itself, so no separate flag is written, and
        // createStringArrayList returns null for it on the way back.
        writeStringList(cancellationRules)
        writeInt((if (hasCancellationRule) 1 else 0))
        writeInt((if (isRefundable) 1 else 0))
        writeInt(allotment)
        // guest is non-null, so it is written without a presence flag and the reader calls its
        // CREATOR unconditionally.
        guest.writeToParcel(this, flags)
        writeInt(provider)
        writeString(offerType)
        writeInt((if (isSaleable) 1 else 0))
        writeInt((if (needsCheck) 1 else 0))
        writeInt((if (needsCheckBeforeBooking) 1 else 0))
        writeString(sourceOfferType)
        writeDouble(discountFrom)
        writeInt((if (isCheapestOffer) 1 else 0))
        writeStringList(alerts)
        writeInt(if (discountTags == null) 0 else 1)
        if (discountTags != null) {
            // The size is written after the flag so the reader's loop knows how many tag payloads
            // to consume.
            writeInt(discountTags.size)
            discountTags.forEach {
                it.writeToParcel(this, flags)
            }
        }
        writeStringList(buttonMessages)
        writeString(freeChildAgeRange)
        writeStringList(freeChildAgeHotelDetail)
        writeStringList(information)
        writeString(displayedCurrency)
        writeInt(if (priceBreakDowns == null) 0 else 1)
        if (priceBreakDowns != null) {
            writeInt(priceBreakDowns.size)
            priceBreakDowns.forEach {
                it.writeToParcel(this, flags)
            }
        }

        // Writes two ints when set (1, then the value as 1 or 0) and a single 0 when null.
        writeInt(if (isPossibleChange == null) 0 else 1)
        if (isPossibleChange != null) {
            writeInt(if (isPossibleChange) 1 else 0)
        }
        // funnelMetricHash, like the other nullable strings, goes through writeString, which
        // encodes null itself without a flag.
        writeString(funnelMetricHash)
        writeInt(if (discountInfo == null) 0 else 1)
        if (discountInfo != null) {
            discountInfo.writeToParcel(this, flags)
        }
        writeInt(if (savingsAmounts == null) 0 else 1)
        if (savingsAmounts != null) {
            writeInt(savingsAmounts.size)

            savingsAmounts.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelRoomOffer> = object : Parcelable.Creator<HotelRoomOffer> {
            override fun createFromParcel(source: Parcel) = HotelRoomOffer(source)
            // Called when a Parcel reads an array of offers; every slot starts as null.
            override fun newArray(size: Int) = arrayOfNulls<HotelRoomOffer>(size)
        }
    }
}
