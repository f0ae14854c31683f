/*
 * Describes one selectable line item with title texts, price, currency, checked state and optional
 * nested Expandable and Tooltip objects; Gson fills it from JSON and it is Parcelable so it can be
 * passed between Android components. writeToParcel emits fifteen values in a fixed sequence and
 * createFromParcel consumes them in the same sequence, so adding, removing or reordering a
 * property means changing both sides together. Each nullable Boolean, the Double and each nested
 * object is preceded by a presence Int, so null stays distinct from false, zero or an empty
 * object.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemsNew(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("summaryDisplayTitle")
    val summaryDisplayTitle: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("discard")
    private val discard: Boolean? = null,
    @SerializedName("is_checked")
    var isChecked: Boolean? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("display_price")
    private val displayPrice: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("expandable")
    val expandable: Expandable? = null,
    @SerializedName("currency")
    private val currency: String? = null,
    @SerializedName("display_currency")
    val displayCurrency: String? = null,
    @SerializedName("conditional_description")
    val conditionalDescription: String? = null,
    @SerializedName("person_text")
    val personText: String? = null,
    @SerializedName("tooltip")
    val tooltip: Tooltip? = null,
    @SerializedName("icon")
    private val icon: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(summaryDisplayTitle)
        out.writeString(description)
        // A Boolean takes two Ints: false is written as 1 then 0, true as 1 then 1, and null as a
        // single 0. Reading compares the second Int with 0.
        if (discard == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (discard!!) 1 else 0)
        }
        if (isChecked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isChecked!!) 1 else 0)
        }
        // A price of 9.5 writes 1 and then the Double 9.5; readDouble runs only after a nonzero
        // flag.
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(price!!)
        }
        out.writeString(displayPrice)
        out.writeString(subTitle)
        // After the flag, the nested object writes its own fields inline, and createFromParcel
        // hands the same parcel to Expandable.CREATOR at that point. The nested layout must
        // therefore stay in step with this one; the same applies to tooltip.
        if (expandable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            expandable?.writeToParcel(out, flags)
        }
        out.writeString(currency)
        out.writeString(displayCurrency)
        out.writeString(conditionalDescription)
        out.writeString(personText)
        if (tooltip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tooltip?.writeToParcel(out, flags)
        }
        out.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<ItemsNew> {
        override fun createFromParcel(parcel: Parcel): ItemsNew {
            return ItemsNew(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else Expandable.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else Tooltip.CREATOR.createFromParcel(parcel) },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ItemsNew?> {
            return arrayOfNulls(size)
        }
    }
}
