/*
 * Holds one selectable item mapped from JSON by Gson through its SerializedName keys, and passes
 * it between Android components as a Parcelable. writeToParcel writes the nineteen fields in
 * constructor order, and ParcelCreator reads them back in that same order, so the two lists must
 * change together. Nullable primitives and nested objects are each preceded by an int presence
 * flag, while nullable strings rely on Parcel's own null handling.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an instance can be built from any subset of fields. Only
 * isChecked is a var, so it can be toggled after construction.
 */
data class ItemsNew(

    @SerializedName("title") val title: String? = null,
    @SerializedName("summaryDisplayTitle") val summaryDisplayTitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("freeLabel") val freeLabel: String? = null,
    @SerializedName("discard") val discard: Boolean? = null,
    @SerializedName("is_checked") var isChecked: Boolean? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("display_price") val displayPrice: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("expandable") val expandable: Expandable? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("display_currency") val displayCurrency: String? = null,
    @SerializedName("conditional_description") val conditionalDescription: String? = null,
    @SerializedName("person_text") val personText: String? = null,
    @SerializedName("tooltip") val tooltip: Tooltip? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("wantText") val wantText: String? = null,
    @SerializedName("dontWantText") val dontWantText: String? = null,
    @SerializedName("is_recommended") val isRecommended: Boolean? = null,
) : Parcelable {
    private class ParcelCreator() : Parcelable.Creator<ItemsNew> {
        override fun createFromParcel(parcel: Parcel): ItemsNew = parcel.run {
            // Arguments are positional, so each read must line up with the matching write. For a
            // flagged field, the first readInt is the presence flag, and a second read takes the
            // value only when that flag is nonzero.
            ItemsNew(
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else readDouble(),
                readString(),
                readString(),
                if (readInt() == 0) null else Expandable.CREATOR.createFromParcel(this),
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else Tooltip.CREATOR.createFromParcel(this),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ItemsNew?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(title)
        writeString(summaryDisplayTitle)
        writeString(description)
        writeString(freeLabel)
        // A nullable Boolean takes two ints: false is written as 1 then 0, true as 1 then 1, and
        // null as a single 0, which makes the reader skip the value read.
        if (discard == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (discard) 1 else 0)
        }
        if (isChecked == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // isChecked is a var, so Kotlin cannot smart-cast it after the null check, and the
            // non-null assertion is needed here.
            writeInt(if (isChecked!!) 1 else 0)
        }
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(price)
        }
        writeString(displayPrice)
        writeString(subTitle)
        // The nested object writes itself into the same parcel right after the flag, so
        // Expandable.CREATOR on the read side must consume exactly what is written here.
        if (expandable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            expandable.writeToParcel(this, flags)
        }
        writeString(currency)
        writeString(displayCurrency)
        writeString(conditionalDescription)
        writeString(personText)
        if (tooltip == null) {
            writeInt(0)
        } else {
            writeInt(1)
            tooltip.writeToParcel(this, flags)
        }
        writeString(icon)
        writeString(wantText)
        writeString(dontWantText)
        if (isRecommended == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isRecommended) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemsNew> = ParcelCreator()
    }
}
