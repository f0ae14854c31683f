/*
 * Holds the extra details of a bus pre-payment response and parcels them by hand. Each nullable
 * value is preceded by a presence int, 0 for null and 1 otherwise, and the reader checks that int
 * before reading any value. The writer and reader must therefore list the same fields in the same
 * order. Nested objects are written through their own writeToParcel and read back with their
 * CREATOR, or with the parcelize creator lookup for PaymentInitializeResponse.
 */
package com.dornenex.model.entity.bus

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.bus.search.BusEnCoinBalance
import com.dornenex.model.entity.bus.search.BusStorageCard
import com.dornenex.model.response.PaymentInitializeResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class BusPrePayResponseExtraDetail(
        @SerializedName("hes_code_status") private val hesCodeStatus: Boolean?,
        @SerializedName("hes_code_message") private val hesCodeMessage: String,
        @SerializedName("stored_card") private val storedCard: List<BusStorageCard>?,
        @SerializedName("balance") private val balance: BusEnCoinBalance?,
        @SerializedName("initial_data") private val initialData: PaymentInitializeResponse?,
        @SerializedName("finalize_success_url") private val finalizeSuccessUrl: String,
        @SerializedName("finalize_fail_url") private val finalizeFailUrl: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Boolean takes up to two ints, presence and then value: null writes [0], false
        // writes [1, 0], true writes [1, 1].
        when (hesCodeStatus) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (hesCodeStatus) 1 else 0)
            }
        }
        // The message is non-null, and the reader reads it back with !!, which throws if the
        // parcel holds null here.
        dest.writeString(hesCodeMessage)
        when (storedCard) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                // The list is written as presence, count, then each card in order. Two cards give
                // 1, 2, card, card; an empty list gives 1, 0, which the reader keeps apart from
                // null, written as 0 alone.
                dest.writeInt(storedCard.size)
                storedCard.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        when (balance) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                // The balance's fields are written inline with no length prefix, so
                // BusEnCoinBalance.CREATOR must read exactly what this writes.
                balance.writeToParcel(dest, flags)
            }
        }
        when (initialData) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                initialData.writeToParcel(dest, flags)
            }
        }
        // The two URLs come last and are read back in this same order, each with !!.
        dest.writeString(finalizeSuccessUrl)
        dest.writeString(finalizeFailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusPrePayResponseExtraDetail> {
            override fun createFromParcel(parcel: Parcel): BusPrePayResponseExtraDetail {
                return BusPrePayResponseExtraDetail(
                        parcel.readInt().let {
                            if (it == 0) {
                                null
                            } else {
                                parcel.readInt() != 0
                            }
                        },
                        parcel.readString()!!,
                        parcel.readInt().let {
                            if (it == 0) {
                                null
                            } else {
                                val size = parcel.readInt()
                                // Capacity is set to the count, and repeat reads exactly that many
                                // cards one after another from the same parcel.
                                ArrayList<BusStorageCard>(size).apply {
                                    repeat(size) {
                                        add(BusStorageCard.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            }
                        },
                        parcel.readInt().let {
                            if (it == 0) {
                                null
                            } else {
                                BusEnCoinBalance.CREATOR.createFromParcel(parcel)
                            }
                        },
                        parcel.readInt().let {
                            if (it == 0) {
                                null
                            } else {
                                // parcelableCreator looks up PaymentInitializeResponse's CREATOR,
                                // which must read what initialData.writeToParcel wrote.
                                parcelableCreator<PaymentInitializeResponse>().createFromParcel(parcel)
                            }
                        },
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BusPrePayResponseExtraDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

}
