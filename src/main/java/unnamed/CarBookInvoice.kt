/*
 * Holds invoice details for Gson and carries them through Android Parcels: the invoice type, city,
 * town and country ids, and an address, corporate name, personal-company flag, tax number and tax
 * office. writeToParcel and InvoiceCreator must keep the same field order, because the parcel
 * stores only values in sequence and has no field names.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarBookInvoice(
    @SerializedName("type")
    private val type: String,
    @SerializedName("cityId")
    private val cityId: Int,
    @SerializedName("townId")
    private val townId: Int,
    @SerializedName("countryId")
    private val countryId: Int,
    @SerializedName("address")
    private val address: String?,
    @SerializedName("corporateName")
    private val corporateName: String?,
    @SerializedName("isPersonalCompany")
    private val isPersonalCompany: Boolean,
    @SerializedName("taxNumber")
    private val taxNumber: String?,
    @SerializedName("taxOffice")
    private val taxOffice: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(cityId)
        dest.writeInt(townId)
        dest.writeInt(countryId)
        // The four nullable strings may be written as null and are read back as null. Only type is
        // forced non-null on read.
        dest.writeString(address)
        dest.writeString(corporateName)
        // Stored as 1 or 0; on read, any non-zero int becomes true.
        dest.writeInt(if (isPersonalCompany) 1 else 0)
        dest.writeString(taxNumber)
        dest.writeString(taxOffice)
    }

    class InvoiceCreator : Parcelable.Creator<CarBookInvoice> {
        override fun createFromParcel(parcel: Parcel): CarBookInvoice {
            return CarBookInvoice(
                type = parcel.readString()!!,
                cityId = parcel.readInt(),
                townId = parcel.readInt(),
                countryId = parcel.readInt(),
                address = parcel.readString(),
                corporateName = parcel.readString(),
                isPersonalCompany = (parcel.readInt() != 0),
                taxNumber = parcel.readString(),
                taxOffice = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, left for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<CarBookInvoice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarBookInvoice> = InvoiceCreator()
    }
}
