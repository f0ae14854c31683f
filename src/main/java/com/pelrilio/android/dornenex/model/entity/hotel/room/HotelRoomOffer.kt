/*
 * Represents one bookable room offer that Gson fills from JSON and that can be passed between
 * Android components as a Parcelable. writeToParcel writes every field in a fixed order, and
 * HotelRoomOfferCreator reads them back in exactly that order, so adding, removing or reordering a
 * field means changing both sides together. Nullable nested objects and lists of parcelables are
 * preceded by a 0/1 presence flag, and those lists also carry a size. Nested types such as the
 * concept, room class, guest count, discount tags and price breakdowns are written and read by
 * their own writeToParcel and CREATOR.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.hotel.reservation.PriceBreakDowns

class HotelRoomOffer(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("concept")
    val concept: HotelRoomConcept?,
    @SerializedName("roomClass")
    private val roomClass: HotelRoomClass?,
    @SerializedName("cancellationRules")
    val cancellationRules: MutableList<String>?,
    @SerializedName("hasCancellationRule")
    val hasCancellationRule: Boolean,
    @SerializedName("isRefundable")
    val isRefundable: Boolean,
    @SerializedName("allotment")
    val allotment: Int,
    @SerializedName("guest")
    private val guest: HotelRoomGuestCount,
    @SerializedName("provider")
    private val provider: Int,
    @SerializedName("offerType")
    private val offerType: String,
    @SerializedName("isSaleable")
    val isSaleable: Boolean,
    @SerializedName("needsCheck")
    private val needsCheck: Boolean,
    @SerializedName("needsCheckBeforeBooking")
    private val needsCheckBeforeBooking: Boolean,
    @SerializedName("sourceOfferType")
    private val sourceOfferType: String,
    @SerializedName("discountFrom")
    val discountFrom: Double,
    @SerializedName("isCheapestOffer")
    val isCheapestOffer: Boolean,
    @SerializedName("alerts")
    val alerts: MutableList<String>?,
    @SerializedName("discountTags")
    val discountTags: MutableList<HotelDiscountTag>?,
    @SerializedName("buttonMessages")
    val buttonMessages: ArrayList<String>,
    @SerializedName("freeChildAgeRange")
    val freeChildAgeRange: String?,
    @SerializedName("freeChildAgeHotelDetail")
    val freeChildAgeHotelDetail: MutableList<String>?,
    @SerializedName("information")
    val information: MutableList<String>?,
    @SerializedName("displayedCurrency")
    val displayedCurrency: String?,
    @SerializedName("priceBreakDowns")
    val priceBreakDowns: MutableList<PriceBreakDowns>?,
    @SerializedName("isPossibleChange")
    val isPossibleChange: Boolean?
) : Parcelable {
    // Returns 0 because none of the written fields is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The order of the writes below is the wire format; createFromParcel must consume the same
    // values in the same sequence, or every later field is read from the wrong position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(hash)
            writeDouble(price)
            // A nullable object gets a flag: 0 means null and nothing follows, 1 means the
            // object's own fields follow. The reader checks readInt() == 0 to tell the two cases
            // apart.
            if (concept == null) writeInt(0) else {
                writeInt(1)
                concept.writeToParcel(this, flags)
            }
            if (roomClass == null) writeInt(0) else {
                writeInt(1)
                roomClass.writeToParcel(this, flags)
            }
            // There is no presence flag here because writeStringList already records a null list,
            // which createStringArrayList turns back into null.
            writeStringList(cancellationRules)
            writeInt(if (hasCancellationRule) 1 else 0)
            writeInt(if (isRefundable) 1 else 0)
            writeInt(allotment)
            // guest is non-nullable, so it is written directly without a flag, and the reader goes
            // straight to HotelRoomGuestCount.CREATOR.
            guest.writeToParcel(this, flags)
            writeInt(provider)
            writeString(offerType)
            writeInt(if (isSaleable) 1 else 0)
            writeInt(if (needsCheck) 1 else 0)
            writeInt(if (needsCheckBeforeBooking) 1 else 0)
            writeString(sourceOfferType)
            writeDouble(discountFrom)
            writeInt(if (isCheapestOffer) 1 else 0)
            writeStringList(alerts)
            // The layout is flag, count, then each tag. For example, two tags are written as 1, 2,
            // tag, tag, and a null list is written as a single 0.
            if (discountTags == null) writeInt(0) else {
                writeInt(1)
                writeInt(discountTags.size)
                discountTags.forEach { it.writeToParcel(this, flags) }
            }
            writeStringList(buttonMessages)
            writeString(freeChildAgeRange)
            writeStringList(freeChildAgeHotelDetail)
            writeStringList(information)
            writeString(displayedCurrency)
            if (priceBreakDowns == null) writeInt(0) else {
                writeInt(1)
                writeInt(priceBreakDowns.size)
                priceBreakDowns.forEach { it.writeToParcel(this, flags) }
            }
            // The nullable Boolean needs two ints to keep all three states: null is written as 0,
            // true as 1 then 1, and false as 1 then 0.
            if (isPossibleChange == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isPossibleChange) 1 else 0)
            }
        }
    }

    // Mirrors writeToParcel field by field. Each named argument is evaluated in source order, so
    // the order of these arguments decides the order of the reads.
    class HotelRoomOfferCreator : Parcelable.Creator<HotelRoomOffer> {
        override fun createFromParcel(parcel: Parcel): HotelRoomOffer {
            return HotelRoomOffer(
                hash = parcel.readString()!!,
                price = parcel.readDouble(),
                concept = if (parcel.readInt() == 0) null
                else HotelRoomConcept.CREATOR.createFromParcel(parcel),
                roomClass = if (parcel.readInt() == 0) null
                else HotelRoomClass.CREATOR.createFromParcel(parcel),
                cancellationRules = parcel.createStringArrayList(),
                hasCancellationRule = parcel.readInt() != 0,
                isRefundable = parcel.readInt() != 0,
                allotment = parcel.readInt(),
                guest = HotelRoomGuestCount.CREATOR.createFromParcel(parcel),
                provider = parcel.readInt(),
                offerType = parcel.readString()!!,
                isSaleable = parcel.readInt() != 0,
                needsCheck = parcel.readInt() != 0,
                needsCheckBeforeBooking = parcel.readInt() != 0,
                sourceOfferType = parcel.readString()!!,
                discountFrom = parcel.readDouble(),
                isCheapestOffer = parcel.readInt() != 0,
                alerts = parcel.createStringArrayList(),
                discountTags = if (parcel.readInt() == 0) null
                else parcel.readInt().let { size ->
                    ArrayList<HotelDiscountTag>(size).apply {
                        // repeat(size) consumes exactly as many tags as the writer counted, and
                        // the ArrayList is pre-sized to that count.
                        repeat(size) { add(HotelDiscountTag.CREATOR.createFromParcel(parcel)) }
                    }
                },
                buttonMessages = parcel.createStringArrayList()!!,
                freeChildAgeRange = parcel.readString(),
                freeChildAgeHotelDetail = parcel.createStringArrayList(),
                information = parcel.createStringArrayList(),
                displayedCurrency = parcel.readString(),
                priceBreakDowns = if (parcel.readInt() == 0) null
                else parcel.readInt().let { size ->
                    ArrayList<PriceBreakDowns>(size).apply {
                        // This works like the discount tags: after the presence flag has been
                        // checked, it reads the count and then that many PriceBreakDowns.
                        repeat(size) {
                            add(PriceBreakDowns.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                isPossibleChange = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls, as Parcelable.Creator requires, for the framework to fill.
         */
        override fun newArray(size: Int): Array<HotelRoomOffer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelRoomOffer> = HotelRoomOfferCreator()
    }
}
