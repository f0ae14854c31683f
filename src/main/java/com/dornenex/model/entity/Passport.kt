/*
 * Represents one passport record mapped by Gson, built from a PassportEntity, or restored from a
 * Parcel. Parcel writing and reading cover the first six constructor parameters in declaration
 * order. createFromParcel passes them positionally, so the last two parameters take their defaults
 * there. equals and hashCode each cover all eight fields.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

class Passport(
  @SerializedName("id")
  var passportId: Int = 0,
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
  private var insertDate: String = Date().toString(),
  @SerializedName("passportCountryName")
  var passportCountryName: String = (""),
) : Parcelable {
  /**
   * Read-only alias that always returns passportId.
   */
  val id: Int get() = passportId
  /**
   * Starts from all defaults via this(), then copies five fields; code and passportCountryName
   * keep their defaults, and insertDate is the construction time.
   */
  constructor(passportEntity: PassportEntity) : this() {
    // toInt keeps only the low 32 bits of the entity's Long id.
    passportId = passportEntity.passportId.toInt()
    country = passportEntity.country
    expirationDate = passportEntity.expirationDate
    countryImage = passportEntity.countryImage
    number = passportEntity.number
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Passport) return false

    if (passportId != other.passportId) return false
    if (country != other.country) return false
    if (code != other.code) return false
    if (expirationDate != other.expirationDate) return false
    if (countryImage != other.countryImage) return false
    if (number != other.number) return false
    if (insertDate != other.insertDate) return false
    if (passportCountryName != other.passportCountryName) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines, with a multiplier of 31, the same eight fields that equals compares; a null code
    // contributes 0.
    var result = passportId.hashCode()
    result = 31 * result + country.hashCode()
    result = 31 * result + (code?.hashCode() ?: 0)
    result = 31 * result + expirationDate.hashCode()
    result = 31 * result + countryImage.hashCode()
    result = 31 * result + number.hashCode()
    result = 31 * result + insertDate.hashCode()
    result = 31 * result + passportCountryName.hashCode()
    return result
  }

  override fun toString(): String {
    return "Passport(id=$passportId, country=$country, code=$code, expirationDate=$expirationDate, countryImage=$countryImage, number=$number, insertDate=$insertDate, passportCountryName=$passportCountryName)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The write order must stay in step with the positional reads in createFromParcel; code is the
    // only string read back as nullable, and the other four are asserted non-null.
    parcel.writeInt(passportId)
    parcel.writeString(country)
    parcel.writeString(code)
    parcel.writeString(expirationDate)
    parcel.writeString(countryImage)
    parcel.writeString(number)
  }

  companion object CREATOR : Parcelable.Creator<Passport> {
    override fun createFromParcel(parcel: Parcel): Passport {
      return Passport(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<Passport?> {
      return arrayOfNulls(size)
    }
  }
}
