/*
 * Carries a delivery time range and address, named for Gson, through Android Parcels.
 * writeToParcel writes timeRange and then address, and DeliveryCreator reads them back in that
 * same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarBookDelivery(
    @SerializedName("timeRange")
    private val timeRange: String,
    @SerializedName("address")
    private val address: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timeRange)
        dest.writeString(address)
    }

    class DeliveryCreator : Parcelable.Creator<CarBookDelivery> {
        override fun createFromParcel(parcel: Parcel): CarBookDelivery {
            // Both fields are non-null, so a null string in either slot fails the !! and throws.
            return CarBookDelivery(
                timeRange = parcel.readString()!!,
                address = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarBookDelivery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarBookDelivery> = DeliveryCreator()
    }
}
