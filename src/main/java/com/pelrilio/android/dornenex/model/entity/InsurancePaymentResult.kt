/*
 * Describes what a payment result screen shows: an image, a title and its colour, a subtitle and a
 * message. When the object is built, each field defaults to a success case taken from drawable,
 * colour and string resources. Gson sets the fields by their serialized names.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.StringResources

class InsurancePaymentResult() : Parcelable {

    @SerializedName("imageResId")
    var imageResId: Int = R.drawable.paycnfm_success_on_corner
    @SerializedName("title")
    var title: String = StringResources.getString(R.string.payment_success)
    @SerializedName("titleColorId")
    var titleColorId: Int = R.color.green
    @SerializedName("subTitle")
    var subTitle: String = StringResources.getString(R.string.hotel_reservation_being_created)
    @SerializedName("message")
    var message: String = StringResources.getString(R.string.subscription_successful)

    override fun describeContents() = 0

    /**
     * Only the marker 1 is written and no field is, so an instance rebuilt from the Parcel holds
     * the defaults, not values assigned after construction.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<InsurancePaymentResult> {

        override fun createFromParcel(parcel: Parcel): InsurancePaymentResult {
            // This consumes the marker so that the Parcel's read position matches what
            // writeToParcel wrote.
            parcel.readInt();
            return InsurancePaymentResult()
        }

        override fun newArray(size: Int) = arrayOfNulls<InsurancePaymentResult>(size)
    }
}
