/*
 * Describes one payment method as mapped from JSON: its type key, display texts and image, status
 * flags and an optional list of PaymentCreditCard entries. The companion exposes the type keys as
 * read-only properties so callers can compare type against them. Parcelling writes only a marker,
 * and the creator rebuilds an instance with every field at its default.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentType : Parcelable {


    @SerializedName("type")
    var type: String = ""

    @SerializedName("image_url")
    var imageUrl: String? = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("description")
    var description: String? = ""

    @SerializedName("switch_key")
    var switchKey: String = ""

    /**
     * cvvRequired is the only field that defaults to true, so JSON without this key yields a type
     * that needs a CVV.
     */
    @SerializedName("cvvRequired")
    var cvvRequired: Boolean = true

    /**
     * Nullable, so it can hold null as well as true or false, and callers must treat null
     * separately.
     */
    @SerializedName("default_card_storage")
    var defaultCardStorage: Boolean? = false

    @SerializedName("is_full_payment_field_required")
    var isFullPaymentFieldRequired: Boolean = false

    @SerializedName("showImage")
    var showImage: Boolean = false

    @SerializedName("is_combinable_with_wallet")
    var isCombinableWithWallet: Boolean = false

    @SerializedName("selected")
    var selected: Boolean = false

    /**
     * Stays null when the JSON has no cards key, so callers must tell null apart from an empty
     * list.
     */
    @SerializedName("cards")
    var cards: List<PaymentCreditCard>? = null

    @SerializedName("is_discountable")
    var isDiscountable: Boolean = false

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a marker value is written; the fields are not parcelled.
        out.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentType> = PaymentTypeCreator()

        /**
         * Each private key is reachable only through the matching getter below, for example
         * creditCardType returns "credit_card" and storeCardType returns "stored_card".
         */
        private val creditCard = "credit_card"
        private val storedCard = "stored_card"
        private val girogate = "girogate"
        private val masterpass = "masterpass"
        private val juzdan = "juzdan"
        private val shoppingLoan = "shopping_loan"
        private val fibabank = "fibabank"

        val storeCardType: String
            get() = storedCard

        val creditCardType: String
            get() = creditCard

        val fibabankType: String
            get() = fibabank

        val juzdanType: String
            get() = juzdan

        val masterpassType: String
            get() = masterpass

        val girogateType: String
            get() = girogate

        val shoppingLoanType: String
            get() = shoppingLoan
    }

    class PaymentTypeCreator : Parcelable.Creator<PaymentType> {

        override fun createFromParcel(parcel: Parcel): PaymentType {
            // Reads the marker and returns an empty instance.
            parcel.readInt()
            return PaymentType()
        }

        override fun newArray(size: Int): Array<PaymentType?> {
            return arrayOfNulls(size)
        }

    }
 }
