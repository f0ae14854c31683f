/*
 * Describes one alternative payment option as mapped by Gson from the keys countries, type, name,
 * image_url and provider, with countries kept as an untyped JsonObject. All fields are private
 * with no accessors, so Gson's reflection is what sets them.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class OtherPaymentType : Parcelable {
  @SerializedName("countries")
  private var countries: JsonObject? = null
  @SerializedName("type")
  private var type = ""
  @SerializedName("name")
  private var name = ""
  @SerializedName("image_url")
  private var imageUrl = ""
  @SerializedName("provider")
  private var provider = ""

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OtherPaymentType?> =
      object : Parcelable.Creator<OtherPaymentType?> {
        override fun createFromParcel(source: Parcel): OtherPaymentType {
          source.readInt()
          val `object` = OtherPaymentType()
          return `object`
        }

        override fun newArray(size: Int): Array<OtherPaymentType?> {
          return arrayOfNulls(size)
        }
      }
  }
}
