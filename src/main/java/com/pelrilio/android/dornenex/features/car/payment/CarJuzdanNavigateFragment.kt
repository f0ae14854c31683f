/*
 * Runs as a bottom sheet that shows progress while the view model loads, then sends the user to
 * the car payment screen and, at once, to the web payment finalize screen. onCreateView reads the
 * URL and request id arguments and starts the view model. onViewCreated begins collecting
 * busyFlow, and each true value leads through fetchStoredCards to navigateToPayment.
 * navigateToPayment reads the view model's bookResponse to build the trip data and the payment
 * action.
 */
package com.pelrilio.android.dornenex.features.car.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.reservation.CarReservationActions
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.EmptyLayoutBinding
import app.dialog.BaseSheetDialogFragment
import kotlinx.coroutines.launch
import listener.FilterSelectionListener
import car.payment.CarJuzdanNavigateViewModel
import strings.truncate
import java.util.Date

class CarJuzdanNavigateFragment : BaseSheetDialogFragment(), FilterSelectionListener {

    companion object

    @javax.inject.Inject
    lateinit var viewModel: CarJuzdanNavigateViewModel
    lateinit var binding: EmptyLayoutBinding
    private var url: String = ""
    /**
     * Both fields are filled from the arguments in onCreateView and are empty when an argument is
     * missing; openWebPage reads these fields.
     */
    private var requestId: String = ""

    private fun observeRefreshRequests() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view lifecycle is below STARTED, and
            // only true values start the stored card lookup.
            viewModel.busyFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                if (it)
                    fetchStoredCards()
            }
        }
    }

    private fun fetchStoredCards() {
        // Signed-out users skip the Masterpass check and get the default empty card list.
        if (!viewModel.isLoggedIn()) {
            navigateToPayment()
            return
        }

        // If the card list is not an ArrayList, the safe cast gives null and an empty array is
        // passed on. On error nothing navigates, so the sheet stays open with the message.
        viewModel.getMasterpassRepository().checkMasterpassEndUser(
            onSuccess = { _, storedCards ->
                navigateToPayment(storedCards as? ArrayList<CommonPaymentStoredCard>)
                hideProgress()
            },
            onError = { errorMessage ->
                showMessage(errorMessage)
                hideProgress()
            }
        )
    }

    private fun navigateToPayment(
        storedCards: ArrayList<CommonPaymentStoredCard>? = arrayListOf()
    ) {
        val response = viewModel.bookResponse
        // This local requestId comes from the view model's cached string and shadows the argument
        // field; it only feeds TripData.
        val requestId = viewModel.cachedString ?: ""
        val departureTime = response?.searchParameters?.pickUpDate ?: ""
        val legHeader = response?.searchParameters?.pickUpLocationName ?: ""
        val departureName = response?.searchParameters?.pickUpLocationName?.truncate(10) ?: ""
        val arrivalName = response?.searchParameters?.dropOffLocationName?.truncate(10) ?: ""
        val isReservation = response?.searchParameters?.pickUpDate ?: ""
        val tripData =
            TripData(
                requestId,
                "1",
                departureTime,
                true,
                legHeader,
                FlightLegType.Departure,
                departureName,
                arrivalName,
                null,
                true,
                false,
                Date(),
                null,
                false,
                false,
                false,
                isReservation,
                null,
                ServiceType.Car,
                true,
                null,
                null,
                false,
            )

        hideProgress()

        // False both when the pay method list is missing and when no entry matches the Masterpass
        // type.
        val hasMasterpassPayMethod =
            response?.paymentInitialize?.data?.payMethods?.any { it.payMethod == PaymentType.masterpassType }
                ?: false

        // paymentInitialize.data must be non-null, or the !! throws a NullPointerException. Past
        // that point, response is smart-cast to non-null for response.requestId.
        val action = CarReservationActions.actionToPayment(
            false,
            response?.paymentInitialize?.data!!,
            response.requestId ?: "",
            null,
            hasMasterpassPayMethod,
            tripData,
            storedCards?.toTypedArray() ?: arrayOf(),
            false
        )
        // The web finalize screen is opened right after this, so it sits above the payment screen
        // in the back stack. It uses the url and requestId from this fragment's arguments.
        findNavController().navigate(action)
        openDefaultWebPage()
    }

    fun openDefaultWebPage() {
        openWebPage(ResourceUtils.getString(R.string.web_payment_default_title), url)
    }

    fun openWebPage(title: String, url: String, needSaveProfile: Boolean = false) {
        val action = WebPaymentActions.actionPaymentToWebFinalize(
            requestId, url, title, isTestCard = false, needSaveProfile = needSaveProfile
        )
        findNavController().navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmptyLayoutBinding.inflate(layoutInflater)
        url = arguments?.getString("arg_url").orEmpty()
        requestId = arguments?.getString("arg_request_id").orEmpty()

        // Null and false values are ignored, so updateProgress only ever gets true; hiding is left
        // to the explicit hideProgress calls.
        viewModel.progressState.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    updateProgress(it)
                }
            }
        }

        viewModel.initialize(requestId = requestId)
        showProgress()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRefreshRequests()
    }
}
