/*
 * Response to adding a passport: a user message plus optional errors held in a PassportError. When
 * parceled, the message is followed by a presence flag, and the PassportError's own data comes
 * after the flag only when it exists. The creator reads the flag to decide whether to delegate to
 * PassportError.CREATOR or produce null.
 */
package com.pelrilio.android.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddPassportResponse(
    @SerializedName("userMessage")
    private val userMessage: String,
    @SerializedName("errors")
    private val errors: PassportError?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userMessage)
        // A flag of 0 means errors is null. A flag of 1 is followed by whatever PassportError
        // writes for itself.
        if (errors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            errors.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddPassportResponse> = AddPassportResponseCreator()
    }

    class AddPassportResponseCreator : Parcelable.Creator<AddPassportResponse> {
        /**
         * The flag must be read before deciding to call PassportError.CREATOR, otherwise the
         * reader would parse the flag as PassportError data.
         */
        override fun createFromParcel(source: Parcel): AddPassportResponse {
            return AddPassportResponse(
                userMessage = source.readString()!!,
                errors = if (source.readInt() == 0) null else PassportError.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<AddPassportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
