/*
 * Groups optional redirect and payment URLs, several payment provider data objects, flight price
 * mismatch and departure time change data, and a modal, all mapped from JSON by Gson and carried
 * through Android Parcels. writeToParcel writes the two URLs directly, then writes each nested
 * object behind a 0 or 1 marker and delegates its content to that object's own writeToParcel.
 * createFromParcel walks the same sequence and calls each type's creator only when the marker is
 * non-zero.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CarFinalizeDataWrapper(
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null,
    @SerializedName("payUrl")
    val payUrl: String? = null,
    @SerializedName("masterpassData")
    val masterpassData: CarPaymentMasterpassData? = null,
    @SerializedName("juzdanData")
    val juzdanData: PaymentJuzdanData? = null,
    @SerializedName("shoppingLoanData")
    val shoppingLoanData: PaymentFiBankData? = null,
    @SerializedName("FlightPriceMismatchResponse")
    val flightPriceMismatchResponse: FlightPriceMismatchResponse? = null,
    @SerializedName("departureTimeChangeData")
    var departureTimeChangeData: FlightDepartureTimeChangeResponse? = null,
    @SerializedName("modal")
    var modal: FinalizeModalData? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so the nullable URLs need no marker, and readString
        // gives the null back.
        parcel.writeString(redirectUrl)
        parcel.writeString(payUrl)
        // Each nested object: null marker, then its own data
        if (masterpassData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            masterpassData.writeToParcel(parcel, flags)
        }
        if (juzdanData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            juzdanData.writeToParcel(parcel, flags)
        }
        if (shoppingLoanData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shoppingLoanData.writeToParcel(parcel, flags)
        }
        if (flightPriceMismatchResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flightPriceMismatchResponse.writeToParcel(parcel, flags)
        }
        // A var property cannot be smart cast to non-null in Kotlin, so the value is read once
        // into a local. This also keeps the checked value and the written value the same.
        val timeChangeData = departureTimeChangeData
        if (timeChangeData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeChangeData.writeToParcel(parcel, flags)
        }
        val modalData = modal
        if (modalData == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        modalData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarFinalizeDataWrapper> {
        override fun createFromParcel(parcel: Parcel): CarFinalizeDataWrapper {
            // Kotlin evaluates arguments left to right, so the reads run in parameter order and
            // match the write order. A marker of 0 reads nothing further for that slot.
            return CarFinalizeDataWrapper(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CarPaymentMasterpassData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PaymentJuzdanData>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PaymentFiBankData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FlightPriceMismatchResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FlightDepartureTimeChangeResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) FinalizeModalData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CarFinalizeDataWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
