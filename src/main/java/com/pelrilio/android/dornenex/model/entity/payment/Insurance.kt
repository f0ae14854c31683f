/*
 * Describes an insurance offer, with provider, type, price and currency plus nested
 * AdditionalDescription, Detail and InsuranceAdditionalCover objects, as parsed from JSON by Gson.
 * writeToParcel flattens the whole tree into one parcel, writing each nested object's fields
 * inline through its own writeToParcel rather than as a separate Parcelable. createFromParcel must
 * read in exactly the same order: six scalars, description, details, generalTerms,
 * extraDescription, then additionalCovers; any mismatch shifts every later read.
 */
package com.pelrilio.android.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Insurance(
        @SerializedName("insurance_provider")
        val insuranceProvider: String,

        @SerializedName("insurance_type_name")
        val insuranceTypeName: String,

        @SerializedName("insurance_type_id")
        val insuranceTypeId: Int,

        @SerializedName("insurance_price")
        var insurancePrice: Float,

        @SerializedName("insurance_displayed_currency")
        val insuranceCurrency: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("description")
        val description: AdditionalDescription,

        @SerializedName("detail")
        val details: List<Detail>?,

        @SerializedName("general_terms")
        val generalTerms: AdditionalDescription?,


        @SerializedName("extra_description")
        val extraDescription: AdditionalDescription,

        @SerializedName("additional_covers")
        val additionalCovers: List<InsuranceAdditionalCover>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(insuranceProvider)
        parcel.writeString(insuranceTypeName)
        parcel.writeInt(insuranceTypeId)
        parcel.writeFloat(insurancePrice)
        parcel.writeString(insuranceCurrency)
        parcel.writeString(title)
        // description and extraDescription are non-null, so they are written with no presence flag
        // and read back unconditionally.
        description.writeToParcel(parcel, flags)
        details.let {
            // Nullable lists use flag, size, elements: a null list is one 0 int, while an empty
            // list is 1 followed by size 0 and round-trips as empty.
            if (details == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(details.size)
                for (detail in details) {
                    detail.writeToParcel(parcel, flags)
                }
            }
        }

        generalTerms.let {
            // generalTerms is a single nullable object, so a 1 flag is followed directly by its
            // fields with no count.
            if (generalTerms == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                generalTerms.writeToParcel(parcel, flags)
            }
        }

        extraDescription.writeToParcel(parcel, flags)

        additionalCovers.let {
            if (additionalCovers == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(additionalCovers.size)
                for (item in additionalCovers) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Insurance> {
        /**
         * Each flag read inside the argument list decides whether the following block exists, and
         * Kotlin evaluates the arguments left to right, which keeps the reads in step with the
         * write order.
         */
        override fun createFromParcel(parcel: Parcel): Insurance {
            // Strings here are asserted non-null, so a null provider, type name, currency or title
            // in the parcel throws.
            return Insurance(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    AdditionalDescription.createFromParcel(parcel),
                    if (parcel.readInt() != 0) {
                        mutableListOf<Detail>().apply {
                            val size = parcel.readInt()
                            for (i in 0 until size)
                                this.add(Detail.createFromParcel(parcel))
                        }
                    } else null,
                    if (parcel.readInt() != 0) AdditionalDescription.createFromParcel(parcel) else null,


                    AdditionalDescription.createFromParcel(parcel),

                    if (parcel.readInt() != 0) {
                        mutableListOf<InsuranceAdditionalCover>().apply {
                            val size = parcel.readInt()
                            for (i in 0 until size)
                                this.add(InsuranceAdditionalCover.createFromParcel(parcel))
                        }
                    } else null

            )
        }

        override fun newArray(size: Int): Array<Insurance?> {
            return arrayOfNulls(size)
        }
    }
}
