/*
 * Holds and updates the passenger rows of a flight checkout step as an immutable data class, where
 * every method returns a modified copy instead of changing this instance. fromStarter builds one
 * row per adult, child and infant from the starter, fills each row's baggage and flight summaries,
 * and keeps the full saved-passenger list in allPassengers. The other methods change one row by
 * its index: withSelected expands or collapses it, withBirthDate sets and optionally validates a
 * birth date, and withSelectedPassenger assigns a saved passenger. withSelectedPassenger then
 * rebuilds every row's short list from the allPassengers that fromStarter stored.
 */
package app.flight.baggage2

import app.baggage.BaggageSummaryMapper
import app.booking.PassengerWrapper
import app.passenger2.getFareBirthDateRange
import app.passenger2.selectPassengers
import com.dornenex.common.util.PassengerType
import com.dornenex.model.response.FlightDetailResponse
import com.pelrilio.android.dornenex.features.checkout.passenger.model.FlightPassengerInfoStarter

/// Flight Payment Passenger Info Step model

data class FlightPassengerInfoState(
    val passengerItemList: List<FlightPassengerInfoUiModel> = emptyList(),
    val allPassengers: List<PassengerWrapper> = emptyList(),
    val shortListTitle: String,
) {
    /**
     * Works like an accordion. Selecting row 2 of rows 0..3 expands row 2 and collapses rows 0, 1
     * and 3. Deselecting row 2 collapses only row 2 and leaves the others as they were. An
     * out-of-range position changes nothing on deselect, but on select it collapses every row.
     */
    fun withSelected(isSelected: Boolean, position: Int): FlightPassengerInfoState {
        val updated =
            passengerItemList.mapIndexed { idx, inner ->
                when {
                    idx == position -> inner.copy(isExpanded = isSelected)
                    isSelected -> inner.copy(isExpanded = false)
                    else -> inner
                }
            }

        // passengerItemList is replaced as a whole, so callers comparing states see a new list
        // reference.
        return copy(passengerItemList = updated)
    }

    fun fromStarter(
        starter: FlightPassengerInfoStarter?,
        passengers: List<PassengerWrapper>,
    ): FlightPassengerInfoState {
        // The lambda's return leaves fromStarter itself, so a null starter returns this state
        // unchanged instead of throwing.
        requireNotNull(starter) { return this }

        // Frequent-flyer support counts as on only when the program value is present and
        // non-empty. A null anywhere along the response chain turns it off.
        val isFrequentFlyerEnabled =
            starter.flightDetailResponse?.detail?.infos?.frequent_flyer_no_program?.isNotEmpty() == true
        // Only adult rows use this value, as passportNumber, and the same string goes to every
        // adult row.
        val frequentFlyerText =
            starter.flightDetailResponse?.detail?.infos?.frequent_flyer_no_program.orEmpty()

        // Each type's initial short list is chosen from the full passenger list, using the fare's
        // birth-date range for that type.
        val adultShortList = passengers.selectPassengers(
            PassengerType.adult.label,
            getFareBirthDateRange(
                starter.flightDetailResponse,
                PassengerType.adult.label
            )
        )

        // Ids already in the adult short list are passed as excludedIds.
        val childShortList = passengers.selectPassengers(
            PassengerType.child.label,
            getFareBirthDateRange(
                starter.flightDetailResponse,
                PassengerType.child.label
            ),
            excludedIds = adultShortList.map { it.id }
        )

        // Both adult and child short-list ids are passed as excludedIds here, in the order adult,
        // child, infant. That order is why the adult and child lists are built first.
        val infantShortList = passengers.selectPassengers(
            PassengerType.baby.label,
            getFareBirthDateRange(
                starter.flightDetailResponse,
                PassengerType.baby.label
            ),
            excludedIds = (adultShortList + childShortList).map { it.id }
        )

        // Rows are appended in the order adults, children, infants. Row indexes therefore follow
        // that order, and the position arguments of the other methods refer to it.
        val passengerList = buildList {
            // Only the first adult starts expanded. Adult rows alone get mileCardState and
            // passportNumber, and child and infant rows keep the constructor defaults for those
            // fields.
            repeat(starter.adultCount) { index ->
                val mileCardState =
                    if (isFrequentFlyerEnabled) MileCardState.SHOW else MileCardState.HIDDEN
                // The baggage summary is built separately for each row, from the same starter
                // flight info and the adult label, so every adult row gets equal but separate
                // summaries.
                add(
                    FlightPassengerInfoUiModel(
                        title = "${index + 1}. Yetişkin",
                        isExpanded = index == 0,
                        passengersShortList = adultShortList,
                        type = PassengerType.adult,
                        mileCardState = mileCardState,
                        passportNumber = frequentFlyerText,
                        baggageInfoState = BaggageInfoState(
                            departureFlightSummary = createFlightSummary(
                                starter.departureFlightInfo?.toList(),
                                starter.airlines,
                                starter.airports,
                                isReturn = true
                            ),
                            departureBaggageSummary = createBaggageSummary(
                                starter.departureFlightInfo,
                                PassengerType.adult.label,
                                isReturn = true
                            )?.let { BaggageSummaryMapper.map(it) },
                            returnBaggageSummary = createBaggageSummary(
                                starter.returnFlightInfo,
                                PassengerType.adult.label,
                                isReturn = false
                            )?.let { BaggageSummaryMapper.map(it) },
                            returnFlightSummary = createFlightSummary(
                                starter.returnFlightInfo?.toList(),
                                starter.airlines,
                                starter.airports,
                                isReturn = false
                            )
                        ),
                        isCitizenNumberRequired = starter.isCitizenNumberRequired,
                        isCitizenNumberExpireDateRequired = starter.isCitizenNumberExpireDateRequired,
                        showPassportInfo = starter.isShowPassportInfo,
                        isPassportRequiredForForeigners = starter.isPassportRequiredForForeigners
                    )
                )
            }

            // isEmpty() refers to the list being built, so a child row starts expanded only when
            // no adult rows came before it. For example, adultCount 0 and childCount 2 expand only
            // the first child.
            repeat(starter.childCount) { index ->
                add(
                    FlightPassengerInfoUiModel(
                        title = "${index + 1}. Çocuk",
                        isExpanded = isEmpty(),
                        passengersShortList = childShortList,
                        type = PassengerType.child,
                        baggageInfoState = BaggageInfoState(
                            departureFlightSummary = createFlightSummary(
                                starter.departureFlightInfo?.toList(),
                                starter.airlines,
                                starter.airports,
                                isReturn = true
                            ),
                            departureBaggageSummary = createBaggageSummary(
                                starter.departureFlightInfo,
                                PassengerType.child.label,
                                isReturn = true
                            )?.let { BaggageSummaryMapper.map(it) },
                            returnBaggageSummary = createBaggageSummary(
                                starter.returnFlightInfo,
                                PassengerType.child.label,
                                isReturn = false
                            )?.let { BaggageSummaryMapper.map(it) },
                            returnFlightSummary = createFlightSummary(
                                starter.returnFlightInfo?.toList(),
                                starter.airlines,
                                starter.airports,
                                isReturn = false
                            )
                        ),
                        isCitizenNumberRequired = starter.isCitizenNumberRequired,
                        isCitizenNumberExpireDateRequired = starter.isCitizenNumberExpireDateRequired,
                        showPassportInfo = starter.isShowPassportInfo,
                        isPassportRequiredForForeigners = starter.isPassportRequiredForForeigners
                    )
                )
            }

            // An infant row starts expanded only when adultCount and childCount are both 0, and
            // then only the first infant.
            repeat(starter.infantCount) { index ->
                add(
                    FlightPassengerInfoUiModel(
                        title = "${index + 1}. Bebek",
                        isExpanded = isEmpty(),
                        passengersShortList = infantShortList,
                        type = PassengerType.baby,
                        baggageInfoState = BaggageInfoState(
                            departureFlightSummary = createFlightSummary(
                                starter.departureFlightInfo?.toList(),
                                starter.airlines,
                                starter.airports,
                                isReturn = true
                            ),
                            departureBaggageSummary = createBaggageSummary(
                                starter.departureFlightInfo,
                                PassengerType.baby.label,
                                isReturn = true
                            )?.let { BaggageSummaryMapper.map(it) },
                            returnBaggageSummary = createBaggageSummary(
                                starter.returnFlightInfo,
                                PassengerType.baby.label,
                                isReturn = false
                            )?.let { BaggageSummaryMapper.map(it) },
                            returnFlightSummary = createFlightSummary(
                                starter.returnFlightInfo?.toList(),
                                starter.airlines,
                                starter.airports,
                                isReturn = false
                            )
                        ),
                        isCitizenNumberRequired = starter.isCitizenNumberRequired,
                        isCitizenNumberExpireDateRequired = starter.isCitizenNumberExpireDateRequired,
                        showPassportInfo = starter.isShowPassportInfo,
                        isPassportRequiredForForeigners = starter.isPassportRequiredForForeigners
                    )
                )
            }
        }

        // allPassengers is stored here. withSelectedPassenger draws its short lists from this
        // field, so a state that never went through fromStarter keeps the empty default.
        return copy(passengerItemList = passengerList, allPassengers = passengers)
    }

    fun withBirthDate(
        birthDate: String,
        position: Int,
        shouldCheckError: Boolean,
        flightDetailResponse: FlightDetailResponse?,
    ): FlightPassengerInfoState {
        // Only the row at position is rebuilt. Any other index, including an out-of-range
        // position, leaves its row untouched.
        val updated = passengerItemList.mapIndexed { index, item ->
            if (index != position) return@mapIndexed item

            val updatedItem = item.withBirthDate(birthDate)
            // The error is recomputed only when checking is requested and a flight response
            // exists. Otherwise the row keeps whatever inputErrorState item.withBirthDate
            // produced.
            if (shouldCheckError && flightDetailResponse != null) {
                // Validation uses the server-format date of the updated item, not the raw
                // birthDate string. A row with no type passes an empty label.
                val newError = updatedItem.inputErrorState.checkBirthDate(
                    updatedItem.type?.label.orEmpty(),
                    updatedItem.birthDateServerFormat,
                    flightDetailResponse,
                )
                // Only birthDateError is replaced. The other error fields stay as they were.
                updatedItem.copy(
                    inputErrorState = updatedItem.inputErrorState.copy(
                        birthDateError = newError
                    )
                )
            } else {
                updatedItem
            }
        }

        return copy(passengerItemList = updated)
    }

    fun withSelectedPassenger(
        passenger: PassengerWrapper?,
        position: Int,
        flightDetailResponse: FlightDetailResponse?
    ): FlightPassengerInfoState {
        // This first pass assigns the passenger to the target row. isPassengerCleared is true
        // exactly when the row was set to null.
        val updated = passengerItemList.mapIndexed { index, current ->
            when {
                index == position -> current.withPassenger(passenger).copy(
                    isPassengerCleared = passenger == null
                )

                // Any other row already holding the chosen passenger is cleared, so one saved
                // passenger fills at most one row. A null passenger matches no other row.
                passenger != null && current.selectedPassenger?.id == passenger.id -> current.withPassenger(null)
                else -> current
            }
        }
        // Collects every passenger id still in use after the first pass. Rows with no selection
        // add nothing.
        val allExcluded = updated.mapNotNull { it.selectedPassenger?.id }.toSet()
        // This second pass rebuilds every row's short list, not just the target's. Each list
        // leaves out passengers held by other rows but keeps the row's own selection.
        val mapped = updated.mapIndexed { idx, inner ->
            when {
                idx == position -> {
                    // For example, if the target row takes id 3 and another row holds id 2, the
                    // target excludes {2} and the other row excludes {3}. When passenger is null,
                    // nothing is filtered out, so every id still in use is excluded.
                    val allExcept = allExcluded
                        .filterNot { it == passenger?.id }

                    // The call passes Int.MAX_VALUE and an empty list in the middle arguments, and
                    // the result is cut to at most five entries.
                    val short = this.allPassengers.selectPassengers(
                        inner.type?.label.orEmpty(),
                        getFareBirthDateRange(
                            flightDetailResponse,
                            inner.type?.label.orEmpty(),
                        ),
                        Int.MAX_VALUE,
                        listOf(),
                        allExcept,
                    ).take(5)

                    inner.copy(passengersShortList = short)
                }

                else -> {
                    // A non-target row keeps its own current passenger available to itself and
                    // excludes every other selected id.
                    val allExcept = allExcluded
                        .filterNot { it == inner.selectedPassenger?.id }

                    val short = this.allPassengers.selectPassengers(
                        inner.type?.label.orEmpty(),
                        getFareBirthDateRange(
                            flightDetailResponse,
                            inner.type?.label.orEmpty(),
                        ),
                        Int.MAX_VALUE,
                        listOf(),
                        allExcept,
                    ).take(5)
                    // Rows with no type use an empty label for both the type filter and the fare
                    // birth-date range lookup.
                    inner.copy(passengersShortList = short)
                }
            }
        }
        // The list returned here comes from both passes, so each row carries its new selection and
        // its refreshed short list.
        return copy(passengerItemList = mapped)
    }
}
