/*
 * Carries a car booking request both as Gson-mapped JSON, under the SerializedName keys, and as an
 * Android Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: the three nested objects first, then reservationId and requestId as nullable strings.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarBookRequest(
    @SerializedName("invoice")
    val invoice: CarBookInvoice,

    @SerializedName("delivery")
    val delivery: CarBookDelivery,

    @SerializedName("contact")
    val contact: CarBookContact,

    @SerializedName("reservationId")
    val reservationId: String?,

    @SerializedName("requestId")
    val requestId: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        CarBookInvoice.CREATOR.createFromParcel(parcel),
        CarBookDelivery.CREATOR.createFromParcel(parcel),
        CarBookContact.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects are written inline with no class name or null marker, so the reader must
        // call each nested CREATOR directly, as the Parcel constructor does.
        invoice.writeToParcel(parcel, flags)
        delivery.writeToParcel(parcel, flags)
        contact.writeToParcel(parcel, flags)
        parcel.writeString(reservationId)
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up a static CREATOR field when it unparcels an object, and JvmField
         * exposes this companion property as that field.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarBookRequest> {
            override fun createFromParcel(parcel: Parcel): CarBookRequest {
                return CarBookRequest(parcel)
            }

            override fun newArray(size: Int): Array<CarBookRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

}
