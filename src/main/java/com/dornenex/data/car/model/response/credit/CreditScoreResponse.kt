/*
 * Holds a status string and a nullable list of nullable phone entries, filled from JSON by Gson
 * and passed between Android components as a Parcel. The writer and CREATOR.createFromParcel must
 * use the same order: status, a list presence flag, a count, then for each item its own presence
 * flag followed by its fields. Those item fields are written and read by PhoneNumberResponse.
 */
package com.dornenex.data.car.model.response.credit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreditScoreResponse(

	@field:SerializedName("status")
	val status: String?,

	@field:SerializedName("phoneList")
	val phoneList: List<PhoneNumberResponse?>?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(status)
		// The list and each of its items are preceded by a 0/1 presence flag
		val phones = phoneList
		if (phones == null) {
			parcel.writeInt(0)
			// A null list writes only the 0 flag and stops, so the reader must not expect a count
			// after it.
			return
		}
		parcel.writeInt(1)
		parcel.writeInt(phones.size)
		for (phone in phones) {
			if (phone == null) {
				parcel.writeInt(0)
				continue
			}
			parcel.writeInt(1)
			phone.writeToParcel(parcel, flags)
		}
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<CreditScoreResponse> {
			override fun createFromParcel(parcel: Parcel): CreditScoreResponse {
				val status = parcel.readString()
				val phoneList = if (parcel.readInt() == 0) {
					null
				} else {
					val size = parcel.readInt()
					val list = ArrayList<PhoneNumberResponse?>(size)
					for (i in 0 until size) {
						// Each slot reads its own flag first; e.g. the list [a, null] is written
						// as 1, 2, 1, then a's fields, then 0.
						list.add(if (parcel.readInt() == 0) null else PhoneNumberResponse.CREATOR.createFromParcel(parcel))
					}
					list
				}
				return CreditScoreResponse(status, phoneList)
			}

			override fun newArray(size: Int): Array<CreditScoreResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
