/*
 * Holds the payment-finalize fields that Gson fills from the JSON keys in the annotations, and
 * passes them between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle all eight fields in the same order. The three strings are written directly. Each
 * nullable nested object is written as an int flag: 0 for null, or 1 followed by that object's own
 * writeToParcel output. CREATOR is where Android starts when it rebuilds an instance from that
 * stream.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, instances compare by their eight constructor values and get copy().
 * departureTimeChangeData and modal are var, so they can be replaced after parsing, and
 * writeToParcel writes whatever they hold at that moment.
 */
data class FinalizeDataWrapper(
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null,

    @SerializedName("payUrl")
    val payUrl: String? = null,

    @SerializedName("masterpassData")
    val masterpassData: PaymentMasterpassData? = null,

    @SerializedName("juzdanData")
    val juzdanData: PaymentJuzdanData? = null,

    @SerializedName("fibabankUrl")
    val fibabankUrl: String? = null,

    @SerializedName("FlightPriceMismatchResponse")
    val flightPriceMismatchResponse: FlightPriceMismatchResponse? = null,

    @SerializedName("departureTimeChangeData")
    var departureTimeChangeData: FlightDepartureTimeChangeResponse? = null,

    @SerializedName("modal")
    var modal: FinalizeModalData? = null,
) : Parcelable {
    // Each nullable parcelable is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PaymentMasterpassData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<PaymentJuzdanData>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else FlightPriceMismatchResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FlightDepartureTimeChangeResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FinalizeModalData.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Example: with only payUrl and modal set, the stream is a null string, payUrl, 0, 0, a null
     * string, 0, 0, then 1 and modal's fields. The Parcel constructor reads back exactly this
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUrl)
        parcel.writeString(payUrl)
        // Copying each field into a local lets Kotlin smart-cast it to non-null. For the var
        // fields below this is required, since a var property could change between the check and
        // the call.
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
        parcel.writeString(fibabankUrl)
        val flightPriceMismatchResponse = flightPriceMismatchResponse
        if (flightPriceMismatchResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flightPriceMismatchResponse.writeToParcel(parcel, flags)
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

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FinalizeDataWrapper> {
            override fun createFromParcel(parcel: Parcel): FinalizeDataWrapper {
                return FinalizeDataWrapper(parcel)
            }

            override fun newArray(size: Int): Array<FinalizeDataWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
