/*
 * Holds optional extra details for a payment method: a string-to-string countries map, a list of
 * description entries, a card registration strategy string and a version string. It is Parcelable,
 * and writeToParcel and CREATOR.createFromParcel mirror each other field by field. equals,
 * hashCode and toString cover all four properties. The map and the list are each framed by a 0/1
 * presence flag and a size, so null and empty survive a round trip as different values.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CommonPaymentMethodAdditionalData constructor(
    @SerializedName("countries")
    val countries: HashMap<String, String>?,
    @SerializedName("description")
    val description: List<CommonPaymentMethodDescription>?,
    @SerializedName("cardRegPayStrategy")
    val cardRegPayStrategy: String?,
    @SerializedName("version")
    val version: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal when all four properties are equal; HashMap and List equality
     * compare contents, not identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonPaymentMethodAdditionalData) return false

        if (countries != other.countries) return false
        if (description != other.description) return false
        if (cardRegPayStrategy != other.cardRegPayStrategy) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Each null property contributes 0, and the 31 multiplier makes the result depend on which
     * field holds which value.
     */
    override fun hashCode(): Int {
        var result = countries?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (cardRegPayStrategy?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the description property under the label desc.
     */
    override fun toString(): String {
        return "CommonPaymentMethodAdditionalData(countries=$countries, desc=$description, cardRegPayStrategy=$cardRegPayStrategy, version=$version)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each entry is written as its key then its value, so the map {"TR": "Turkey"} becomes 1,
        // 1, "TR", "Turkey".
        countries.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { (key, value) ->
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }
        description.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { parcelable ->
                    parcelable.writeToParcel(parcel, flags)
                }
            }
        }
        // These two nullable strings come last, after both framed blocks, and are read last as
        // well.
        parcel.writeString(cardRegPayStrategy)
        parcel.writeString(version)
    }

    companion object CREATOR : Parcelable.Creator<CommonPaymentMethodAdditionalData> {
        // Keys and values are read without null checks, as they were written
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CommonPaymentMethodAdditionalData {
            return CommonPaymentMethodAdditionalData(
                countries = parcel.run {
                    if (readInt() == 0)
                        null
                    else {
                        val size = readInt()
                        val countriesMap = HashMap<String?, String?>(size)

                        for (i in 0 until size) {
                            val key = readString()
                            val value = readString()
                            countriesMap.put(key, value)
                        }

                        // readString yields String?, so the map is filled with nullable types and
                        // cast to the declared type once it is complete.
                        countriesMap as HashMap<String, String>
                    }
                },
                description = parcel.run {
                    if (readInt() == 0)
                        null
                    else {
                        val size = readInt()
                        val list = ArrayList<CommonPaymentMethodDescription>(size)
                        for (index in 0 until size) {
                            // CREATOR is the companion's name, so calling createFromParcel on the
                            // class name reaches that companion.
                            list.add(CommonPaymentMethodDescription.createFromParcel(parcel))
                        }
                        list
                    }
                },
                cardRegPayStrategy = parcel.readString(),
                version = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommonPaymentMethodAdditionalData?> {
            return arrayOfNulls(size)
        }
    }
}
