/*
 * Carries an optional currency list, optional messages and a string map, read from JSON and
 * parceled field by field. Each nullable field is prefixed by a 0/1 presence int. The list and the
 * map are each prefixed by their size. createFromParcel reads these back in the same order. For
 * example, null currencies, present messages and attributes {"x":"y"} are written as 0, 1, the
 * messages block, 1, "x", "y".
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LocalizationExtra(
    @SerializedName("currencies")
    private val currencies: ArrayList<CurrencyLocalization>?,
    @SerializedName("messages")
    val messages: LocalizationMessages?,
    @SerializedName("attributes")
    private val attributes: HashMap<String, String>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // When the list is present, the flag is followed by its size and then each
            // CurrencyLocalization block. A present but empty list writes 1,0, which reads back as
            // an empty list, not null.
            currencies?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { currency ->
                    currency.writeToParcel(out, flags)
                }
            } ?: writeInt(0)

            messages?.let {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)

            // The map has no presence flag because it is non-null. It is written as a count and
            // then alternating key and value strings.
            writeInt(attributes.size)
            attributes.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalizationExtra> {
            override fun createFromParcel(source: Parcel): LocalizationExtra {
                // The size is read only after a nonzero flag, mirroring the write side.
                val currencies = source.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = source.readInt()
                        val tempCurrencies = ArrayList<CurrencyLocalization>(size)
                        for (i in 0 until size) {
                            tempCurrencies.add(CurrencyLocalization.CREATOR.createFromParcel(source))
                        }
                        tempCurrencies
                    }
                }

                val messages = source.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        LocalizationMessages.CREATOR.createFromParcel(source)
                    }
                }

                val attrSize = source.readInt()
                // The map is built with nullable types because readString returns String?. It is
                // then cast to the non-null type the constructor takes, and generic casts are not
                // checked at runtime.
                val attributes = HashMap<String?, String?>(attrSize)

                for (i in 0 until attrSize) {
                    // Kotlin evaluates the index before the assigned value, so the key is read
                    // before the value, matching the write order.
                    attributes[source.readString()] = source.readString()
                }

                @Suppress("UNCHECKED_CAST")
                return LocalizationExtra(
                    currencies,
                    messages,
                    attributes as HashMap<String, String>
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<LocalizationExtra>(size)
        }
    }
}
