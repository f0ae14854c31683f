/*
 * Wraps a list of OtherPaymentType entries and a status flag from a response, plus several
 * optional display and pricing fields that Gson sets by name. Only the list and the status pass
 * through the Parcel. The list is written as a count followed by each entry's own parcel form.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.OtherPaymentType

class OtherPaymentTypes(@SerializedName("payment_types") private var paymentTypeList : List<OtherPaymentType>,
                        @SerializedName("status") private var status : Boolean) : Parcelable {

    /**
     * This field and the four below are not written to the parcel, so an instance rebuilt by
     * CREATOR holds their initializer values.
     */
    @SerializedName("is_discountable")
    private var isDiscountable = false

    @SerializedName("image_url")
    private var imageUrl:String?=""

    @SerializedName("is_combinable_with_wallet")
    private var isCombinableWithWallet:Boolean?=false

    @SerializedName("price")
    private var price:Float?=0.0f

    @SerializedName("currency")
    private val currency:String?=""

    //region - Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            paymentTypeList.let {
                writeInt(it.size)
                // Each entry writes itself into the same parcel, and the count written first tells
                // the reader how many entries to decode; two entries give 2, entry one, entry two,
                // then the status Int.
                it.forEach { it.writeToParcel(dest, flags) }
            }
            writeInt(if (status) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<OtherPaymentTypes> {
        override fun createFromParcel(dest: Parcel): OtherPaymentTypes {
            return dest.run {
                OtherPaymentTypes(mutableListOf<OtherPaymentType>().apply {
                    val size = readInt()
                    (0 until size).forEach {
                       // OtherPaymentType.CREATOR must consume exactly what
                       // OtherPaymentType.writeToParcel wrote, or the status read that follows
                       // lands on the wrong value.
                       add(OtherPaymentType.CREATOR.createFromParcel(dest))
                    }
                }, readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<OtherPaymentTypes?> {
            return arrayOfNulls(size!!)
        }
    }

    //endregion
}
