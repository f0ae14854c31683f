/*
 * Holds Masterpass order details (bill and delivery contact fields, timing fields, order lists,
 * client ip and time), which are read from JSON through the SerializedName keys and parceled
 * between Android components. writeToParcel writes 22 strings, five string lists, the quantity
 * list, three more string lists and two strings, in that sequence. createFromParcel reads them
 * back by position in the same sequence. Adding, removing or reordering a field on one side
 * without the other shifts every later value.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so equals and hashCode compare identity and there is no
 * generated copy or toString. Nothing here checks that the order lists have equal lengths.
 */
class MasterpassAdditionalData(
    @SerializedName("number_time")
    val numberTime: String?,

    @SerializedName("owner_time")
    val ownerTime: String?,

    @SerializedName("bill_country_code")
    val billCountryCode: String?,

    @SerializedName("bill_email")
    val billEmail: String?,

    @SerializedName("bill_first_name")
    val billFirstName: String?,

    @SerializedName("bill_last_name")
    val billLastName: String?,

    @SerializedName("bill_phone")
    val billPhone: String?,

    @SerializedName("order_timeout")
    val orderTimeout: String?,

    @SerializedName("card_program_name")
    val cardProgramName: String?,

    @SerializedName("campaign_type")
    val campaignType: String?,

    @SerializedName("order_shipping")
    val orderShipping: String?,

    @SerializedName("delivery_address")
    val deliveryAddress: String?,

    @SerializedName("delivery_address2")
    val deliveryAddress2: String?,

    @SerializedName("delivery_city")
    val deliveryCity: String?,

    @SerializedName("delivery_company")
    val deliveryCompany: String?,

    @SerializedName("delivery_country_code")
    val deliveryCountryCode: String?,

    @SerializedName("delivery_email")
    val deliveryEmail: String?,

    @SerializedName("delivery_first_name")
    val deliveryFirstName: String?,

    @SerializedName("delivery_last_name")
    val deliveryLastName: String?,

    @SerializedName("delivery_phone")
    val deliveryPhone: String?,

    @SerializedName("delivery_state")
    val deliveryState: String?,

    @SerializedName("delivery_zip_code")
    val deliveryZipCode: String?,

    @SerializedName("order_product_code_arr")
    val orderProductCodeArr: List<String>?,

    @SerializedName("order_product_info_arr")
    val orderProductInfoArr: List<String>?,

    @SerializedName("order_product_name_arr")
    val orderProductNameArr: List<String>?,

    @SerializedName("order_price_arr")
    val orderPriceArr: List<String>?,

    @SerializedName("order_price_type_arr")
    val orderPriceTypeArr: List<String>?,

    @SerializedName("order_qty_arr")
    val orderQtyArr: List<Int>?,

    @SerializedName("order_vat_arr")
    val orderVatArr: List<String>?,

    @SerializedName("order_ver_arr")
    val orderVerArr: List<String>?,

    @SerializedName("order_mplace_merchant_arr")
    val orderMplaceMerchantArr: List<String>?,

    @SerializedName("client_ip")
    val clientIp: String?,

    @SerializedName("client_time")
    val clientTime: String?
) : Parcelable {

    // Every value is written unconditionally because writeString and writeStringList encode null
    // themselves, so readString and createStringArrayList return null for a null field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(numberTime)
        parcel.writeString(ownerTime)
        parcel.writeString(billCountryCode)
        parcel.writeString(billEmail)
        parcel.writeString(billFirstName)
        parcel.writeString(billLastName)
        parcel.writeString(billPhone)
        parcel.writeString(orderTimeout)
        parcel.writeString(cardProgramName)
        parcel.writeString(campaignType)
        parcel.writeString(orderShipping)
        parcel.writeString(deliveryAddress)
        parcel.writeString(deliveryAddress2)
        parcel.writeString(deliveryCity)
        parcel.writeString(deliveryCompany)
        parcel.writeString(deliveryCountryCode)
        parcel.writeString(deliveryEmail)
        parcel.writeString(deliveryFirstName)
        parcel.writeString(deliveryLastName)
        parcel.writeString(deliveryPhone)
        parcel.writeString(deliveryState)
        parcel.writeString(deliveryZipCode)
        parcel.writeStringList(orderProductCodeArr)
        parcel.writeStringList(orderProductInfoArr)
        parcel.writeStringList(orderProductNameArr)
        parcel.writeStringList(orderPriceArr)
        parcel.writeStringList(orderPriceTypeArr)
        // Presence flag, then the size and each quantity
        if (orderQtyArr == null) {
            // The Int list is written by hand. For example, [2, 1] becomes 1, 2, 2, 1 (flag, size,
            // items), and null becomes a single 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderQtyArr.size)
            for (quantity in orderQtyArr) {
                parcel.writeInt(quantity)
            }
        }
        // These three lists come after the quantities, so the reader must finish the hand-written
        // quantity block before its next createStringArrayList.
        parcel.writeStringList(orderVatArr)
        parcel.writeStringList(orderVerArr)
        parcel.writeStringList(orderMplaceMerchantArr)
        parcel.writeString(clientIp)
        parcel.writeString(clientTime)
    }

    // Zero, because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasterpassAdditionalData> {
        override fun createFromParcel(parcel: Parcel): MasterpassAdditionalData {
            // Arguments map to constructor parameters only by position, and each read here pairs
            // with the write at the same position in writeToParcel.
            return MasterpassAdditionalData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size comes from the writer, so the loop reads exactly the quantities
                    // that were written. An empty list is written as 1, 0 and comes back empty,
                    // not null.
                    val size = parcel.readInt()
                    // Preallocated to the known size so adding items does not resize it.
                    val quantities = ArrayList<Int>(size)
                    repeat(size) {
                        quantities.add(parcel.readInt())
                    }
                    quantities
                },
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls that the Parcelable machinery fills when it reads arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<MasterpassAdditionalData?> {
            return arrayOfNulls(size)
        }
    }
}
