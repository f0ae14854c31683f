/*
 * Holds the detail block of a payment initialization response, filled by Gson from the JSON keys
 * named in the annotations, and makes it Parcelable so it can be written to and read from a
 * Parcel. writeToParcel flattens the fields in one fixed order, and
 * PaymentInitializeResponseDetailCreator.createFromParcel reads them back in that same order to
 * rebuild the object through the constructor. Each nullable list, the two-level installments map
 * and the user carry a leading 0/1 presence flag, and collections also carry their size. Nested
 * items are written by their own writeToParcel and read by their own CREATOR.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; when
 * Gson uses it, JSON keys that are absent keep these defaults instead of becoming null.
 */
data class PaymentInitializeResponseDetail(
    @SerializedName("client")
    val client: Int = 0,
    @SerializedName("requestId")
    val requestId: String = "",
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("payOnOfficeAmount")
    val payOnOfficeAmount: Double = 0.0,
    @SerializedName("payOnOfficeCurrency")
    val payOnOfficeCurrency: String? = null,
    @SerializedName("locale")
    val locale: String? = null,
    @SerializedName("language")
    val language: String = "",

    @SerializedName("callbackUrl")
    val callbackUrl: String = "",
    @SerializedName("discountUrl")
    val discountUrl: String = "",
    @SerializedName("installmentUrl")
    val installmentUrl: String = "",
    @SerializedName("markupUrl")
    val markupUrl: String = "",
    @SerializedName("masterpassUrl")
    val masterpassUrl: String = "",
    @SerializedName("termsUrl")
    val termsUrl: String = "",
    @SerializedName("privacyUrl")
    val privacyUrl: String = "",
    @SerializedName("payMethods")
    var payMethods: List<CommonPaymentMethod>? = null,
    @SerializedName("walletBalance")
    val walletBalance: Double = 0.0,
    @SerializedName("storedCards")
    var storedCards: List<CommonPaymentStoredCard>? = null,
    @SerializedName("messages")
    val messages: List<String>? = null,
    @SerializedName("breakdowns")
    val breakdowns: List<CommonPaymentPriceBreakdown>? = null,
    @SerializedName("installments")
    val installments: HashMap<String, HashMap<String, CommonPaymentInstallmentItem>?>? = null,
    @SerializedName("user")
    val user: CommonPaymentUser? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentInitializeResponseDetail> = PaymentInitializeResponseDetailCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // The write order is the wire format: each write here needs a matching read at the same
    // position in createFromParcel, so adding, removing or reordering a field means changing both
    // together, or every later field is read from the wrong bytes.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.client)
        out.writeString(this.requestId)
        out.writeDouble(this.amount)
        out.writeString(this.currency)
        out.writeDouble(this.payOnOfficeAmount)
        out.writeString(this.payOnOfficeCurrency)
        out.writeString(this.locale)
        out.writeString(this.language)
        out.writeString(this.callbackUrl)
        out.writeString(this.discountUrl)
        out.writeString(this.installmentUrl)
        out.writeString(this.markupUrl)
        out.writeString(this.masterpassUrl)
        out.writeString(this.termsUrl)
        out.writeString(this.privacyUrl)
        // A null list writes only flag 0; otherwise flag 1, the size, then each element. For
        // example, two methods write 1, 2, record, record. An empty list writes 1, 0 and reads
        // back as an empty list, not null.
        if (this.payMethods == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.payMethods!!.size)

            for (method in this.payMethods!!) {
                method.writeToParcel(out, flags)
            }
        }

        out.writeDouble(this.walletBalance)
        if (this.storedCards == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.storedCards!!.size)

            for (card in this.storedCards!!) {
                card.writeToParcel(out, flags)
            }
        }

        // writeStringList encodes null itself, so no presence flag is written here, and
        // createStringArrayList on the read side returns null for it.
        out.writeStringList(this.messages)
        if (this.breakdowns == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.breakdowns.size)

            for (breakdown in this.breakdowns) {
                breakdown.writeToParcel(out, flags)
            }
        }

        // For example, {"3": {"a": item}} writes 1, 1, "3", 1, 1, "a", then the item's own record.
        // Inner values are dereferenced with !!, so every inner entry must hold a non-null item or
        // this write throws.
        if (this.installments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.installments.size)

            // Keys are written in HashMap iteration order, and the reader puts them into a new
            // HashMap, so their order carries no meaning.
            for (key in this.installments.keys) {
                out.writeString(key)
                if (this.installments[key] == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.installments[key]!!.size)

                    for (key2 in this.installments[key]!!.keys) {
                        out.writeString(key2)
                        this.installments[key]!![key2]!!.writeToParcel(out, flags)
                    }
                }
            }
        }

        // The user goes last and is read last; flag 1 is followed directly by the user's own
        // record.
        if (this.user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.user.writeToParcel(out, flags)
        }
    }

    class PaymentInitializeResponseDetailCreator : Parcelable.Creator<PaymentInitializeResponseDetail> {
        /**
         * Reads the exact sequence writeToParcel produces; lists come back as ArrayList and maps
         * as HashMap.
         */
        override fun createFromParcel(`in`: Parcel): PaymentInitializeResponseDetail {
            // This int is the value written from client and goes back in as the first constructor
            // argument.
            val localAnalyticsOrder = `in`.readInt()
            val requestId = `in`.readString()
            val amount = `in`.readDouble()
            val currency = `in`.readString()
            val payOnOfficeAmount = `in`.readDouble()
            val payOnOfficeCurrency = `in`.readString()
            val locale = `in`.readString()
            val language = `in`.readString()
            val callbackUrl = `in`.readString()
            val discountUrl = `in`.readString()
            val installmentUrl = `in`.readString()
            val markupUrl = `in`.readString()
            val masterpassUrl = `in`.readString()
            val termsUrl = `in`.readString()
            val privacyUrl = `in`.readString()

            var payMethods: ArrayList<CommonPaymentMethod>? = null
            if (`in`.readInt() != 0) {
                val n = `in`.readInt()
                // ArrayList(n) only presizes capacity. Each element's CREATOR must consume what
                // that element's writeToParcel wrote, or all later fields shift.
                payMethods = ArrayList(n)
                for (i in 0 until n) {
                    payMethods.add(CommonPaymentMethod.CREATOR.createFromParcel(`in`))
                }
            }

            val walletBalance = `in`.readDouble()

            var storedCards: ArrayList<CommonPaymentStoredCard>? = null
            if (`in`.readInt() != 0) {
                val n = `in`.readInt()
                storedCards = ArrayList(n)
                for (i in 0 until n) {
                    storedCards.add(CommonPaymentStoredCard.CREATOR.createFromParcel(`in`))
                }
            }

            val messages = `in`.createStringArrayList()

            var breakdowns: ArrayList<CommonPaymentPriceBreakdown>? = null
            if (`in`.readInt() != 0) {
                val n = `in`.readInt()
                breakdowns = ArrayList(n)
                for (i in 0 until n) {
                    breakdowns.add(CommonPaymentPriceBreakdown.CREATOR.createFromParcel(`in`))
                }
            }

            var installments: HashMap<String, HashMap<String, CommonPaymentInstallmentItem>?>? = null
            if (`in`.readInt() != 0) {
                val n = `in`.readInt()
                installments = HashMap(n)
                for (i in 0 until n) {
                    val key = `in`.readString()
                    var nestedMap: HashMap<String, CommonPaymentInstallmentItem>? = null
                    // Flag 0 stores null under the outer key, so a key whose inner map was null
                    // survives the round trip.
                    if (`in`.readInt() != 0) {
                        val m = `in`.readInt()
                        nestedMap = HashMap(m)
                        for (j in 0 until m) {
                            val nestedKey = `in`.readString()
                            val value = CommonPaymentInstallmentItem.CREATOR.createFromParcel(`in`)
                            nestedMap[nestedKey] = value
                        }
                    }
                    installments[key] = nestedMap
                }
            }

            var user: CommonPaymentUser? = null
            if (`in`.readInt() != 0) {
                user = CommonPaymentUser.CREATOR.createFromParcel(`in`)
            }

            // Arguments are positional and follow the constructor's declaration order.
            return PaymentInitializeResponseDetail(localAnalyticsOrder, requestId, amount, currency, payOnOfficeAmount, payOnOfficeCurrency, locale, language, callbackUrl, discountUrl, installmentUrl, markupUrl, masterpassUrl, termsUrl, privacyUrl, payMethods, walletBalance, storedCards, messages, breakdowns, installments, user)
        }

        override fun newArray(size: Int): Array<PaymentInitializeResponseDetail?> {
            // Creates an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
