/*
 * Carries the details of a finalized payment: two URL strings plus six optional nested objects,
 * mapped from JSON by Gson and parcelled. writeToParcel and the Parcel constructor must agree on
 * field order. The strings come first, then each nested object as a 0 flag for null, or 1 followed
 * by its own parcel data. CREATOR hands the stream to that constructor.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * This is a plain class, so equality is by reference and there is no copy(). Its parcel layout
 * differs from FinalizeDataWrapper, so a parcel written by one cannot be read as the other.
 */
class FinalizePaymentDetail(

    @SerializedName("redirectUrl")
    val redirectUrl: String?,

    @SerializedName("payUrl")
    val payUrl: String?,

    @SerializedName("priceMismatchData")
    var priceMismatchData: FlightPriceMismatchResponse?,

    @SerializedName("masterpass_data")
    var masterpassData: PaymentMasterpassData?,

    @SerializedName("juzdan_data")
    var juzdanData: PaymentJuzdanData?,

    @SerializedName("shopping_loan_data")
    var shoppingLoanData: PaymentFiBankData?,

    @SerializedName("departureTimeChangeData")
    var departureTimeChangeData: FlightDepartureTimeChangeResponse?,

    @SerializedName("modal")
    var modal: FinalizeModalData?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else FlightPriceMismatchResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PaymentMasterpassData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<PaymentJuzdanData>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PaymentFiBankData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FlightDepartureTimeChangeResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FinalizeModalData.CREATOR.createFromParcel(parcel)
    )

    /**
     * Example: if only modal is set, the stream is two null strings, five 0 flags, then 1 and the
     * modal's fields. A missing or extra flag would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUrl)
        parcel.writeString(payUrl)
        val priceMismatchData = priceMismatchData
        if (priceMismatchData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceMismatchData.writeToParcel(parcel, flags)
        }
        val masterpassData = masterpassData
        if (masterpassData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            masterpassData.writeToParcel(parcel, flags)
        }
        val juzdanData = juzdanData
        if (juzdanData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            juzdanData.writeToParcel(parcel, flags)
        }
        val shoppingLoanData = shoppingLoanData
        if (shoppingLoanData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shoppingLoanData.writeToParcel(parcel, flags)
        }
        val departureTimeChangeData = departureTimeChangeData
        if (departureTimeChangeData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departureTimeChangeData.writeToParcel(parcel, flags)
        }
        val modal = modal
        if (modal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            modal.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinalizePaymentDetail> {
        override fun createFromParcel(parcel: Parcel): FinalizePaymentDetail {
            return FinalizePaymentDetail(parcel)
        }

        override fun newArray(size: Int): Array<FinalizePaymentDetail?> {
            return arrayOfNulls(size)
        }
    }

}
