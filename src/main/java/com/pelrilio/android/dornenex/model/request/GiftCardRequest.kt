/*
 * Collects the gift card order fields that Gson sends under the API's names, next to @Transient
 * screen state such as quantity, price, delivery and extra choices. Gson leaves that state out of
 * the JSON. GiftCardDefaults supplies the mode numbers, and 0 is the starting mode.
 */
package com.pelrilio.android.dornenex.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class GiftCardRequest : Parcelable {
    @SerializedName("send_date")
    var sendDate: Long = 0

    @SerializedName("gift_card_type")
    var giftCardType: Int = 0

    @SerializedName("recipient_email")
    var recipientEmail: String = ""

    @SerializedName("sender_email")
    var senderEmail: String = ""

    @SerializedName("sender_first_name")
    var senderFirstName: String = ""

    @SerializedName("sender_last_name")
    var senderLastName: String = ""

    @SerializedName("gift_card_theme")
    var giftCardTheme: Int = 0

    @SerializedName("dynamic_amount")
    var dynamicAmount: Int = 0

    @SerializedName("note")
    var note: String = ""

    @IgnoredOnParcel
    @Transient
    var priceOption: Int? = null

    @IgnoredOnParcel
    @Transient
    var mode: Int = GiftCardDefaults.getDefaultMode()

    @IgnoredOnParcel
    @Transient
    var maxNoteLength: Int = 10

    @IgnoredOnParcel
    @Transient
    var quantity: Int = 0

    @IgnoredOnParcel
    @Transient
    var deliveryOption: Int? = null

    @IgnoredOnParcel
    @Transient
    var extraOption: Int? = null

    /**
     * Exposes the mode values 0, 1 and 2 through getters; mode starts at 0 via getDefaultMode.
     */
    object GiftCardDefaults {
        private const val DEFAULT_MODE = 0
        private const val MODE_ONE = 1
        private const val MODE_TWO = 2

        fun getDefaultMode(): Int {
            return DEFAULT_MODE
        }

        fun getModeOne(): Int {
            return MODE_ONE
        }

        fun getModeTwo(): Int {
            return MODE_TWO
        }
    }
}
