/*
 * Holds a booking contact's identity and contact details, flight number and subscription flag,
 * with Gson names fixed by SerializedName, and carries them through Android Parcels. writeToParcel
 * writes the nine strings and then the flag as an int, and ContactCreator, exposed as CREATOR,
 * reads them back in exactly that order. The parcel holds only values, not names, so the write
 * order and the read order must change together or the fields shift into the wrong properties.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarBookContact(
    @SerializedName("citizenNumber")
    private val citizenNumber: String,
    @SerializedName("passportNumber")
    private val passportNumber: String,
    @SerializedName("email")
    private val email: String,
    @SerializedName("phoneCountryCode")
    private val phoneCountryCode: String,
    @SerializedName("phoneNumber")
    private val phoneNumber: String,
    @SerializedName("birthDay")
    private val birthDay: String,
    @SerializedName("lastName")
    private val lastName: String,
    @SerializedName("firstName")
    private val firstName: String,
    @SerializedName("flightNumber")
    private val flightNumber: String,
    @SerializedName("subscribe")
    private val subscribe: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(citizenNumber)
        dest.writeString(passportNumber)
        dest.writeString(email)
        dest.writeString(phoneCountryCode)
        dest.writeString(phoneNumber)
        dest.writeString(birthDay)
        dest.writeString(lastName)
        dest.writeString(firstName)
        dest.writeString(flightNumber)
        // The flag is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        dest.writeInt(if (subscribe) 1 else 0)
    }

    class ContactCreator : Parcelable.Creator<CarBookContact> {
        override fun createFromParcel(parcel: Parcel): CarBookContact {
            // Each !! throws if the parcel holds a null string in that slot, so all nine string
            // fields must be present.
            return CarBookContact(
                citizenNumber = parcel.readString()!!,
                passportNumber = parcel.readString()!!,
                email = parcel.readString()!!,
                phoneCountryCode = parcel.readString()!!,
                phoneNumber = parcel.readString()!!,
                birthDay = parcel.readString()!!,
                lastName = parcel.readString()!!,
                firstName = parcel.readString()!!,
                flightNumber = parcel.readString()!!,
                subscribe = (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<CarBookContact?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is the form the Parcelable mechanism
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CarBookContact> = ContactCreator()
    }
}
