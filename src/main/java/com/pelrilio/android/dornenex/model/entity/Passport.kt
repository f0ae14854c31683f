/*
 * Describes one passport as a data class with Gson-mapped fields, built from JSON, from a
 * PassportEntity through the secondary constructor, or from a parcel. writeToParcel and
 * PassportCreator carry the first six constructor parameters in the same order, so insertDate and
 * passportCountryName are not carried through a parcel.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.util.ApiDateFormats
import java.util.Date

data class Passport(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("country")
    var country: String = "",
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("expirationDate")
    var expirationDate: String = "",
    @SerializedName("countryImage")
    var countryImage: String = "",
    @SerializedName("number")
    var number: String = "",
    @SerializedName("insertDate")
    var insertDate: String = Date().toString(),
    @SerializedName("passportCountryName")
    var passportCountryName: String = ""
) : Parcelable {

  /**
   * Copies the five shared fields; code, insertDate and passportCountryName keep their defaults,
   * and toInt keeps only the low 32 bits of the Long id, so an id beyond Int range arrives with a
   * different value.
   */
  constructor(passportEntity: PassportEntity) : this() {
      id = passportEntity.id.toInt()
      country = passportEntity.country
      expirationDate = passportEntity.expirationDate
      countryImage = passportEntity.countryImage
      number = passportEntity.number
  }

  /**
   * Any exception thrown by ApiDateFormats.parse is caught and turned into null, so callers must
   * handle a missing date rather than a failure.
   */
  fun getExpirationDateAsDate(): Date? {
    return try {
      ApiDateFormats.parse(expirationDate)
    } catch (e: Exception) {
      null
    }
  }

  override fun describeContents(): Int = 0

  /**
   * Write order must stay id, country, code, expirationDate, countryImage, number, matching the
   * positional reads in PassportCreator.
   */
  override fun writeToParcel(out: Parcel, flags: Int) = out.run {
    writeInt(id)
    writeString(country)
    writeString(code)
    writeString(expirationDate)
    writeString(countryImage)
    writeString(number)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Passport> = PassportCreator()

    class PassportCreator : Parcelable.Creator<Passport> {

      // insertDate and passportCountryName are not parcelled and take their defaults.
      override fun createFromParcel(parcel: Parcel): Passport = parcel.run {
        Passport(readInt(), readString(), readString(), readString(), readString(), readString())
      }

      override fun newArray(size: Int): Array<Passport?> = arrayOfNulls(size)
    }
  }

}
