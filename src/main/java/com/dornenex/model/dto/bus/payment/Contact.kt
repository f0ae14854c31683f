/*
 * Groups a Cellphone, an email and an address for Gson under the keys cellphone, email and
 * address, and parcels them with the Cellphone's fields written inline first. The isError flag is
 * @Transient, so Gson's default exclusion of transient fields leaves it out. It is also not
 * parcelled, so every copy rebuilt from a Parcel has isError false.
 */
package com.dornenex.model.dto.bus.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Contact (
    @SerializedName("cellphone")
    var cellphone : Cellphone = Cellphone(),

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("isError")
    @Transient
    var isError : Boolean = false ):Parcelable{
    /**
     * The Cellphone's fields are read through its CREATOR with no presence marker, so they must
     * come first here as they do in writeToParcel; isError takes its default false.
     */
    constructor(parcel: Parcel) : this(
        Cellphone.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the Cellphone's two strings straight into this parcel rather than as a nested
        // Parcelable, matching the inline read in the Parcel constructor.
        cellphone.writeToParcel(parcel, flags)
        parcel.writeString(email)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(parcel)
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false

        if (cellphone != other.cellphone) return false
        if (email != other.email) return false
        if (address != other.address) return false
        // Because isError is compared but never parcelled, an instance with isError true is not
        // equal to its unparcelled copy.
        if (isError != other.isError) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cellphone.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + isError.hashCode()
        return result
    }

    override fun toString(): String {
        return "Contact(cellphone=$cellphone, email=$email, address=$address, isError=$isError)"
    }
}
