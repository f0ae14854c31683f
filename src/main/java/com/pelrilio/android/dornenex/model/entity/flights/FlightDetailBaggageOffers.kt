/*
 * Aggregates the baggage items of a flight and answers selection questions about them. These cover
 * which options are chosen, how they read as text, their total price, whether the choices agree or
 * are mixed, and the offer requests to send. Most queries keep only offers whose type equals the
 * BaggageSearchType value, then look only at the first segment of each offer and ignore later
 * segments. The list is parceled as a presence flag, a count and each item, and the creator reads
 * it back in the same order.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.request.model.FlightOfferRequest
import com.pelrilio.android.dornenex.util.BaggageSearchType

class FlightDetailBaggageOffers(
    @SerializedName("baggage") val baggage: List<FlightDetailBaggageItem>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keeps only options that are selected and not free, in item order, as each item's
     * getBaggageOptions returns them for the type. A null baggage list yields an empty list.
     */
    fun getBaggageOptions(type: BaggageSearchType): List<FlightDetailBaggageOption> {
        val result = arrayListOf<FlightDetailBaggageOption>()
        baggage?.forEach { item ->
            val options = item.getBaggageOptions(type).filter {
                it.isSelected && !it.isFree
            }
            result.addAll(options)
        }

        return result
    }


    fun describeBaggage(type: BaggageSearchType): String? {

        // Null displays are collected too and are dropped before grouping.
        val optionIds = arrayListOf<String?>()
        val results = arrayListOf<String>()
        baggage?.forEach { item ->
            item?.offers?.filter {
                it.type == type.value
            }?.forEach { offer ->
                optionIds.add(offer.segments?.firstOrNull()?.currentBaggage?.display)
            }
        }

        // groupBy keeps first-appearance order, so displays 20kg, 20kg, 8kg give "2x20kg + 1x8kg".
        // With nothing to group, the result is an empty string.
        optionIds.filterNotNull().groupBy { it }.forEach { group ->
            val key = "${group.value.size}x${group.key}"

            results.add(key)
        }

        return results.joinToString(separator = " + ")
    }

    /**
     * Sums the base price of the first selected option in each offer's first segment, across all
     * offer types. An offer with no selection or no price adds 0.0, so 15.0 + 0.0 + 25.5 = 40.5.
     */
    fun totalPrice(): Double {
        var result = 0.0
        baggage?.forEach { item ->
            item.offers?.forEach { offer ->
                result += offer.segments?.firstOrNull()?.options?.firstOrNull {
                    it.isSelected
                }?.price?.base ?: 0.0
            }
        }
        return result
    }

    fun hasMultipleOffers(searchType: BaggageSearchType): Boolean {
        val results = arrayListOf<String?>()
        baggage?.forEach { item ->
            item.offers?.filter {
                it.type == searchType.value
            }?.forEach { offer ->
                val option =
                    offer.segments?.firstOrNull()?.options?.firstOrNull {
                        // An option whose offer is null counts as non-cabin here.
                        it.isSelected && it.offer?.isCabinBaggage() != true
                    }

                if (option != null)
                    results.add(option.getSummary())
            }

        }

        // True only when there are at least two distinct summaries among the selected non-cabin
        // options. Offers without such an option are skipped.
        return results.groupBy { it }.size > 1
    }

    /**
     * Uses the summary of all first-segment options, selected or not, so true means every matching
     * offer lists the same options. No matching offers gives false.
     */
    fun hasSingleOffer(searchType: BaggageSearchType): Boolean {
        val results = arrayListOf<String?>()
        baggage?.forEach { item ->
            item?.offers?.filter {
                it.type == searchType.value
            }?.forEach { offer ->
                results.add(offer.getSummary())
            }
        }

        return results.groupBy { it }.size == 1
    }

    // True when some, but not all, baggage items have a selected cabin baggage option.
    fun isPartiallySelected(searchType: BaggageSearchType): Boolean {
        // count is the number of items with at least one selected cabin option. It is
        // compared with the item count below.
        var count = 0
        baggage?.forEach { item ->
            item.offers?.filter {
                it.type == searchType.value
            }?.map { offer ->
                offer.segments?.firstOrNull()?.options.orEmpty()
            }?.flatten()?.any {
                it.isSelected && it.offer?.isCabinBaggage() == true
            }?.let {
                if (it) count++
            }

        }

        // With 3 items, a count of 1 or 2 gives true, while 0 or 3 gives false. A null list keeps
        // the count at 0 and gives false.
        return count != 0 && baggage?.size != count
    }

    /**
     * Emits one request per selected option with a non-null offerId, so several selected options
     * in one segment each yield a request. Options without an id are skipped, and conditions fall
     * back to an empty list.
     */
    fun toOfferRequests(requestId: String): List<FlightOfferRequest> {
        val results = arrayListOf<FlightOfferRequest>()
        baggage?.forEach { item ->

            item.offers?.forEach { offer ->
                offer.segments?.firstOrNull()?.options?.forEach { option ->
                    if (option.isSelected) {
                        option.offerId?.let { id ->
                            results.add(
                                FlightOfferRequest(
                                    id = id,
                                    breakdownId = item.breakdownId,
                                    conditions = offer.segments?.firstOrNull()?.segmentIds.orEmpty(),
                                    requestId = requestId
                                )
                            )

                        }
                    }
                }
            }
        }
        return results

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (baggage == null) {
            parcel.writeInt(0)

        } else {
            parcel.writeInt(1)
            parcel.writeInt(baggage.size)
            baggage.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailBaggageOffers> =
            FlightDetailBaggageOffersCreator()

        class FlightDetailBaggageOffersCreator : Parcelable.Creator<FlightDetailBaggageOffers> {
            // Reads the flag, the count and each item in the order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): FlightDetailBaggageOffers {
                return FlightDetailBaggageOffers(
                    if (source.readInt() == 0) null else ArrayList<FlightDetailBaggageItem>().apply {
                        repeat(source.readInt()) {
                            add(
                                FlightDetailBaggageItem.CREATOR.createFromParcel(source)
                            )
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<FlightDetailBaggageOffers?> {
                return arrayOfNulls(size)
            }

        }
    }
}
