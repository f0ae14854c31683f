/*
 * Holds extra order, billing, delivery and client details that Gson fills from a JSON response by
 * their serialized names, and lets the object travel through an Android Parcel. writeToParcel
 * writes every constructor value in constructor order. CREATOR.createFromParcel reads them back in
 * the same order into a new instance, so the two call lists must stay aligned field for field.
 * Nullable strings and string lists use Parcel's own null handling, while the Int list carries a
 * presence flag written by hand.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is a private val. Adding, removing or reordering one needs the matching change
 * at the same position in writeToParcel and in createFromParcel, since the parcel holds values
 * only and no field names.
 */
class MasterpassAdditionalData(@SerializedName("number_time") private val numberTime : String?,
                               @SerializedName("owner_time") private val ownerTime : String?,
                               @SerializedName("bill_country_code") private val billCountryCode : String?,
                               @SerializedName("bill_email") private val billEmail : String?,
                               @SerializedName("bill_first_name") private val billFirstName : String?,
                               @SerializedName("bill_last_name") private val billLastName : String?,
                               @SerializedName("bill_phone") private val billPhone : String?,
                               @SerializedName("order_timeout") private val orderTimeout : String?,
                               @SerializedName("card_program_name") private val cardProgramName : String?,
                               @SerializedName("campaign_type") private val campaignType : String?,
                               @SerializedName("order_shipping") private val orderShipping : String?,
                               @SerializedName("delivery_address") private val deliveryAddress : String?,
                               @SerializedName("delivery_address2") private val deliveryAddress2 : String?,
                               @SerializedName("delivery_city") private val deliveryCity : String?,
                               @SerializedName("delivery_company") private val deliveryCompany : String?,
                               @SerializedName("delivery_country_code") private val deliveryCountryCode : String?,
                               @SerializedName("delivery_email") private val deliveryEmail : String?,
                               @SerializedName("delivery_first_name") private val deliveryFirstName : String?,
                               @SerializedName("delivery_last_name") private val deliveryLastName : String?,
                               @SerializedName("delivery_phone") private val deliveryPhone : String?,
                               @SerializedName("delivery_state") private val deliveryState : String?,
                               @SerializedName("delivery_zip_code") private val deliveryZipCode : String?,
                               @SerializedName("order_product_code_arr") private val orderProductCodeArr : List<String>?,
                               @SerializedName("order_product_info_arr") private val orderProductInfoArr : List<String>?,
                               @SerializedName("order_product_name_arr") private val orderProductNameArr : List<String>?,
                               @SerializedName("order_price_arr") private val orderPriceArr : List<String>?,
                               @SerializedName("order_price_type_arr") private val orderPriceTypeArr : List<String>?,
                               @SerializedName("order_qty_arr") private val orderQtyArr : List<Int>?,
                               @SerializedName("order_vat_arr") private val orderVatArr : List<String>?,
                               @SerializedName("order_ver_arr") private val orderVerArr : List<String>?,
                               @SerializedName("order_mplace_merchant_arr") private val orderMplaceMerchantArr : List<String>?,
                               @SerializedName("client_ip") private val clientIp : String?,
                               @SerializedName("client_time") private val clientTime : String?) : Parcelable {

    //region - Parcelable

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0
    }

    // Parcel data is positional: each write here is read back by the argument at the same position
    // in createFromParcel, so a read that drifts by one value shifts every later field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(numberTime)
            writeString(ownerTime)
            writeString(billCountryCode)
            writeString(billEmail)
            writeString(billFirstName)
            writeString(billLastName)
            writeString(billPhone)
            writeString(orderTimeout)
            writeString(cardProgramName)
            writeString(campaignType)
            writeString(orderShipping)
            writeString(deliveryAddress)
            writeString(deliveryAddress2)
            writeString(deliveryCity)
            writeString(deliveryCompany)
            writeString(deliveryCountryCode)
            writeString(deliveryEmail)
            writeString(deliveryFirstName)
            writeString(deliveryLastName)
            writeString(deliveryPhone)
            writeString(deliveryState)
            writeString(deliveryZipCode)
            // writeStringList writes -1 for a null list and createStringArrayList turns that back
            // into null, so these five lists and the three below need no separate flag.
            writeStringList(orderProductCodeArr)
            writeStringList(orderProductInfoArr)
            writeStringList(orderProductNameArr)
            writeStringList(orderPriceArr)
            writeStringList(orderPriceTypeArr)
            // The Int list has no built-in null marker here. A 0 flag means null, and a 1 flag is
            // followed by the size and the items; for example listOf(2, 5) becomes 1, 2, 2, 5, and
            // null becomes only 0.
            if (orderQtyArr == null) {
                writeInt(0)
            } else {
                writeInt(1)

                // In the else branch orderQtyArr is smart-cast to non-null, so let runs on the
                // list itself.
                orderQtyArr.let {
                    writeInt(it.size)
                    it.forEach { number ->
                        writeInt(number)
                    }
                }
            }
            // These three lists follow the quantity block, so they are read only after the custom
            // Int list decoding has consumed its values.
            writeStringList(orderVatArr)
            writeStringList(orderVerArr)
            writeStringList(orderMplaceMerchantArr)
            writeString(clientIp)
            writeString(clientTime)
        }
    }

    // The Android framework looks up a static field named CREATOR to rebuild Parcelable objects;
    // the named companion object supplies it.
    companion object CREATOR : Parcelable.Creator<MasterpassAdditionalData> {
        override fun createFromParcel(dest: Parcel): MasterpassAdditionalData {

            return dest.run {
                // Kotlin evaluates arguments left to right, so this call reads values in the exact
                // order writeToParcel wrote them: 22 strings, five string lists, the flagged Int
                // list, three string lists, then two strings.
                MasterpassAdditionalData(readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        createStringArrayList(),
                        createStringArrayList(),
                        createStringArrayList(),
                        createStringArrayList(),
                        createStringArrayList(),
                        if (readInt() == 0) null else ArrayList<Int>().apply {
                            // The size is read only after a flag of 1, matching the write side;
                            // the parcel 1, 2, 2, 5 gives size 2 and the list [2, 5].
                            val size = readInt()
                            (0 until size).forEach {
                                add(readInt())
                            }
                        },
                        createStringArrayList(),
                        createStringArrayList(),
                        createStringArrayList(),
                        readString(),
                        readString())
            }
        }

        /**
         * The framework uses this to allocate typed arrays when unparceling arrays of this class;
         * every slot starts as null.
         */
        override fun newArray(size: Int): Array<MasterpassAdditionalData?> {
            return arrayOfNulls(size!!)
        }
    }

    //endregion
}
