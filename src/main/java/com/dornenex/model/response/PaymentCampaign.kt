package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Holds a campaign's available amount, currency and a map of texts, mapped from JSON by Gson and
 * passed in a Parcel. The amount and the map each get an int presence flag, so null and present
 * values round trip distinctly. Currency sits between them as a nullable string. The parcel order
 * is the amount flag and value, then currency, then the map flag, size and key/value pairs.
 */
class PaymentCampaign(
        @SerializedName("availableAmount")
        val availableAmount: Double? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("texts")
        val texts: HashMap<String, String>? = null
) : Parcelable {
    // Keys and values are read back as nullable strings; the map's types are not checked at runtime
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let {
                // Only reached when the map's flag is nonzero. Keys and values alternate, so a
                // single entry "a" to "b" is written as 1, 1, "a", "b".
                val size = parcel.readInt()
                val textMap = HashMap<String?, String?>(size)
                for (i in 0 until size) {
                    // The key is read before the value because Kotlin evaluates the index argument
                    // of set before the assigned value.
                    textMap[parcel.readString()] = parcel.readString()
                }
                textMap as HashMap<String, String>
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val amount = availableAmount
        // A null amount writes only the 0 flag, so the reading side skips readDouble and passes
        // null.
        if (amount == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(currency)
        val textMap = texts
        if (textMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textMap.size)
            for ((key, value) in textMap) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCampaign> {
        override fun createFromParcel(parcel: Parcel): PaymentCampaign {
            return PaymentCampaign(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
