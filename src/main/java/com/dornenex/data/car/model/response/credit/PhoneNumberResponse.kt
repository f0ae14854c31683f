/*
 * Holds one phone entry (number, country code, id) mapped from JSON by Gson. It is written to and
 * read from a Parcel in the fixed order: number, code presence flag, code only when present, then
 * id.
 */
package com.dornenex.data.car.model.response.credit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhoneNumberResponse(

	@field:SerializedName("number")
	val number: String?,

	@field:SerializedName("countryCode")
	val countryCode: Int?,

	@field:SerializedName("id")
	val id: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(number)
		// Nullable country code is preceded by a 0/1 presence flag
		val code = countryCode
		if (code == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(code)
		}
		parcel.writeString(id)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<PhoneNumberResponse> {
			override fun createFromParcel(parcel: Parcel): PhoneNumberResponse {
				// Kotlin evaluates the arguments left to right, which matches the write order;
				// e.g. the ints 1, 44 give code 44, while a single 0 gives null and the next read
				// is already the id.
				return PhoneNumberResponse(
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<PhoneNumberResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
