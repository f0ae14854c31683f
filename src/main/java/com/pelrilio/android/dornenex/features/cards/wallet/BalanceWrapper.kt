/*
 * Holds a wallet balance with its currency and display strings so it can travel between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the seven
 * fields in the same order. Each of the two nullable doubles is preceded by an int presence flag.
 * Adding, removing or reordering a field means changing both sides together, or every later value
 * is read from the wrong position.
 */
package com.pelrilio.android.dornenex.features.cards.wallet

import android.os.Parcel
import android.os.Parcelable

class BalanceWrapper(
    val balance: Double? = null,
    val currency: String? = null,
    val pendingBalance: Double? = null,
    val displayBalance: String? = null,
    val currencyName: String? = null,
    val formattedAmount: String? = null,
    private val note: String? = null
) : Parcelable {

    /**
     * Example: a balance of 12.5 writes int 1 and then 12.5. A null balance writes only int 0, so
     * no double slot follows it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable doubles are written as a 0/1 presence flag followed by the value
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        }
        // Strings need no flag because writeString also accepts null.
        parcel.writeString(currency)
        if (pendingBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pendingBalance)
        }
        parcel.writeString(displayBalance)
        parcel.writeString(currencyName)
        parcel.writeString(formattedAmount)
        parcel.writeString(note)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BalanceWrapper> {
            // The two flag checks are written in opposite forms, but both turn 0 into null and any
            // other value into a read of a double. Kotlin evaluates the arguments left to right,
            // which matches the write order.
            override fun createFromParcel(parcel: Parcel): BalanceWrapper {
                return BalanceWrapper(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BalanceWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
