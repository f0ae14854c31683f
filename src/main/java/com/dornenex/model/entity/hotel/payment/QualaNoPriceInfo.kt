/*
 * Gathers the price sections of a hotel payment: four optional QualaNoTotal sections, a list of
 * provider breakdowns and a list of price breakdowns, filled by Gson from the named JSON keys. For
 * parceling, each section is written as a presence flag followed, when set, by the nested object's
 * own writeToParcel output, and each list adds a count before its items. Nested records sit inline
 * with no length prefix, so createFromParcel must consume exactly what writeToParcel produced, in
 * the same order. A mismatch in one section shifts every later read.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QualaNoPriceInfo(
    @SerializedName("total")
    val total: QualaNoTotal? = null,
    @SerializedName("discount")
    val discount: QualaNoTotal? = null,
    @SerializedName("discountCoupon")
    val discountCoupon: QualaNoTotal? = null,
    @SerializedName("accommodation")
    val accommodation: QualaNoTotal? = null,
    @SerializedName("providerBreakdowns")
    val providerBreakdowns: List<QualaNoProviderBreakdown>? = null,
    @SerializedName("breakdowns")
    val breakdowns: List<QualaNoPriceBreakdown>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QualaNoPriceInfo> = object : Parcelable.Creator<QualaNoPriceInfo> {
            // Argument order must match write order. The four QualaNoTotal reads share a
            // type, so swapping two of them would mix up sections with no error.
            override fun createFromParcel(source: Parcel): QualaNoPriceInfo =
                QualaNoPriceInfo(
                    if (source.readInt() == 0) null else QualaNoTotal.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else QualaNoTotal.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else QualaNoTotal.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else QualaNoTotal.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else mutableListOf<QualaNoProviderBreakdown>().apply {
                        // The count read here is the size written after the flag, so an empty list
                        // comes back as an empty list rather than as null.
                        repeat(source.readInt()) {
                            add(QualaNoProviderBreakdown.CREATOR.createFromParcel(source))
                        }
                    },
                    if (source.readInt() == 0) null else mutableListOf<QualaNoPriceBreakdown>().apply {
                        repeat(source.readInt()) {
                            add(QualaNoPriceBreakdown.CREATOR.createFromParcel(source))
                        }
                    }
                )

            override fun newArray(size: Int): Array<QualaNoPriceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes the sections in constructor order, total first and breakdowns last, which is the
     * order the creator reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (total == null) dest.writeInt(0) else {
            dest.writeInt(1)
            total.writeToParcel(dest, flags)
        }
        if (discount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            discount.writeToParcel(dest, flags)
        }
        if (discountCoupon == null) dest.writeInt(0) else {
            dest.writeInt(1)
            discountCoupon.writeToParcel(dest, flags)
        }
        if (accommodation == null) dest.writeInt(0) else {
            dest.writeInt(1)
            accommodation.writeToParcel(dest, flags)
        }
        // For each list, the flag and the size come before the items. Two provider entries, for
        // example, give 1, 2, then the fields of both entries back to back.
        if (providerBreakdowns == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(providerBreakdowns.size)
            providerBreakdowns.forEach { it.writeToParcel(dest, flags) }
        }
        if (breakdowns == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(breakdowns.size)
            breakdowns.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
