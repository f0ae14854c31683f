/*
 * Holds a gift card's name and the messages, themes, types, image URL and slug that Gson fills. It
 * picks the selected type and theme from those lists. Only the name crosses a Parcel, so a
 * recreated instance has null lists, empty image URL and slug, and an empty label.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import giftcard.GiftCardMessage
import giftcard.GiftCardTheme
import giftcard.GiftCardType

data class GiftCardResponse(
    @SerializedName("name") val name: String,
) : Parcelable {

    @SerializedName("messages")
    var messages: List<GiftCardMessage>? = null

    @SerializedName("themes")
    var themes: List<GiftCardTheme>? = null

    @SerializedName("types")
    var types: List<GiftCardType>? = null

    @SerializedName("image_url")
    var imageUrl: String? = ""

    @SerializedName("slug")
    var slug: String? = ""

    private var defaultSelectedType = GiftCardType(0, 0, 0)

    /**
     * Returns the first type marked selected. If none is selected, it returns the type whose code
     * is 1. The !! throws when types is null or when no type has code 1.
     */
    fun getSelectedType(): GiftCardType {
        types?.forEach {
            if (it.isSelected) {
                return it
            }
        }

        // Without a selected type, the one with code 1 is expected to exist
        return types?.firstOrNull { it.code.toInt() == 1 }!!
    }

    /**
     * Returns the title of the first selected theme, or an empty string when themes is null or
     * none is selected.
     */
    fun getSelectedTheme(): String {
        themes?.forEach {
            if (it.isSelected) {
                return it.title
            }
        }

        return ""
    }

    var label: String = ""

    companion object CREATOR : Parcelable.Creator<GiftCardResponse> {
        override fun createFromParcel(parcel: Parcel): GiftCardResponse {
            // Only the name is read, matching the single string written by writeToParcel.
            return GiftCardResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GiftCardResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
