/*
 * Bundles optional currency localizations, optional messages and a required string-to-string
 * attribute map, fills them from JSON with Gson, and copies them through a Parcel. Nullable parts
 * are preceded by a 0 or 1 presence int, and lists and the map by their size. Nested objects write
 * themselves to the same Parcel. createFromParcel follows that sequence exactly, so any reordering
 * must be made on both sides together.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocalizationExtra(

    @SerializedName("currencies")
    val currencies: ArrayList<CurrencyLocalization>?,

    @SerializedName("messages")
    val messages: LocalizationMessages?,
    @SerializedName("attributes")
    val attributes: HashMap<String,String>

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            when {
                currencies == null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(currencies.size) //write currency list size
                    currencies.forEach { localization ->
                        localization.writeToParcel(dest, flags)
                    }
                }

            }

            when {
                messages == null -> writeInt(0)
                else -> {
                    writeInt(1)
                    messages.writeToParcel(dest, flags)
                }
            }

            writeInt(attributes.size) //write hashmap size

            // Entries are written as alternating key and value strings. For example, a map {a=1,
            // b=2} yields 2, then a, 1, b, 2, in the HashMap's iteration order.
            attributes.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    @Suppress("DEPRECATED_SINCE_KOTLIN")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalizationExtra> = object : Parcelable.Creator<LocalizationExtra> {
            override fun createFromParcel(parcel: Parcel): LocalizationExtra {
                return parcel.run {
                    LocalizationExtra(
                        currencies = when {
                            readInt() == 0 -> null
                            else -> {
                                val size = readInt()
                                val list = ArrayList<CurrencyLocalization>(size)
                                for (i in 0 until size) list.add(CurrencyLocalization.CREATOR.createFromParcel(parcel))
                                list // return currency list
                            }
                        },
                        messages = when {
                            readInt() == 0 -> null
                            else -> LocalizationMessages.CREATOR.createFromParcel(parcel)
                        },
                        attributes = HashMap<String,String>().also {
                            val size = readInt()
                            // A key or value read back as null is replaced by an empty string so
                            // the map's non-null types hold. The key is read before its value,
                            // matching the writer.
                            for (i in 0 until size) it[readString() ?: ""] = readString() ?: ""
                        }

                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<LocalizationExtra>(size)

        }
    }
}
