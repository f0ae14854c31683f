/*
 * Carries an optional string-to-string map of countries and an optional list of descriptions for a
 * payment method. writeToParcel writes each part as a presence flag, then a count, then the
 * contents: country entries as key and value string pairs, and descriptions through their own
 * writeToParcel. AdditionalDataCreator reads them back in the same order, so the two methods must
 * stay in step.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.HashMap

data class CommonPaymentMethodAdditionalData(
    @SerializedName("countries")
    val countries: HashMap<String, String>? = null,
    @SerializedName("description")
    val desc: List<CommonPaymentMethodDescription>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (countries == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(countries.size)
            // Each entry is a key followed by its value; for example {"X":"Y"} writes 1,1,"X","Y".
            countries.forEach {
                out.writeString(it.key)
                out.writeString(it.value)
            }
        }

        if (desc == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(desc.size)
            // Each description writes itself inline for its own creator to read back.
            desc.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class AdditionalDataCreator : Parcelable.Creator<CommonPaymentMethodAdditionalData> {

        // Keys and values are read as written, nulls stay null
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CommonPaymentMethodAdditionalData {
            val countriesMap = if (parcel.readInt() == 0) {
                null
            } else {
                val countryCount = parcel.readInt()
                // The types are nullable because readString returns String?.
                val countryList = HashMap<String?, String?>(countryCount)
                for (i in 0 until countryCount) {
                    // The key on the left is read before the value on the right, matching the
                    // write order; a repeated key would overwrite the earlier value.
                    countryList[parcel.readString()] = parcel.readString()
                }
                // This cast is unchecked because of erasure.
                countryList as HashMap<String, String>
            }

            val descriptionList = if (parcel.readInt() == 0) {
                null
            } else {
                val descriptionCount = parcel.readInt()
                val paymentDescriptionList =
                    ArrayList<CommonPaymentMethodDescription>(descriptionCount)
                for (i in 0 until descriptionCount) {
                    paymentDescriptionList += CommonPaymentMethodDescription.CREATOR.createFromParcel(
                        parcel
                    )
                }
                paymentDescriptionList
            }

            return CommonPaymentMethodAdditionalData(countriesMap, descriptionList)
        }

        override fun newArray(size: Int): Array<CommonPaymentMethodAdditionalData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Android reads this static field to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentMethodAdditionalData> = AdditionalDataCreator()
    }
}
