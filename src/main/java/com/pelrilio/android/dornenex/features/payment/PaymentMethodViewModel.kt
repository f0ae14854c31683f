/*
 * Holds the state of a screen where the user picks one of several other payment types, possibly
 * together with a country, and turns that choice into a payment request. initialize wraps each
 * available method in an OtherPaymentTypeViewWrapper, observes each wrapper's data stream, stores
 * the session values and refreshes the subtitle. Validation and request building use the wrapper
 * whose enabledLiveData is true, which selectWrapper sets. selectCountry writes to
 * selectedWrapper, the wrapper last emitted through a dataLiveData. createPaymentMethod returns
 * null whenever validateTerms fails.
 */
package com.pelrilio.android.dornenex.features.payment

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dornenex.model.entity.payment.InstallmentCard
import com.dornenex.model.response.CommonPaymentMethod
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.model.OtherPaymentTypeViewWrapper
import app.deeplink2.ConsumableValue
import app.masterpass.ApiVersionHolder
import payment.CountryProviderPayment
import payment.DefaultPaymentRequest
import payment.PaymentRequest2
import app.support.ResourceProvider
import app.support.SessionHelper

/**
 *  View model for the payment method screen. The screen lists the available payment
 *  options; an option may also require a country to be selected.
 */
class PaymentMethodViewModel(
    resourceProvider: ResourceProvider,
    sessionHelper: SessionHelper,
    masterpassVersionRouter: ApiVersionHolder
): PaymentViewModel2(resourceProvider, sessionHelper, masterpassVersionRouter) {

    /**
     * Updated only by the dataLiveData observers, so it can differ from the wrapper that
     * findSelectedWrapper returns.
     */
    private var selectedWrapper : OtherPaymentTypeViewWrapper? = null
    private var installmentFee: Float? = null
    private var bankCode: String? = null
    private val wrappers: MutableList<OtherPaymentTypeViewWrapper> = mutableListOf()
    /**
     * Re-emits each wrapper taken from any wrapper's data stream, wrapped in a fresh
     * ConsumableValue.
     */
    private val wrapperLiveData = MutableLiveData<ConsumableValue<OtherPaymentTypeViewWrapper>>()

    private var savedCardName: String? = ""
    private var masterpassToken: String? = ""

    /**
     * This screen never offers installments, so it returns null.
     */
    override fun createInstallmentCard(): InstallmentCard? {
        return null
    }

    /**
     * Builds a request with paymentId and three empty strings, holding one CountryProviderPayment.
     * Its provider and country code come from the enabled wrapper; the country code is null when
     * none is chosen.
     */
    override fun createPaymentMethod(): PaymentRequest2? {
        if (validateTerms()) {
            val paymentRequest = DefaultPaymentRequest(paymentId, "", "", "")
            val countryPayment = CountryProviderPayment()
            val selectedWrapper = findSelectedWrapper()
            countryPayment.provider = selectedWrapper?.provider
            countryPayment.countryCode = selectedWrapper?.countryLiveData?.value?.code
            paymentRequest.setPaymentInfo(listOf(countryPayment))
            return paymentRequest
        }
        return null
    }

    /**
     * Starts from the base result and fails when no wrapper is enabled, or when the enabled
     * wrapper lists countries but has no country code chosen. couponResult emits true exactly when
     * validation failed.
     */
    override fun validateTerms(): Boolean {
        var isOK = super.validateTerms()
        val w = findSelectedWrapper()
        if (w == null) {
            errorMessage.value = resourceProvider.getString5(R.string.message_choose_payment_type)
            isOK = false
        } else if (!w.countries.isNullOrEmpty()) {
            if (w.countryLiveData.value?.code.isNullOrEmpty()) {
                errorMessage.value = resourceProvider.getString5(R.string.message_choose_country)
                isOK = false
            }
        }
        couponResult.value = ConsumableValue(!isOK)
        return isOK
    }

    fun updateButtonState() {
        buttonEnabled.value = selectedMethod.warning.isNullOrEmpty().not()
        walletAmount.value = buildSubtitle()
    }

    /**
     * Returns the list of payment views listed on the screen
     */
    fun getWrappers(): List<OtherPaymentTypeViewWrapper> {
        // Returns the same list that initialize clears and refills.
        return wrappers
    }

    /**
     * Parses the selected method's warning as HTML; a null warning yields a null subtitle.
     */
    fun buildSubtitle(): Spanned? {
        return selectedMethod.warning?.let {
            val spanned = Html.fromHtml(it)
            SpannableStringBuilder(spanned)
        }
    }

    override fun getConfirmationCode(): String? {
        return initResponse.privacyUrl
    }

    fun getWrapperLiveData(): MutableLiveData<ConsumableValue<OtherPaymentTypeViewWrapper>> {
        return wrapperLiveData
    }

    override fun getSessionToken(): String? {
        return initResponse.termsUrl
    }

    /**
     * A standard initialize method for the ViewModel.
     */
    fun initialize(
        requestId: String,
        initResponse : PaymentInitializeResponseDetail,
        paymentType: CommonPaymentMethod,
        availablePaymentMethods: List<CommonPaymentMethod>,
        masterpassToken: String?,
        savedCardName: String?,
        termsAccepted: Boolean,
        installmentFee: Float?,
        bankCode: String?
    ) {
        // Clearing first keeps a repeated initialize from adding duplicate wrappers.
        wrappers.clear()
        observeViewModel()
        for (method in availablePaymentMethods) {
            val wrapper = OtherPaymentTypeViewWrapper(method, resourceProvider)
            wrapper.dataLiveData.observeForever(object: Observer<ConsumableValue<OtherPaymentTypeViewWrapper>> {
                override fun onChanged(consumable: ConsumableValue<OtherPaymentTypeViewWrapper>?) {
                    // When take() yields a wrapper, it becomes selectedWrapper and is forwarded to
                    // wrapperLiveData.
                    consumable?.take()?.let {
                        selectedWrapper = it
                        wrapperLiveData.value = ConsumableValue(it)
                    }
                }
            })
            wrappers.add(wrapper)
        }
        setTermsAccepted(termsAccepted)
        setRequestId(requestId)
        // The selected method must be set before updateButtonState, which reads its warning.
        setSelectedMethod(paymentType)
        this.masterpassToken = masterpassToken
        this.savedCardName = savedCardName
        this.installmentFee = installmentFee
        this.bankCode = bankCode
        setInitResponse(initResponse)
        updateButtonState()
    }

    /**
     * The method sets the selected country of the currently selected wrapper.
     */
    fun selectCountry(i: Int) {
        // Throws NullPointerException if no wrapper has been emitted yet or it has no countries,
        // and IndexOutOfBoundsException if i is out of range.
        val country = selectedWrapper!!.countries!![i]
        selectedWrapper?.country = country
    }

    /**
     * Marks the wrapper is the currently selected option. The method also clears the current
     * selection and enables the new option.
     */
    fun selectWrapper(otherPaymentTypeViewWrapper: OtherPaymentTypeViewWrapper ) {
        // Disables every wrapper first so that at most the given one stays enabled.
        wrappers.forEach { it.enabledLiveData.value = false }
        otherPaymentTypeViewWrapper.enabledLiveData.value = true
    }

    /**
     * Returns the first wrapper whose enabled value is true, or null when none is.
     */
    private fun findSelectedWrapper(): OtherPaymentTypeViewWrapper? {
        wrappers.forEach {
            if (it.enabledLiveData.value == true) {
                return it
            }
        }
        return null
    }
}
