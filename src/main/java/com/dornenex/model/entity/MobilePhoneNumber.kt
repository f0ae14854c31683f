/*
 * Immutable phone number split into a country code and a local part, written to a Parcel and read
 * back in that same order; both strings are asserted non-null when read back.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MobilePhoneNumber(@SerializedName("countryCode") val countryCode: String, @SerializedName("phone") val phone: String) : Parcelable {
  /**
   * Plain concatenation with no separator, e.g. "+1" and "5550100" give "+15550100".
   */
  val fullNumber: String
    get() = countryCode + phone

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(countryCode)
    dest.writeString(phone)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MobilePhoneNumber?> = object : Parcelable.Creator<MobilePhoneNumber?> {

      override fun createFromParcel(source: Parcel): MobilePhoneNumber {
        return MobilePhoneNumber(
            source.readString()!!,
            source.readString()!!
        )
      }

      override fun newArray(size: Int): Array<MobilePhoneNumber?> {
        return arrayOfNulls(size)
      }

    }
  }
}
