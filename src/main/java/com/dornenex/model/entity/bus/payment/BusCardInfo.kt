/*
 * Describes a payment card's bank, brand, program, type, country and scheme, plus two optional
 * flags, as mapped from JSON by Gson, and serializes it into an Android Parcel. Strings are
 * written directly, while each nullable Boolean takes two ints so that null can be told apart from
 * false. CardInfoCreator reads the same slots in the constructor's positional order. Adding or
 * moving a field therefore means changing writeToParcel, the creator and the constructor together.
 */
package com.dornenex.model.entity.bus.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusCardInfo (
    @SerializedName("bankName")
    val bankName: String?,

    @SerializedName("cardBrand")
    val cardBrand: String?,

    @SerializedName("cardProgram")
    val cardProgram: String?,

    @SerializedName("cardType")
    val cardType: String?,

    @SerializedName("cvvRequired")
    val cvvRequired: Boolean?,

    @SerializedName("installment")
    val installment: Boolean?,

    @SerializedName("countryCode")
    val countryCode: String?,

    @SerializedName("cardScheme")
    val cardScheme: String?
): Parcelable {

    /**
     * Matches "AMEX" case-insensitively against either cardProgram or cardBrand. For example,
     * program "amex" with brand "Visa" gives true. When both are null, each comparison is null ==
     * "AMEX", so the result is false.
     */
    val isAmex: Boolean
        get() = cardProgram?.uppercase() == "AMEX" || cardBrand?.uppercase() == "AMEX"

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusCardInfo) return false

        if (bankName != other.bankName) return false
        if (cardBrand != other.cardBrand) return false
        if (cardProgram != other.cardProgram) return false
        if (cardType != other.cardType) return false
        if (cvvRequired != other.cvvRequired) return false
        if (installment != other.installment) return false
        if (countryCode != other.countryCode) return false
        if (cardScheme != other.cardScheme) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bankName?.hashCode() ?: 0
        result = 31 * result + (cardBrand?.hashCode() ?: 0)
        result = 31 * result + (cardProgram?.hashCode() ?: 0)
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + (cvvRequired?.hashCode() ?: 0)
        result = 31 * result + (installment?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (cardScheme?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BusCardInfo(bankName=$bankName, cardBrand=$cardBrand, cardProgram=$cardProgram, " +
                "cardType=$cardType, cvvRequired=$cvvRequired, installment=$installment, " +
                "countryCode=$countryCode, cardScheme=$cardScheme)"
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankName)
        dest.writeString(cardBrand)
        dest.writeString(cardProgram)
        dest.writeString(cardType)

        // The encoding is: null writes 0; true writes 1 then 1; false writes 1 then 0. The reader
        // consumes the second int only when the first is nonzero.
        if (cvvRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt( if (cvvRequired) 1 else 0)
        }

        if (installment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt( if (installment) 1 else 0)
        }

        dest.writeString(countryCode)
        dest.writeString(cardScheme)
    }

    class CardInfoCreator : Parcelable.Creator<BusCardInfo> {
        override fun createFromParcel(parcel: Parcel): BusCardInfo {
            // In each Boolean argument, the outer readInt consumes the presence flag and the inner
            // one reads the value only when the flag is set. Left-to-right argument evaluation
            // keeps these reads aligned with the order in writeToParcel.
            return BusCardInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (if (parcel.readInt() == 0) false else true),
                if (parcel.readInt() == 0) null else (if (parcel.readInt() == 0) false else true),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BusCardInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusCardInfo> = CardInfoCreator()
    }
}
