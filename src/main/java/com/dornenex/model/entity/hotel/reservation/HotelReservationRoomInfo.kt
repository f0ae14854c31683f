/*
 * Describes one offered room: its price, currency, type, class, concept, guest count, cancellation
 * and refund data, alerts, discount tags, fees and price breakdowns. It moves the room through a
 * Parcel. The private constructor reads in exactly the order writeToParcel writes. Nested types
 * are written by their own writeToParcel and read back by their CREATOR, so no type names go into
 * the parcel. Optional lists of custom objects are written as a 1/0 presence int followed by a
 * count.
 */
package com.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.hotel.room.HotelDiscountTag
import com.dornenex.model.entity.hotel.room.HotelRoomClass
import com.dornenex.model.entity.hotel.room.HotelRoomConcept
import com.dornenex.model.entity.hotel.room.HotelRoomGuestCount
import com.dornenex.model.entity.hotel.room.HotelRoomType
import com.google.gson.annotations.SerializedName

class HotelReservationRoomInfo(
        @SerializedName("name") private val name: String,
        @SerializedName("price") private val price: Double,
        @SerializedName("discountFrom") var discountFrom: Double,
        @SerializedName("displayedCurrency") val displayedCurrency: String,
        @SerializedName("type") val type: HotelRoomType,
        @SerializedName("hash") private val hash: String,
        @SerializedName("roomClass") private val roomClass: HotelRoomClass,
        @SerializedName("cancellationRules") val cancellationRules: List<String>?,
        @SerializedName("hasCancellationRule") private val hasCancellationRule: Boolean,
        @SerializedName("isRefundable") private val isRefundable: Boolean,
        @SerializedName("offerAlerts") val offerAlerts: List<String>?,
        @SerializedName("concept") val concept: HotelRoomConcept,
        @SerializedName("guest") private val guest: HotelRoomGuestCount,
        @SerializedName("discountTags") var discountTags: List<HotelDiscountTag>?,
        @SerializedName("accommodationFee") val accommodationFee: AccommodationFee,
        @SerializedName("priceBreakDowns") val priceBreakDowns: List<PriceBreakDowns>?
) : Parcelable {

    /**
     * Any change to the field order here needs the same change in writeToParcel. Otherwise every
     * later value is read from the wrong position.
     */
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readDouble(),
            source.readDouble(),
            source.readString()!!,
            HotelRoomType.CREATOR.createFromParcel(source),
            source.readString()!!,
            HotelRoomClass.CREATOR.createFromParcel(source),
            source.createStringArrayList(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.createStringArrayList(),
            HotelRoomConcept.CREATOR.createFromParcel(source),
            HotelRoomGuestCount.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else kotlin.run {
                // item count followed by the items themselves
                val size = source.readInt()
                // The size is the count written after the presence flag. For example, two tags are
                // stored as 1, 2, tag, tag, so this loop reads exactly two tags.
                val list = ArrayList<HotelDiscountTag>(size)
                repeat(size) { list.add(HotelDiscountTag.CREATOR.createFromParcel(source)) }
                list
            },
            AccommodationFee.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else kotlin.run {
                // A non-null empty list is written as 1 then 0, which yields an empty list here
                // rather than null. Only a leading 0 yields null.
                val size = source.readInt()
                val list = ArrayList<PriceBreakDowns>(size)
                repeat(size) { list.add(PriceBreakDowns.CREATOR.createFromParcel(source)) }
                list
            }
    )

    /**
     * The write order must mirror the private constructor field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeDouble(price)
        dest.writeDouble(discountFrom)
        dest.writeString(displayedCurrency)
        type.writeToParcel(dest, flags)
        dest.writeString(hash)
        roomClass.writeToParcel(dest, flags)
        // writeStringList records null by itself, so these nullable lists need no separate
        // presence flag. createStringArrayList gives the null back.
        dest.writeStringList(cancellationRules)
        // Booleans travel as ints, 1 for true and 0 for false, and are read back with != 0.
        dest.writeInt(if (hasCancellationRule) 1 else 0)
        dest.writeInt(if (isRefundable) 1 else 0)
        dest.writeStringList(offerAlerts)
        concept.writeToParcel(dest, flags)
        guest.writeToParcel(dest, flags)
        // The copy into a local is needed because discountTags is a var, so the compiler cannot
        // smart-cast the property to non-null after the check. priceBreakDowns is a val and needs
        // no copy.
        val tags = discountTags
        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(dest, flags)
            }
        }
        // accommodationFee is non-null, so it is written with no presence flag.
        accommodationFee.writeToParcel(dest, flags)
        if (priceBreakDowns == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priceBreakDowns.size)
            for (breakDown in priceBreakDowns) {
                breakDown.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class HotelReservationRoomInfoCreator : Parcelable.Creator<HotelReservationRoomInfo> {
        override fun createFromParcel(source: Parcel): HotelReservationRoomInfo {
            return HotelReservationRoomInfo(source)
        }

        override fun newArray(size: Int): Array<HotelReservationRoomInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelReservationRoomInfo> = HotelReservationRoomInfoCreator()
    }
}
