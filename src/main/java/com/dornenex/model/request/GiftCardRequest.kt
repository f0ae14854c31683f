/*
 * Collects gift card order details for Gson. The annotated fields are sent, while the @Transient
 * fields (selection state, amounts, status and limit) stay local and Gson skips them.
 * GiftCardRequestTypes supplies the three status values through getters, and status starts at the
 * default one. Parcelling keeps none of the properties.
 */
package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GiftCardRequest : Parcelable {

    @SerializedName("gift_card_theme")
        var giftCardTheme: Int = 0

    @SerializedName("gift_card_type")
        var giftCardType: Int = 0

    @SerializedName("dynamic_amount")
        var dynamicAmount: Int = 0

    @SerializedName("send_date")
        var sendDate: Long = 0L

    @Transient
        var selectionIndex: Int = 0

    @Transient
        var selectedAmount: Int? = null

    @Transient
        var overrideAmount: Int? = null

    @Transient
        var fallbackAmount: Int? = null

    @SerializedName("note")
        var note: String = ""

    @SerializedName("recipient_email")
        var recipientEmail: String = ""

    @SerializedName("sender_email")
        var senderEmail: String = ""

    @SerializedName("sender_first_name")
        var senderFirstName: String = ""

    @SerializedName("sender_last_name")
        var senderLastName: String = ""

    @Transient
        var status: Int = GiftCardRequestTypes.getDefaultType()

    @Transient
        var limit: Int = 10

    /**
     * The three getters return 0, 1 and 2. The constants are private, so callers must go through
     * the getters.
     */
    object GiftCardRequestTypes {

        private const val DEFAULT_TYPE = 0
        private const val SECOND_TYPE = 1
        private const val THIRD_TYPE = 2

        fun getDefaultType(): Int {
            return DEFAULT_TYPE
        }

        fun getThirdType(): Int {
            return THIRD_TYPE
        }

        fun getSecondType(): Int {
            return SECOND_TYPE
        }
    }

    // Only a presence marker is parcelled; the properties are not carried over.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GiftCardRequest> {
        override fun createFromParcel(parcel: Parcel): GiftCardRequest {
            // Consumes the marker int written by writeToParcel so the parcel position stays
            // aligned. It then returns an instance with every property at its default.
            parcel.readInt()
            return GiftCardRequest()
        }

        override fun newArray(size: Int) = arrayOfNulls<GiftCardRequest?>(size)
    }
}
