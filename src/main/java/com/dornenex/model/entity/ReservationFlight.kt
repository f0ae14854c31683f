/*
 * Groups a reservation's flight segments with optional flight info and parcels both, putting a 0
 * or 1 flag before each nullable item so that nulls survive the round trip.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReservationFlight(
    @SerializedName("segments")
    val segments: List<ReservationFlightSegment?>,
    @SerializedName("infos")
    val infos: ReservationFlightInfo?
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The layout is the segment count, then for each segment a flag followed by that segment's
		// data when the flag is 1, then a flag and the info data. For example, two segments with
		// the second one null are written as 2, 1, the first segment's data, 0.
		parcel.writeInt(this.segments.size)
		for (segment in this.segments) {
			if (segment == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				segment.writeToParcel(parcel, flags)
			}

		}
		if (this.infos == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			this.infos.writeToParcel(parcel, flags)
		}
	}

	class ReservationFlightCreator : Parcelable.Creator<ReservationFlight> {
		override fun createFromParcel(parcel: Parcel): ReservationFlight {

			val segmentsSize = parcel.readInt()
			// Pre-sizes the list to the written count; reading any nonzero flag as "present"
			// matches the 1 that is written for non-null items.
			val segments: ArrayList<ReservationFlightSegment?> = ArrayList(segmentsSize)

			for (index in 0 until segmentsSize) {
				if (parcel.readInt() != 0) {
					segments.add(ReservationFlightSegment.CREATOR.createFromParcel(parcel))
				} else {
					segments.add(null)
				}
			}
			val flightInfos = if (parcel.readInt() != 0) {
				ReservationFlightInfo.CREATOR.createFromParcel(parcel)
			} else {
				null
			}
			return ReservationFlight(
					segments, infos = flightInfos)
		}

		override fun newArray(size: Int): Array<ReservationFlight?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReservationFlight> = ReservationFlightCreator()
	}
}
