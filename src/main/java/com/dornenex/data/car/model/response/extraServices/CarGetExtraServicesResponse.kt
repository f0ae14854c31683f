/*
 * Holds a response made of a currency, a list of extra services, request metadata strings, a
 * reservation, search parameters and upsell reservations, all filled by Gson. Parceling writes the
 * fields in declaration order and hands nested objects to their own writeToParcel and CREATOR. Any
 * change to a nested layout therefore shifts this one too. Lists carry a presence flag and a
 * count, but their items have no per-item flag, since the element types are non-null.
 */
package com.dornenex.data.car.model.response.extraServices

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.data.car.model.response.search.CarReservationResponse
import com.google.gson.annotations.SerializedName

data class CarGetExtraServicesResponse(

	@field:SerializedName("currency")
	val currency: String?,

	@field:SerializedName("extraServices")
	val extraServices: List<CarReservationResponse.ExtraService>?,

	@field:SerializedName("method")
	val method: String?,

	@field:SerializedName("requestId")
	val requestId: String?,

	@field:SerializedName("requestTime")
	val requestTime: String?,

	@field:SerializedName("reservation")
	val reservation: CarReservationResponse?,

	@field:SerializedName("searchParameters")
	val searchParameters: SearchParameters?,

	@field:SerializedName("upsellReservations")
	val upsellReservations: List<UpsellReservation>?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(currency)
		// Nullable lists and objects are preceded by a 0/1 presence flag
		val services = extraServices
		if (services == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count tells createFromParcel how many items to read; e.g. two services are
			// written as 1, 2, then each service's fields back to back.
			parcel.writeInt(services.size)
			for (service in services) {
				service.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(method)
		parcel.writeString(requestId)
		parcel.writeString(requestTime)
		val currentReservation = reservation
		if (currentReservation == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// A nested reservation's fields follow its flag directly, so its layout must be read
			// by CarReservationResponse.CREATOR in the same order.
			currentReservation.writeToParcel(parcel, flags)
		}
		val parameters = searchParameters
		if (parameters == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parameters.writeToParcel(parcel, flags)
		}
		val upsells = upsellReservations
		if (upsells == null) {
			parcel.writeInt(0)
			// This early return works only because the upsells are the last field; any field added
			// after them would not be written when the list is null.
			return
		}
		parcel.writeInt(1)
		parcel.writeInt(upsells.size)
		for (upsell in upsells) {
			upsell.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<CarGetExtraServicesResponse> {
			override fun createFromParcel(parcel: Parcel): CarGetExtraServicesResponse {
				val currency = parcel.readString()
				val extraServices = if (parcel.readInt() == 0) {
					null
				} else {
					val size = parcel.readInt()
					val list = ArrayList<CarReservationResponse.ExtraService>(size)
					for (i in 0 until size) {
						list.add(CarReservationResponse.ExtraService.CREATOR.createFromParcel(parcel))
					}
					list
				}
				val method = parcel.readString()
				val requestId = parcel.readString()
				val requestTime = parcel.readString()
				// The flag is read before delegating, so a 0 uses up just one int and
				// searchParameters' flag comes next.
				val reservation = if (parcel.readInt() == 0) null else CarReservationResponse.CREATOR.createFromParcel(parcel)
				val searchParameters = if (parcel.readInt() == 0) null else SearchParameters.CREATOR.createFromParcel(parcel)
				val upsellReservations = if (parcel.readInt() == 0) {
					null
				} else {
					val size = parcel.readInt()
					val list = ArrayList<UpsellReservation>(size)
					for (i in 0 until size) {
						list.add(UpsellReservation.CREATOR.createFromParcel(parcel))
					}
					list
				}
				return CarGetExtraServicesResponse(
					currency,
					extraServices,
					method,
					requestId,
					requestTime,
					reservation,
					searchParameters,
					upsellReservations
				)
			}

			override fun newArray(size: Int): Array<CarGetExtraServicesResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
