/*
 * Describes a named date range for a picker, with the JSON key "description" mapped to title.
 * Unlike the marker-only entities alongside it, it parcels all three fields, written and read in
 * the order title, startDate, endDate.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All three fields are read-only and set only through the constructor, whether by Gson or by the
 * creator.
 */
class PickerSpecialDay(
      @SerializedName("description") val title: String,
      @SerializedName("startDate") val startDate: String,
      @SerializedName("endDate") val endDate: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) = out.run {
    writeString(title)
    writeString(startDate)
    writeString(endDate)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PickerSpecialDay> = PickerSpecialDayCreator()
  }

  class PickerSpecialDayCreator : Parcelable.Creator<PickerSpecialDay> {
    override fun createFromParcel(parcel: Parcel) = parcel.run { PickerSpecialDay(readString(), readString(), readString()) }

    override fun newArray(size: Int): Array<PickerSpecialDay?> {
      return arrayOfNulls(size)
    }
  }
}
