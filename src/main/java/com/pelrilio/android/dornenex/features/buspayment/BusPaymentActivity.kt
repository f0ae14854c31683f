/*
 * Runs the bus checkout screen, from listing payment types to starting the payment and handling
 * its outcome. onCreate binds the layout, creates the view models, feeds the booking data from
 * BusPaymentViewModel into BusNativePaymentViewModel, installs the payment type adapter and
 * registers observers for the payment results. Selecting a payment type or an installment leads to
 * updatePriceSummary, which computes the displayed total from the fare, the installment, the
 * coupon and the EnCoin balance. The view model for each payment type lives in a fragment tagged
 * with that type key, and resolvePaymentViewModel finds it there. submitPayment builds the request
 * from that view model and starts the payment through nativePaymentViewModel, whose response
 * either opens the web view or shows a failure dialog.
 */
package com.pelrilio.android.dornenex.features.buspayment

import analytics.Analytics
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import bussearch.BusSearchViewModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.busfinalize.BusFinalizePaymentWebViewActivity
import com.pelrilio.android.dornenex.features.payment.PaymentFormFragment
import com.pelrilio.android.dornenex.model.dto.bus.BusInstallmentItem
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.entity.bus.BusPaymentType
import com.dornenex.model.response.FlightToBusSearchData
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.util.LocationType
import com.pelrilio.android.dornenex.util.PriceFormatter
import com.dornenex.common.util.ProductCategory
import com.pelrilio.android.dornenex.util.StringResources
import com.useinsider.insider.Insider
import databinding.ActivityBusPaymentBinding
import date.DateConverter
import date.DateFormatSettings
import dialog.MessageDialogFragment
import installment.InstallmentSelectionView
import kotlin.math.max
import login.LoginFragment
import login.LoginListener
import prepay.BusPrePayTypeResponse
import tracking.tagInsiderEvent
import viewmodel.BaseBusPaymentViewModel
import viewmodel.BusCreditCardPaymentViewModel
import viewmodel.BusNativePaymentViewModel
import viewmodel.BusPaymentViewModel

/**
 * Implements the adapter, installment view, payment form and login listener interfaces, so
 * selection, pay and login callbacks all arrive at this activity.
 */
