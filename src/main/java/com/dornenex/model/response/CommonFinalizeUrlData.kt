/*
 * Holds the payment URL, an identifier and three optional provider payloads that Gson fills from
 * the JSON keys shown, and carries them between Android components as a Parcelable. toFinalizeData
 * copies the fields onto a FinalizeDataWrapper. writeToParcel and
 * FinalizeUrlDataCreator.createFromParcel share one hand-written layout: two strings, then for
 * each nested payload an int flag (0 for null, 1 for present) followed by that payload's own
 * parcel data, so the two must change together.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CommonFinalizeUrlData(
    @SerializedName("payUrl") private val payUrl: String? = null,
    @SerializedName("uuid") private val uuid : String? = null,
    @SerializedName("masterpass_data") private val masterpassData : PaymentMasterpassData? = null,
    @SerializedName("juzdan_data") private val juzdanData : PaymentJuzdanData? = null,
    @SerializedName("shopping_loan_data") private val fiBankData : PaymentFiBankData? = null
) : Parcelable {

    /**
     * payUrl feeds both redirectUrl and payUrl, and fibabankUrl becomes null when fiBankData is
     * absent.
     */
    fun toFinalizeData(): FinalizeDataWrapper {
        return FinalizeDataWrapper(
            redirectUrl = payUrl,
            payUrl = payUrl,
            masterpassData = masterpassData,
            juzdanData = juzdanData,
            fibabankUrl = fiBankData?.redirectUrl
        )
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<CommonFinalizeUrlData> = FinalizeUrlDataCreator()
    }

    class FinalizeUrlDataCreator: Parcelable.Creator<CommonFinalizeUrlData> {
        override fun createFromParcel(parcel: Parcel): CommonFinalizeUrlData {
            // Reads fields in exactly the order writeToParcel writes them; each payload is read
            // only when its flag is nonzero and otherwise stays null.
            return CommonFinalizeUrlData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else PaymentMasterpassData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else parcelableCreator<PaymentJuzdanData>().createFromParcel(parcel),
                if (parcel.readInt()==0) null else PaymentFiBankData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CommonFinalizeUrlData>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(payUrl)
            writeString(uuid)
            // The flag comes first so the reader knows whether payload data follows before it
            // tries to read any.
            if (masterpassData == null)
                writeInt(0)
            else {
                writeInt(1)
                masterpassData.writeToParcel(this, flags)
            }
            if (juzdanData == null)
                writeInt(0)
            else {
                writeInt(1)
                juzdanData.writeToParcel(this, flags)
            }
            if (fiBankData == null)
                writeInt(0)
            else {
                writeInt(1)
                fiBankData.writeToParcel(this, flags)
            }
        }
    }
}
