/*
 * Holds one payment option whose properties Gson fills from JSON keys; keys absent from the JSON
 * leave the declared defaults in place. The class is Parcelable, but a round trip carries nothing:
 * writeToParcel emits one int, and createFromParcel reads that int and returns a newly constructed
 * default instance.
 */
package com.pelrilio.android.dornenex.model.entity.bus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.bus.payment.BusCardInfo
import com.pelrilio.android.dornenex.model.entity.bus.search.BusStorageCard

class BusPaymentType() : Parcelable {
    @SerializedName("type")
    var paymentType: String = ""
    @SerializedName("image_url")
    private var imageUrl: String? = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("status")
    var status: Boolean = false
    @SerializedName("description")
    private var description: String? = ""
    @SerializedName("switch_key")
    private var switchKey: String = ""
    @SerializedName("cvvRequired")
    private var cvvRequired: Boolean = true
    @SerializedName("showImage")
    private var showImage: Boolean = false
    @SerializedName("selected")
    var selected: Boolean = false
    @SerializedName("cards")
    var storedCards: List<BusStorageCard>? = null
    /**
     * Gson skips transient fields, so this second mapping of the cards key does not compete with
     * storedCards, and it stays null unless the class itself assigns it.
     */
    @Transient
    @SerializedName("cards")
    private var cardInfos: List<BusCardInfo>? = null

    override fun describeContents(): Int {
        return 0
    }

    // No properties are parcelled; only a marker value is written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusPaymentType> = object : Parcelable.Creator<BusPaymentType> {
            override fun createFromParcel(parcel: Parcel): BusPaymentType {
                // This read keeps the parcel position in step with the single int that
                // writeToParcel wrote.
                parcel.readInt()
                return BusPaymentType()
            }

            override fun newArray(size: Int): Array<BusPaymentType?> {
                return arrayOfNulls(size)
            }

        }

        val creditCardType = "CreditCard"
        val cardStorageType = "CardStorage"
        val walletType = "Wallet"
    }
}
