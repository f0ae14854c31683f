/*
 * Stores a tooltip's color, text and type strings, all nullable and defaulting to null, taken from
 * the matching JSON keys. Only text is readable outside the class. The private color and type are
 * used here only by equals, hashCode, toString and parcelling.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Tooltip (
		@SerializedName("color")
		private var color : String? = null,
		@SerializedName("text")
		val text : String? = null,
		@SerializedName("type")
		private var type : String? = null) : Parcelable {

		override fun describeContents() = 0

		override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is com.dornenex.model.response.Tooltip) return false
				if (this.color != other.color) return false
				if (this.text != other.text) return false
				if (this.type != other.type) return false
				return true
		}

		/**
		 * Folds the three hashes with multiplier 31 and uses 0 for each null, so a Tooltip with
		 * all three properties null hashes to 0.
		 */
		override fun hashCode() = ((this.color?.hashCode() ?: 0) * 31 + (this.text?.hashCode() ?: 0)) * 31 + (this.type?.hashCode() ?: 0)

		override fun toString() = "Tooltip(color=$color, text=$text, type=$type)"

		/**
		 * Each nullable string is written with Parcel's null-aware writeString, so a missing value
		 * comes back as null from readString in TooltipCreator. The order color, text, type must
		 * match on both sides.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
				dest.writeString(color?.toString())
				dest.writeString(text?.toString())
				dest.writeString(type?.toString())
		}

		class TooltipCreator : Parcelable.Creator<com.dornenex.model.response.Tooltip> {
				override fun newArray(size: Int): Array<com.dornenex.model.response.Tooltip?> = arrayOfNulls(size)
				override fun createFromParcel(parcelRoot: Parcel): com.dornenex.model.response.Tooltip {
						val parcel = parcelRoot
						return Tooltip(
							color = parcel.readString(),
							text = parcel.readString(),
							type = parcel.readString()
					)
				}
		}

		companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<Tooltip> = TooltipCreator()
		}
}
