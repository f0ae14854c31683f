/*
 * Describes an event with text fields, an optional category and optional lists of images and
 * performances, parsed from JSON and passed between Android components through a Parcel.
 * writeToParcel and createFromParcel walk the fields in the same fixed order. Each nullable object
 * gets an int presence flag before it. Each nullable list gets a flag, then its size, then each
 * element's own parcel form.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CelebrityEvent(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("category")
    val category: EventCategory?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("thumbnailImage")
    val thumbnailImage: String?,
    @SerializedName("images")
    val images: List<EventImage>?,
    @SerializedName("celebrities")
    val celebrities: List<CelebrityPerformance>?,
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<CelebrityEvent> {
		override fun createFromParcel(parcel: Parcel): CelebrityEvent {
			return CelebrityEvent(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) EventCategory.CREATOR.createFromParcel(parcel) else null,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) {
					// The size is read only after a flag of 1, so an empty list comes back as an
					// empty ArrayList and stays distinct from null, which was written as a lone 0.
					val size = parcel.readInt()
					ArrayList<EventImage>(size).apply {
						repeat(size) { add(EventImage.CREATOR.createFromParcel(parcel)) }
					}
				} else {
					null
				},
				if (parcel.readInt() != 0) {
					val size = parcel.readInt()
					ArrayList<CelebrityPerformance>(size).apply {
						repeat(size) { add(CelebrityPerformance.CREATOR.createFromParcel(parcel)) }
					}
				} else {
					null
				}
			)
		}

		override fun newArray(size: Int): Array<CelebrityEvent?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(
		parcel: Parcel, flags: Int,
	) {
		parcel.writeString(title)
		parcel.writeString(description)
		if (category != null) {
			parcel.writeInt(1)
			category.writeToParcel(parcel, flags)
		} else parcel.writeInt(0)
		parcel.writeString(startDate)
		parcel.writeString(endDate)
		parcel.writeString(thumbnailImage)
		// A list of two images writes 1, then 2, then two EventImage records; a null list writes
		// just 0, which the reader maps back to null.
		if (images != null) {
			parcel.writeInt(1)
			parcel.writeInt(images.size)
			images.forEach { it.writeToParcel(parcel, flags) }
		} else parcel.writeInt(0)
		if (celebrities != null) {
			parcel.writeInt(1)
			parcel.writeInt(celebrities.size)
			celebrities.forEach { it.writeToParcel(parcel, flags) }
		} else parcel.writeInt(0)
	}
}
