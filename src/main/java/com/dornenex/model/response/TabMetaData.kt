/*
 * Describes one tab's display data: its type, title, background, colors, icon, animation and
 * order. Gson fills it from the annotated keys, and it can travel as a Parcelable or through
 * java.io.Serializable. equals and hashCode compare all nine properties. writeToParcel and
 * TabMetaDataCreator share one field order. Each of the two nullable Ints is preceded by a
 * presence marker, while nullable strings and the color list rely on Parcel's own null handling.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TabMetaData (
		@SerializedName("type")
		val type : Int?,
		@SerializedName("title")
		val title : String?,
		@SerializedName("background")
		val background : String?,
		@SerializedName("backgroundType")
		val backgroundType : String?,
		@SerializedName("labelBgColor")
		val labelBgColor : String?,
		@SerializedName("tabColor")
		val tabColor : List<String>?,
		@SerializedName("tabIcon")
		val tabIcon : String?,
		@SerializedName("lottie")
		val lottie : String?,
		@SerializedName("order")
		val order : Int?
) : Parcelable, Serializable {

		override fun describeContents() = 0

		override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is com.dornenex.model.response.TabMetaData) return false
				if (this.type != other.type) return false
				if (this.title != other.title) return false
				if (this.background != other.background) return false
				if (this.backgroundType != other.backgroundType) return false
				if (this.labelBgColor != other.labelBgColor) return false
				if (this.tabColor != other.tabColor) return false
				if (this.tabIcon != other.tabIcon) return false
				if (this.lottie != other.lottie) return false
				if (this.order != other.order) return false
				return true
		}

		/**
		 * Applies the 31-multiplier fold over all nine properties in declaration order, using 0
		 * for each null. With only order = 5 and every other property null, the result is 5. A
		 * non-null type is multiplied by 31 eight times and wraps in Int arithmetic.
		 */
		override fun hashCode() = (
						(
						(
						(
						(
						(
						(
						(
						(
						type?.hashCode() ?: 0)
								* 31
						+ (title?.hashCode() ?: 0)
						)
								* 31
						+ (background?.hashCode() ?: 0)
						)
								* 31
						+ (backgroundType?.hashCode() ?: 0)
						)
								* 31
						+ (labelBgColor?.hashCode() ?: 0)
						)
								* 31
						+ (tabColor?.hashCode() ?: 0)
						)
								* 31
						+ (tabIcon?.hashCode() ?: 0)
						)
								* 31
						+ (lottie?.hashCode() ?: 0)
						)
								* 31
						+ (order?.hashCode() ?: 0)
						)

		override fun toString() = "TabMetaData(type=$type, title=$title, background=$background, backgroundType=$backgroundType, labelBgColor=$labelBgColor, tabColor=$tabColor, tabIcon=$tabIcon, lottie=$lottie, order=$order)"

		override fun writeToParcel(dest: Parcel, flags: Int) {
				if (type == null) {
						dest.writeInt(0)
				} else {
						dest.writeInt(1)
						dest.writeInt(type)
				}
				dest.writeString(title)
				dest.writeString(background)
				dest.writeString(backgroundType)
				dest.writeString(labelBgColor)
				// writeStringList writes its own length prefix, or a null marker, and
				// createStringArrayList on the read side consumes it, so a null tabColor comes
				// back as null.
				dest.writeStringList(tabColor)
				dest.writeString(tabIcon)
				dest.writeString(lottie)
				// Uses the same marker scheme as type: a 0 alone for null, otherwise 1 followed by
				// the value. The early return is harmless because order is the last field written
				// and read.
				if (order == null) {
						dest.writeInt(0)
						return
				}
				dest.writeInt(1)
				dest.writeInt(order)
		}

		class TabMetaDataCreator : Parcelable.Creator<com.dornenex.model.response.TabMetaData> {
				override fun newArray(size: Int): Array<com.dornenex.model.response.TabMetaData?> = arrayOfNulls(size)
				/**
				 * Each nullable Int takes one readInt for the marker and a second readInt only
				 * when the marker is non-zero. A type of 7 is read from 1, 7, and a null type from
				 * a single 0.
				 */
				override fun createFromParcel(parcelRoot: Parcel): com.dornenex.model.response.TabMetaData {
						val parcel = parcelRoot
						return TabMetaData(
							type = (if(parcel.readInt() == 0) null else parcel.readInt()),
							title = parcel.readString(),
							background = parcel.readString(),
							backgroundType = parcel.readString(),
							labelBgColor = parcel.readString(),
							tabColor = (parcel.createStringArrayList()),
							tabIcon = parcel.readString(),
							lottie = parcel.readString(),
							order = (if(parcel.readInt() == 0) null else parcel.readInt())
					)
				}
		}

		companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<TabMetaData> = TabMetaDataCreator()
		}
}
