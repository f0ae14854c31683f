/*
 * Holds the passenger-form screen's state as an immutable snapshot, where every mutator returns a
 * new copy and leaves the receiver untouched. Most per-field setters go through updateItemAt, so
 * only the item at the given index changes and the others are reused as they are. assignPassenger
 * is the step that links items together: it removes an assigned passenger from any other form and
 * rebuilds each form's five-entry shortlist. fromBusPassengers builds the items from bus passenger
 * data, then calls assignPassenger so the shortlists come from the new passenger list.
 */
package app.booking3

import app.booking.PassengerWrapper
import com.dornenex.model.dto.bus.payment.RalnoNex
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

data class RalnoNexInfoState(
    val passengerItemList: List<RalnoNexInfoUiModel> = emptyList(),
    val allPassengers: List<PassengerWrapper> = emptyList(),
    val hasBoardingShuttles: Boolean = false,
    val hasDropOffShuttles: Boolean = false
) {
    /**
     * An index outside 0 until size matches no item, so the result is an equal copy and no error
     * is raised.
     */
    private fun updateItemAt(
        index: Int,
        transform: RalnoNexInfoUiModel.() -> RalnoNexInfoUiModel
    ): RalnoNexInfoState {
        return copy(passengerItemList = passengerItemList.mapIndexed { i, item ->
            if (i == index) item.transform() else item
        })
    }

    /**
     * When validate is false the new text is stored but the previous nameError is kept, so the
     * field can change without showing or clearing an error until validation is asked for; the
     * other text setters follow the same rule.
     */
    fun setName(name: String, index: Int, validate: Boolean) = updateItemAt(index) {
        copy(
            nameText = name,
            inputErrorState = inputErrorState.copy(
                nameError = if (validate) {
                    inputErrorState.validateName(name)
                } else {
                    inputErrorState.nameError
                }
            )
        )
    }

    fun setSurname(surname: String, index: Int, validate: Boolean) = updateItemAt(index) {
        copy(
            surnameText = surname,
            inputErrorState = inputErrorState.copy(
                surnameError = if (validate) {
                    inputErrorState.validateSurname(surname)
                } else {
                    inputErrorState.surnameError
                }
            )
        )
    }

    fun setCitizenNumber(citizenNumber: String, index: Int, validate: Boolean) = updateItemAt(index) {
        copy(
            citizenNumberText = citizenNumber,
            inputErrorState = inputErrorState.copy(
                nationalNumberError = if (validate) {
                    // The validator takes the whole model, so it gets a copy carrying the new
                    // number; at this point the receiver still holds the old text, and passing it
                    // would validate the old value.
                    inputErrorState.validateNationalNumber(copy(citizenNumberText = citizenNumber))
                } else {
                    inputErrorState.nationalNumberError
                }
            )
        )
    }

    fun setPassportNumber(passportNumber: String, index: Int, validate: Boolean) = updateItemAt(index) {
        copy(
            passportNumber = passportNumber,
            inputErrorState = inputErrorState.copy(
                passportNumberError = if (validate) {
                    inputErrorState.validatePassportNumber(passportNumber)
                } else {
                    inputErrorState.passportNumberError
                }
            )
        )
    }

    fun setPassportCountryName(passportCountryName: String, index: Int, validate: Boolean) = updateItemAt(index) {
        copy(
            passportCountryName = passportCountryName,
            inputErrorState = inputErrorState.copy(
                passportCountryError = if (validate) {
                    inputErrorState.validatePassportCountry(passportCountryName)
                } else {
                    inputErrorState.passportCountryError
                }
            )
        )
    }

    /**
     * Choosing a boarding service clears its error but leaves selectedBoardingServiceCode as it
     * was; setRouteServiceAndCode sets both.
     */
    fun setRouteService(service: String, index: Int) = updateItemAt(index) {
        copy(
            inputErrorState = inputErrorState.copy(boardingServiceError = ""),
            selectedBoardingService = service,
        )
    }

    fun setRouteServiceAndCode(service: String, code: String, index: Int) = updateItemAt(index) {
        copy(
            inputErrorState = inputErrorState.copy(boardingServiceError = ""),
            selectedBoardingService = service,
            selectedBoardingServiceCode = code
        )
    }

    /**
     * The drop-off counterpart of setRouteService, clearing only the drop-off error and leaving
     * the stored code unchanged.
     */
    fun setService(service: String, index: Int) = updateItemAt(index) {
        copy(
            inputErrorState = inputErrorState.copy(dropOffServiceError = ""),
            selectedDropOffService = service
        )
    }

    fun setServiceAndCode(service: String, code: String, index: Int) = updateItemAt(index) {
        copy(
            inputErrorState = inputErrorState.copy(dropOffServiceError = ""),
            selectedDropOffService = service,
            selectedDropOffServiceCode = code
        )
    }

    /**
     * Unlike the other passport setters, this one never touches the error state.
     */
    fun setPassportCountryCode(passportCountryCode: String, index: Int) = updateItemAt(index) {
        copy(passportCountryCode = passportCountryCode)
    }

    /**
     * Works like an accordion: activating an item expands it and collapses every other item, while
     * deactivating collapses only that item and leaves the rest as they were.
     */
    fun setBoardingShuttle(active: Boolean, index: Int): RalnoNexInfoState {
        return copy(passengerItemList = passengerItemList.mapIndexed { i, item ->
            if (i == index) {
                item.copy(isExpanded = active)
            } else {
                if (active) {
                    item.copy(isExpanded = false)
                } else {
                    item
                }
            }
        })
    }

    fun assignPassenger(passenger: PassengerWrapper?, index: Int): RalnoNexInfoState {
        val updatedItems = passengerItemList.mapIndexed { i, item ->
            when {
                // The target form takes the passenger, and its save checkbox is turned on only
                // when passenger is null.
                i == index -> item
                    .withSelectedPassenger(passenger)
                    .copy(isSavePassengerChecked = passenger == null)

                // A null passenger matches no other item, so hand-typed forms are kept.
                passenger != null && item.selectedPassenger?.id == passenger.id
                -> item.withSelectedPassenger(null)

                else -> item
            }
        }

        // Each form's shortlist is the first five entries of allPassengers not already chosen in
        // another form, and a form's own choice stays in its list. Example: with A, B, C and forms
        // 0 and 1 holding A and B, form 0 gets A, C and form 1 gets B, C.
        val updatedItemsH = updatedItems.mapIndexed { i, item ->
            item.copy(
                shortList = if (i == index) {
                    // For the target form the excluded ids leave out the newly assigned
                    // passenger's id; when passenger is null nothing is left out, so every id
                    // chosen in any form is excluded.
                    allPassengers.filter { it.id !in updatedItems
                        .mapNotNull { it.selectedPassenger?.id }
                        .filter { id -> passenger == null || id != passenger.id
                    } }.take(5)
                } else {
                    // For the other forms the excluded ids leave out each form's own selected id,
                    // comparing by id only.
                    allPassengers.filter {
                        it.id !in updatedItems
                            .mapNotNull { it.selectedPassenger?.id }
                            .filter { id -> id != item.selectedPassenger?.id }
                    }.take(5)
                }
            )
        }

        return copy(passengerItemList = updatedItemsH)
    }

    fun toggleSelected(index: Int) = updateItemAt(index) {
        // The flag is flipped first and the national number is then validated against that flipped
        // copy, so the check follows the new citizenship choice; unlike setCitizenNumber, this
        // always validates.
        copy(isNotTcCitizen = !isNotTcCitizen).let {
            it.copy(
                inputErrorState = it.inputErrorState.copy(
                    nationalNumberError = it.inputErrorState
                        .validateNationalNumber(it)
                )
            )
        }
    }

    fun toggleConfirmed(index: Int) = updateItemAt(index) {
        copy(isSavePassengerChecked = !isSavePassengerChecked)
    }

    fun toggleExpanded(index: Int) = updateItemAt(index) {
        // The conditions read the receiver's old isDropOffServiceChecked, so turning the option on
        // keeps any earlier selection and turning it off blanks both service and code. Example:
        // checked true becomes false, and selectedDropOffService and its code become empty.
        copy(
            inputErrorState = inputErrorState.copy(dropOffServiceError = ""),
            isDropOffServiceChecked = !isDropOffServiceChecked,
            selectedDropOffService = if (!isDropOffServiceChecked) selectedDropOffService else "",
            selectedDropOffServiceCode = if (!isDropOffServiceChecked) selectedDropOffServiceCode else ""
        )
    }

    fun toggleEditing(index: Int) = updateItemAt(index) {
        // Same pattern as toggleExpanded, applied to the boarding-service fields and error.
        copy(
            inputErrorState = inputErrorState.copy(boardingServiceError = ""),
            isBoardingServiceChecked = !isBoardingServiceChecked,
            selectedBoardingService = if (!isBoardingServiceChecked) selectedBoardingService else "",
            selectedBoardingServiceCode = if (!isBoardingServiceChecked) selectedBoardingServiceCode else ""
        )
    }

    /**
     * Applies to every item at once, replacing each error state with what fromUiModel derives from
     * that item's current values.
     */
    fun clearErrors(): RalnoNexInfoState {
        return copy(passengerItemList = passengerItemList.map { item ->
            item.copy(inputErrorState = item.inputErrorState.fromUiModel(item))
        })
    }

    fun fromBusPassengers(
        busPassengers: List<RalnoNex>,
        passengers: List<PassengerWrapper>
    ): RalnoNexInfoState {
        // The seat number comes from the first detail entry and falls back to the passenger's id
        // when details is null or empty or that entry's seat number is null.
        val item = busPassengers.mapIndexed { index, ralnoNex ->
            val seatNumber =
                ralnoNex.details?.firstOrNull()?.seatNumber
                    ?: ralnoNex.id
            // Only gender codes M and F get a title; any other value yields an empty title.
            val title = when (ralnoNex.gender) {
                "M" -> ResourceUtils.getString(R.string.ticket_passenger_title_male, seatNumber)
                "F" -> ResourceUtils.getString(R.string.ticket_passenger_title_female, seatNumber)
                else -> ""
            }

            // Only the first form starts expanded; the shortlist set here is replaced by the call
            // at the end.
            RalnoNexInfoUiModel(
                title = title,
                seatNumber = seatNumber,
                ralnoNex = ralnoNex,
                shortList = allPassengers.take(5),
                isExpanded = index == 0
            )
        }
        // allPassengers is replaced before assignPassenger runs; index -1 matches no form and a
        // null passenger clears none, so the call only rebuilds every shortlist from the new list.
        return copy(
            passengerItemList = item,
            allPassengers = passengers
        ).assignPassenger(null, -1)
    }
}
