/*
 * Holds five booking-state flags that Gson fills from the is_* JSON keys. Each flag is parcelled
 * as one int, 1 for true and 0 for false. CREATOR reads the flags back in declaration order and
 * treats any nonzero int as true.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Status(

	@field:SerializedName("is_booking")
	val isBooking: Boolean,

	@field:SerializedName("is_cancelled")
	val isCancelled: Boolean,

	@field:SerializedName("is_pending")
	val isPending: Boolean,

	@field:SerializedName("is_refunded")
	val isRefunded: Boolean,

	@field:SerializedName("is_reservation")
	val isReservation: Boolean
) : Parcelable {

	override fun describeContents(): Int {
		return 0;
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The write order here must match the constructor argument order in createFromParcel,
		// because the parcel stores no field names.
		parcel.writeInt(if (isBooking) 1 else 0)
		parcel.writeInt(if (isCancelled) 1 else 0)
		parcel.writeInt(if (isPending) 1 else 0)
		parcel.writeInt(if (isRefunded) 1 else 0)
		parcel.writeInt(if (isReservation) 1 else 0)
	}


	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Status> = object : Parcelable.Creator<Status> {
			override fun createFromParcel(parcel: Parcel): Status {
				// Each read is compared with 0, so the value 1 written for true comes back as
				// true.
				return Status(
						parcel.readInt() != 0,
						parcel.readInt() != 0,
						parcel.readInt() != 0,
						parcel.readInt() != 0,
						parcel.readInt() != 0
				)
			}

			override fun newArray(size: Int): Array<Status?> {
				return arrayOfNulls(size)
			}
		}
	}

}
