/*
 * Groups a cellphone, email and address with a local error flag, bound to JSON through Gson names
 * and passed through Android parcels. The nested Cellphone is written inline first, then email,
 * then address, and the parcel constructor reads them back in that order.
 */
package com.pelrilio.android.dornenex.model.dto.bus.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Contact(
    @SerializedName("cellphone") private var cellphone: Cellphone = Cellphone(),
    @SerializedName("email") private var email: String? = null,
    @SerializedName("address") private var address: String? = null,
    @Transient @SerializedName("isError") private var hasError: Boolean = false
) : Parcelable {

    fun getCellphone() = cellphone

    fun getEmail() = email

    fun getAddress() = address

    fun setError(isError: Boolean) {
        hasError = isError
    }

    fun isError() = hasError

    /**
     * hasError is not read here and stays false, so a contact flagged with setError(true) comes
     * back unflagged and no longer equals the original.
     */
    constructor(parcel: Parcel) : this(
        Cellphone.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written inline with no class name, so the reader calls Cellphone.createFromParcel
        // directly instead of readParcelable.
        cellphone.writeToParcel(parcel, flags)
        parcel.writeString(email)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false

        if (cellphone != other.cellphone) return false
        if (email != other.email) return false
        if (address != other.address) return false
        if (hasError != other.hasError) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cellphone.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (if (hasError) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Contact(cellphone=$cellphone, email=$email, address=$address, isError=$hasError)"
    }


    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(parcel)
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
