/*
 * Holds one price breakdown entry: charge, office and total prices, a currency and a type, mapped
 * from JSON by Gson. Each nullable number is written as a presence int followed by the value only
 * when present. The reader must follow the same field order: charge, currency, office, total,
 * type.
 */
package com.dornenex.data.car.model.response.extraServices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Breakdown(

	@field:SerializedName("chargePrice")
	val chargePrice: Double?,

	@field:SerializedName("currency")
	val currency: String?,

	@field:SerializedName("officePrice")
	val officePrice: Int?,

	@field:SerializedName("totalPrice")
	val totalPrice: Double?,

	@field:SerializedName("type")
	val type: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Nullable numbers are preceded by a 0/1 presence flag
		val charge = chargePrice
		if (charge == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(charge)
		}
		parcel.writeString(currency)
		val office = officePrice
		if (office == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// officePrice is an Int, so it uses writeInt, unlike the two Double prices, and the
			// reader must match that with readInt.
			parcel.writeInt(office)
		}
		val total = totalPrice
		if (total == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(total)
		}
		parcel.writeString(type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Breakdown> {
			override fun createFromParcel(parcel: Parcel): Breakdown {
				// The arguments are evaluated in order, so the reads line up with the writes. The
				// total check tests != 0 where the others test == 0, which gives the same result
				// for the 0/1 flags written here.
				return Breakdown(
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() != 0) parcel.readDouble() else null,
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<Breakdown?> {
				return arrayOfNulls(size)
			}
		}
	}
}
