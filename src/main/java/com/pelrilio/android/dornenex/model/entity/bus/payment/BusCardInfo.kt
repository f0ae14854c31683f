/*
 * Carries card attributes parsed from JSON, all nullable, and parcels them. writeToParcel and
 * createFromParcel walk the eight fields in declaration order: four strings, two flagged booleans,
 * then two strings. Adding or moving a field means changing both methods in step.
 */
package com.pelrilio.android.dornenex.model.entity.bus.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusCardInfo(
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
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(cardBrand)
        parcel.writeString(cardProgram)
        parcel.writeString(cardType)
        // Nullable booleans are written as a presence flag followed by the value
        val cvv = cvvRequired
        // For example, cvvRequired true writes 1 then 1, false writes 1 then 0, and null writes
        // only 0.
        if (cvv == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (cvv) 1 else 0)
        }
        val hasInstallment = installment
        if (hasInstallment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasInstallment) 1 else 0)
        }
        parcel.writeString(countryCode)
        parcel.writeString(cardScheme)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR gives the class a static CREATOR field, which the
     * Android framework needs to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BusCardInfo> {
        override fun createFromParcel(parcel: Parcel): BusCardInfo {
            // Each nullable boolean reads its flag first. A 0 yields null without consuming a
            // value int; otherwise the next int is compared with 0.
            return BusCardInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BusCardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
