/*
 * Builds short flight and baggage summaries for an outbound or return leg from flight plan data.
 * createFlightSummary picks the title by isReturn. It takes the origin and marketing airline from
 * the first segment and the destination from the last segment, then resolves the logo and airport
 * names from the given lists. The list overload only passes on the first plan.
 * createBaggageSummary prefers baggage options for the given passenger type from the first plan,
 * falls back to carry-on info, and returns null when there is neither.
 */
package app.flight.baggage2

import com.dornenex.model.BaggageSummary
import com.dornenex.model.FlightSummary
import com.dornenex.model.entity.flights.Airlines
import com.dornenex.model.entity.flights.Airports
import com.dornenex.model.entity.flights.FlightInfo
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

fun createFlightSummary(
    plan: FlightInfo?,
    airlines: List<Airlines>?,
    airports: List<Airports>?,
    isReturn: Boolean
): FlightSummary? {

    // Any missing input gives no summary at all rather than a partial one.
    if (plan == null || airlines == null || airports == null) {
        return null
    }

    val title = if (isReturn) {
        ResourceUtils.getString(R.string.title_baggage_summary_ordered)
    } else {
        ResourceUtils.getString(R.string.title_baggage_summary_not_ordered)
    }

    // Departure comes from the first segment and arrival from the last, so a connecting flight is
    // summarized from end to end. With no segments both codes are null, and both names end up
    // empty.
    val departure = plan.segments?.firstOrNull()?.origin
    val arrival = plan.segments?.lastOrNull()?.destination
    val airlineCode = plan.segments?.firstOrNull()?.marketingAirline

    // An airline code with no match gives an empty logo URL.
    val logoUrl = airlines.find { it.codeAlias == airlineCode }?.image ?: ""

    // Airport names longer than 10 characters are shortened with an ellipsis
    val departureName = airports.find { it.code == departure }?.name.orEmpty().let {
        // For example, a 13-character name keeps its first 10 characters and gains "...", which
        // gives 13 characters again. A name of exactly 10 characters is kept whole.
        if (it.length > 10) it.substring(0, 10) + "..." else it
    }
    val arrivalName = airports.find { it.code == arrival }?.name.orEmpty().let {
        if (it.length > 10) it.substring(0, 10) + "..." else it
    }

    return FlightSummary(
        title,
        logoUrl,
        departureName,
        arrivalName
    )
}

/** The summary of a flight's first leg. */
fun createFlightSummary(plans: List<FlightInfo>?, airlines: List<Airlines>?, airports: List<Airports>?, isReturn: Boolean): FlightSummary? =
    createFlightSummary(plans?.firstOrNull(), airlines, airports, isReturn)

fun createBaggageSummary(
    segmentList: List<FlightInfo>?,
    passengerType: String,
    isReturn: Boolean
): BaggageSummary? {

    // A null list gives null. An empty list also ends in null, because neither baggage nor
    // carry-on info is found.
    if (segmentList == null) {
        return null
    }

    val segment = segmentList.firstOrNull()
    // getBaggageList is used whenever it is non-null, even when it is empty. Only a null result
    // falls back to the items of getBaggages.
    val baggageList = segment?.getBaggageList() ?: segment?.getBaggages()?.items ?: emptyList()
    // Null entries and entries for other passenger types are dropped.
    val passengerBaggage = baggageList.filter { it?.paxType == passengerType }

    val carryOnBaggageInfo = segmentList.firstOrNull()?.infos?.baggageInfo?.carryOn

    if (passengerBaggage.isNotEmpty()) {

        // Matching options take precedence over carry-on info. Their display texts, with nulls
        // skipped, are joined one per line as the last argument.
        return BaggageSummary(
            ResourceUtils.getString(R.string.title_baggage_detail_available_option),
            "",
            ResourceUtils.getString(R.string.button_baggage_add_option),
            true,
            R.drawable.ic_briefcase,
            passengerBaggage.mapNotNull { it?.displayText }.joinToString(separator = "\n")
        )
    } else if (carryOnBaggageInfo != null) {

        // Only the exact type cabin_baggage counts as hand baggage. It gets the cabin subtitle, no
        // button text and the outline suitcase icon. Any other type gets the not-included
        // subtitle, the add-option button, the filled icon, and the not-included text again as the
        // last argument.
        val isHand = carryOnBaggageInfo.type == "cabin_baggage"

        return BaggageSummary(
            if (isHand) {
                ResourceUtils.getString(R.string.subtitle_baggage_cabin_baggage)
            } else {
                ResourceUtils.getString(R.string.subtitle_baggage_not_included)
            },
            "",
            if (!isHand) {
                ResourceUtils.getString(R.string.button_baggage_add_option)
            } else {
                ""
            },
            true,
            if (isHand) {
                R.drawable.ic_add_content_suit_case
            } else {
                R.drawable.ic_add_content_suit_case_filled
            },
            if (!isHand) {
                ResourceUtils.getString(R.string.subtitle_baggage_not_included)
            } else {
                ""
            }
        )
    }

    // Reached only when there are no matching options and no carry-on info.
    return null
}
