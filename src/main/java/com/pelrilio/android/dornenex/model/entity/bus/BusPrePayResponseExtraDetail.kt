/*
 * Holds an optional status flag with its message, stored cards, a balance, payment initialization
 * data and two finalize URLs; Gson fills it from JSON, and it travels as a Parcelable.
 * writeToParcel and CREATOR must stay mirror images. Each nullable field is written as a 0/1
 * presence int, followed by its value only when present, and the reader consumes the same ints in
 * the same order. Nested objects delegate to their own parcel methods, so their formats must match
 * too.
 */
package com.pelrilio.android.dornenex.model.entity.bus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.bus.search.BusEnCoinBalance
import com.pelrilio.android.dornenex.model.entity.bus.search.BusStorageCard
import com.pelrilio.android.dornenex.model.response.PaymentInitializeResponse

data class BusPrePayResponseExtraDetail(
        @SerializedName("hes_code_status")
        private val hesCodeStatus: Boolean?,
        @SerializedName("hes_code_message")
        private val hesCodeMessage: String,
        @SerializedName("stored_card")
        val storedCard: List<BusStorageCard>?,
        @SerializedName("balance")
        val balance: BusEnCoinBalance?,
        @SerializedName("initial_data")
        val initialData: PaymentInitializeResponse?,
        @SerializedName("finalize_success_url")
        val finalizeSuccessUrl: String,
        @SerializedName("finalize_fail_url")
        val finalizeFailUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The nullable Boolean becomes one or two ints: 0 for null, or 1 followed by 1 or 0 for
        // true or false; for example, false writes 1 then 0.
        if (hesCodeStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hesCodeStatus) 1 else 0)
        }
        writeString(hesCodeMessage)
        if (storedCard == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count comes before the cards so the reader knows how many nested records to
            // read; for example, two cards write 1, then 2, then each card's fields.
            writeInt(storedCard.size)
            storedCard.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (balance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            balance.writeToParcel(this, flags)
        }
        if (initialData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            initialData.writeToParcel(this, flags)
        }
        writeString(finalizeSuccessUrl)
        writeString(finalizeFailUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusPrePayResponseExtraDetail> {
            override fun createFromParcel(parcel: Parcel): BusPrePayResponseExtraDetail = with(parcel) {
                val hesCodeStatus = if (readInt() == 0) {
                    null
                } else {
                    // Any nonzero value reads as true, which matches the 1 written for true.
                    readInt() != 0
                }
                val hesCodeMessage = readString()
                var storedCard: MutableList<BusStorageCard>? = null
                storedCard = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    ArrayList<BusStorageCard>(size).apply {
                        for (i in 0 until size) {
                            // Each card must consume exactly what BusStorageCard.writeToParcel
                            // wrote, or every later field would be read from the wrong position.
                            add(BusStorageCard.createFromParcel(parcel))
                        }
                    }
                }
                var enCoinBalance: BusEnCoinBalance? = null
                enCoinBalance = if (readInt() == 0) {
                    null
                } else {
                    BusEnCoinBalance.createFromParcel(parcel)
                }

                var initialData: PaymentInitializeResponse? = null
                initialData = if (readInt() == 0) {
                    null
                } else {
                    PaymentInitializeResponse.createFromParcel(parcel)
                }

                val finalizeSuccessUrl = readString()
                val finalizeFailUrl = readString()

                // The non-null assertions throw if a string came back null; this cannot happen for
                // a parcel produced by writeToParcel, because those properties are non-nullable.
                BusPrePayResponseExtraDetail(hesCodeStatus, hesCodeMessage!!, storedCard, enCoinBalance,
                        initialData, finalizeSuccessUrl!!, finalizeFailUrl!!)
            }

            override fun newArray(size: Int): Array<BusPrePayResponseExtraDetail?> {
                return arrayOfNulls(size)
            }

        }
    }
}
