/*
 * Models a traveller profile deserialized by Gson, with names and email trimmed on assignment and
 * the person's loyalty cards and passports held as mutable lists. Birth dates are shown through
 * DateParser when they have a yyyy-MM-dd shape and can be set from dd-MM-yyyy text. copy gives a
 * new instance whose scalar fields match, but whose lists and hesCode are the same objects as the
 * original's, so edits to a card list show up in both.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import app.airport.toDateComponents
import app.date.DateFormats
import app.date.DateParser
import com.pelrilio.android.dornenex.util.StringUtils
import java.util.regex.Pattern

class PassengerEntity : Parcelable {
  @SerializedName("id")
  var passengerId: Long = 0
  @SerializedName("foreignNationals")
  var foreignNationals = false
  @SerializedName("hesCode")
  var hesCode: HesCodeEntity? = null
  @SerializedName("isMaster")
  var isMaster = false
  private var isVerified = false
  /** Whether the form asked to keep this passenger (the car form's save switch sets it). */
  var isSaved = false
  @SerializedName("firstName")
  var firstName = ""
    set(value) {
      // Gson sets backing fields directly, so this trim applies only to assignments made from
      // Kotlin code, such as those in copy.
      field = StringUtils.trim(value).toString()
    }
  @SerializedName("lastName")
  var lastName = ""
    set(value) {
      field = StringUtils.trim(value).toString()
    }
  @SerializedName("email")
  var email: String? = ""
    set(value) {
      // A null email stays null instead of being trimmed.
      field = value?.let { StringUtils.trim(it).toString() }
    }
  @SerializedName("phoneNumber")
  var phoneNumber: String? = ""
  @SerializedName("phoneCountry")
  var phoneCountry: String? = ""
  @SerializedName("publicId")
  var publicId: String? = ""
  @SerializedName("birthDate")
  var birthDate: String? = ""
  @SerializedName("gender")
  var gender: String = ""
  @SerializedName("loyaltyCards")
  var loyaltyCards: MutableList<LoyaltyCard> = ArrayList()
  @SerializedName("passports")
  var passports: MutableList<Passport> = ArrayList()

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  fun isMale(): Boolean {
    // Exact, case-sensitive match, so "m" or "Male" yield false.
    return "M" == gender
  }

  fun getFormattedBirthDate(): String {
    val pattern = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$")
    var display: String? = birthDate
    // Null or empty birth dates yield an empty string.
    if (display == null || display.length == 0) return ""
    // The pattern checks digit shape only, so "1990-05-17" is reformatted while "17/05/1990" is
    // returned unchanged.
    if (pattern.matcher(display).matches()) {
      display = DateParser.reformatDate(
          display, DateFormats.STORAGE_FORMAT, DateFormats.DISPLAY_FORMAT)
    }
    return display ?: ""
  }

  fun copy(): PassengerEntity {
    val copy = PassengerEntity()
    copy.passengerId = passengerId
    copy.firstName = firstName
    copy.lastName = lastName
    copy.email = email
    copy.phoneNumber = phoneNumber
    copy.phoneCountry = phoneCountry
    copy.publicId = publicId
    copy.foreignNationals = foreignNationals
    copy.birthDate = birthDate
    copy.hesCode = hesCode
    copy.isMaster = isMaster
    copy.loyaltyCards = loyaltyCards
    copy.passports = passports
    copy.gender = gender
    copy.gender = gender
    copy.isVerified = isVerified
    copy.isSaved = isSaved
    return copy
  }

  // Accepts a dd-MM-yyyy date and stores it as the birth date; other input is ignored
  fun setDisplayFormattedBirthDate(display: String?) {
    val pattern = Pattern.compile("^\\d{2}-\\d{2}-\\d{4}$")
    if (!TextUtils.isEmpty(display) && pattern.matcher(display).matches()) {
      // The regex ensures the dd-MM-yyyy shape before parsing; if toDateComponents still returns
      // null, the !! on the next line throws.
      val dateComponents = display!!.toDateComponents()
      birthDate = dateComponents!!.formatDate()
    }
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR = object : Parcelable.Creator<PassengerEntity> {
      override fun createFromParcel(source: Parcel): PassengerEntity {
        source.readInt()

        val `object` = PassengerEntity()


        return `object`
      }

      override fun newArray(size: Int): Array<PassengerEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
