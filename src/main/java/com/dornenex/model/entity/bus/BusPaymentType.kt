/*
 * Describes one bus payment option read from JSON: status, selection and image flags, stored
 * cards, type, name, description, switch key and whether CVV is required. Most fields are private,
 * and storedCards is the only one readable from outside. Parceling carries just a marker, so an
 * instance rebuilt from a Parcel holds default values.
 */
package com.dornenex.model.entity.bus

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.bus.payment.BusCardInfo
import com.dornenex.model.entity.bus.search.BusStorageCard
import com.google.gson.annotations.SerializedName

class BusPaymentType : Parcelable {

    @SerializedName("status") private var status: Boolean = false
    @SerializedName("showImage") private var showImage: Boolean = false
    @SerializedName("selected") private var selected: Boolean = false
    @SerializedName("cards") var storedCards: List<BusStorageCard>? = null
    /**
     * Gson skips transient fields by default, so the "cards" key this field shares with
     * storedCards causes no clash and fills only storedCards.
     */
    @Transient @SerializedName("cards") private var cardInfos: List<BusCardInfo>? = null
    @SerializedName("type") private var paymentType: String = ""
    @SerializedName("image_url") private var imageUrl: String = ""
    @SerializedName("name") private var displayName: String = ""
    @SerializedName("description") private var description: String = ""
    @SerializedName("switch_key")  private var switchKey: String = ""
    /**
     * Because the class has a no-argument constructor, this initializer runs before Gson fills
     * fields, so CVV stays required when the key is absent.
     */
    @SerializedName("cvvRequired")  private var cvvRequired: Boolean = true

    companion object {
        private val creditCardType = "CreditCard"
        private val cardStorageType = "CardStorage"
        private val walletType = "Wallet"

        @JvmField
        val CREATOR = object : Parcelable.Creator<BusPaymentType> {
            override fun createFromParcel(parcel: Parcel): BusPaymentType {
                // Reads the single marker int written by writeToParcel, so this read stays in step
                // with the write.
                parcel.readInt()
                return BusPaymentType()
            }

            override fun newArray(size: Int): Array<BusPaymentType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is written; the fields are not parceled.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

}
