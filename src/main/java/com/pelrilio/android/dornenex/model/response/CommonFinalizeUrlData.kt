/*
 * Carries a payment URL, an id and three optional provider payloads read from a JSON response
 * under their SerializedName keys, and makes the object Parcelable so it can move between Android
 * components. writeToParcel and ParcelCreator.createFromParcel share one layout: two strings, then
 * each of the three payloads preceded by an int flag (0 for null, 1 for present) and followed by
 * the payload's own parcel data when present. The CREATOR companion field is what the Android
 * framework reads to rebuild the object, and it delegates to ParcelCreator. toFinalizeDataWrapper
 * hands the URL and two of the payloads on to a FinalizeDataWrapper.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CommonFinalizeUrlData(
    @SerializedName("payUrl") private val payUrl: String? = null,
    @SerializedName("uuid") private val uuid: String? = null,
    @SerializedName("masterpass_data") private val masterpassData: PaymentMasterpassData? = null,
    @SerializedName("juzdan_data") private val juzdanData: PaymentJuzdanData? = null,
    @SerializedName("shopping_loan_data") private val fiBankData: PaymentFiBankData? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances match only when all five fields match, with each payload compared through its
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonFinalizeUrlData) return false

        if (payUrl != other.payUrl) return false
        if (uuid != other.uuid) return false
        if (masterpassData != other.masterpassData) return false
        if (juzdanData != other.juzdanData) return false
        if (fiBankData != other.fiBankData) return false

        return true
    }

    /**
     * Folds the five fields with the usual 31 multiplier, and a null field adds 0, so the result
     * agrees with equals; with only payUrl set to "a", the result is "a".hashCode() * 31^4.
     */
    override fun hashCode(): Int {
        var result = payUrl?.hashCode() ?: 0
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (masterpassData?.hashCode() ?: 0)
        result = 31 * result + (juzdanData?.hashCode() ?: 0)
        result = 31 * result + (fiBankData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommonFinalizeUrlData(payUrl=$payUrl, uuid=$uuid, masterpassData=$masterpassData, juzdanData=$juzdanData, fiBankData=$fiBankData)"
    }

    /**
     * The field order here must match createFromParcel exactly; each nullable payload gets a
     * presence int before its data so the reader knows whether to parse it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.payUrl)
        parcel.writeString(this.uuid)
        if (this.masterpassData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            masterpassData.writeToParcel(parcel, flags)
        }
        if (this.juzdanData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            juzdanData.writeToParcel(parcel, flags)
        }
        if (this.fiBankData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fiBankData.writeToParcel(parcel, flags)
        }
    }

    /**
     * uuid and fiBankData are not passed on; the wrapper receives payUrl, masterpassData and
     * juzdanData in that order.
     */
    fun toFinalizeDataWrapper(): FinalizeDataWrapper {
        return FinalizeDataWrapper(
            payUrl,
            masterpassData,
            juzdanData
        )
    }

    class ParcelCreator : Parcelable.Creator<CommonFinalizeUrlData> {
        override fun createFromParcel(parcel: Parcel): CommonFinalizeUrlData {
            // Reads in the written order: payUrl, uuid, then each flag-guarded payload; a flag of
            // 0 gives null and reads nothing more for that payload.
            return CommonFinalizeUrlData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PaymentMasterpassData.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PaymentJuzdanData.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PaymentFiBankData.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<CommonFinalizeUrlData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonFinalizeUrlData> = CommonFinalizeUrlData.ParcelCreator()
    }
}
