/*
 * Represents one flight result from Gson, with price breakdowns, required infos, segments,
 * optional ancillaries and provider details, and moves it between components as a Parcel.
 * writeToParcel and CREATOR share a fixed layout: nullable objects sit behind a 0/1 marker, lists
 * are a count followed by each element, and the non-null infos and segments are written with no
 * marker. The two mutable provider-package properties sit outside that layout, so a rebuilt
 * instance has both null.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightInfo(
    @SerializedName(value = "enuid") val enuid: String?,
    @SerializedName(value = "price_breakdown") val priceBreakdown: PriceBreakDown?,
    @SerializedName(value = "average_price_breakdown") val averagePriceBreakdown: PriceBreakDown?,
    @SerializedName(value = "infos") val infos: Infos,
    @SerializedName(value = "segments") val segments: List<Segments>,
    @SerializedName(value = "ancillaries") val ancillaries: List<Ancilliary>?,
    @SerializedName(value = "provider_package") val providerPackage: ProviderPackage?,
    @SerializedName(value = "booking_provider") val bookingProvider: String?
) : Parcelable {
    var selectedProviderPackage: ProviderPackage? = null

    @SerializedName("provider_packages")
    var providerPackages: List<ProviderPackage>? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enuid)
        if (priceBreakdown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceBreakdown.writeToParcel(parcel, flags)
        }
        if (averagePriceBreakdown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            averagePriceBreakdown.writeToParcel(parcel, flags)
        }
        infos.writeToParcel(parcel, flags)
        // The count comes first so the reader knows how many elements to rebuild; an empty list
        // writes just 0.
        parcel.writeInt(segments.size)
        segments.forEach { it.writeToParcel(parcel, flags) }
        if (ancillaries == null) {
            parcel.writeInt(0)
        } else {
            // A present list writes marker 1 then its size, so null and empty stay distinct: null
            // is [0], empty is [1, 0].
            parcel.writeInt(1)
            parcel.writeInt(ancillaries.size)
            ancillaries.forEach { it.writeToParcel(parcel, flags) }
        }
        if (providerPackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            providerPackage.writeToParcel(parcel, flags)
        }
        parcel.writeString(bookingProvider)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightInfo> = object : Parcelable.Creator<FlightInfo> {
            override fun createFromParcel(parcel: Parcel): FlightInfo {
                val enuid = parcel.readString()
                val priceBreakdownNull = parcel.readInt()
                val priceBreakdown = if (priceBreakdownNull == 0) null else PriceBreakDown.CREATOR.createFromParcel(parcel)
                val avgNull = parcel.readInt()
                val averagePriceBreakdown = if (avgNull == 0) null else PriceBreakDown.CREATOR.createFromParcel(parcel)
                // infos has no marker because the property is non-null, so it is read
                // unconditionally.
                val infos = Infos.CREATOR.createFromParcel(parcel)
                val segmentsSize = parcel.readInt()
                // Pre-sized to the read count; each Segments reads its own fields from the current
                // parcel position, so the loop order must match the write order.
                val segments = ArrayList<Segments>(segmentsSize)
                for (i in 0 until segmentsSize) {
                    segments.add(Segments.CREATOR.createFromParcel(parcel))
                }
                val ancillariesNull = parcel.readInt()
                val ancillaries = if (ancillariesNull == 0) null else run {
                    val size = parcel.readInt()
                    ArrayList<Ancilliary>(size).also { list ->
                        for (i in 0 until size) {
                            list.add(Ancilliary.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val providerPackageNull = parcel.readInt()
                val providerPackage = if (providerPackageNull == 0) null else ProviderPackage.CREATOR.createFromParcel(parcel)
                // Read last, matching its place at the end of writeToParcel; any change in order
                // shifts every later read.
                val bookingProvider = parcel.readString()
                return FlightInfo(
                    enuid,
                    priceBreakdown,
                    averagePriceBreakdown,
                    infos,
                    segments,
                    ancillaries,
                    providerPackage,
                    bookingProvider
                )
            }

            override fun newArray(size: Int): Array<FlightInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
