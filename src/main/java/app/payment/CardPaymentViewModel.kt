/*
 * Drives a stored-card screen: it chooses cards from the payment flow router or from the card API,
 * attaches image addresses to each card from a lookup keyed by its number, and publishes the
 * results through live data and one-shot events. checkMasterpassUser is the entry point; depending
 * on the phone number and the router's account status it leads to showStoredCards, onUserNotFound
 * or loadCards. Both card paths share the cards list and currentIndex. Each resets the index to -1
 * and walks the list one card at a time through processNextCard before setting cardsLiveData.
 * Subscriptions go into the inherited disposables.
 */
package app.payment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.R
import app.dialog.BaseViewModel
import app.flight.api.FlightApi
import app.mapper.CardWrapperMapper
import app.masterpass.ApiVersion
import app.masterpass.PaymentFlowRouter
import app.network.api.CardApi
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.BinResponse
import com.dornenex.model.entity.Card
import com.dornenex.model.entity.MobilePhoneNumber
import com.dornenex.model.entity.User
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.model.wrapper.CardWrapper
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CardPaymentViewModel @Inject constructor(
    private val apiRepository: CardApi,
    private val scheduler: SchedulerProvider,
    val masterpassRepository: PaymentFlowRouter,
    private val resourceProvider: ResourceProvider,
    private val sessionHelper: SessionHelper,
    private val flightsService: FlightApi
) : BaseViewModel() {
    /**
     * This event is also exposed as addCardVisible, so both names observe the same object.
     */
    val storedCardsState = SingleLiveEvent<Boolean?>()
    val addCardVisible get() = storedCardsState
    val loadingState = SingleLiveEvent<Boolean?>()
    val successState = SingleLiveEvent<Boolean?>()
    val cardMergeState = SingleLiveEvent<Boolean?>()
    val messageState = SingleLiveEvent<String>()
    /**
     * Every loading toggle in this class writes to the inherited progressState.
     */
    private val loading get() = progressState
    /**
     * Set by the account-status branches and read by loadCards to decide whether to emit
     * cardMergeState.
     */
    var merged: Boolean = false

    private val emptyText = MutableLiveData<String?>()
    private val deleteTitle = MutableLiveData<String?>()
    private val clearTitle = MutableLiveData<String?>()
    val hasPendingUpdate = SingleLiveEvent<Boolean?>()
    var cards: List<CardWrapper> = ArrayList()
    /**
     * Index of the last card whose lookup was started; -1 means none has been started yet.
     */
    private var currentIndex = 0

    val cardsLiveData: MediatorLiveData<List<CardWrapper>> = MediatorLiveData()

    init {
        this.emptyText.setValue("")
        this.deleteTitle.setValue(resourceProvider.getString(R.string.card_list_confirm_delete))
        this.clearTitle.setValue(resourceProvider.getString(R.string.util_clear))
        this.masterpassRepository.setVersion(ApiVersion.V2)
        // With no current user, the id is null and string concatenation appends the text null.
        this.masterpassRepository.setRequestId("account_" + (sessionHelper.currentUser().value as User?)?.id)
        this.currentIndex = -1
    }
    val userPhone: String?
        get() = sessionHelper.currentUser().value?.phoneNumber

    val userEmail: String?
        get() = sessionHelper.currentUser().value?.phoneCountry

    private fun getCachedBin(bin: String?): BinResponse? {
        val cache = SessionHelper.binCache()
        return cache.get(bin) as BinResponse?
    }

    private fun fetchBinInfo(bin: String, callback: (BinResponse?) -> Unit) {
        // A cached response skips the network, and callback then runs synchronously before this
        // method returns.
        getCachedBin(bin)?.let { callback(it); return }
        // A failed request is retried up to two more times; if all attempts fail, callback gets
        // null so the card walk still advances.
        flightsService.binInfo("https://pay.travel.example/api/v2/common-pay/bin/$bin")
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .retry(2)
            .subscribe({ result ->
                callback(result.data)
                // Only successful results are cached, and only after callback has run, keyed by
                // the number string passed in.
                SessionHelper.binCache().put(bin, result.data)
            }, { callback(null) })
            .let { it.addTo(disposables) }
    }

    // Resolves the bin info of the remaining cards one after another, then calls onDone.
    private fun processNextCard(onDone: () -> Unit) {
        // Stops once the last index is done; with 3 cards, indexes 0, 1 and 2 are processed, and
        // the next call sees 2 >= 2 and finishes.
        if (cards.isEmpty() || currentIndex >= cards.size - 1) {
            onDone()
            return
        }
        currentIndex++
        val card = cards.getOrNull(currentIndex) ?: run { onDone(); return }
        // The next step starts only inside this callback, so lookups run strictly in sequence;
        // cached hits recurse immediately.
        fetchBinInfo(card.formattedNumber) { bin ->
            card.securityCode = bin?.cardBrandIcon ?: ""
            card.expiryDate = bin?.cardProgramIcon ?: ""
            processNextCard(onDone)
        }
    }

    fun deleteCard(cardId: Int) {
        // On success, entries whose cardType equals cardId are dropped from the shown list
        // locally, without reloading.
        apiRepository.deleteCard(cardId)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { loading.value = true }
            .doAfterTerminate { loading.value = false }
            .subscribe({ result ->
                cardsLiveData.setValue(cardsLiveData.value?.filter { card: CardWrapper? -> card!!.cardType != cardId })
                messageState.value = result.message
            }, { t -> this.handleRetrofitError(t) })
            .let { it.addTo(disposables) }
    }

    fun removeCardByName(cardName: String) {
        loading.value = true
        // loading is set before the dialog and cleared in both callbacks; on success, entries
        // whose holderName equals cardName are removed locally.
        masterpassRepository.showPasswordDialog(cardName, { success ->
            cardsLiveData.setValue(cardsLiveData.value?.filter { card: CardWrapper? -> card!!.holderName != cardName })
            messageState.value = ResourceUtils.getString(R.string.masterpass_card_removed)
            loading.value = false
        }, { err ->
            loading.value = false
        })
    }

    fun checkMasterpassUser(askForMergeMasterpassUser: (String, List<CommonPaymentStoredCard>) -> Unit) {
        val user = sessionHelper.currentUser().value
        val phoneNumber = user?.phoneNumber
        val phoneCountry = user?.phoneCountry
        loading.value = true
        // A missing number, or one shorter than 10 characters, skips the router and falls back to
        // the card API.
        if (phoneNumber == null || phoneNumber.length < 10) {
            loadCards()
            storedCardsState.postValue(false)
            hasPendingUpdate.postValue(true)
            return
        }
        // Without a phoneCountry the router receives a null phone number.
        masterpassRepository.setPhoneNumber(phoneCountry?.let { MobilePhoneNumber(it, phoneNumber) })
        // The second callback is the failure path and falls back to loadCards; the merge prompt
        // callback is passed through unchanged.
        masterpassRepository.checkMasterpassEndUser(
            false, true,
            { accountStatus, cardList ->
                if (cardList.isNotEmpty()) {
                    // A non-empty card list from the router takes precedence over the account
                    // status.
                    showStoredCards(cardList)
                } else {
                    when (accountStatus) {
                        AccountLinkStatus.ACCOUNT_NOT_FOUND -> {
                            storedCardsState.postValue(true)
                            merged = false
                            loadCards()
                            successState.postValue(true)
                        }
                        AccountLinkStatus.ACCOUNT_NOT_LINKED_TO_MERCHANT -> {
                            storedCardsState.postValue(true)
                            // Setting merged here makes loadCards emit cardMergeState if the API
                            // returns any cards.
                            merged = true
                            successState.postValue(true)
                            loadCards()
                        }
                        AccountLinkStatus.USER_NOT_FOUND -> onUserNotFound()
                        else -> {
                            merged = false
                            successState.postValue(true)
                            loadCards()
                        }
                    }
                }
            }, { loadCards() }, askForMergeMasterpassUser
        )
    }

    private fun loadCards() {
        apiRepository.getCardList()
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { loading.value = true }
            .doAfterTerminate { loading.value = false }
            .subscribe({ result ->
                cards = CardWrapperMapper().map(result.data)
                // Resetting to -1 makes processNextCard start at index 0 of the new list.
                currentIndex = -1
                processNextCard {
                    cardsLiveData.setValue(cards)
                    // Merge events fire only when the API returned cards and merged was already
                    // set.
                    if (!result.data.isNullOrEmpty() && merged) {
                        cardMergeState.postValue(true)
                        successState.postValue(true)
                    }
                }
            }, { t ->
                cardsLiveData.setValue(listOf())
                // On failure the shown list is cleared before the error is handled.
                this.handleRetrofitError(t)
            })
            .let { it.addTo(disposables) }
    }

    fun showStoredCards(cards: List<CommonPaymentStoredCard>) {
        storedCardsState.postValue(true)
        val converted = cards.map { Card.fromStoredCard(it) }
        this.cards = CardWrapperMapper().map(converted)
        currentIndex = -1
        // loading is cleared only when the walk completes, but merged and successState are set
        // right away, before any network lookups finish.
        processNextCard {
            cardsLiveData.setValue(this.cards)
            loading.value = false
        }
        merged = false
        successState.postValue(true)
    }

    fun onUserNotFound() {
        storedCardsState.postValue(false)
        merged = false
        loadCards()
        successState.postValue(true)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // A fresh container replaces the cleared one.
        disposables = io.reactivex.disposables.CompositeDisposable()
    }
}
