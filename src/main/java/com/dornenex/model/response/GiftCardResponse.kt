/*
 * Holds a gift card entry parsed by Gson from the keys named in SerializedName, and picks the
 * chosen amount option and theme from its lists. Equality, hashing and the printed form depend on
 * name alone. Parcelling writes and reads only name, so a copy rebuilt from a Parcel has null
 * lists and an empty imageUrl and slug, and its selectedType falls back to the default option.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import app.response.AmountOption
import app.response.GiftCardMessage
import app.response.GiftCardTheme
import com.google.gson.annotations.SerializedName

class GiftCardResponse(@SerializedName("name") val name: String) : Parcelable {

    @SerializedName("messages")
    val messages: List<GiftCardMessage>? = null

    @SerializedName("themes")
    val themes: List<GiftCardTheme>? = null

    @SerializedName("types")
    val types: List<AmountOption>? = null

    @SerializedName("image_url")
    val imageUrl: String = ""

    @SerializedName("slug")
    val slug: String = ""

    /**
     * Fallback returned by selectedType; one instance is shared by every call on this object.
     */
    private val defaultType = AmountOption(0, 0, 0)

    private val defaultThemeName = ""

    /**
     * Takes the first selected option, else the first with isPopular == 1; returns
     * defaultType when types is null or neither exists.
     */
    val selectedType: AmountOption
        get() {
            types?.forEach {
                if (it.isSelected) {
                    return it
                }
            }

            //Returns default type
            return types?.firstOrNull { it.isPopular == 1 } ?: defaultType
        }

    /**
     * Returns the imageUrl of the first theme with isSelected set, or an empty string when themes
     * is null, empty or has none selected.
     */
    val selectedThemeName: String
        get() {
            themes?.forEach { giftCardTheme ->
                if (giftCardTheme.isSelected) {
                    return giftCardTheme.imageUrl
                }
            }

            // returns empty string if theme not selected
            return defaultThemeName
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is GiftCardResponse &&
            this.name == other.name
        ) {
            return true
        }
        return false
    }

    /**
     * Hashes name only, matching equals, so two responses with the same name but different lists
     * hash and compare as the same key.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GiftCardResponse(name=").append(this.name)
            .append(")")
        return sb.toString()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftCardResponse> {
            override fun createFromParcel(source: Parcel): GiftCardResponse? {
                return GiftCardResponse(source.readString()!!)
            }

            override fun newArray(size: Int): Array<GiftCardResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    override fun describeContents(): Int = 0
}
