/*
 * Describes one offered room: its prices, room attributes, cancellation and discount data, fee and
 * price breakdown. Gson fills it from the annotated keys, and it moves between components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order. Nested objects are handed to their own CREATOR or
 * writeToParcel, so adding or moving a field means changing both sides together.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.hotel.room.HotelDiscountTag
import com.pelrilio.android.dornenex.model.entity.hotel.room.HotelRoomClass
import com.pelrilio.android.dornenex.model.entity.hotel.room.HotelRoomConcept
import com.pelrilio.android.dornenex.model.entity.hotel.room.HotelRoomGuestCount
import com.pelrilio.android.dornenex.model.entity.hotel.room.HotelRoomType

import java.util.ArrayList

class HotelReservationRoomInfo(
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Double,
    @SerializedName("discountFrom") var discountFrom: Double,
    @SerializedName("displayedCurrency") val displayedCurrency: String,
    @SerializedName("type") val type: HotelRoomType,
    @SerializedName("hash") val hash: String,
    @SerializedName("roomClass") val roomClass: HotelRoomClass,
    @SerializedName("cancellationRules") val cancellationRules: List<String>?,
    @SerializedName("hasCancellationRule") val hasCancellationRule: Boolean,
    @SerializedName("isRefundable") val isRefundable: Boolean,
    @SerializedName("offerAlerts") val offerAlerts: List<String>?,
    @SerializedName("concept") val concept: HotelRoomConcept,
    @SerializedName("guest") val guest: HotelRoomGuestCount,
    @SerializedName("discountTags") var discountTags: List<HotelDiscountTag>?,
    @SerializedName("accommodationFee") val accommodationFee: AccommodationFee,
    @SerializedName("priceBreakDowns") val priceBreakDowns: List<PriceBreakDowns>?
) : Parcelable {
    /**
     * Each read must match the type and position of its write below, because reading a string
     * where a double was written shifts every later field. readString()!! throws if a null string
     * was stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        HotelRoomType.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        HotelRoomClass.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        HotelRoomConcept.CREATOR.createFromParcel(parcel),
        HotelRoomGuestCount.CREATOR.createFromParcel(parcel),
        parcel.readInt().let {
            // A flag of 0 marks a null list. Otherwise a count follows, then that many tags: for
            // example, two tags are stored as 1, 2, tag, tag.
            if (it == 0) null else {
                val size = parcel.readInt()
                ArrayList<HotelDiscountTag>(size).apply {
                    repeat(size) {
                        add(HotelDiscountTag.CREATOR.createFromParcel(parcel))
                    }

                }
            }
        },
        AccommodationFee.CREATOR.createFromParcel(parcel),
        parcel.readInt().let {
            // Uses the same flag, count and items layout as the discount tags, and rebuilds each
            // entry with the PriceBreakDowns Parcel constructor, which its CREATOR also calls.
            if (it == 0) null else {
                val size = parcel.readInt()
                ArrayList<PriceBreakDowns>(size).apply {
                    repeat(size) {
                        add(PriceBreakDowns(parcel))
                    }

                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeDouble(discountFrom)
        parcel.writeString(displayedCurrency)
        // Nested objects are written here with no presence flag, so type, roomClass, concept,
        // guest and accommodationFee must be non-null, as their Kotlin types already require.
        type.writeToParcel(parcel, flags)
        parcel.writeString(hash)
        roomClass.writeToParcel(parcel, flags)
        // writeStringList stores a null list as length -1, and createStringArrayList reads that
        // back as null, so these lists need no separate flag.
        parcel.writeStringList(cancellationRules)
        // Booleans go out as 1 or 0 and are read back with != 0.
        parcel.writeInt(if (hasCancellationRule) 1 else 0)
        parcel.writeInt(if (isRefundable) 1 else 0)
        parcel.writeStringList(offerAlerts)
        concept.writeToParcel(parcel, flags)
        guest.writeToParcel(parcel, flags)
        discountTags.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { it2 ->
                    it2.writeToParcel(parcel, flags)
                }
            }
        }
        accommodationFee.writeToParcel(parcel, flags)
        priceBreakDowns.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { it2 ->
                    it2.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelReservationRoomInfo> {
        override fun createFromParcel(parcel: Parcel): HotelReservationRoomInfo {
            return HotelReservationRoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<HotelReservationRoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
