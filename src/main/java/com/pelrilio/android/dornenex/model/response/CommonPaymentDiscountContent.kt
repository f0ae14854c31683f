/*
 * Holds a price-discount result from a JSON response: three price figures, a currency, an optional
 * campaign code, a request id, an optional list of price breakdowns, and an optional two-level map
 * of installment options keyed first by card name and then by an inner string key. It is
 * Parcelable, so writeToParcel and ParcelCreator.createFromParcel must keep the same field order
 * and the same flag-and-size framing for the list and both maps. Breakdowns and installment items
 * are written and read through their own parcel code, so any change to their layout also shifts
 * this one.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CommonPaymentDiscountContent(
    @SerializedName("totalPrice") val totalPrice: Double,
    @SerializedName("discountPrice") val discountPrice: Double,
    @SerializedName("discountAmount") val discountAmount: Double,
    @SerializedName("currency") private val currency: String,
    @SerializedName("campaignCode") val campaignCode: String?,
    @SerializedName("requestId") private val requestId: String,
    @SerializedName("breakdowns") private val breakdowns: List<CommonPaymentPriceBreakdown>?,
    @SerializedName("installments") private val installments: HashMap<String, HashMap<String, CommonPaymentInstallmentItem>?>?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: three doubles, three strings, then the breakdown list and the installment map, each
     * led by a presence int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(discountPrice)
        parcel.writeDouble(discountAmount)
        parcel.writeString(currency)
        parcel.writeString(campaignCode)
        parcel.writeString(requestId)

        // A present list is written as 1, its size, then each item; for example, two breakdowns
        // give 1, 2, item, item.
        if (breakdowns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(breakdowns.size)
            breakdowns.forEach {
                it.writeToParcel(parcel, flags)
            }
        }


        // For each outer entry the card name comes first, then a presence int for the inner map,
        // and if the inner map is present, its size and its key/item pairs. Example: one card
        // whose inner map holds the key "3" writes 1, 1, card name, 1, 1, "3", then the item's
        // four fields. Entries follow HashMap iteration order, and the reader does not depend on
        // it because it rebuilds a map.
        if (installments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(installments.size)

            for ((cardName, install) in installments) {
                parcel.writeString(cardName)
                if (install == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(install.size)
                    install.forEach {
                        parcel.writeString(it.key)
                        it.value.writeToParcel(parcel, flags)
                    }
                }
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<CommonPaymentDiscountContent> {
        override fun createFromParcel(parcel: Parcel): CommonPaymentDiscountContent {
            // Reads exactly in the order writeToParcel wrote; the size ints drive the repeat
            // counts, so a mismatch on either side shifts every later read.
            return CommonPaymentDiscountContent(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val breakdownSize = parcel.readInt()
                    // Sized to the stored count so the list does not grow while it is filled.
                    val breakdownList = ArrayList<CommonPaymentPriceBreakdown>(breakdownSize)

                    repeat(breakdownSize) {
                        breakdownList.add(CommonPaymentPriceBreakdown.CREATOR.createFromParcel(parcel))
                    }
                    breakdownList
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val installmentMapSize = parcel.readInt()
                    val map =
                        HashMap<String, HashMap<String, CommonPaymentInstallmentItem>?>(
                            installmentMapSize
                        )
                    repeat(installmentMapSize) {
                        val cardName = parcel.readString()
                        // A 0 flag restores a null inner map for that card, and the card key still
                        // goes into the outer map.
                        val installList = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val mapSize = parcel.readInt()
                            val itemMap = HashMap<String, CommonPaymentInstallmentItem>(mapSize)
                            repeat(mapSize) {
                                val key = parcel.readString()
                                val value =
                                    CommonPaymentInstallmentItem.CREATOR.createFromParcel(parcel)
                                itemMap[key] = value
                            }
                            itemMap
                        }

                        map[cardName] = installList
                    }
                    map
                }
            )
        }

        override fun newArray(size: Int): Array<CommonPaymentDiscountContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentDiscountContent> =
            CommonPaymentDiscountContent.ParcelCreator()
    }
}
