/*
 * Holds a markup price result read from JSON by Gson field names, and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the scalar fields first, then an optional
 * breakdown list and an optional two-level installment map; each optional part starts with a
 * presence flag and a count. MarkupDataContentCreator reads the same sequence back in the same
 * order and hands each nested element to the CommonPaymentPriceBreakdown or
 * CommonPaymentInstallmentItem creator. Because nothing in the parcel marks field boundaries, the
 * write and read sequences must change together.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.HashMap

class CommonPaymentMarkupDataContent(
    @SerializedName("markupPrice")
    val markupPrice: Double,
    @SerializedName("markupAmount")
    private val markupAmount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("campaignCode")
    private val campaignCode: String?,
    @SerializedName("requestId")
    private val requestId: String,
    @SerializedName("breakdowns")
    val breakdowns: List<CommonPaymentPriceBreakdown>?,
    @SerializedName("installments")
    private val installments: HashMap<String, HashMap<String, CommonPaymentInstallmentItem>?>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeDouble(markupPrice)
            writeDouble(markupAmount)
            writeString(currency)
            writeString(campaignCode)
            writeString(requestId)

            // A flag of 0 means null; otherwise 1, the size and the items follow, so an empty list
            // writes 1,0 and comes back as an empty list rather than null.
            if (breakdowns == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(breakdowns.size)
                breakdowns.forEach { it.writeToParcel(this, flags) }
            }

            if (installments == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(installments.size)
                // Each outer entry writes its key, then a presence flag for its inner map; for
                // example {"A": {"3": item}} writes 1,1,"A",1,1,"3" and then the item's own
                // fields.
                installments.forEach { set ->
                    writeString(set.key)

                    if (set.value == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // In this branch the value is non-null, so the safe calls always run and
                        // the count is always written before the entries.
                        set.value?.size?.let { writeInt(it) }
                        set.value?.forEach { subset ->
                            writeString(subset.key)
                            // Each item writes itself inline, so its reader must consume exactly
                            // these values before the next key is read.
                            subset.value.writeToParcel(this, flags)
                        }
                    }
                }
            }
        }
    }

    class MarkupDataContentCreator : Parcelable.Creator<CommonPaymentMarkupDataContent> {

        // Keys are read as written, a null key stays null
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CommonPaymentMarkupDataContent {
            val markupPrice = parcel.readDouble()
            val markupAmount = parcel.readDouble()
            // If this slot holds a null string, which happens when reads fall out of step with the
            // writer, this throws a NullPointerException.
            val currency = parcel.readString()!!
            val campaignCode = parcel.readString()
            val requestId = parcel.readString()!!

            // Only 0 means absent; any other flag value is taken as present.
            val breakdowns = if (parcel.readInt() == 0) null else {
                val breakdownCount = parcel.readInt()
                val breakdownList = ArrayList<CommonPaymentPriceBreakdown>(breakdownCount)
                for (i in 0 until breakdownCount) {
                    // Each breakdown is read in place from the shared parcel position.
                    breakdownList.add(CommonPaymentPriceBreakdown.CREATOR.createFromParcel(parcel))
                }
                breakdownList
            }

            val installments = if (parcel.readInt() == 0) null else {
                val installmentCount = parcel.readInt()
                val installmentMap =
                    HashMap<String?, HashMap<String?, CommonPaymentInstallmentItem>?>(installmentCount)
                for (i in 0 until installmentCount) {
                    val key = parcel.readString()
                    // The key is read before the flag, in the order the writer emits them.
                    installmentMap[key] = if (parcel.readInt() == 0) null else {
                        val subInstallmentCount = parcel.readInt()
                        val subInstallmentMap =
                            HashMap<String?, CommonPaymentInstallmentItem>(subInstallmentCount)
                        for (j in 0 until subInstallmentCount) {
                            // Kotlin evaluates the index before the assigned value, so the key
                            // string is read before the item that follows it.
                            subInstallmentMap[parcel.readString()] =
                                CommonPaymentInstallmentItem.CREATOR.createFromParcel(parcel)
                        }
                        subInstallmentMap
                    }
                }
                // Because of erasure this cast is not checked at runtime; the map was built with
                // nullable keys only to hold the String? that readString returns.
                installmentMap as HashMap<String, HashMap<String, CommonPaymentInstallmentItem>?>
            }

            return CommonPaymentMarkupDataContent(
                markupPrice,
                markupAmount,
                currency,
                campaignCode,
                requestId,
                breakdowns,
                installments
            )
        }

        override fun newArray(size: Int): Array<CommonPaymentMarkupDataContent?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentMarkupDataContent> = MarkupDataContentCreator()
    }
}
