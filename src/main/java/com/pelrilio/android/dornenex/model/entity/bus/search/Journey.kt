/*
 * Represents a journey found by a bus search, made of Infos, BusPrice, a Segment list and Status,
 * and parceled by handing the same Parcel to each nested type in turn. createFromParcel must call
 * the nested CREATORs in the same order writeToParcel used.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Journey(
    @SerializedName("id")
    val id: String,
    @SerializedName("infos")
    val infos: Infos,
    @SerializedName("price")
    val price: BusPrice,
    @SerializedName("provider")
    private val provider: String,
    @SerializedName("segments")
    val segments: List<Segment>,
    @SerializedName("status")
    private val status: Status,
    @SerializedName("warning")
    val warning: String?
) : Parcelable {

    /**
     * This is an exact, case-sensitive comparison against the provider string from JSON.
     */
    fun isMetro() = provider == "metro"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            // Nested objects are written inline with no class name, so the reader calls
            // Infos.CREATOR directly rather than readParcelable.
            infos.writeToParcel(out, flags)
            price.writeToParcel(out, flags)
            writeString(provider)

            // The list is written as a count prefix followed by each segment's block. Two
            // segments, for example, write 2 and then two Segment blocks.
            writeInt(segments.size)
            segments.forEach {
                it.writeToParcel(out, flags)
            }

            status.writeToParcel(out, flags)
            writeString(warning)
        }

    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Journey> {
            override fun createFromParcel(source: Parcel): Journey {
                // !! throws if the string read back is null. writeToParcel always writes id and
                // provider from non-null values.
                val id: String = source.readString()!!
                val infos: Infos = Infos.CREATOR.createFromParcel(source)
                val price: BusPrice = BusPrice.CREATOR.createFromParcel(source)
                val provider: String = source.readString()!!

                val segmentsCount = source.readInt()
                // The capacity is preset from the count so the loop below adds exactly
                // segmentsCount items without resizing.
                val segments = ArrayList<Segment>(segmentsCount)

                for (i in 0 until segmentsCount) {
                    segments.add(Segment.CREATOR.createFromParcel(source))
                }

                val status: Status = Status.CREATOR.createFromParcel(source)
                val warning: String? = source.readString()

                return Journey(
                    id,
                    infos,
                    price,
                    provider,
                    segments,
                    status,
                    warning
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Journey>(size)
        }
    }
}
