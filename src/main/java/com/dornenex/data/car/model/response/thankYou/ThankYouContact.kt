/*
 * Carries booking contact details from JSON across Parcels. writeToParcel writes the nine strings
 * in declaration order, then userId behind a presence flag, then the Extra block inline.
 * ThankYouContactCreator reads the same sequence back, so adding, removing or reordering a field
 * means changing both methods together.
 */
package com.dornenex.data.car.model.response.thankYou

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ThankYouContact(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("birthDay")
    val birthDay: String? = null,
    @SerializedName("citizenNumber")
    val citizenNumber: String? = null,
    @SerializedName("flightNumber")
    val flightNumber: String? = null,
    @SerializedName("passportNumber")
    val passportNumber: String? = null,
    @SerializedName("phoneCountryCode")
    val phoneCountryCode: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("userId")
    val userId: Long? = null,
    @SerializedName("extra")
    val extra: Extra
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThankYouContact> = ThankYouContactCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        // writeString accepts null and readString returns it, so the string fields need no
        // separate presence flag.
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(birthDay)
        dest.writeString(citizenNumber)
        dest.writeString(flightNumber)
        dest.writeString(passportNumber)
        dest.writeString(phoneCountryCode)
        dest.writeString(phoneNumber)
        dest.writeString(email)
        // A Long has no spare value for null, so a 0/1 flag comes first: userId = 42 writes 1 and
        // then the long 42, while null writes just 0.
        userId.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        // extra is non-null in the constructor, so no outer flag is written here, though
        // Extra.writeToParcel still writes its own flag for providerPrices.
        extra.writeToParcel(dest, flag)
    }

    class ThankYouContactCreator : Parcelable.Creator<ThankYouContact> {

        override fun createFromParcel(parcel: Parcel): ThankYouContact {
            // Arguments are evaluated in the order written, which keeps each readString aligned
            // with its writeString and leaves Extra to be read last, as it was written.
            return ThankYouContact(
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                birthDay = parcel.readString(),
                citizenNumber = parcel.readString(),
                flightNumber = parcel.readString(),
                passportNumber = parcel.readString(),
                phoneCountryCode = parcel.readString(),
                phoneNumber = parcel.readString(),
                email = parcel.readString(),
                userId = if (parcel.readInt() == 0) null else parcel.readLong(),
                extra = Extra.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ThankYouContact?> {
            return arrayOfNulls(size)
        }
    }
}
