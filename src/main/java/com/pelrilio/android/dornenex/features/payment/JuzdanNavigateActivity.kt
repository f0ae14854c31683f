/*
 * Shows an empty bottom sheet that loads payment-initialize data for a request id, saves the
 * user's phone number when both parts are present, and then moves on to payment. onCreateView
 * reads the arguments, observes progress and phoneNumberResult, starts viewModel.initialize and
 * shows progress. Each result leads to checkMasterpassUser. If no session is active it navigates
 * at once; otherwise it first asks the repository for the user's stored cards. navigateToPayment
 * needs both the stored result and viewModel.tripData. It then opens flight payment and, right
 * after, a web finalize page for argUrl.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.EmptyLayoutBinding
import app.dialog.BaseSheetDialogFragment
import app.listener.FilterSelectionListener
import app.response.PaymentInitializeResponse2
import com.dornenex.model.entity.MobilePhoneNumber
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 *
 * Juzdan ve MasterPass tipli ödemelerde ayrı bir EMPTY LAYOUT gösteriminde
 * giriş işlemini gerçekleştirdiğimiz ve sonrasında üyelik sonucuna göre
 * ödemeye gidişimizi sağlayan orta adım aktivitesi.
 *
 */
class JuzdanNavigateActivity : BaseSheetDialogFragment(),
    FilterSelectionListener {

    @javax.inject.Inject
    lateinit var viewModel: JuzdanNavigateViewModel
    lateinit var binding: EmptyLayoutBinding
    /**
     * Falls back to an empty string when the argument is absent, and is later passed as the url of
     * the web finalize page.
     */
    private var argUrl = ""
    private var requestId = ""

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?)
            : View? {
        binding = EmptyLayoutBinding.inflate(layoutInflater)
        argUrl = arguments?.getString(ARG_URL) ?: ""
        requestId = arguments?.getString(ARG_REQUEST_ID) ?: ""

        // Only true values reach updateProgress; false is ignored here because hiding goes through
        // hideProgress elsewhere.
        viewModel.progressState.observe(viewLifecycleOwner) { isRunning ->
                    if (isRunning)
                        updateProgress(isRunning as Boolean)
                }

        // Starts loading with the request id; the response arrives through the phoneNumberResult
        // observer below.
        viewModel.initialize(requestId)
        viewModel.phoneNumberResult.observe(viewLifecycleOwner) {
                    // A null response hides progress and closes the sheet without navigating.
                    val result = it as PaymentInitializeResponse2? ?: run {
                        hideProgress()
                        dismiss()
                        return@observe
                    }
                    result.paymentInitializeData?.user?.let { userObject ->
                        listOf(userObject.phoneNumberCountryCode, userObject.phoneNumber).forEach {
                            if (it == null) {
                                checkMasterpassUser()
                                return@observe
                            }
                        }
                        // Both parts were checked non-null just above, so the !! operators hold
                        // here.
                        val phoneNumber = MobilePhoneNumber(
                                userObject.phoneNumberCountryCode!!,
                                userObject.phoneNumber!!
                        )
                        viewModel.masterpassRepository.savePhoneNumber(phoneNumber)

                    }
                    // Reached when the response has no user, or after the phone number was saved.
                    checkMasterpassUser()
                }
        showProgress()
        return binding.root
    }

    /**
     *
     * Masterpass oturumu açıksa kayıtlı kartları alıp ödemeye aktarır,
     * açık değilse kartsız olarak ödemeye geçer.
     *
     */
    private fun checkMasterpassUser() {
       if (!viewModel.isSessionActive()) {
           navigateToPayment()
           return
       }

        // On success the card list is cast, and a list that is not an ArrayList becomes null,
        // which navigateToPayment turns into an empty array. On error a message is shown and no
        // navigation happens.
        viewModel.masterpassRepository.checkMasterpassEndUser(
                onSuccess = { _, cardList ->
                    navigateToPayment(cardList as? ArrayList<CommonPaymentStoredCard>)
                    hideProgress()
                },
                onError = {
                    showMessage(it)
                    hideProgress()
                }
        )
    }

    /**
     * The empty-list default is what the no-session path uses.
     */
    private fun navigateToPayment(cardPaymentData: ArrayList<CommonPaymentStoredCard>? = arrayListOf()) {

        hideProgress()

        val paymentInitializeResponse = viewModel.phoneNumberResult.value as PaymentInitializeResponse2?
        val paymentInitializeData = paymentInitializeResponse?.paymentInitializeData
        // Both values must be non-null, so a missing tripData with a valid response still
        // dismisses the sheet.
        val requiredValues = arrayOf(paymentInitializeResponse, viewModel.tripData)

        // Ödeme verisi ve yolculuk bilgisi hazırsa ödeme ekranına geçilir, değilse pencere kapanır.
        if (requiredValues.all { it != null }) {
            // PaymentFlightActions of this tree takes these values by position (isReservable, initResponse, searchRequestId,
            // insurance, canSignupForMasterPass, tripData, masterpassCards, useProfilePhoneForMasterpass, showDialogOnBack).
            val directions = PaymentFlightActions.createFlightPayment(
                    false,
                    paymentInitializeData!!,
                    requestId,
                    null,
                    false,
                    viewModel.tripData!!,
                    cardPaymentData?.toTypedArray()
                            ?: arrayOf(),
                    false,
                    false)
            findNavController().navigate(directions)
            // Navigates a second time, to the web finalize page, on top of the payment
            // destination.
            openDefaultPage()
        } else {
            hideProgress()
            dismiss()
        }
    }

    fun openDefaultPage() {
        // Uses the payment_description string as the title and the URL passed in the arguments.
        openWebPage(ResourceUtils.getString(R.string.payment_description), argUrl, 0.0, fromCardType = false)
    }

    fun openWebPage(
        title: String,
        url: String,
        amount: Double,
        bankRetryCount: Int = 0,
        fromCardType: Boolean = false
    ) {
        // PaymentFlightActions.createWebFinalize of this tree: (requestId, url, title, isTestCard, needSaveProfile), by position.
        val direction = PaymentFlightActions.createWebFinalize(
            requestId,
            url,
            title,
            false,
            fromCardType
        )
        findNavController().navigate(direction)

    }

    companion object {
        /**
         * Bundle keys read in onCreateView.
         */
        private const val ARG_URL = "arg_url"
        private const val ARG_REQUEST_ID = "arg_request_id"
    }
}
