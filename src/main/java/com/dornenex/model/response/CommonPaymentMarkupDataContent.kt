/*
 * Carries a markup price response that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel lays the fields out in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must change together.
 * Each nullable collection is framed by a 0/1 presence flag and a size. Nested breakdown and
 * installment items are handed to their own writeToParcel and CREATOR.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CommonPaymentMarkupDataContent constructor(
    @SerializedName("markupPrice")
    val markupPrice: Double,
    @SerializedName("markupAmount")
    val markupAmount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("campaignCode")
    val campaignCode: String?,
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("breakdowns")
    val breakdowns: List<CommonPaymentPriceBreakdown>?,
    @SerializedName("installments")
    val installments: HashMap<String, HashMap<String, CommonPaymentInstallmentItem>>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is markupPrice, markupAmount, currency, campaignCode, requestId, then the
     * breakdowns block and the installments block; reordering any of these breaks
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(markupPrice)
        parcel.writeDouble(markupAmount)
        parcel.writeString(currency)
        parcel.writeString(campaignCode)
        parcel.writeString(requestId)
        // A null list writes only 0, while an empty list writes 1 then 0, so the reader restores
        // null and empty as different values.
        breakdowns.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { marcelable ->
                    marcelable.writeToParcel(parcel, flags)
                }
            }
        }
        // Installments are flattened to: flag, outer size, then for each outer key its key, the
        // inner size, and each inner key followed by its item; e.g. {"A": {"3": item}} becomes 1,
        // 1, "A", 1, "3", item.
        installments.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { (key, nestedMap) ->
                    parcel.writeString(key)
                    parcel.writeInt(nestedMap.size)
                    nestedMap.forEach { (innerKey, marcelable) ->
                        parcel.writeString(innerKey)
                        marcelable.writeToParcel(parcel, flags)
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CommonPaymentMarkupDataContent> {
        // Map keys are read without null checks, as they were written
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CommonPaymentMarkupDataContent {
            // Named arguments are evaluated in the order written, which matches the write order;
            // currency and requestId are non-null when written, so the !! holds for parcels
            // produced by writeToParcel.
            return CommonPaymentMarkupDataContent(
                markupPrice = parcel.readDouble(),
                markupAmount = parcel.readDouble(),
                currency = parcel.readString()!!,
                campaignCode = parcel.readString(),
                requestId = parcel.readString()!!,
                breakdowns = parcel.run {
                    if (readInt() == 0)
                        null
                    else {
                        val size = readInt()
                        val list = ArrayList<CommonPaymentPriceBreakdown>(size)
                        for (index in 0 until size) {
                            list.add(CommonPaymentPriceBreakdown.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                },
                installments = parcel.run {
                    if (readInt() == 0)
                        null
                    else {
                        val outerSize = readInt()
                        // readString returns String?, so the maps are built with nullable keys and
                        // cast to the declared non-null types at the end.
                        val outerMap = HashMap<String?, HashMap<String?, CommonPaymentInstallmentItem>>(outerSize)

                        for (i in 0 until outerSize) {
                            val key = parcel.readString()
                            val innerSize = parcel.readInt()
                            val innerMap = HashMap<String?, CommonPaymentInstallmentItem>(innerSize)

                            for (j in 0 until innerSize) {
                                val innerKey = parcel.readString()
                                // This is handed to the item's CREATOR, which must read exactly
                                // what the item's writeToParcel wrote, or the next inner key will
                                // be misread.
                                val innerValue = CommonPaymentInstallmentItem.CREATOR.createFromParcel(parcel)
                                innerMap[innerKey] = innerValue
                            }

                            outerMap[key] = innerMap
                        }

                        outerMap as HashMap<String, HashMap<String, CommonPaymentInstallmentItem>>
                    }
                }
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract requires.
         */
        override fun newArray(size: Int): Array<CommonPaymentMarkupDataContent?> {
            return arrayOfNulls(size)
        }
    }
}
