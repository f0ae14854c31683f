/*
 * Holds what a successful insurance payment result shows, an image, a colored title, a subtitle
 * and a message, each defaulting to success-screen resources and overridable from JSON through the
 * Gson keys.
 */
package com.pelrilio.android.dornenex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class InsurancePaymentResult() : Parcelable {

    /**
     * Defaults are resolved at construction, so Gson, using the no-argument constructor, keeps
     * them for any key the JSON lacks.
     */
    @SerializedName("imageResId")
    var imageResId: Int = R.drawable.ic_applause

    @SerializedName("title")
    var title: String = ResourceUtils.getString(R.string.payment_result_insurance_success_title)

    @SerializedName("titleColorId")
    var titleColorId: Int = R.color.product_green

    @SerializedName("subTitle")
    var subTitle: String = ResourceUtils.getString(R.string.payment_result_insurance_success_subtitle)

    @SerializedName("message")
    var message: String = ResourceUtils.getString(R.string.payment_result_insurance_success_message)

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parceled; a restored instance starts from the default values.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InsurancePaymentResult> = object : Parcelable.Creator<InsurancePaymentResult> {

            override fun createFromParcel(source: Parcel): InsurancePaymentResult {
                // Consumes the marker writeToParcel wrote, keeping the parcel's read position
                // aligned with what was written.
                source.readInt()
                return InsurancePaymentResult()
            }

            override fun newArray(size: Int): Array<InsurancePaymentResult?> = arrayOfNulls(size)
        }
    }
}
