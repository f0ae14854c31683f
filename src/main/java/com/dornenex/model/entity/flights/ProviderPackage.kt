/*
 * Models one provider package offer parsed from JSON, with its prices, items, name fields, route
 * and optional badges, and turns its prices into display strings in TL or the breakdown's
 * currency. Badges feed the tooltip accessors, and items feed the joined summary. Parcelling
 * writes the fields in a fixed order: each list is preceded by its size, and the badge list is
 * also preceded by a 0/1 presence flag. createFromParcel must read in exactly the order
 * writeToParcel writes.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan

import com.dornenex.common.util.PriceFormatter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName

class ProviderPackage(
    @SerializedName("average_price") val averagePrice: Double,
    @SerializedName("id") val id: String,
    @SerializedName("items") val items: List<ProviderPackageItem>,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Double,
    @SerializedName("raw_name") val rawName: String,
    @SerializedName("color") val color: String,
    @SerializedName("route") val route: String?,
    @SerializedName("badges") private val badges: List<ProviderPackageBadge>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProviderPackage> {
        override fun createFromParcel(parcel: Parcel): ProviderPackage {
            // Arguments are read in constructor order, which is also the write order. The items
            // count is read first, then that many items, and a badge flag of 0 restores null
            // rather than an empty list.
            return ProviderPackage(
                parcel.readDouble(),
                parcel.readString(),
                (0 until parcel.readInt()).map {
                    ProviderPackageItem.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    (0 until parcel.readInt()).map {
                        ProviderPackageBadge.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProviderPackage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    private fun itemDescription(it: ProviderPackageItem): String = it.description
    /**
     * Returns the text of the first badge whose type is "tooltip", or null when badges is null or
     * no badge matches.
     */
    fun getTooltip() = badges?.firstOrNull { it.type == "tooltip" }?.text
    /**
     * Joins the item descriptions with a bullet, so items "A" and "B" give "A • B", and an empty
     * list gives "".
     */
    val itemsSummary get() = items.joinToString(separator = " \u2022 ") { itemDescription(it) }
    /**
     * Also false when the tooltip text exists but is empty.
     */
    val hasTooltip get() = !getTooltip().isNullOrEmpty()
    /**
     * With strikethrough, averagePrice is rounded up through a float ceil and formatted with "TL"
     * and a "+" prefix, so 12.3 becomes 13. Otherwise an exact zero gives "0,00 TL" with no plus
     * sign, and any other value gives "+<formatted> TL".
     */
    fun formatAveragePrice(shouldApplyStrikthrough: Boolean): SpannableString {
        return if (shouldApplyStrikthrough) {
            SpannableString(
                PriceFormatter.formatStrikethroughPrice(kotlin.math.ceil(averagePrice.toFloat()).toFloat(), "TL", prefix = "+")
            )
        } else {
            val priceString = if (averagePrice == 0.0) {
                "0,00 TL"
            } else {
                "+${
                    String.format(
                        "%s %s",
                        PriceFormatter.decimalFormat.format(averagePrice), "TL"
                    )
                }"
            }
            // Shrinks the text to 0.8 size from the first comma to the end, so in "0,00 TL" the
            // part ",00 TL" is smaller.
            SpannableString(priceString).also {
                it.setSpan(
                    RelativeSizeSpan(0.8f),
                    priceString.indexOf(','),
                    priceString.length,
                    0
                )
            }
        }
    }

    /**
     * Adds this package's price to the breakdown total and uses the breakdown's displayed currency
     * instead of a fixed "TL". Any exception is recorded to Crashlytics and yields an empty
     * string.
     */
    fun formatTotalPrice(totalPrice: PriceBreakDown, shouldApplyStrikthrough: Boolean): String {
        return try {
            // For example, a total of 500.0 plus a price of 49.9 gives 549.9, which the
            // strikethrough path rounds up to 550.
            var price: Double = totalPrice.total + this.price
            if (shouldApplyStrikthrough) {
                PriceFormatter.formatStrikethroughPrice(
                    kotlin.math.ceil(price.toFloat()).toFloat(), totalPrice.displayedCurrency
                ).toString()
            } else {
                String.format(
                    "%s %s",
                    PriceFormatter.decimalFormat.format(price),
                    totalPrice.displayedCurrency
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }

    /**
     * Formats this package's own price as a plain String with no size span. Unlike
     * formatAveragePrice, the strikethrough path here adds no "+" prefix. Exceptions are recorded
     * to Crashlytics and give "".
     */
    fun formatPrice(shouldApplyStrikthrough: Boolean): String {
        return try {
            var nPrice: Double = price
            if (shouldApplyStrikthrough) {
                PriceFormatter.formatStrikethroughPrice(
                    kotlin.math.ceil(nPrice.toFloat()).toFloat(), "TL"
                ).toString()
            } else {
                // An exact zero gets the fixed text without a plus sign, and every other value is
                // prefixed with "+".
                if (nPrice == 0.0) {
                    "0,00 TL"
                } else {
                    String.format(
                        "+%s %s",
                        PriceFormatter.decimalFormat.format(nPrice), "TL"
                    )
                }

            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(averagePrice)
        dest.writeString(id)
        // The size is written before the items so the reader knows how many items to read.
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(name)
        dest.writeDouble(price)
        dest.writeString(rawName)
        dest.writeString(color)
        dest.writeString(route)
        // The presence flag lets a null badge list survive the round trip as null, separate from
        // an empty list, which is written as 1 followed by 0.
        if (badges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(badges.size)
            badges.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
