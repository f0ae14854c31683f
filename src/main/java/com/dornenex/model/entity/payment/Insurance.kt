/*
 * Models an insurance offer parsed from JSON, with price, currency, text blocks and optional lists
 * of Detail and InsuranceAdditionalCover entries, and parcels it in a fixed order. The private
 * constructor must consume exactly what writeToParcel produces: the scalars first, then
 * description, an optional Detail list, optional generalTerms, extraDescription and an optional
 * cover list. Nested objects use their own CREATOR and writeToParcel, so a layout change in any of
 * them shifts every field read after it.
 */
package com.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Insurance(
    @SerializedName("insurance_provider")
    val insuranceProvider: String,
    @SerializedName("insurance_type_name")
    private val insuranceTypeName: String,
    @SerializedName("insurance_type_id")
    val insuranceTypeId: Int,
    @SerializedName("insurance_price")
    private var insurancePrice: Float,
    @SerializedName("insurance_displayed_currency")
    val insuranceCurrency: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: AdditionalDescription,
    @SerializedName("detail")
    val detail: List<Detail>?,
    @SerializedName("general_terms")
    val generalTerms: AdditionalDescription?,
    @SerializedName("extra_description")
    private val extraDescription: AdditionalDescription,
    @SerializedName("additional_covers")
    val additionalCovers: List<InsuranceAdditionalCover>?
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, which makes the parameter order the parcel
     * read order. Reordering the parameters without changing writeToParcel misaligns every later
     * field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        AdditionalDescription.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Detail>(size).apply {
                repeat(size) {
                    add(Detail.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else AdditionalDescription.CREATOR.createFromParcel(parcel),
        AdditionalDescription.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<InsuranceAdditionalCover>(size).apply {
                repeat(size) {
                    add(InsuranceAdditionalCover.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(insuranceProvider)
        dest.writeString(insuranceTypeName)
        dest.writeInt(insuranceTypeId)
        dest.writeFloat(insurancePrice)
        dest.writeString(insuranceCurrency)
        dest.writeString(title)
        description.writeToParcel(dest, flags)
        // Each nullable field is prefixed with a 0/1 flag so the reader knows whether data
        // follows.
        if (detail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(detail.size)
            for (item in detail) {
                item.writeToParcel(dest, flags)
            }
        }
        if (generalTerms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            generalTerms.writeToParcel(dest, flags)
        }
        extraDescription.writeToParcel(dest, flags)
        if (additionalCovers == null) {
            dest.writeInt(0)
            // The early return works because the cover list is the last item in the layout;
            // anything added after it would be skipped whenever covers are null.
            return
        }
        dest.writeInt(1)
        dest.writeInt(additionalCovers.size)
        for (cover in additionalCovers) {
            cover.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Insurance> {
        override fun createFromParcel(parcel: Parcel): Insurance {
            return Insurance(parcel)
        }

        override fun newArray(size: Int): Array<Insurance?> {
            return arrayOfNulls(size)
        }
    }
}
