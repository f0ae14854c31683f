/*
 * Holds an optional amount, a currency and a map of text strings from a response. It writes them
 * to a Parcel as a flagged Double, a string, and a flagged map of key and value strings.
 * createFromParcel reads the same sequence. PaymentAvailableCampaignResponse embeds these values
 * between its keys, so any change to this layout also shifts its reads.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PaymentCampaign(@SerializedName("availableAmount") private val availableAmount : Double? = null,
                      @SerializedName("currency") private val currency : String? = null,
                      @SerializedName("texts") private val texts : HashMap<String?, String?>? = null) : Parcelable {

    //region - Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A null amount writes only 0; 12.5 writes 1 then the Double 12.5.
            availableAmount.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(it)
                }
            }

            writeString(currency)

            // Null and empty maps stay distinct: null writes 0, while an empty map writes 1 and
            // then a size of 0.
            texts.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach {
                        writeString(it.key)
                        writeString(it.value)
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentCampaign> {
        override fun createFromParcel(dest: Parcel): PaymentCampaign {
            return dest.run {
                PaymentCampaign(if (readInt() == 0) null else readDouble(),
                        readString(), if (readInt() == 0) null else HashMap<String?, String?>().apply {
                    (0 until readInt()).forEach {
                        // The key is read before the value, as in the write loop; either one comes
                        // back null when null was written.
                        this[readString()] = readString()
                    }
                })
            }
        }

        override fun newArray(size: Int): Array<PaymentCampaign?> {
            return arrayOfNulls(size!!)
        }
    }

    //endregion
}
