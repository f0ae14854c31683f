/*
 * Holds the baggage items parsed from the JSON "baggage" array and answers questions about them
 * for one BaggageCategory, matching each offer whose type equals the category code. Most queries
 * walk from items to offers and then look only at the first segment's options. They rely on the
 * selected flag that each option carries. The list is parcelled as a presence flag, then a count,
 * then each item in order, and the Parcel constructor reads it back in that same order.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.common.util.BaggageCategory
import com.dornenex.model.request.model.FlightOfferRequest
import com.google.gson.annotations.SerializedName

class FlightDetailBaggageOffers(

    @SerializedName("baggage")
    val baggageItems: List<FlightDetailBaggageItem>?,
): Parcelable {
    /**
     * Reads the layout that writeToParcel produces: an int where 0 means a null list, and
     * otherwise a size followed by that many items.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { present: Int ->
            if (present == 0) null
            else {
                val size = parcel.readInt()
                ArrayList<FlightDetailBaggageItem>(size).apply {
                    repeat(size) {
                        add(FlightDetailBaggageItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    )

    /**
     * Gathers the options for the category from every item, keeping those that are selected and
     * have a nonzero base price; a null baggageItems gives an empty list.
     */
    fun getOptions(type: BaggageCategory): List<FlightDetailBaggageOption> {
        val options = mutableListOf<FlightDetailBaggageOption>()

        this.baggageItems?.forEach { item ->
            options.addAll(item.optionsFor(type).filter {
                it.isSelected() && !it.isFree()
            })
        }

        return options
    }

    /**
     * True only when the matching offers share exactly one distinct optionsSummary. Null counts as
     * a value, so two matching offers with a null summary give true, while no matching offers give
     * false.
     */
    fun hasSingleOffer(searchType: BaggageCategory): Boolean {
        val offersPresent = mutableListOf<String?>()

        this.baggageItems?.forEach { item ->
            item.offers?.forEach { offer ->
                if (offer.type == searchType.code) {
                    offersPresent.add(offer.optionsSummary)
                }
            }
        }

        return offersPresent.distinct().size == 1
    }

    /**
     * For each matching offer, takes the first selected non-cabin option of its first segment and
     * compares labels; two distinct labels give true. A label joins the baggage key and the price
     * key, so the same key at a different price counts as a different option.
     */
    fun hasMultipleOptions(searchType: BaggageCategory): Boolean {
        val options = mutableListOf<String>()

        this.baggageItems?.forEach { item ->
            item.offers?.forEach { offer ->
                if (offer.type == searchType.code) {
                    val selectedOption = offer.segments?.firstOrNull()?.options?.firstOrNull {
                        it.isSelected() && !(it.offer?.isCabinBaggage ?: false)
                    }

                    selectedOption?.let {
                        options.add(it.getLabel())
                    }
                }
            }
        }

        return options.distinct().size > 1
    }

    /**
     * Counts selected cabin-baggage options across items and returns true when the count is
     * nonzero and differs from the item count. For example, 3 items with 2 such options give true,
     * and 3 give false. The count is per option, not per item.
     */
    fun hasPartialMatch(searchType: BaggageCategory): Boolean {
        var matchCount = 0

        this.baggageItems?.forEach { item ->
            val offersForType = item.offers
                ?.filter { it.type == searchType.code }
            val optionsForType = mutableListOf<FlightDetailBaggageOption>()

            offersForType?.forEach { offer: FlightDetailBaggageItemOffer ->
                optionsForType.addAll(offer.segments?.firstOrNull()?.options ?: listOf())
            }

            if (optionsForType.isNotEmpty()) {
                // The elvis binds tighter than &&, so an option with no offer counts as not cabin
                // baggage.
                val selectedCount = optionsForType.filter { it.isSelected() && it.offer?.isCabinBaggage ?: false }.size

                matchCount += selectedCount
            }
        }

        return matchCount != 0 && baggageItems?.size != matchCount
    }

    /**
     * Adds one request for each selected option that has an offerId, across every category,
     * pairing it with the item's breakdownId and the first segment's ids (an empty list when there
     * are none).
     */
    fun toOfferRequests(requestId: String): List<FlightOfferRequest> {
        val requests = mutableListOf<FlightOfferRequest>()

        this.baggageItems?.forEach { item ->
            item.offers?.forEach { offer ->
                offer.segments?.firstOrNull()?.options?.forEach { option ->
                    if (option.isSelected() && option.offerId != null) {
                        requests.add(
                            FlightOfferRequest(
                                option.offerId,
                                item.breakdownId,
                                offer.segments?.firstOrNull()?.segmentIds ?: listOf(),
                                requestId
                            )
                        )
                    }
                }
            }
        }

        return requests
    }

    /**
     * Produces text such as "2xA + 1xB" from the current baggage display of each matching offer's
     * first segment, dropping nulls and grouping equal texts in first-seen order. When nothing
     * matches, the result is an empty string rather than null.
     */
    fun summarize(type: BaggageCategory): String? {
        val displays = mutableListOf<String?>()

        this.baggageItems?.forEach { item ->
            item?.offers?.forEach { offer ->
                if (offer.type == type.code) {
                    displays.add(offer.segments?.firstOrNull()?.currentBaggage?.display)
                }
            }
        }

        return displays.filterNotNull()
            .groupBy { it }
            .map {
                "${it.value.size}x${it.key}"
            }
            .joinToString(" + ")
    }

    companion object CREATOR : Parcelable.Creator<FlightDetailBaggageOffers> {
        override fun createFromParcel(parcel: Parcel): FlightDetailBaggageOffers {
            return FlightDetailBaggageOffers(parcel)
        }

        override fun newArray(size: Int): Array<FlightDetailBaggageOffers?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the 0/1 flag, then the size and the items, in the order the Parcel constructor reads
     * them; changing either side means changing the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.baggageItems == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(this.baggageItems.size)
            this.baggageItems.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
