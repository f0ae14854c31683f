/*
 * Holds a payment response parsed from JSON by Gson and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and createFromParcel reads them
 * back in exactly that order, so the two must always change together. Strings rely on
 * writeString's own null handling. The nested room, price and hotel objects delegate to their own
 * writeToParcel and CREATOR, so this parcel's layout also depends on those classes keeping their
 * order.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class QualaNoResponseData(
    @SerializedName("contactEmail")
    private val contactEmail: String? = null,
    @SerializedName("contactPhone")
    private val contactPhone: String? = null,
    @SerializedName("initialData")
    val initialData: PaymentInitializeResponseDetail? = null,
    @SerializedName("hotelInfo")
    val hotelInfo: QualaNoHotelInfo? = null,
    @SerializedName("price")
    val price: QualaNoPriceInfo? = null,
    @SerializedName("roomsInfo")
    val roomsInfo: QualaNoRoomsInfo? = null,
    @SerializedName("checkInDate")
    private val checkInDate: String? = null,
    @SerializedName("checkOutDate")
    private val checkOutDate: String? = null,
    @SerializedName("finalizeSuccessUrl")
    val finalizeSuccessUrl: String? = null,
    @SerializedName("finalizeFailUrl")
    val finalizeFailUrl: String? = null,
    @SerializedName("honeyMoonRequest")
    var honeyMoonRequest: Boolean? = null
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactEmail)
        dest.writeString(contactPhone)
        if (initialData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // initialData is read back through
            // parcelableCreator<PaymentInitializeResponseDetail>(), so that type's write and read
            // layouts must stay matched for this parcel to line up.
            initialData.writeToParcel(dest, flags)
        }
        if (hotelInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hotelInfo.writeToParcel(dest, flags)
        }
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
        if (roomsInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            roomsInfo.writeToParcel(dest, flags)
        }
        dest.writeString(checkInDate)
        dest.writeString(checkOutDate)
        dest.writeString(finalizeSuccessUrl)
        dest.writeString(finalizeFailUrl)
        // Copying the mutable property into a local lets the compiler smart-cast it to Boolean,
        // which it cannot do on the var itself.
        val honeyMoon = honeyMoonRequest
        if (honeyMoon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present Boolean takes two ints, the flag and then the value: false writes 1, 0;
            // true writes 1, 1; null writes only 0.
            dest.writeInt(if (honeyMoon) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up the companion named CREATOR to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<QualaNoResponseData> {
        override fun createFromParcel(parcel: Parcel): QualaNoResponseData {
            // The arguments are positional and are read in writeToParcel's order: two strings,
            // four flag-guarded objects, four strings, then the Boolean. One read out of place
            // shifts every later value.
            return QualaNoResponseData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<PaymentInitializeResponseDetail>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QualaNoHotelInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QualaNoPriceInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QualaNoRoomsInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<QualaNoResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
