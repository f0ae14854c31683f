/*
 * Holds the loyalty card form state for the dialog and turns it into LoyaltyCard events. The bound
 * view writes cardNumber and airlines, and the fragment fills airlineCode, editPosition and
 * selectedPosition from its arguments. confirm builds a card from the chosen airline and number
 * and posts it to cardResult, while submit posts an empty card to saveResult. Both first run
 * isValid, which posts errorMessage when the check fails.
 */
package app.passenger.details

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import app.masterpass.CountryAirlineCacheRepository
import app.support.ResourceProvider
import com.dornenex.common.util.Airline
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.LoyaltyCard
import com.dornenex.model.entity.flights.Airlines
import com.pelrilio.android.dornenex.R
import resource.Resource
import javax.inject.Inject

class LoyaltyCardViewModel @Inject constructor(private val lookupRepository: CountryAirlineCacheRepository,
                    private val resourceProvider: ResourceProvider): BaseViewModel() {
    val airlines = MutableLiveData<Airlines>()

    val cardNumber = MutableLiveData<String>()

    val airlineTaps = SingleLiveEvent<Any>()

    val cardResult = SingleLiveEvent<LoyaltyCard>()

    val saveResult = SingleLiveEvent<LoyaltyCard>()

    private val _errorMessage: SingleLiveEvent<String>
        get() = errorMessage

    /**
     * Every read calls fetchAirlines, so each observer attaches to whatever LiveData that call
     * returns.
     */
    val airlinesResult: LiveData<Resource<List<Airlines>>>
        get() = lookupRepository.fetchAirlines()

    var airlineCode = Airline.TURKISH_AIRLINES.code

    var editPosition = -1
    var selectedPosition = -1

    /**
     * Example: airline chosen and number "1234" gives a card with that airline's alias, name and
     * image, and cardId set to editPosition unless it is -1.
     */
    fun confirm() {
        if(!isValid() || airlines.value == null || TextUtils.isEmpty(cardNumber.value)) return

        val loyaltyCard = LoyaltyCard().apply {
            cardNumber = this@LoyaltyCardViewModel.cardNumber.value ?: ""
            airlineCode = airlines.value!!.codeAlias
            airlineName = airlines.value!!.nameAlias
            airlineLogo = airlines.value!!.image
            if (editPosition != -1) cardId = editPosition
        }

        cardResult.postValue(loyaltyCard)
    }

    fun submit() {
        if (!isValid()) return
        val loyaltyCard = LoyaltyCard()
        saveResult.postValue(loyaltyCard)
    }

    fun onAirlineClick() {
        airlineTaps.postValue("tapped")
    }

    /**
     * A null number counts as empty. Example: "A" fails on length 1, while "AB" passes only if an
     * airline is selected.
     */
    private fun isValid(): Boolean {
        val number = cardNumber.value ?: ""

        val isValid = (airlines.value != null && number.length >= 2)

        if (!isValid) _errorMessage.postValue(resourceProvider.getString(R.string.error_invalid_mile_card))

        return isValid
    }
}
