/*
 * Carries a message text and an icon URL from the "message" and "icon_url" JSON keys. Both default
 * to an empty string when the class is built without arguments. They pass through a Parcel as two
 * strings in a fixed order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SupportContentMessages (
		@SerializedName("message")
		val message : String = "",
		@SerializedName("icon_url")
		val iconUrl : String = "") : Parcelable {

		override fun describeContents() = 0

		override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is com.dornenex.model.response.SupportContentMessages) return false
				if (this.message != other.message) return false
				if (this.iconUrl != other.iconUrl) return false
				return true
		}

		/**
		 * Both properties are declared as non-null String, so this folds their hashes with
		 * multiplier 31 and no null guard.
		 */
		override fun hashCode() = this.message.hashCode() * 31 + this.iconUrl.hashCode()

		override fun toString() = "SupportContentMessages(message=$message, iconUrl=$iconUrl)"

		override fun writeToParcel(dest: Parcel, flags: Int) {
				dest.writeString(message)
				dest.writeString(iconUrl)
		}

		class SupportContentMessagesCreator : Parcelable.Creator<com.dornenex.model.response.SupportContentMessages> {
				override fun newArray(size: Int): Array<com.dornenex.model.response.SupportContentMessages?> = arrayOfNulls(size)
				/**
				 * Reads the two strings in the order writeToParcel wrote them. The !! throws if
				 * either was written as null, so both must be non-null when parcelled.
				 */
				override fun createFromParcel(parcelRoot: Parcel): com.dornenex.model.response.SupportContentMessages {
						val parcel = parcelRoot
						return SupportContentMessages(
							message = parcel.readString()!!,
							iconUrl = parcel.readString()!!
					)
				}
		}

		companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<SupportContentMessages> = SupportContentMessagesCreator()
		}
}
