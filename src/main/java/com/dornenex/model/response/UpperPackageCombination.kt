/*
 * Links three identifiers, read by Gson from the "departure", "return" and "package" keys, into
 * one value object. It compares, hashes and parcels all three as plain strings. All three are
 * non-null, so hashCode needs no null guards, and the creator asserts non-null when reading them
 * back.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UpperPackageCombination (
		@SerializedName("departure")
		val departureId : String,
		@SerializedName("return")
		val returnId : String,
		@SerializedName("package")
		val packageId : String) : Parcelable {

		override fun describeContents() = 0

		override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is com.dornenex.model.response.UpperPackageCombination) return false
				if (this.departureId != other.departureId) return false
				if (this.returnId != other.returnId) return false
				if (this.packageId != other.packageId) return false
				return true
		}

		/**
		 * Folds the three hashes with multiplier 31 in declaration order. Swapping departureId and
		 * returnId therefore generally changes the hash, in line with equals, which compares each
		 * position separately.
		 */
		override fun hashCode() = (this.departureId.hashCode() * 31 + this.returnId.hashCode()) * 31 + this.packageId.hashCode()

		override fun toString() = "UpperPackageCombination(departureId=$departureId, returnId=$returnId, packageId=$packageId)"

		override fun writeToParcel(dest: Parcel, flags: Int) {
				dest.writeString(departureId)
				dest.writeString(returnId)
				dest.writeString(packageId)
		}

		class UpperPackageCombinationCreator : Parcelable.Creator<com.dornenex.model.response.UpperPackageCombination> {
				override fun newArray(size: Int): Array<com.dornenex.model.response.UpperPackageCombination?> = arrayOfNulls(size)
				/**
				 * Reads the strings in the order departure, return, package. If any of them was
				 * written as null, the !! throws.
				 */
				override fun createFromParcel(parcelRoot: Parcel): com.dornenex.model.response.UpperPackageCombination {
						val parcel = parcelRoot
						return UpperPackageCombination(
							departureId = parcel.readString()!!,
							returnId = parcel.readString()!!,
							packageId = parcel.readString()!!
					)
				}
		}

		companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<UpperPackageCombination> = UpperPackageCombinationCreator()
		}
}
