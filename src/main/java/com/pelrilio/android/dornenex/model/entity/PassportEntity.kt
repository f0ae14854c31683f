/*
 * Holds a passport record tied to a passenger through passengerId, carrying the same country,
 * expiry, image and number fields as Passport. It is built empty for Gson or from a Passport plus
 * a passenger id; its parcel form carries only a marker, so a parcelled copy arrives with empty
 * strings and zero ids.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PassportEntity:Parcelable {

    constructor()

    @SerializedName("country")
    var country: String = ""
    @SerializedName("expirationDate")
    var expirationDate: String = ""
    @SerializedName("countryImage")
    var countryImage: String = ""
    @SerializedName("number")
    var number: String = ""

    @SerializedName("id")
    var id: Long = 0
    @SerializedName("passengerId")
    var passengerId: Long = 0

    /**
     * Widens the Passport's Int id to Long without loss; Passport's code, insertDate and
     * passportCountryName have no counterpart here and are dropped. passengerId comes from the
     * argument, not from the passport.
     */
    constructor(passport: Passport,passengerId:Long):this() {
        id = passport.id.toLong()
        country = passport.country
        expirationDate = passport.expirationDate
        countryImage = passport.countryImage
        number = passport.number
        this.passengerId = passengerId
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a marker value is written; the fields are not parcelled.
        out.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PassportEntity> = PassportEntityCreator()
    }

    class PassportEntityCreator : Parcelable.Creator<PassportEntity> {

        override fun createFromParcel(parcel: Parcel): PassportEntity {
            // Reads the marker and returns an empty instance.
            parcel.readInt()
            return PassportEntity()
        }

        override fun newArray(size: Int): Array<PassportEntity?> {
            return arrayOfNulls(size)
        }
    }
}
