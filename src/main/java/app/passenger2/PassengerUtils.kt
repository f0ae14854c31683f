/*
 * Chooses and orders saved passengers by the birth-date window that each fare type allows.
 * getFareBirthDateRange reads that window for a type label from a flight detail response.
 * selectPassengers keeps passengers whose birth dates fall inside it, using isBirthDateInRange.
 * sortPassengers then puts default passengers first and sorts the rest by first name.
 */
package app.passenger2

import app.booking.PassengerWrapper
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.PassengerType
import com.dornenex.model.entity.PassengerEntity
import com.dornenex.model.response.BirthDateRangeResponse
import com.dornenex.model.response.FlightDetailResponse
import timber.log.Timber
import java.text.Collator

// Picks at most maxCount passengers whose birth date suits the given type, skipping ones already
// picked (same id or same non-null public id) and the excluded ones.
fun List<PassengerWrapper>.selectPassengers(
    type: String,
    birthDateRangeResponse: BirthDateRangeResponse?,
    maxCount: Int = 5,
    excludedPublicIds: List<String> = listOf(),
    excludedIds: List<Int> = listOf()
): List<PassengerWrapper> {
    val selectedPassengers = mutableListOf<PassengerWrapper>()
    for (passenger in this) {
        // Adults are lenient: a missing birth date or missing range still passes. Other types need
        // both. For example, a passenger with an empty birth date qualifies as an adult but never
        // as a child.
        val predicate = when (type) {
            PassengerType.adult.label -> if (passenger.passenger.birthDate
                    .isNullOrEmpty() || birthDateRangeResponse == null
            )
                true
            else passenger.passenger.isBirthDateInRange(
                birthDateRangeResponse
            )
            else ->
                !passenger.passenger.birthDate.isNullOrEmpty()
                    && birthDateRangeResponse != null && passenger.passenger.isBirthDateInRange(
                birthDateRangeResponse
            )
        }
        if (predicate &&
            selectedPassengers.all {
                // Two passengers count as the same when their ids match, or when both public ids
                // are non-null and equal. Two null public ids never match.
                it.id != passenger.id &&
                        (it.passenger.publicId == null || passenger.passenger.publicId == null ||
                                it.passenger.publicId != passenger.passenger.publicId)
            } &&
            selectedPassengers.count() < maxCount &&
            !excludedPublicIds.contains(passenger.passenger.publicId) &&
            !excludedIds.contains(passenger.id)
        ) {
            selectedPassengers.add(passenger)
        }
        // The loop stops once the cap is reached. With maxCount 0 or less, nothing is ever added
        // and the loop ends after the first passenger.
        if (selectedPassengers.count() >= maxCount) {
            break
        }
    }
    // The input order is not kept; default passengers come first, then the rest by name.
    return sortPassengers(selectedPassengers.toList())
}

fun getFareBirthDateRange(
    jsonObject: FlightDetailResponse?,
    key: String?
): BirthDateRangeResponse? {
    // An unknown or null key, or any missing level of the response, yields null. The baby label
    // reads the infant fare.
    return when (key) {
        PassengerType.child.label -> jsonObject?.detail?.prices?.passenger_fares?.child?.birthdate_range
        PassengerType.senior.label -> jsonObject?.detail?.prices?.passenger_fares?.senior?.birthdate_range
        PassengerType.baby.label -> jsonObject?.detail?.prices?.passenger_fares?.infant?.birthdate_range
        PassengerType.student.label -> jsonObject?.detail?.prices?.passenger_fares?.student?.birthdate_range
        PassengerType.adult.label -> jsonObject?.detail?.prices?.passenger_fares?.adult?.birthdate_range
        else -> null
    }
}


fun PassengerEntity.isBirthDateInRange(
    range: BirthDateRangeResponse
): Boolean {
    // Both bounds are inclusive. A missing birth date counts as in range, while a date that fails
    // to parse is logged and counts as out of range.
    if (!birthDate.isNullOrEmpty()) {
        try {
            val passengerBirthDateTime = DateUtils.parseDate(birthDate!!).time
            val min = range.getMin().toDate().time
            val max = range.getMax().toDate().time
            return min <= passengerBirthDateTime && passengerBirthDateTime <= max
        } catch (e: Exception) {
            Timber.e(e)
            return false
        }
    }
    return true
}


/**
 * A null list gives an empty result. Default passengers keep their incoming order.
 */
fun sortPassengers(passengers: List<PassengerWrapper>?): List<PassengerWrapper> {
    val defaultPassenger = passengers?.filter { it.isDefault() }
    val otherPassengers = passengers?.filterNot { it.isDefault() }?.toList() ?: listOf()
    // The collator compares names by the rules of DateUtils.defaultLocale rather than by raw
    // character codes.
    val collator = Collator.getInstance(DateUtils.defaultLocale)
    val sortedPassengers = otherPassengers.sortedWith { o1, o2 ->
        collator.compare(o1.firstName, o2.firstName)
    }
    return defaultPassenger?.plus(sortedPassengers) ?: sortedPassengers
}
