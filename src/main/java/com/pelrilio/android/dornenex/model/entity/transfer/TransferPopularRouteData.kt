/*
 * One popular route item made of a title, a place id and an IATA code, each optional with a null
 * default. TransferPopularRoute writes it inline, so its three strings sit directly in the
 * enclosing parcel. The constructor reads them in the same order writeToParcel writes them.
 */
package com.pelrilio.android.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferPopularRouteData(
	@SerializedName("title")
	val title: String? = null,
	@SerializedName("place_id")
	val placeId: String? = null,
	@SerializedName("iata_code")
	val iataCode: String? = null) : Parcelable {
		constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
		) {
		}

		/**
		 * Any null field is written as a null string and read back as null.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(title)
			parcel.writeString(placeId)
			parcel.writeString(iataCode)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<TransferPopularRouteData> {
			override fun createFromParcel(parcel: Parcel): TransferPopularRouteData {
				return TransferPopularRouteData(parcel)
			}

			override fun newArray(size: Int): Array<TransferPopularRouteData?> {
				return arrayOfNulls(size)
			}
		}
	}
