/*
 * Holds the same loyalty card data as LoyaltyCard for Gson mapping, but under a passengerId key
 * and with a Long id. The second constructor copies a LoyaltyCard field by field, widening its Int
 * cardId to Long and taking personId as passengerId.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LoyaltyCardEntity : Parcelable {
  @SerializedName("airlineName")
  var airlineName = ""
  @SerializedName("airlineCode")
  var airlineCode = ""
  @SerializedName("cardNumber")
  var cardNumber = ""
  @SerializedName("airlineLogo")
  var airlineLogo: String? = ""
  @SerializedName("id")
  var cardId: Long = 0
  @SerializedName("passengerId")
  var passengerId = 0

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The no-argument constructor leaves every field at its default; the copying constructor and
   * CREATOR both start from it.
   */
  constructor()

  constructor(card: LoyaltyCard) : this() {
    cardId = card.cardId.toLong()
    airlineName = card.airlineName
    airlineCode = card.airlineCode
    cardNumber = card.cardNumber
    passengerId = card.personId
    airlineLogo = card.airlineLogo
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  companion object {

    @Suppress("unused")
    @JvmField
    val CREATOR = object : Parcelable.Creator<LoyaltyCardEntity> {
      override fun createFromParcel(source: Parcel): LoyaltyCardEntity {
        source.readInt()

        val `object` = LoyaltyCardEntity()


        return `object`
      }

      override fun newArray(size: Int): Array<LoyaltyCardEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
