/*
 * Backs a bus card-payment form. Card number, holder name, expiry and CVV live in LiveData fields,
 * and a matching error LiveData for each is filled by validate. initializeBooking calls resetState
 * and then loads the booking identifiers and the POS warning before the form is used. Every
 * card-number change runs fetchInstallments, which requests installment rates for the first six
 * digits. An AtomicBoolean keeps only one request in flight at a time, and any chosen installment
 * is dropped when those digits change. validate checks every field and reports the result both as
 * its return value and through validationResult.
 */
package app.bus

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics.EventTracker
import app.date.DateParser
import app.deeplink2.ConsumableValue
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import bus.api.BusApi
import com.dornenex.common.util.InputValidator
import com.dornenex.model.dto.bus.BusInstallmentRequest
import com.dornenex.model.entity.bus.BusPaymentType
import com.dornenex.model.response.BusInstallmentItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import org.joda.time.DateTime
import io.reactivex.rxkotlin.addTo

class BusInstallmentViewModel @javax.inject.Inject constructor(
    resourceProvider: ResourceProvider,
    private val busServices: BusApi,
    sessionHelper: SessionHelper,
    private val scheduler: SchedulerProvider
) : BaseViewModel(resourceProvider, sessionHelper) {

    private var pnr: String? = ""
    private var secondaryPnr: String? = ""
    val installmentOptions = DateParser.getMonthOptions()

    val cvvError = MutableLiveData<String>()
    val cardNumberError = MutableLiveData<String>()
    val cardHolderNameError = MutableLiveData<String>()
    val expiryError = MutableLiveData<String>()

    val cvv = MutableLiveData<String>()
    val cardNumber = MutableLiveData<String>()
    val expiryMonth = MutableLiveData<String>()
    val expiryYear = MutableLiveData<String>()
    val cardHolderName = MutableLiveData<String>()
    val posWarning = MutableLiveData<String>()
    val balanceAmount = MutableLiveData<Double>()
    /**
     * Filled in init with the year placeholder followed by 21 years, from the current year Y up to
     * Y+20, so it has 22 entries.
     */
    val years = ArrayList<String>()
    /**
     * Last card number seen, with spaces removed and at full length rather than only six digits;
     * the response handler uses it to tell whether the user has since typed a different prefix.
     */
    private var bin = ""
    /**
     * Six-digit prefix whose rate response was stored; it is emptied once the number drops below
     * six digits, so typing the same prefix again fetches it again.
     */
    private var lastRequestedBin = ""
    private val installmentRequestInProgress = AtomicBoolean(false)

    /**
     * True only when the warning is neither null nor empty.
     */
    val hasPosWarning: Boolean
        get() = !posWarning.value.isNullOrEmpty()

    fun initializeBooking(
        requestId: String,
        busPaymentType: BusPaymentType,
        secondaryPnr: String?,
        pnr: String?,
        posWarning: String
    ) {
        // Runs first so that state left from a previous booking is cleared before the new values
        // are written.
        resetState()
        updateRequestId(requestId)
        updatePaymentType(busPaymentType)
        this.secondaryPnr = secondaryPnr
        this.pnr = pnr
        this.posWarning.value = posWarning
        // The flag counts as saved only when the book response's extra field equals the string
        // "1"; a missing response or field gives false.
        activeCardSaved.value =
            paymentSummary.bookResponse?.value?.extra?.isActiveCardSaved == "1"
    }

    private val cardNumberObserver = Observer<String> {
        fetchInstallments()
    }

    init {
        cardNumber.value = ""
        cvv.value = ""
        cardHolderName.value = ""
        // "Ay" / "Yıl" are the placeholder entries shown until a month / year is picked
        expiryMonth.value = "Ay"
        expiryYear.value = "Y\u0131l"
        val year = Calendar.getInstance().get(Calendar.YEAR)

        years.add("Y\u0131l")
        for (date in (year..(year + 20)).toList()) {
            years.add(date.toString())
        }

        // The field values are set above before this observer is registered; LiveData hands the
        // current value to a new observer, so fetchInstallments runs once right away with an empty
        // number.
        cardNumber.observeForever(cardNumberObserver)
    }

    private fun fetchInstallments() {
        val cardNumber = this.cardNumber.value!!.replace(" ", "")
        // the selected installment no longer applies once the card's first six digits change
        if (cardNumber.length in 2 until 6 || (cardNumber.length >= 6 && this.bin.length >= 6 && cardNumber.substring(
                0,
                6
            ) != bin.substring(0, 6))
        ) {
            if (selectedInstallment != null) {
                installmentResponse = null
                selectedInstallment = null
                installmentsAvailable.postValue(false)
                installmentsVisible.postValue(true)
            }
        }
        bin = cardNumber

        if (cardNumber.length >= 6) {
            val fetchBin = cardNumber.substring(0, 6)
            // Skips the call when this BIN was already answered or another request holds the flag.
            // A BIN typed while a request is running is fetched once that request ends.
            if (fetchBin != lastRequestedBin &&
                installmentRequestInProgress.compareAndSet(false, true)
            ) {
                val disposable = busServices.getInstallmentRate(
                    BusInstallmentRequest(requestId, fetchBin)
                )
                    .subscribeOn(scheduler.newThread())
                    .observeOn(scheduler.mainThread())
                    .doOnSubscribe { }
                    .subscribe(
                        { response ->
                            if (!bin.startsWith(fetchBin)) {
                                installmentRequestInProgress.set(false)
                                hideLoading()
                                fetchInstallments()
                                return@subscribe
                            }
                            installmentResponse = response.data
                            // Recorded only on success, so an identical prefix is not requested
                            // twice.
                            lastRequestedBin = fetchBin
                            installmentRequestInProgress.set(false)
                            hideLoading()
                            installmentsAvailable.postValue(
                                !response.data?.installments.isNullOrEmpty()
                            )
                            installmentsVisible.postValue(true)
                        },
                        { _ ->
                            installmentRequestInProgress.set(false)
                            if (!bin.startsWith(fetchBin)) fetchInstallments()
                        }
                    )
                    .addTo(disposables)
                return
            }
        }

        if (cardNumber.length < 6) {
            posWarningVisible.postValue(false)
            // Cleared here so that typing the same six digits again starts a new request.
            if (lastRequestedBin != "") lastRequestedBin = ""
        }
    }

    override fun onCleared() {
        super.onCleared()
        hideLoading()
    }

    override fun onInstallmentSelected(installment: BusInstallmentItem?) {
        selectedInstallment = installment
        // Choosing no installment also hides the POS warning.
        if (installment == null) posWarningVisible.postValue(false)
    }

    override fun validate(showValidationMessage: Boolean): Boolean {
        // Every check below runs even after an earlier one fails, so all field errors are posted
        // together; each error is cleared before its check.
        var answer: Boolean = super.validate(showValidationMessage)
        cardNumberError.postValue(null)
        if (!InputValidator.isValidInputOfMinLength(cardNumber.value!!)) {
            cardNumberError.postValue(
                resourceProvider.getString(R.string.credit_card_txt_card_number_invalid)
            )
            answer = false
        }

        // Runs after the length check, so for an empty number this message is the one that ends up
        // in cardNumberError.
        if (TextUtils.isEmpty(cardNumber.value)) {
            cardNumberError.postValue(
                resourceProvider.getString(R.string.credit_card_txt_number_validation)
            )
            answer = false
        }
        //holder name
        cardHolderNameError.postValue(null)
        // Example: "Al" fails because it has 2 characters. Only this check also sets
        // cardHolderNameInvalid, and it sends a tracking event when showValidationMessage is true.
        if (cardHolderName.value!!.length < 3) {
            cardHolderNameError.postValue(
                resourceProvider.getString(R.string.credit_card_txt_card_holder_name_invalid)
            )
            cardHolderNameInvalid.postValue(true)
            if (showValidationMessage) {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.errorless_input_security_card_holder))
            }
            answer = false
        }
        //expiry
        expiryError.postValue(null)
        // A year or month still on its placeholder gives the same expiry message.
        if ("Y\u0131l" == expiryYear.value) {
            expiryError.postValue(
                resourceProvider.getString(R.string.credit_card_txt_expiry_date_invalid)
            )
            answer = false
        }
        if ("Ay" == expiryMonth.value) {
            expiryError.postValue(
                resourceProvider.getString(R.string.credit_card_txt_expiry_date_invalid)
            )
            answer = false
        }
        if ("Y\u0131l" != expiryYear.value &&
            "Ay" != expiryMonth.value
        ) {
            // Builds a day-first text such as "01.03.<year>" from the chosen month and year and
            // parses it with the default format.
            val dateText = "01." + expiryMonth.value!! + "." + expiryYear.value!!
            val date = DateParser.parseDefault(dateText)
            val currentDate = DateTime.g0()
            // Compares the parsed date with the current time; a match sets a separate expiry
            // message from the placeholder case.
            if (date.V() == currentDate.V() && date.T() < currentDate.T()) {
                expiryError.postValue(
                    resourceProvider.getString(R.string.str_expiry_date_error_message_)
                )
                answer = false
            }
        }
        //cvv
        cvvError.postValue(null)

        if (cvv.value!!.length < 3) {
            cvvError.postValue(resourceProvider.getString(R.string.credit_card_txt_cvv_invalid))
            answer = false
        }

        // Observers get true when validation failed, the opposite of the returned value.
        validationResult.postValue(ConsumableValue(!answer))
        return answer
    }


}
