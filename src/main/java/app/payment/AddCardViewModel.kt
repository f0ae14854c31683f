/*
 * Backs the add-card form by holding its fields as LiveData, filling them from an optional
 * existing card and checking the entry before it is saved. updateCardDetails sets selectedCard and
 * locks or unlocks the card fields. loadYears and selectCurrentYear rebuild the expiry-year list
 * and signal the change through yearsUpdated. validateForm reads selectedCard, cardBin, the chosen
 * month and year, holderName, cardNumber and saveEnabled, sets errorMessage and reports the
 * outcome through validationEvent. addPoint awards points for a saved card.
 */
package app.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateParser
import app.deeplink2.ConsumableValue
import app.dialog.BaseViewModel
import app.masterpass.PaymentFlowRouter
import app.points.PointsAction
import app.points2.UserPointsManager
import app.support.ResourceProvider
import app.tracking.TrackingClient
import com.dornenex.common.util.SingleLiveEvent
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.wrapper.CardWrapper
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class AddCardViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    val masterpassRepository: PaymentFlowRouter,
    private val userPointsManager: UserPointsManager
) : BaseViewModel() {

    /**
     * Null means a card is being entered by hand. It is set only through updateCardDetails, and
     * validateForm checks the holder name, number and saveEnabled only while it is null.
     */
    var selectedCard: CardWrapper? = null
        private set

    val saveEnabled = MutableLiveData<Boolean>()

    val yearsUpdated = SingleLiveEvent<Boolean>()

    private val defaultOption: String = resourceProvider.getString(R.string.select)

    val validationEvent = MutableLiveData<ConsumableValue<Boolean>>()

    /**
     * loadYears replaces this with a new list whenever the start year changes. The first entry is
     * the year placeholder text, followed by 21 years.
     */
    var yearOptions: ArrayList<String> = arrayListOf()
        private set(value) {
            field = value
        }

    val placeholderText: String
        get() = resourceProvider.getString(R.string.name_surname_placeholder)

    val monthOptions = DateParser.getMonthOptions()

    /** Messages the screen shows (the card form's errors); errorMessage is the base view model's. */
    val messageEvent = SingleLiveEvent<String>()

    /** Bound by the form's binding (AddCardsFragmentBinding) to the CVV field and the save button's label. */
    val cvv = MutableLiveData<String>()

    val buttonText = MutableLiveData(resourceProvider.getString(R.string.save_card))

    val cardNumber = MutableLiveData<String>()

    val cardInfoMessage = MutableLiveData<String>()

    val errorHint = MutableLiveData<String>()

    val cardButtonEnabled = MutableLiveData<Boolean>()

    val cardFieldEditable = MutableLiveData<Boolean>()

    val holderName = MutableLiveData<String>()

    /**
     * validateForm compares the first six characters of this with the selected card's
     * formattedNumber. The comparison is skipped when either value is empty.
     */
    var cardBin: String = ""

    private val monthInput = MutableLiveData<String>()

    val maskedCardNumber = MutableLiveData<String>()

    val selectedMonth = MutableLiveData<String>()

    val selectedYear = MutableLiveData<String>()

    /**
     * Holds the first year of the current yearOptions, so loadYears rebuilds the list only when
     * asked for a different year.
     */
    private var startYear = 0

    init {
        monthInput.postValue("")
        holderName.postValue("")
        saveEnabled.postValue(false)
        selectedMonth.postValue(resourceProvider.getString(R.string.month))
        selectedYear.postValue(resourceProvider.getString(R.string.year))
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        loadYears(currentYear)
        // Resetting after the first build makes the next loadYears call rebuild the list even for
        // the same year.
        startYear = -1
    }

    fun updateCardDetails(card: CardWrapper?) {
        selectedCard = card

        // Groups the number in fours, so "1234567812345678" becomes "1234 5678 1234 5678". A null
        // card gives null.
        val maskedCard = card?.formattedNumber?.chunked(4)?.joinToString(" ")
        maskedCardNumber.value = maskedCard

        cardNumber.value = card?.holderName

        // An existing card makes the card fields read-only and disables the card button. Without
        // one, both are enabled for manual entry.
        if (card != null) {
            cardInfoMessage.postValue(ResourceUtils.getString(R.string.card_info))
            cardFieldEditable.value = false
            cardButtonEnabled.value = false
        } else {
            cardInfoMessage.postValue(ResourceUtils.getString(R.string.card_info_no_save))
            cardFieldEditable.value = true
            cardButtonEnabled.value = true
        }
    }

    /**
     * Picks the first year of the list from the selected month. If a numeric month earlier than
     * the current one is selected, this year can no longer be valid: a selection of this year is
     * reset and the list starts next year. Otherwise, including the month placeholder, which
     * parses to null, the list starts this year. For example, in June with "03" selected, the list
     * starts next year.
     */
    fun selectCurrentYear() {
        val currentYear = DateTime.now().year
        val currentMonth = DateTime.now().monthOfYear

        var selectedMonthNumber = selectedMonth.value?.toIntOrNull()
        var selectedYearNumber = selectedYear.value?.toIntOrNull() ?: -1

        if (selectedMonthNumber != null) {
            if (selectedMonthNumber < currentMonth) {
                if (selectedYearNumber == currentYear) selectedYear.value =
                    resourceProvider.getString(R.string.year)
                loadYears(DateTime.now().year + 1)
                return
            }
        }
        loadYears(DateTime.now().year)
    }

    /**
     * An invalid form, a BIN mismatch or unaccepted terms return false at once. The date and name
     * checks instead clear isValid and carry on, so errorMessage ends up holding the message of
     * the last failing check.
     */
    fun validateForm(isFormValid: Boolean, isTermsAccepted: Boolean): Boolean {
        if (!isFormValid) {
            errorMessage.value =
                resourceProvider.getString(R.string.card_entry_invalid_card)
            return false
        }

        val enteredCardNumber = selectedCard?.formattedNumber ?: ""

        try {
            if (cardBin.isNotEmpty() && enteredCardNumber.isNotEmpty()) {
                // Only the first six characters are compared, and a shorter value is compared as a
                // whole.
                val enteredCardBin = cardBin.take(6)
                val stableCardBin = enteredCardNumber.take(6)

                if (enteredCardBin != stableCardBin) {
                    errorMessage.value =
                        resourceProvider.getString(R.string.card_entry_invalid_card)
                    return false
                }
            }
        } catch (se: Exception) {
            // A failed bin comparison does not block validation
        }

        var isValid = true

        // The year passes only when a value other than the year placeholder is selected.
        if (resourceProvider.getString(R.string.year) != selectedYear.value &&
            !selectedYear.value.isNullOrEmpty()
        ) {
            isValid = true
        } else {
            errorMessage.value =
                resourceProvider.getString(R.string.invalid_date_error)
            isValid = false
        }

        if (resourceProvider.getString(R.string.month) == selectedMonth.value ||
            selectedMonth.value == null ||
            selectedMonth.value?.isEmpty() == true
        ) {
            errorMessage.value =
                resourceProvider.getString(R.string.invalid_date_error)
            isValid = false
        }

        // The expiry is parsed as the first day of the chosen month. Only in the current year is a
        // month before this one rejected, and later years pass. For example, month 03 of this
        // year, checked in June, gives the expiration error.
        if (isValid && resourceProvider.getString(R.string.year) != selectedYear.value &&
            resourceProvider.getString(R.string.month) != selectedMonth.value
        ) {
            val expiration = "01.${selectedMonth.value}.${selectedYear.value}"
            val expirationDate = DateParser.parseDefault(expiration)
            val nowParsed = DateTime.now()
            if (expirationDate.year == nowParsed.year) {
                if (expirationDate.monthOfYear < nowParsed.monthOfYear) {
                    errorMessage.value =
                        resourceProvider.getString(R.string.expiration_date_error)
                    isValid = false
                }
            }
        }

        // Unaccepted terms return false before validationEvent is updated, even when earlier
        // checks have failed.
        if (!isTermsAccepted) {
            errorMessage.value =
                resourceProvider.getString(R.string.error_empty_check_box)
            return false
        }

        val currentSelectedCard = selectedCard

        // A manually entered card needs a holder name and number of at least two characters each,
        // with a null field counting as empty. saveEnabled being false blocks the card, but null
        // does not.
        if (currentSelectedCard == null) {
            val name = holderName.value ?: ""
            if (name.length < 2) {
                isValid = false
                validationEvent.value = ConsumableValue(true)
            }

            val cardNumber = cardNumber.value ?: ""
            if (cardNumber.length < 2) {
                isValid = false
                validationEvent.value = ConsumableValue(true)
            }

            val cardHolder = holderName.value ?: ""
            if (cardHolder.length < 2) {
                isValid = false
            }

            if (isValid && saveEnabled.value == false) {
                errorMessage.value =
                    resourceProvider.getString(R.string.card_error_save_info)
                isValid = false
            }
        }

        // Emits true when validation failed and false when it passed.
        validationEvent.value = ConsumableValue(!isValid)

        return isValid
    }

    /**
     * Runs in viewModelScope, so the points call is cancelled if the view model is cleared.
     */
    fun addPoint() {
        viewModelScope.launch {
            userPointsManager.addPoints(
                actionType = PointsAction.CARD_SAVED,
                logEvent = TrackingClient.Companion::logGraylogWithParameters
            )
        }
    }

    fun loadYears(year: Int) {
        if (startYear != year) {
            startYear = year

            // Covers 21 years inclusive, so a start year Y gives Y through Y+20.
            val yearList = (year..year + 20).toList()

            yearOptions = arrayListOf()

            val defaultOption = resourceProvider.getString(R.string.year)

            yearOptions.add(defaultOption)

            yearList.forEach { year ->
                yearOptions.add(year.toString())
            }

            // Signals that yearOptions has been replaced.
            yearsUpdated.value = true
        }
    }
}
