/*
 * Holds the boolean and numeric flags of a bus search result, which Gson fills from the JSON keys
 * in the annotations, and copies them into an Android Parcel and back. writeToParcel emits the
 * fields in declaration order, and CREATOR.createFromParcel must read them in exactly that order,
 * because Parcel values carry no names. Each non-null boolean goes out as a single int, while each
 * nullable boolean is preceded by a presence int.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Infos(

	@SerializedName("delta")
	val delta: Int,

	@SerializedName("is_cache")
	val isCache: Boolean,

	@SerializedName("is_cancellable")
	val isCancellable: Boolean,

	@SerializedName("is_promo")
	val isPromo: Boolean,

	@SerializedName("is_refundable")
	val isRefundable: Boolean,

	@SerializedName("is_reservable")
	val isReservable: Boolean,

	@SerializedName("passport_required")
	val passportRequired: Boolean,

	@SerializedName("is_next_night_journey")
	val isNextNightJourney: Boolean,

	@SerializedName("double_seat_can_be_sold_single_passenger")
	val doubleSeatCanBeSoldSinglePassenger: Boolean?,

	@SerializedName("proxy_booking")
	val proxyBooking: Boolean?,

	@SerializedName("is_featured_trip")
	val isFeaturedTrip: Boolean?,

	@SerializedName("departure_platform")
	val departurePlatform: String?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each nullable flag takes one int when null and two when set. For example, proxyBooking null
	 * writes 0, true writes 1 then 1, and false writes 1 then 0.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			writeInt(delta)
			writeInt(if(isCache) 1 else 0)
			writeInt(if(isCancellable) 1 else 0)
			writeInt(if(isPromo) 1 else 0)
			writeInt(if(isRefundable) 1 else 0)
			writeInt(if(isReservable) 1 else 0)
			writeInt(if(passportRequired) 1 else 0)
			writeInt(if(isNextNightJourney) 1 else 0)
			when {
				doubleSeatCanBeSoldSinglePassenger == null ->  writeInt(0)
				else -> {
					writeInt(1)
					writeInt(if(doubleSeatCanBeSoldSinglePassenger) 1 else 0)
				}

			}
			when {
				proxyBooking == null ->  writeInt(0)
				else -> {
					writeInt(1)
					writeInt(if(proxyBooking) 1 else 0)
				}

			}
			when {
				isFeaturedTrip == null -> writeInt(0)
				else -> {
					writeInt(1)
					writeInt(if(isFeaturedTrip) 1 else 0)
				}
			}
			// writeString accepts null, so departurePlatform needs no presence marker, and
			// readString gives the null back.
			writeString(departurePlatform)
		}

	}

	@Suppress("DEPRECATED_SINCE_KOTLIN")
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Infos> = object : Parcelable.Creator<Infos> {
            override fun createFromParcel(parcel: Parcel): Infos {
				return parcel.run {
					// Kotlin evaluates named arguments in the order they are written, so this
					// argument list is the read order and must match writeToParcel step for step.
					Infos(
						delta = readInt(),
						isCache = readInt() != 0,
						isCancellable = readInt() != 0,
						isPromo = readInt() != 0,
						isRefundable = readInt() != 0,
						isReservable = readInt() != 0,
						passportRequired = readInt() != 0,
						isNextNightJourney = readInt() != 0,
						doubleSeatCanBeSoldSinglePassenger = when {
							// The first readInt consumes the presence marker, and only the else
							// branch reads the value int, mirroring the writer's null and non-null
							// cases.
							readInt() == 0 -> null
							else -> readInt() != 0  // return boolean
						},
						proxyBooking = when {
							readInt() == 0 -> null
							else -> readInt() != 0 // return boolean
						},
						isFeaturedTrip = when {
							readInt() == 0 -> null
							else -> readInt() != 0 // return boolean
						},
						departurePlatform = readString()
					)
				}
            }

            override fun newArray(size: Int) = arrayOfNulls<Infos>(size)

		}

	}

}
