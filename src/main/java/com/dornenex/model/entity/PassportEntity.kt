/*
 * Holds one passport's fields under their Gson JSON names, filled either field by field or from a
 * Passport plus the id of the passenger it belongs to. Parcelling writes a single int, which the
 * creator reads back before returning a new instance with default values, so an object passed
 * through a Parcel arrives with empty strings and zero ids.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PassportEntity() : Parcelable {

    /**
     * Copies the Passport's fields, converting passportId with toLong(); passengerId comes from
     * the caller, not from the passport.
     */
    constructor(passport: Passport, passengerId: Long) : this() {
        this.passportId = passport.passportId.toLong()
        this.country = passport.country
        this.expirationDate = passport.expirationDate
        this.countryImage = passport.countryImage
        this.number = passport.number
        this.passengerId = passengerId
    }

    @SerializedName(value = "id")
    var passportId: Long = 0

    @SerializedName(value = "country")
    var country: String = ""

    @SerializedName(value = "expirationDate")
    var expirationDate: String = ""

    @SerializedName(value = "countryImage")
    var countryImage: String = ""

    @SerializedName(value = "number")
    var number: String = ""

    @SerializedName(value = "passengerId")
    var passengerId: Long = 0

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the fields are not restored.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassportEntity> = PassportEntityCreator()
    }

    class PassportEntityCreator : Parcelable.Creator<PassportEntity> {
        override fun createFromParcel(source: Parcel): PassportEntity {
            source.readInt()
            return PassportEntity()
        }

        override fun newArray(size: Int): Array<PassportEntity?> {
            return arrayOfNulls(size)
        }
    }
}
