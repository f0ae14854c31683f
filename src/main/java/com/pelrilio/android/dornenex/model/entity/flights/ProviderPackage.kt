/*
 * Describes a provider's fare package, with its items, badges, colour and two price amounts, and
 * turns those amounts into display text. The formatters either add averagePrice or price to a
 * PriceBreakDown total, or show the amount alone as a "+" difference. getTooltip scans badges for
 * the tooltip type, and hasTooltip builds on it. Parcel code writes each list as a count and then
 * its elements, with a presence flag before badges because that list may be null.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.util.PriceFormatter

class ProviderPackage(
    @SerializedName("average_price")
    val averagePrice: Double,
    @SerializedName("id")
    val id: String,
    @SerializedName("items")
    val items: List<ProviderPackageItem>,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    private val price: Double,
    @SerializedName("color")
    val color: String,
    @SerializedName("badges")
    private val badges: List<ProviderPackageBadge>?
) : Parcelable {

    /**
     * Returns the text of the first badge whose type is exactly "tooltip"; returns null when
     * badges is null or no badge matches.
     */
    fun getTooltip(): String? {
        if (badges == null) return null
        for (badge in badges) {
            if (badge.type == "tooltip") return badge.text
        }
        return null
    }

    fun getItemsSummary(): String {
        // Joins item descriptions with a bullet separator, so two items give "A • B" and an empty
        // list gives an empty string.
        return items.joinToString(" • ") { it.description.toString() }
    }

    fun hasTooltip(): Boolean = !getTooltip().isNullOrEmpty()

    fun formatAveragePrice(averagePrice: PriceBreakDown): SpannableString {
        // Adds the package's average amount to the breakdown total, for example 1000.0 + 150.0 =
        // 1150.0, then appends the breakdown's currency after a space.
        val sumPrice = averagePrice.total + this.averagePrice
        val numberFormat = PriceFormatter.getNumberFormat()
        val formatPrice = String.format(
            "%s %s",
            numberFormat.format(sumPrice), averagePrice.currency
        )
        val numberFormattedPriceSpannable = SpannableString(formatPrice)
        // Shrinks the text from the first comma to the end to 80% size, so the span's start
        // depends on the formatter putting a comma in the text.
        numberFormattedPriceSpannable.setSpan(
            RelativeSizeSpan(0.8f),
            formatPrice.indexOf(','),
            formatPrice.length, 0
        )
        return numberFormattedPriceSpannable
    }

    fun formatAverageDifference(): SpannableString {
        val formatPrice: String
        // An exact zero shows the fixed "0,00 TL" with no plus sign; any other amount is prefixed
        // with "+" and gets a "TL" suffix, with no breakdown currency involved.
        if (this.averagePrice == 0.0) {
            formatPrice = "0,00 TL"
        } else {
            val numberFormat = PriceFormatter.getNumberFormat()
            val priceStr = String.format(
                "%s %s",
                numberFormat.format(this.averagePrice), "TL"
            )
            formatPrice = "+$priceStr"
        }
        val numberFormattedPriceSpannable = SpannableString(formatPrice)
        // For "0,00 TL" the first comma is at index 1, so ",00 TL" is drawn at 80%.
        numberFormattedPriceSpannable.setSpan(
            RelativeSizeSpan(0.8f),
            formatPrice.indexOf(','),
            formatPrice.length, 0
        )
        return numberFormattedPriceSpannable
    }

    fun formatTotalPrice(totalPrice: PriceBreakDown): String {
        // Sums the breakdown total with the package price; any exception is sent to Crashlytics
        // and an empty string is returned instead.
        return try {
            val sumPrice = totalPrice.total + this.price
            val numberFormat = PriceFormatter.getNumberFormat()
            String.format(
                "%s %s",
                numberFormat.format(sumPrice), totalPrice.currency
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }

    fun formatPriceDifference(): String {
        return try {
            val formatPrice: String
            // Zero shows "0,00 TL"; any other price gets "+" in front and " TL" after the
            // formatter's text.
            if (this.price == 0.0) {
                formatPrice = "0,00 TL"
            } else {
                val numberFormat = PriceFormatter.getNumberFormat()
                formatPrice = String.format(
                    "+%s %s",
                    numberFormat.format(this.price), "TL"
                )
            }
            formatPrice
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }

    /**
     * Reads in writeToParcel's order. Each list is rebuilt by reading a count and then that many
     * elements, and badges is rebuilt only when its presence flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        ArrayList<ProviderPackageItem>().apply {
            repeat(parcel.readInt()) { add(ProviderPackageItem.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ArrayList<ProviderPackageBadge>().apply {
            repeat(parcel.readInt()) { add(ProviderPackageBadge.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(averagePrice)
        parcel.writeString(id)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeString(color)
        if (badges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badges.size)
            badges.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProviderPackage> {
        override fun createFromParcel(parcel: Parcel): ProviderPackage = ProviderPackage(parcel)
        override fun newArray(size: Int): Array<ProviderPackage?> = arrayOfNulls(size)
    }
}
