/*
 * Drives card payment for a bus booking. startPayment seeds the view model from a BusPaymentType,
 * preselects the first stored card and sets step 3. selectCard marks one stored card and resets
 * the shared flow flags, then calls loadPaymentInfo. That method requests payment information for
 * the card's first six digits, then stores the bank warnings, card info and the CVV flag, and
 * calls checkBinAndLoadInstallments. The fields previousBin and currentBin persist between calls,
 * so installment rates are fetched only when the six-digit prefix changes. Every subscription is
 * added to disposables(), which is cleared and replaced in onCleared.
 */
package app.bus

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.analytics.EventTracker
import app.deeplink2.ConsumableValue
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import bus.api.BusApi
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.dto.bus.BusInstallmentRequest
import com.dornenex.model.entity.bus.BusPaymentType
import com.dornenex.model.entity.bus.payment.BusCardInfo
import com.dornenex.model.entity.bus.payment.BusPaymentInformationRequest
import com.dornenex.model.entity.bus.search.BusStorageCard
import com.dornenex.model.response.BusInstallmentItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.disposables.CompositeDisposable

class BusPaymentViewModel @javax.inject.Inject constructor(
    resourceProvider: ResourceProvider,
    sessionHelper: SessionHelper,
    private val busService: BusApi,
    private val scheduler: SchedulerProvider
) : BaseViewModel(resourceProvider, sessionHelper) {
    /**
     * Set only in startPayment, and true only when more than one stored card exists.
     */
    private var hasMultipleCards = false
    private var installmentPrice: String? = ""
    var totalPrice = ""
    private val cardNumber = MutableLiveData<String>()
    private val errorMessage = MutableLiveData<String?>()
    private val stepState = MutableLiveData<Int>()
    private val loadingEvent = SingleLiveEvent<Boolean>()
    private val selectedCard = MutableLiveData<BusStorageCard?>()
    private val cardInfo = MutableLiveData<BusCardInfo?>()
    private val bankNames = mutableListOf<String?>()
    private val storageCards = MutableLiveData<ConsumableValue<List<BusStorageCard>?>?>()
    /**
     * previousBin holds the spaceless number from the last check, while currentBin holds the
     * six-digit prefix of the last successful installment request.
     */
    private var previousBin = ""
    private var currentBin = ""
    private var payByWallet: String? = ""
    private var installmentAvailable = MutableLiveData<Boolean?>()
    private var posWarning = MutableLiveData<String?>()

    private fun updateStepState() {
        // Step 4 when the fetched card is Amex, otherwise step 3. The typed card number is cleared
        // so entry starts empty.
        stepState.value = if (cardInfo.value?.isAmex == true) 4 else 3
        cardNumber.value = ""
    }

    private fun getStoredCards(): List<BusStorageCard>? {
        return paymentType().storedCards
    }

    fun getErrorMessage(): MutableLiveData<String?> {
        return errorMessage
    }

    fun getCardNumber(): MutableLiveData<String> {
        return cardNumber
    }

    fun getInstallmentAvailable(): MutableLiveData<Boolean?> {
        return installmentAvailable
    }

    fun getHasMultipleCards(): Boolean {
        return hasMultipleCards
    }

    fun getPosWarningMessage(): MutableLiveData<String?> {
        return posWarning
    }

    fun getSelectedCard(): MutableLiveData<BusStorageCard?> {
        return selectedCard
    }

    fun getCardInfo(): MutableLiveData<BusCardInfo?> {
        return cardInfo
    }

    fun getStorageCards(): MutableLiveData<ConsumableValue<List<BusStorageCard>?>?> {
        return storageCards
    }

    fun getLoadingEvent(): SingleLiveEvent<Boolean> {
        return loadingEvent
    }

    fun getBankNames(): List<String?> {
        return bankNames
    }

    fun startPayment(
            requestId: String,
            busPaymentType: BusPaymentType,
            selectedInstallment: String?,
            payByWallet: String?,
            totalPrice: String,
            posWarning: String
    ) {
        // Most values here are posted, so observers receive them later on the main thread, while
        // the plain fields take effect at once.
        resetState()
        cardNumber.postValue("")
        processing().postValue(false)
        setRequestId(requestId)
        setPaymentType(busPaymentType)
        installmentPrice = selectedInstallment
        this.payByWallet = payByWallet
        this.totalPrice = totalPrice
        this.posWarning.postValue(posWarning)
        val cards = getStoredCards()
        // The first stored card is preselected, and its isSelected flag is set so the list shows
        // it.
        cards?.firstOrNull()?.let {
            selectedCard.postValue(it)
            it.isSelected = true
        }

        // A null storedCards list counts as having no cards.
        hasMultipleCards = (busPaymentType.storedCards?.size ?: 0) > 1
        stepState.postValue(3)
    }

    fun hasPosWarning(): Boolean {
        return !posWarning.value.isNullOrEmpty()
    }

    fun selectCard(card: Int) {
        cardNumber.value = ""
        errorMessage.value = null
        // Every flag is cleared first, so only the chosen card stays marked.
        paymentType().storedCards?.forEach { it?.isSelected = false }
        getStoredCards()?.let {
            // card is an index into the stored list, and an index out of range throws.
            it[card].isSelected = true
            selectedCard.postValue(it[card])
            // The direct assignment lets loadPaymentInfo read the new card at once, while the post
            // delivers it again later.
            selectedCard.value = it[card]
        }
        canProceed().value = true
        completed().value = false
        paymentError().value = null
        successEvent().postValue(null)
        stepChange().value = true
        loadPaymentInfo()
    }

    fun loadStoredCards() {
        // The !! throws when the payment type has no stored card list.
        storageCards.value = ConsumableValue(paymentType().storedCards!!)
    }

    override fun onStart() {
        super.onStart()
        loadInitialData()
    }

    override fun onInstallmentSelected(installmentItem: BusInstallmentItem?) {
        setSelectedInstallmentItem(installmentItem)
    }

    override fun onCleared() {
        super.onCleared()
        disposables().clear()
        setDisposables(CompositeDisposable())
    }

    override fun validateInput(showError: Boolean): Boolean {
        var isValid = super.validateInput(showError)
        errorMessage.value = null
        // installmentAvailable mirrors the card's cvvRequired flag from loadPaymentInfo, so this
        // check runs only then.
        if (installmentAvailable.value == true) {
            if (TextUtils.isEmpty(cardNumber.value) || cardNumber.value!!.length < 3) {
                errorMessage.value = resourceProvider().getString(R.string.enter_correct_card_number)
                validationError().value = true
                if (showError) EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hint_card_manual_data))
                isValid = false
            }
        }
        // The result holds the negation, so true here means the input failed.
        validationResult().value = ConsumableValue(!isValid)
        return isValid
    }

    fun loadPaymentInfo() {
        // A card must already be selected, or the !! throws.
        val cardNumber = selectedCard.value!!
        // Only the first six digits are sent, with spaces removed. A shorter number is sent
        // whole.
        val busPaymentInformationRequest = cardNumber.cardNumber?.replace(" ", "")?.take(6)
        // Loading is shown on subscribe and hidden after success or error, and errors are
        // otherwise ignored.
        busService.getPaymentInformation(BusPaymentInformationRequest(busPaymentInformationRequest))
                .subscribeOn(scheduler.newThread()).observeOn(scheduler.mainThread())
                .doOnSubscribe { loading().postValue(true) }
                .doAfterTerminate { loading().postValue(false) }
                .subscribe({ it ->
                    bankNames.clear()
                    // The warnings replace the old names, and a null list leaves the names empty.
                    bankNames.addAll(it.data?.warnings ?: mutableListOf())
                    cardInfo.postValue(it.data?.card)
                    // This is null when the response has no card, which the checks here treat as
                    // false.
                    installmentAvailable.value = it.data?.card?.cvvRequired
                    updateStepState()
                    loadingEvent.value = true
                    if (installmentAvailable.value == true) {
                        // Flags a validation error as soon as CVV is required, before the user has
                        // typed anything.
                        validationError().value = true
                    }
                    checkBinAndLoadInstallments()
                }, {
                    // nothing
                }).addTo(disposables())
    }

    private fun checkBinAndLoadInstallments() {
        val currentBin = selectedCard.value?.cardNumber?.replace(" ", "") ?: ""
        // A partly typed number or a changed BIN drops the installments chosen so far
        if (currentBin.length in 2 until 6 || currentBin.length >= 6 && previousBin.length >= 6 && currentBin.substring(0, 6) != previousBin.substring(0, 6)) {
            // For example, when the previous number was "45431234" and the new one is "55431234",
            // the prefixes differ. The chosen installment and its response are dropped, but only
            // if one was chosen.
            if (selectedInstallmentItem() != null) {
                setInstallmentsResponse(null)
                setSelectedInstallmentItem(null)
                stepVisible().value = true
            }
        }
        // Stored on every call, even when empty, for the next comparison.
        previousBin = currentBin
        // For example, "4543 1234 5678" becomes "454312345678" with prefix "454312". A request is
        // made only if that prefix differs from the last successful one.
        if (currentBin.length >= 6 && currentBin.substring(0, 6) != this.currentBin) {
            var binToRequest = currentBin
            if (binToRequest.length > 6) binToRequest = binToRequest.substring(0, 6)
            busService.getInstallmentRate(BusInstallmentRequest(journeyId(), binToRequest))
                    .subscribeOn(scheduler.newThread())
                    .observeOn(scheduler.mainThread())
                    .doOnSubscribe {}
                    .subscribe({ response ->
                        setInstallmentsResponse(response.data)
                        // The field is updated only on success, so a failed request is retried on
                        // the next call.
                        this.currentBin = binToRequest
                        // Read after the response is stored, so the amount reflects the new rates.
                        pendingInstallment().value = installmentAmount()
                        // False for both a null and an empty installment list.
                        installmentsFound().value = !response.data?.installments.isNullOrEmpty()
                        stepVisible().value = true
                    }, {
                        // nothing
                    }).addTo(disposables())
        } else if (currentBin.length < 6) {
            // Below six digits the last requested prefix is forgotten, so typing the same prefix
            // again triggers a new request.
            if (this.currentBin != "") {
                this.currentBin = ""
            }
        }
    }
}
