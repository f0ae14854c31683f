/*
 * Models one passenger's baggage breakdown, with its offers, title and description, parsed from
 * JSON by Gson and carried through a Parcel. writeToParcel and ItemCreator share one field order.
 * The nullable offers list is written as a presence flag, then a count, then each offer's own
 * fields. optionsFor then narrows the offers to the options of one baggage category.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.common.util.BaggageCategory
import com.google.gson.annotations.SerializedName

class FlightDetailBaggageItem(
    @SerializedName("breakdown_id") val breakdownId: String,
    @SerializedName("passenger_type") private val passengerType: String,
    @SerializedName("passenger_name") val passengerName: String,
    @SerializedName("offers") val offers: List<FlightDetailBaggageItemOffer>?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailBaggageItem> = ItemCreator()
    }

    class ItemCreator : Parcelable.Creator<FlightDetailBaggageItem> {
        override fun createFromParcel(source: Parcel): FlightDetailBaggageItem {
            val breakdownId: String = source.readString()!!
            val passengerType: String = source.readString()!!
            val passengerName: String = source.readString()!!
            // A leading 0 means the list was null. Any other value is followed by the element
            // count, as written by writeToParcel.
            val offers: List<FlightDetailBaggageItemOffer>? =
                if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // Each offer reads its fields straight from the current position in the
                    // parcel, so offers must be read before title and description.
                    List(size) { FlightDetailBaggageItemOffer.CREATOR.createFromParcel(source) }
                }

            // title and description are read last because they were written after the offer block.
            return FlightDetailBaggageItem(
                breakdownId,
                passengerType,
                passengerName,
                offers,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<FlightDetailBaggageItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(breakdownId)
        dest.writeString(passengerType)
        dest.writeString(passengerName)
        // The flag lets null and an empty list survive the round trip as different values: null
        // gives 0, while an empty list gives 1 followed by a size of 0.
        if (offers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size = offers.size
            dest.writeInt(size)
            offers.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(title)
        dest.writeString(description)
    }

    /**
     * Returns the options of the first segment of the first offer whose type equals type.key. If
     * offers, that offer, its segments or their options are missing, the result is an empty list.
     */
    fun optionsFor(type: BaggageCategory, onlyPaid: Boolean = false): List<FlightDetailBaggageOption> {
        val options: List<FlightDetailBaggageOption> = offers?.firstOrNull { it.type == type.key }?.segments?.firstOrNull()?.options.orEmpty()
        return if (onlyPaid) {
            // With onlyPaid, an option is kept only when it has an offerId and isFree() is false.
            options.filter { it.offerId != null && !it.isFree() }
        } else {
            options
        }
    }
}
