/*
 * Holds a nullable flag and a nullable URL that Gson fills from the "status" and "url" keys, and
 * carries them through a Parcel. writeToParcel and SplashStatusCreator must read and write the
 * fields in the same order. The nullable Boolean is sent as a presence marker followed by its
 * value.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SplashStatus (
		@SerializedName("status")
		val status : Boolean?,
		@SerializedName("url")
		val url : String?) : Parcelable {

		override fun describeContents() = 0

		override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is com.dornenex.model.response.SplashStatus) return false
				if (this.status != other.status) return false
				if (this.url != other.url) return false
				return true
		}

		override fun hashCode() = (status?.hashCode() ?: 0) * 31 + (url?.hashCode() ?: 0)

		override fun toString() = "SplashStatus(status=$status, url=$url)"

		/**
		 * Layout is an int 0 for a null status, or 1 followed by 1 or 0 for true or false, and
		 * then the url string. A true status with url "x" writes 1, 1, "x".
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
				if (status == null) {
						dest.writeInt(0)
				} else {
						dest.writeInt(1)
						dest.writeInt(if (status) 1 else 0)
				}
				dest.writeString(url)
		}

		class SplashStatusCreator : Parcelable.Creator<com.dornenex.model.response.SplashStatus> {
				override fun newArray(size: Int): Array<com.dornenex.model.response.SplashStatus?> = arrayOfNulls(size)
				/**
				 * Reads the marker first, and only when it is non-zero does a second readInt
				 * supply the flag.
				 */
				override fun createFromParcel(parcelRoot: Parcel): com.dornenex.model.response.SplashStatus {
						val parcel = parcelRoot
						return SplashStatus(
							status = (if(parcel.readInt() == 0) null else parcel.readInt() != 0),
							url = parcel.readString()
					)
				}
		}

		companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<SplashStatus> = SplashStatusCreator()
		}
}
