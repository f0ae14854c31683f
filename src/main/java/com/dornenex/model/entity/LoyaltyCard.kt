/*
 * Represents one airline loyalty card attached to a person, filled by Gson from JSON, built from a
 * LoyaltyCardEntity, or rebuilt from a Parcel. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order. The secondary constructor maps the entity's Long cardId and
 * passengerId onto this class's Int cardId and personId.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key "id" maps to cardId. equals and hashCode both cover every field except insertDate,
 * which is a local default and not parcelled, so they stay consistent.
 */
class LoyaltyCard(
  @SerializedName("airlineName")
  var airlineName: String = "",
  @SerializedName("airlineCode")
  var airlineCode: String = "",
  @SerializedName("cardNumber")
  var cardNumber: String = "",
  @SerializedName("id")
  var cardId: Int = 0,
  @SerializedName("personId")
  var personId: Int = 0,
  @SerializedName("airlineLogo")
  var airlineLogo: String? = "",
  @SerializedName("insertDate")
  private var insertDate: String = Date().toString(),
) : Parcelable {
  /**
   * Read-only alias that always returns cardId.
   */
  val id: Int get() = cardId
  constructor(entity: LoyaltyCardEntity) : this() {
    airlineName = entity.airlineName
    airlineCode = entity.airlineCode
    airlineLogo = entity.airlineLogo
    cardNumber = entity.cardNumber
    // toInt keeps only the low 32 bits, so an entity id above Int.MAX_VALUE wraps to a different
    // number.
    cardId = entity.cardId.toInt()
    personId = entity.passengerId
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoyaltyCard) return false

    if (airlineName != other.airlineName) return false
    if (airlineCode != other.airlineCode) return false
    if (cardNumber != other.cardNumber) return false
    if (cardId != other.cardId) return false
    if (personId != other.personId) return false
    if (airlineLogo != other.airlineLogo) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines, with a multiplier of 31, the same six fields that equals compares; a null
    // airlineLogo contributes 0.
    var result = airlineName.hashCode()
    result = 31 * result + airlineCode.hashCode()
    result = 31 * result + cardNumber.hashCode()
    result = 31 * result + cardId.hashCode()
    result = 31 * result + personId.hashCode()
    result = 31 * result + (airlineLogo?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Airline name and card number joined by one space, e.g. airlineName "Air" and cardNumber
    // "123" give "Air 123".
    return "$airlineName $cardNumber"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The order here is airlineName, airlineCode, cardNumber, cardId, personId, airlineLogo;
    // createFromParcel reads in exactly this order, so any change must be mirrored there.
    parcel.writeString(airlineName)
    parcel.writeString(airlineCode)
    parcel.writeString(cardNumber)
    parcel.writeInt(cardId)
    parcel.writeInt(personId)
    parcel.writeString(airlineLogo)
  }

  companion object CREATOR : Parcelable.Creator<LoyaltyCard> {
    override fun createFromParcel(parcel: Parcel): LoyaltyCard {
      // Arguments are positional, so insertDate is not passed and gets a fresh Date().toString();
      // the first three strings are asserted non-null and throw if the parcel holds null there,
      // while airlineLogo may come back null.
      return LoyaltyCard(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<LoyaltyCard?> {
      return arrayOfNulls(size)
    }
  }
}