class BusPaymentActivity : BaseActivity(), PaymentFormFragment.Listener, LoginListener,
    BusPaymentTypeAdapter.Listener, InstallmentSelectionView.Listener {

    /**
     * Assigned in onCreate; observeViewModel and the price methods cast
     * binding.rvPaymentTypes.adapter, so they need onCreate to have installed the adapter first.
     */
    lateinit var binding: ActivityBusPaymentBinding

    /**
     * Supplies the booking, journey, contact, invoice, purchase and trip data copied into
     * nativePaymentViewModel, and receives the payable amount from updatePriceSummary.
     */
    lateinit var viewModel: BusPaymentViewModel

    lateinit var searchViewModel: BusSearchViewModel

    /**
     * Holds the shared checkout state: the book response, coupon fields, EnCoin flag, loading
     * state and payment results observed in onCreate.
     */
    lateinit var nativePaymentViewModel: BusNativePaymentViewModel

    /**
     * Nullable and set in onCreate; refreshSelectedPayment reaches it with a safe call, while
     * other methods read the same adapter through the binding.
     */
    private var paymentTypeAdapter: BusPaymentTypeAdapter? = null

    /**
     * A null response changes nothing; otherwise the credit card view model gets the EnCoin
     * balance and the adapter's list is replaced and fully redrawn.
     */
    override fun observeViewModel() {
     viewModel.observePaymentTypes {paymentTypes: BusPrePayTypeResponse? ->
        paymentTypes?.let {
            (binding.rvPaymentTypes.adapter as BusPaymentTypeAdapter).apply {
                // Any exception while finding or casting the credit card view model is caught and
                // ignored, so the list update below still runs.
                try {
                    val paymentViewModel =
                        resolvePaymentViewModel(
                            PaymentType.CREDIT_CARD_TYPE
                        ) as BusCreditCardPaymentViewModel
                    paymentViewModel.updateEnCoinBalance(paymentTypes.extraDetail?.enCoinBalance?.amount)
                } catch (ex: Exception) {
                }
                // A response without extraDetail produces an empty list, so the adapter shows no
                // payment types.
                update(
                    paymentTypes.extraDetail?.paymentTypes ?: emptyList(),
                    paymentTypes.extraDetail?.enCoinBalance?.amount
                )
                notifyDataSetChanged()
            }
        }
     }
    }

    override fun onInstallmentSelected(installment: BusInstallmentItem?) {
        // A chosen installment prices the summary directly from its total price.
        if (installment != null) {
            updatePriceSummary(installment)
        } else {
            // Without an installment, price by the selected payment type
            (binding.rvPaymentTypes.adapter as BusPaymentTypeAdapter).let { adapter ->
                if (adapter.selectedIndex() != adapter.noSelectionIndex()) {
                    // Reprices only when a type is selected; with no selection the displayed price
                    // stays as it is.
                    updatePaymentType(adapter.selectedPaymentType())
                }
            }
        }
    }

    override fun onPayClicked() {
        submitPayment()
    }

    /**
     * Called at the end of activity setup.
     */
    fun onSetupComplete() {}

    /**
     * A payment option is selected.
     * @param paymentType  The type key of the selected payment method.
     */
    override fun onPaymentTypeSelected(paymentType: String?) {
        // Each type switch resets the coupon. postValue delivers later on the main thread, but
        // couponDiscount is cleared at once, so updatePaymentType below already prices without the
        // coupon discount.
        nativePaymentViewModel.couponInputVisible.postValue(true)
        nativePaymentViewModel.couponApplied.postValue(false)
        nativePaymentViewModel.couponCode.postValue(null)
        nativePaymentViewModel.couponDiscount.value = null
        // Null when no matching fragment view model exists, in which case the flags are skipped
        // but the price is still updated.
        val selectedPaymentTypeViewModel = resolvePaymentViewModel(paymentType)
        selectedPaymentTypeViewModel?.isSelected?.postValue(true)
        selectedPaymentTypeViewModel?.hasValidationError?.postValue(false)
        updatePaymentType(paymentType)
    }

    /**
     * With a null view model or no chosen installment, updatePriceSummary falls back to the
     * journey fare.
     */
    fun updatePaymentType(paymentType: String?) {
        val selectedPaymentTypeViewModel = resolvePaymentViewModel(paymentType)

        updatePriceSummary(selectedPaymentTypeViewModel?.selectedInstallment)
    }

    private fun refreshSelectedPayment() {
        // Reprices only once fragments exist, because resolvePaymentViewModel looks the per-type
        // view models up among the fragments.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            updatePaymentType(paymentTypeAdapter?.selectedPaymentType())
        }
    }

    /**
     * Submits payment.
     */
    override fun submitPayment() {
        (binding.rvPaymentTypes.adapter as BusPaymentTypeAdapter).let {
            // Nothing is submitted without a selected type; the user gets a prompt instead.
            if (it.selectedIndex() != it.noSelectionIndex()) {
                val paymentTypeName = it.selectedPaymentType()
                val selectedPaymentTypeViewModel = resolvePaymentViewModel(paymentTypeName)
                val paymentInfo = selectedPaymentTypeViewModel?.buildPaymentInfo()
                // A null payment info ends submission here without a message from this method.
                if (paymentInfo != null) {
                    // The analytics label is a format string filled with the selected type key.
                    Analytics.logEvent(
                        String.format(
                            StringResources.getString(R.string.ga_label_list_flight_search_page_click_payment_start),
                            paymentTypeName
                        )
                    )
                    // A null saveCard value counts as false.
                    nativePaymentViewModel.updateSaveCard(
                        (selectedPaymentTypeViewModel!!.saveCard.value as Boolean?) ?: false
                    )
                    nativePaymentViewModel.startPayment(paymentInfo.request)
                    Insider.Instance.tagInsiderEvent("bt_payment_button")
                }
            } else {
                showMessage(getString(R.string.ui_message_select_paymentMethod))
            }
        }
    }

    /**
     * Creates the Activity.
     *
     * @param savedInstanceState  Activity state bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If we restored state (process killed and restarted), don't proceed with setup.
        if (isRestoredFromState) return

        setProductType(ProductCategory.Bus)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_payment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Exposes this activity to the layout as its controller.
        binding.controller = this
        viewModel = ViewModelProvider(this, viewModelFactory).get(BusPaymentViewModel::class.java)
        binding.vm = viewModel
        nativePaymentViewModel =
            ViewModelProvider(this, viewModelFactory).get(BusNativePaymentViewModel::class.java)
        // Must run before the adapter is built, since the adapter receives live data held by
        // nativePaymentViewModel.
        nativePaymentViewModel.initialize(
            viewModel.bookResponse,
            viewModel.journeyDetail,
            viewModel.contactInfo,
            viewModel.invoiceInfo
        )
        nativePaymentViewModel.updatePurchaseInfo(viewModel.purchaseInfo)
        nativePaymentViewModel.updateTripType(viewModel.tripType)

        // Both view models drive the same progress indicator, so the latest emission from either
        // one decides whether it is visible.
        viewModel.isLoading().observe(this) {
            setProgressVisible(it)
        }
        nativePaymentViewModel.loading().observe(this) {
            setProgressVisible(it)
        }

        binding.rvPaymentTypes.layoutManager = LinearLayoutManager(this)
        paymentTypeAdapter = BusPaymentTypeAdapter(
            nativePaymentViewModel.paymentTypes,
            0.0,
            viewModel.totalAmount,
            nativePaymentViewModel.installmentOptions,
            nativePaymentViewModel.selectedInstallment,
            nativePaymentViewModel.paymentSelectionEnabled,
            this,
            this
        )
        binding.rvPaymentTypes.adapter = paymentTypeAdapter

        // A non-blank redirect URL opens the web view. With no URL, only an explicit isSuccess of
        // false shows the retry dialog, and a null isSuccess is ignored.
        nativePaymentViewModel.paymentResponse.observe(this) {
            // Open the payment page when a redirect URL is returned
            val paymentUrl = it.redirectUrl
            if (!paymentUrl.isNullOrBlank()) {
                val pageTitle = getString(R.string.payment_header_title)
                // Missing HTML, order id, test flag or EnCoin flag are passed on as empty strings
                // or false.
                val htmlContent = it.htmlContent ?: ""
                val orderId = it.orderId ?: ""
                val isTest = it.isTest ?: false
                val useEnCoin = nativePaymentViewModel.useEnCoin.value ?: false
                BusFinalizePaymentWebViewActivity.start(
                    this,
                    pageTitle,
                    paymentUrl,
                    htmlContent,
                    orderId,
                    isTest,
                    useEnCoin,
                    viewModel.purchaseSummary
                )
            } else if (it.isSuccess == false) {
                showMessageDialogWithCallback(
                    getString(R.string.ui_message_failedMessageTryAgain),
                    { _, _ ->
                        // Browse other trips
                        openBusSearch()
                    },
                    false
                )
            }
        }

        nativePaymentViewModel.errorMessage.observe(this) { incomeMessage ->
            if (!incomeMessage.isNullOrEmpty()) {
                showMessage(incomeMessage)
                // Clearing the value after showing it keeps the same message from reappearing when
                // the observer fires again.
                nativePaymentViewModel.errorMessage.value = null
            }
        }

        nativePaymentViewModel.alertMessage.observe(this) { message ->
            message?.let {
                showMessage(message.message)
            }
        }

        nativePaymentViewModel.paymentErrorEvent.observe(this, Observer {
            if (it != null) {
                // getContentIfNotHandled returns the message only once, so one event opens at most
                // one error dialog.
                val content = it.getContentIfNotHandled()
                if (content != null) {
                    val message = content as String
                    MessageDialogFragment.newInstance(
                        getString(R.string.ui_dialog_title_error),
                        message
                    ).show(
                        supportFragmentManager,
                        "payment-error"
                    )
                }
            }
        })

        nativePaymentViewModel.couponDiscount.observe(this) {
            // Reprices on a discount change only while a coupon code is set.
            if (nativePaymentViewModel.couponCode.value.isNullOrEmpty().not())
                refreshSelectedPayment()
        }

        nativePaymentViewModel.loginRequired.observe(this) {
            if (it == true) {
                showLoginFragment()
            }
        }

        // A null value does not reprice; true and false both recompute the total.
        nativePaymentViewModel.useEnCoin.observe(this) {
            // EnCoin usage changed, refresh the price of the selected payment type
            if (it != null) refreshSelectedPayment()
        }

        // Called last, after every observer is registered; its body is empty.
        onSetupComplete()
    }

    /**
     * Handles options menu item changes.
     * @param item  The selected menu.
     * @return Boolean  Whether the menu item was handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // That item id is consumed with no action; every other item goes to the base class.
        when (item.itemId) {
            2131363659 -> {
                return true
            }
            else -> return (super.onOptionsItemSelected(item))
        }
    }


    /**
     * Computes the total from the installment total or, without one, from the first journey's
     * fare. For example, a price of 500 with a 50 coupon and 100 of EnCoin gives a payable amount
     * of 450 and a displayed total of 350, with 500 struck through. With no coupon or EnCoin, the
     * plain price is both paid and shown.
     */
    fun updatePriceSummary(installmentItem: BusInstallmentItem?) {
        val busBookResponse =
            nativePaymentViewModel.bookResponse.value!!
        busBookResponse.journeys.first().apply {
            val price = installmentItem?.totalPrice ?: fare.amount
            var contractDiscount = 0.0
            // The EnCoin discount is the book response's EnCoin balance, used only while useEnCoin
            // is true.
            if (nativePaymentViewModel.useEnCoin.value ?: false) {
                nativePaymentViewModel.bookResponse.value?.extra?.enCoinBalance?.amount?.let {
                    contractDiscount = it
                }
            }
            val coupon = nativePaymentViewModel.couponDiscount.value
            val couponDiscount = coupon?.discountAmount ?: 0.0
            if (couponDiscount > 0.0 || contractDiscount > 0.0) {
                val basePrice = max(price, 0.0)
                val priceAfterCoupon = basePrice - couponDiscount
                // The EnCoin discount is floored at zero: a price of 500 with 600 of EnCoin
                // displays 0.
                val priceAfterContract = max(priceAfterCoupon - contractDiscount, 0.0)
                // The amount passed to the view model subtracts the coupon but not EnCoin, so in
                // the example above it stays 450.
                viewModel.updatePaymentAmount(max(priceAfterCoupon, 0.0))
                binding.priceView.setTotalPrice(
                    PriceFormatter.formatPrice(priceAfterContract, "TL")
                )
                // The struck-through old price is the base price before either discount.
                val oldTotal = String.format("%s", PriceFormatter.formatAmount(basePrice.toFloat(), "TL"))
                val tvOldPrice = SpannableString(oldTotal)
                tvOldPrice.setSpan(StrikethroughSpan(), 0, oldTotal.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.priceView.setOldPrice(tvOldPrice)
            } else {
                viewModel.updatePaymentAmount(price)
                binding.priceView.setTotalPrice(
                    PriceFormatter.formatPrice(price, "TL")
                )
                // Clearing the old price removes any strike-through left from an earlier
                // discounted total.
                binding.priceView.setOldPrice(null)
            }
        }
    }

    fun collectPassengerNames() {
        viewModel.passengers.map { it.fullName }
    }

    private fun resolvePaymentViewModel(paymentType: String?): BaseBusPaymentViewModel? {
        return when (paymentType) {
            // The two card types cast the tagged fragment without a null check, so this throws if
            // that fragment is absent or of another class.
            BusPaymentType.CARD_STORAGE_TYPE -> {
                val fragment =
                    supportFragmentManager
                        .findFragmentByTag(BusPaymentType.CARD_STORAGE_TYPE) as BusSavedCardsFragment
                fragment.viewModel
            }

            BusPaymentType.CREDIT_CARD_TYPE -> {
                val fragment =
                    supportFragmentManager
                        .findFragmentByTag(BusPaymentType.CREDIT_CARD_TYPE) as BusCreditCardPaymentFragment
                fragment.viewModel
            }

            else -> supportFragmentManager
                .findFragmentByTag(paymentType) as? BaseBusPaymentViewModel
        }
    }

    /**
     * Logs closing of the payment page on back navigation.
     */
    override fun onBackRequested() {
        super.onBackRequested()
        // Logs the close event after the base back handling has run.
        Analytics.logEvent(StringResources.getString(R.string.ga_label_bus_page_close_payment))
    }

    private fun showLoginFragment() {
        // A missing contact email is passed to the login dialog as an empty string.
        val identifier = viewModel.contactInfo.email ?: ""
        LoginFragment.newInstance(
            identifier,
            autoCheckIdentifier = true,
            showGuestLogin = false
        )
            .show(supportFragmentManager, "login_fragment")
    }

    private fun openBusSearch() {
        // Builds prefilled search data for retrying after a failed payment. Missing locations
        // become empty strings, and a location counts as a city when its type equals the Region
        // value.
        val origin = searchViewModel.selectedOrigin
        val busSearchData = FlightToBusSearchData(
            originSlug = origin?.slug ?: "",
            originName = origin?.name ?: "",
            originLabel = origin?.label ?: "",
            originIsCity = origin?.type == LocationType.Region.value,

            destinationSlug = searchViewModel.selectedDestination?.slug ?: "",
            destinationName = searchViewModel.selectedDestination?.name ?: "",
            destinationLabel = searchViewModel.selectedDestination?.label ?: "",
            destinationIsCity = searchViewModel.selectedDestination?.type == LocationType.Region.value,
            departureDate = DateConverter.convert(
                searchViewModel.departureDate!!,
                DateFormatSettings.outputFormat(),
                DateFormatSettings.inputFormat()
            ) ?: ""
        )
        // Open bus search with prefilled data
        HomeActivity.startBusSearch(this, busSearchData)
    }

    companion object
}
