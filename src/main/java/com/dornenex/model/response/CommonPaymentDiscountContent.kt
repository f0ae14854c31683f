/*
 * Carries a discount result: prices, currency, campaign code, request id, optional price
 * breakdowns and a two-level installment map. Gson parses it, and it travels as a Parcelable.
 * writeToParcel and DiscountContentCreator.createFromParcel mirror each other field by field:
 * three doubles, three strings, then each optional collection as a presence flag, an element count
 * and its elements. The installments map repeats the same flag-and-count scheme one level deeper
 * for every inner map. Any change to field order or types must be made on both sides.
 */
package com.dornenex.model.response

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

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CommonPaymentDiscountContent> = DiscountContentCreator()
    }

    class DiscountContentCreator: Parcelable.Creator<CommonPaymentDiscountContent>{
        // Keys read back from the parcel may be null, so the maps are built with nullable keys
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CommonPaymentDiscountContent {
            // Doubles and strings are read back in the same order writeToParcel writes them.
            val totalPrice = parcel.readDouble()
            val discountPrice = parcel.readDouble()
            val discountAmount = parcel.readDouble()
            val currency = parcel.readString()
            val campaignCode = parcel.readString()
            val requestId = parcel.readString()
            // A zero flag leaves breakdowns null; a nonzero flag is followed by the element count
            // and that many breakdown records.
            var breakdowns: ArrayList<CommonPaymentPriceBreakdown>? = null
            if (parcel.readInt()!=0){
                val breakdownCount = parcel.readInt()
                // The count only sets the initial capacity; elements are added by the loop.
                breakdowns = ArrayList(breakdownCount)
                for (breakdownIndex in 0 until breakdownCount) breakdowns.add(CommonPaymentPriceBreakdown.CREATOR.createFromParcel(parcel))
            }
            var installments: HashMap<String?, HashMap<String?, CommonPaymentInstallmentItem>?>? = null
            if (parcel.readInt()!=0){
                // Each outer entry is a key and then a flag for its inner map; a null inner map is
                // still stored under its key, so the entry count matches what was written.
                val installmentOuterMapSize = parcel.readInt()
                installments = HashMap(installmentOuterMapSize)
                for (outerMapIndex in 0 until installmentOuterMapSize){
                    val key = parcel.readString()
                    var value : HashMap<String?, CommonPaymentInstallmentItem>? = null
                    if (parcel.readInt()!=0){
                        val itemCount = parcel.readInt()
                        value = HashMap(itemCount)
                        for (itemIndex in 0 until itemCount){
                            val itemKey = parcel.readString()
                            val itemValue = CommonPaymentInstallmentItem.CREATOR.createFromParcel(parcel)
                            value[itemKey] = itemValue
                        }
                    }
                    installments[key] = value
                }
            }
            // currency and requestId are non-null in the constructor, so reading a null for either
            // throws NullPointerException here.
            return CommonPaymentDiscountContent(totalPrice,discountPrice,discountAmount,currency!!,campaignCode,requestId!!,breakdowns,
                installments as HashMap<String, HashMap<String, CommonPaymentInstallmentItem>?>?)
        }

        override fun newArray(size: Int) = arrayOfNulls<CommonPaymentDiscountContent>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(totalPrice)
            writeDouble(discountPrice)
            writeDouble(discountAmount)
            writeString(currency)
            writeString(campaignCode)
            writeString(requestId)
            // The elvis writes 0 only when breakdowns is null, because the let block ends in a for
            // loop and yields Unit, not null; a block ending in a null-valued expression would
            // also write 0 after the data.
            breakdowns?.let {
                writeInt(1)
                writeInt(it.size)
                for (breakdownItem in it) breakdownItem.writeToParcel(this,flags)
            }?: writeInt(0)
            // Example: {"a": {"3": item}} writes 1, 1, "a", 1, 1, "3" and then the item's fields;
            // HashMap iteration order may vary, but each entry carries its own key.
            installments?.let {outerMap ->
                writeInt(1)
                writeInt(outerMap.size)
                for ((outerKey,outerValue) in outerMap){
                    writeString(outerKey)
                    outerValue?.let {innerValue ->
                        writeInt(1)
                        writeInt(innerValue.size)
                        for ((innerKey, innerData) in innerValue){
                            writeString(innerKey)
                            innerData.writeToParcel(this,flags)
                        }
                    } ?: writeInt(0)
                }
            } ?: writeInt(0)
        }
    }
}
