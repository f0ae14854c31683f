/*
 * Shows the payment step for a bus or flight trip: it lists the available payment methods, keeps
 * the payable price in sync with the selected method, and hands the chosen payment to web, browser
 * or Masterpass checkout flows. The initial response and stored cards come in as intent extras in
 * onCreate. observeEvents then wires NativePaymentViewModel LiveData to dialogs, price refreshes
 * and navigation, and it must run after the view models are assigned. Selecting a method loads its
 * markup through updatePaymentFragment, which ends in refreshPrice. Masterpass account checks,
 * linking and login all converge on afterLogin, which reloads the init data, fetches stored cards
 * and pushes the result into every payment form.
 */
package com.pelrilio.android.dornenex.features.payment

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cardtek.masterpass.response.ServiceError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.common.Event
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.features.payment.thankyou.ThankYouWebView
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.dornenex.model.entity.PaymentCreditCard
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.entity.payment.InstallmentCard
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.response.CommonPaymentInstallmentItem
import com.dornenex.model.response.CommonPaymentMethod
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.util.ActivityUtils
import com.pelrilio.android.dornenex.util.PriceFormatter
import com.dornenex.common.util.ProductCategory
import com.pelrilio.android.dornenex.util.StringResources
import checkout.ContactInfoListItemViewModel
import databinding.ActivityPaymentBinding
import app.dialog.MessageDialog
import extensions.formatPhoneNumber
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import masterpasslogin.MasterpassLoginDialog
import masterpasslogin.MasterpassLoginListener
import paymentinfo.PaymentInfoDialog
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import java.math.BigDecimal

/**
 * Implements several listener interfaces, so the payment type list, the payment forms, the price
 * dialog, the info dialog and the Masterpass login dialog all call back into this activity.
 */
open class PaymentActivity : BaseActivity(), CommonPayPriceDialog.Listener, MasterpassLoginListener,
    PaymentFormListener, InstallmentSelectionListener, PaymentTypeAdapter.Listener,
    PaymentInfoDialog.Listener {

    /**
     * Assigned once in onCreate from the "initResponse" extra and readable from outside; it stays
     * null when that extra is missing, and onCreate then shows an internal error.
     */
    var initResponse: PaymentInitializeResponseDetail? = null
        private set
    /**
     * Filled in observeEvents from either the view model profile or the contact info, before
     * setupPaymentMethods passes it to the adapter.
     */
    private var countryCode: String? = null
    private var phoneNumber: String? = ""
    /**
     * Read from the "masterpass_cards" extra and passed once into the view model's initialize
     * call.
     */
    private var masterpassCards: ArrayList<CommonPaymentStoredCard>? = null
    /**
     * Stays null until setupPaymentMethods runs, so every ?. call on it before then does nothing.
     */
    private var paymentTypeAdapter: PaymentTypeAdapter? = null

    /**
     * These lateinit fields must be assigned before observeEvents, refreshPrice or any listener
     * callback runs; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contactInfoListItemViewModel: ContactInfoListItemViewModel
    lateinit var binding: ActivityPaymentBinding
    lateinit var nativePaymentViewModel: NativePaymentViewModel

    /**
     * Wires the view model to the screen and builds the payment method list. It uses binding,
     * nativePaymentViewModel and contactInfoListItemViewModel, so it can only run after all three
     * are set.
     */
    fun observeEvents() {
        // The view model is initialized, and the product type set, only when a "tripData" extra is
        // present.
        intent.getParcelableExtra<TripData>("tripData")?.let {
            nativePaymentViewModel.initialize(initResponse, it, masterpassCards)
            setProductType(it.getProductType())
        }

        binding.setViewModel(nativePaymentViewModel)

        // A true value on this LiveData opens the flight-change dialog; null and false are
        // ignored.
        nativePaymentViewModel.getLoadingLiveData().observe(this) { changed ->
            if (changed != null && changed) {
                MessageDialog.newInstanceWithButton(
                    getString(R.string.payment_flight_change_dialog_title),
                    getString(R.string.payment_flight_change_dialog_message),
                    getString(R.string.payment_flight_change_dialog_button)
                )
                    .show(supportFragmentManager, "flight-time-changed")
            }
        }
        nativePaymentViewModel.getMasterpassRegisterLiveData().observe(this) { }
        // Only a true value opens the Masterpass login (see onPaymentRequired).
        nativePaymentViewModel.getMasterpassLoginLiveData().observe(this) { required ->
            onPaymentRequired(required)
        }
        nativePaymentViewModel.getProgressLiveData().observe(this) { isLoading ->
            setLoadingVisible(isLoading)
        }
        // A true insurance value shows the installment warning tooltip over the installment area.
        nativePaymentViewModel.getInsuranceLiveData().observe(this) { insuranceVal ->
            if (insuranceVal) {
                showInstallmentWarning()
            }
        }
        nativePaymentViewModel.setInsuranceData(intent.getParcelableExtra<InsuranceData>("insurance"))
        nativePaymentViewModel.setCanSignupForMasterpass(
            intent.getBooleanExtra(
                "canSignupForMasterPass",
                true
            )
        )

        // Both flags default to true when the caller did not set the extra.
        nativePaymentViewModel.setUseProfilePhoneForMasterpass(
            intent.getBooleanExtra(
                "useProfilePhoneForMasterpass",
                true
            )
        )
        // The phone fields must be filled before setupPaymentMethods below, because the adapter
        // copies them at construction. Without a profile phone, the country prefix falls back to
        // "90" when the contact has no country.
        if (nativePaymentViewModel.isUseProfile()) {
            phoneNumber = nativePaymentViewModel.getPhoneNumber()
            countryCode = nativePaymentViewModel.getCountryCode()
        } else {
            phoneNumber = contactInfoListItemViewModel.getPhoneNumberLiveData().value
            countryCode =
                contactInfoListItemViewModel.getCountry()?.phoneNumberPrefix?.toString()
                    ?: "90"
        }

        val items = nativePaymentViewModel.getPaymentMethods()
        setupPaymentMethods(items)

        // Once the adapter reports a selected type, the first method whose status is true has its
        // markup loaded, with an empty pay type key. When no method is enabled, no markup is
        // loaded.
        if (paymentTypeAdapter?.getSelectedType() != null) {
            val firstItem = items.firstOrNull { it.getStatus() }
            if (firstItem != null) {
                nativePaymentViewModel.loadPaymentMarkup(
                    "",
                    firstItem.getPayMethod()
                ) { }
            }
        }
        // Handles the checkout result in a fixed order: a juzdan URL opens in an external viewer,
        // shopping-loan data opens the web finalize page, Masterpass data starts a Masterpass
        // purchase, and anything else opens the redirect URL. Each of the first two returns early,
        // so only one branch runs per emission.
        nativePaymentViewModel.getWrapperLiveData().observe(this) { wrapper ->
            val juzdanData = wrapper?.getJuzdanData()
            if (juzdanData != null) {
                val viewIntent = Intent(Intent.ACTION_VIEW)
                viewIntent.data = Uri.parse(juzdanData.getUrl())
                startActivity(viewIntent)
                return@observe
            }
            val shoppingLoanData = wrapper?.getShoppingLoanData()
            if (shoppingLoanData != null) {
                navigateWebFinalize(
                    getString(R.string.thank_you_web_title),
                    shoppingLoanData.getMessage() ?: "",
                    nativePaymentViewModel.getTotalPrice(),
                    isAlive = nativePaymentViewModel.isLoggedIn()
                )
                return@observe
            }
            val masterpassData = wrapper?.getMasterpassData()
            if (masterpassData != null) {
                // Casting the adapter requires setupPaymentMethods to have run. When the selected
                // index equals the last index no form is used, so tag becomes "" and sub stays
                // null.
                val w = binding.rvPaymentTypes.adapter as PaymentTypeAdapter
                val paymentFragment = if (w.getSelectedIndex() != w.getLastIndex()) {
                    findPaymentFragment(w.getSelectedType())
                } else {
                    null
                }
                val tag = if (paymentFragment != null) paymentFragment.getSelectedCardName() else ""
                val sub = paymentFragment?.getTextField()

                // A changed installment count wins over the original; for example, changed 6 and
                // original 3 gives 6.
                val installmentCount =
                    masterpassData.getChangedInstallmentCount()
                        ?: masterpassData.getInstallmentCount()
                // The additional parameters are converted into a plain map by serializing them to
                // JSON and reading them back. Gson turns numbers into Double, so 3 becomes 3.0. If
                // conversion throws, the map stays empty and the purchase still goes ahead.
                var requestBody: HashMap<String, Any> = HashMap()
                try {
                    if (masterpassData.getAdditionalParameters() != null) {
                        val gson = Gson()
                        val json = gson.toJson(masterpassData.getAdditionalParameters())
                        val type = object : TypeToken<HashMap<String, Any>>() {}.type
                        requestBody = gson.fromJson(json, type)
                    }
                } catch (e: Exception) {
                }
                // A sub view is only present after startDirectPurchase has stored the new card
                // details, which selects purchase-and-register. onPayClicked clears it, so a
                // normal pay uses the plain purchase path.
                if (nativePaymentViewModel.getMasterpassSubView() != null) {
                    showProgress()
                    // The three callbacks show an error, open the Masterpass finalize page with
                    // the returned URL as both back-end and return URL, and hide the progress
                    // shown just before the call.
                    nativePaymentViewModel.getPurchaseHelper().purchaseAndRegister(
                        supportFragmentManager,
                        this,
                        masterpassData.getPaymentId() ?: "",
                        nativePaymentViewModel.getMasterpassSubView()!!.getCardNumberInput(),
                        nativePaymentViewModel.getMasterpassSubView()!!.getCvvInput(),
                        nativePaymentViewModel.getMasterpassSubView()!!.getExpiryMonth(),
                        nativePaymentViewModel.getMasterpassSubView()!!.getExpiryYear(),
                        installmentCount,
                        masterpassData.getTotal(),
                        masterpassData.getOrderId(),
                        "",
                        requestBody,
                        { message ->
                            showErrorDialog(message)
                        },
                        { url ->
                            navigateMasterpassFinalize(
                                masterpassData.getPaymentId() ?: "",
                                null,
                                null,
                                getString(R.string.thank_you_web_title),
                                url,
                                url,
                                nativePaymentViewModel.getTotalPrice()
                            )
                        },
                        {
                            hideProgress()
                        }
                    )
                } else {
                    showProgress()
                    // Plain purchase with the selected form's card name as the tag and its text
                    // field. The callbacks work the same way as in the register branch.
                    nativePaymentViewModel.getPurchaseHelper().purchase(
                        supportFragmentManager,
                        masterpassData.getPaymentId() ?: "",
                        masterpassData.getTotal().toString(),
                        tag,
                        masterpassData.getOrderId(),
                        installmentCount,
                        "",
                        "",
                        sub!!,
                        requestBody,
                        { message ->
                            showErrorDialog(message)
                        },
                        { url ->
                            navigateMasterpassFinalize(
                                masterpassData.getPaymentId() ?: "",
                                null,
                                null,
                                getString(R.string.thank_you_web_title),
                                url,
                                url,
                                nativePaymentViewModel.getTotalPrice()
                            )
                        },
                        {
                            hideProgress()
                        }
                    )
                }
            } else {
                navigateWebFinalize(
                    getString(R.string.thank_you_web_title),
                    wrapper?.getRedirectUrl() ?: "",
                    nativePaymentViewModel.getTotalPrice(),
                    isAlive = nativePaymentViewModel.isLoggedIn()
                )
            }
        }

        // Any non-null markup result recalculates the price bar.
        nativePaymentViewModel.getMarkupLiveData().observe(this) {
            if (it != null) {
                refreshPrice()
            }
        }

        // Empty messages are ignored, so an empty string can be posted to clear the error without
        // opening a dialog.
        nativePaymentViewModel.getErrorLiveData().observe(this) { msg ->
            if (msg.isNotEmpty()) {
                showErrorDialog(msg)
            }
        }

        nativePaymentViewModel.getMessageLiveData().observe(this) {
            it?.let { message ->
                showErrorDialog(message.getMessage())
            }
        }

        // A dialog is shown only when getContentIfNotHandled returns content, and that content is
        // cast to String for the message.
        nativePaymentViewModel.getDialogLiveData().observe(this,
            Observer<Event<*>?> { data ->
                if (data != null) {
                    val content = data.getContentIfNotHandled()
                    if (content != null) {
                        MessageDialog.newInstance(
                            getString(R.string.payment_general_error_dialog_title),
                            content as String
                        )
                            .show(supportFragmentManager, "payment-error")
                    }
                }
            })

        // Tapping the price bar opens the price breakdown dialog.
        binding.paymentPriceBar.root.setOnClickListener {
            showCommonPayPriceDialog()
        }

        nativePaymentViewModel.getLoadingFlagLiveData().observe(this) { success ->
            if (success != null) {
                refreshPrice()
            }
        }

        nativePaymentViewModel.getInsuranceFlagLiveData().observe(this) { insurance ->
            if (insurance != null) {
                refreshPrice()
            }
        }

        nativePaymentViewModel.getInstallmentFlagLiveData().observe(this) { success ->
            if (success)
                refreshPrice()
        }

        // Discount content changes refresh the price only while a discount code is set.
        // onPaymentTypeSelected posts null to both, so switching methods drops the discount.
        nativePaymentViewModel.getDiscountContentLiveData().observe(this) {
            if (!nativePaymentViewModel.getDiscountCodeLiveData().value.isNullOrEmpty()) {
                refreshPrice()
            }
        }

        // Any non-null type change redraws the whole payment type list.
        nativePaymentViewModel.getTypeLiveData().observe(this) {
            if (it != null) {
                val adapter = binding.rvPaymentTypes.adapter as PaymentTypeAdapter
                adapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun showInstallmentWarning() {
        val balloon = Balloon.Builder(this)
            .v1(0.95f)
            .g1(Int.MIN_VALUE)
            .p1(getString(R.string.payment_installment_warning_message))
            .q1(R.color.white)
            .t1(15.0f)
            .r1(Gravity.START)
            .W0(ArrowPositionRules.ALIGN_ANCHOR)
            .X0(0)
            .V0(0.5f)
            .k1(12)
            .b1(8.0f)
            .Z0(R.color.tooltip_background)
            .a1(BalloonAnimation.OVERSHOOT)
            .h1(this)
            .f1(true)
            .e1(false)
            .c1(true)
            .d1(true)
            .Y0(2000L)
            .a()
        balloon.J0(binding.viewForInstallmentWarningPopup)
        balloon.B0 { }
    }

    /**
     * Opens the price breakdown dialog for the selected form. The installment surcharge is the
     * selected plan's total minus the single-installment total, floored at zero. For example,
     * 530.0 against 500.0 gives 30.0, and a cheaper plan gives 0.0. The subtraction uses
     * BigDecimal built from strings, so values like 0.1 are not widened into long binary
     * fractions.
     */
    private fun showCommonPayPriceDialog() {
        val paymentFragment = findPaymentFragment((paymentTypeAdapter?.getSelectedType()))

        val installmentDiff: Double = paymentFragment?.getInstallmentItem()?.let { installment ->
            val total = paymentFragment.getInstallmentLiveData()?.value
                ?.first { it.installment == 1 }?.totalPrice ?: 0.0
            BigDecimal(installment.totalPrice.toString()).subtract(BigDecimal(total.toString())).toDouble().coerceAtLeast(0.0)
        } ?: 0.0

        // The markup breakdown is preferred over the init response's breakdown. When both are null
        // or empty, no dialog opens and no analytics event is logged.
        val breakdown = nativePaymentViewModel.getMarkupLiveData().value?.breakdown
            ?: nativePaymentViewModel.getInitResponse().getPriceBreakdown()

        if (!breakdown.isNullOrEmpty()) {
            CommonPayPriceDialog.newInstance(
                nativePaymentViewModel.getPayableAmount(),
                binding.getTitle() ?: getString(R.string.payment_pay_toolbar_title),
                ArrayList(breakdown),
                installmentDiff,
                paymentFragment?.getPrice() ?: 0.0,
                paymentFragment?.getSecondPrice() ?: 0.0
            ).show(supportFragmentManager, "common-pay-price-dialog")

            Analytics.logEvent(StringResources.getString(R.string.analytics_paying_price_label))
            onPriceRefreshed()
        }
    }

    /**
     * Runs when the leave dialog is confirmed. It sets the navigation result for the search
     * screen, calls the cancel hook, then finishes; flights get SearchNavigation.FLIGHT and every
     * other product gets DEFAULT.
     */
    private fun onLeaveConfirmed(
        dialog: MaterialDialog,
        button: DialogAction
    ) {
        if (nativePaymentViewModel.getTripData().getProductType() == ProductCategory.Flight) {
            setNavigationResult(SearchNavigation.FLIGHT)
        } else {
            setNavigationResult(SearchNavigation.DEFAULT)
        }
        onPaymentCancelled()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // When restoreInstance returns true, onCreate stops before the layout is inflated and
        // binding stays unassigned.
        if (restoreInstance()) {
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupToolbar()
        binding.toolbar.backButton.setOnClickListener(this::onToolbarBackClick)
        binding.setActivity(this)

        initResponse = intent.getParcelableExtra("initResponse")
        masterpassCards =
            intent.getParcelableArrayListExtra("masterpass_cards")

        // Without an init response the screen shows an internal error and skips the accessibility
        // labels and the toolbar title.
        if (initResponse == null) {
            showInternalError()
            return
        }
        if (!isReleaseBuild()) {
            applyAccessibilityLabels()
        }
        binding.setTitle(StringResources.getString(R.string.payment_pay_toolbar_title))
    }

    /**
     * Creates the adapter from the view model state and the current phoneNumber and countryCode,
     * and replaces any previous adapter. The activity is passed as both listeners.
     */
    fun setupPaymentMethods(paymentMethods: List<CommonPaymentMethod>) {
        binding.rvPaymentTypes.layoutManager = LinearLayoutManager(baseContext)
        paymentTypeAdapter =
            PaymentTypeAdapter(
                nativePaymentViewModel.getPaymentToken(),
                nativePaymentViewModel.getUserEmail(),
                paymentMethods,
                "",
                "",
                nativePaymentViewModel.getInstallmentOptions(),
                nativePaymentViewModel.getTripData().getRouteInfo(),
                nativePaymentViewModel.getAvailableBanks(),
                phoneNumber,
                countryCode,
                nativePaymentViewModel.getMasterpassPhone(),
                nativePaymentViewModel.getSelectedCard(),
                nativePaymentViewModel.hasStoredCards(),
                nativePaymentViewModel.isUseProfile(),
                this,
                this,
                isReleaseBuild()
            )
        binding.rvPaymentTypes.adapter = paymentTypeAdapter
    }

    /**
     * Switching methods first resets the payment state and discount. postValue delivers these
     * changes on the main thread later, so observers see them after this method returns. The new
     * form is then reset, its markup loaded and its view refreshed. Girogate gets its own toolbar
     * title; every other method uses the default pay title.
     */
    override fun onPaymentTypeSelected(payMethod: String?) {
        nativePaymentViewModel.setPayMethod(payMethod ?: "")
        nativePaymentViewModel.getLoadingState().postValue(true)
        nativePaymentViewModel.getPaymentState().postValue(false)
        nativePaymentViewModel.getDiscountCodeLiveData().postValue(null)
        nativePaymentViewModel.getDiscountContentLiveData().postValue(null)
        val paymentFragment = findPaymentFragment(payMethod)
        paymentFragment?.resetState()
        updatePaymentFragment(payMethod)
        paymentFragment?.refresh()
        if (payMethod == PaymentType.PAY_GIROGATE) {
            binding.setTitle(StringResources.getString(R.string.dornenex_title))
        } else {
            binding.setTitle(StringResources.getString(R.string.payment_pay_toolbar_title))
        }
        refreshToolbar()
    }

    override fun onPaymentConfirmed() {
        onPayClicked()
    }

    /**
     * Clearing the Masterpass sub view means the later wrapper result takes the plain purchase
     * path rather than purchase-and-register.
     */
    override fun onPayClicked() {
        nativePaymentViewModel.setMasterpassSubView(null)
        pay()
    }

    private fun onCardErrorConfirmed(dialog: MaterialDialog, button: DialogAction) {
        disableMasterpassCheck(true)
    }

    private fun onCardErrorDismissed(dialog: MaterialDialog, button: DialogAction) {
        disableMasterpassCheck(false)
    }

    /**
     * Turns the form's Masterpass option off and sets its enabled flag to the opposite of state.
     * Card error confirmation and account error confirmation pass true, which disables the form;
     * dismissal and the default call leave it enabled.
     */
    private fun disableMasterpassCheck(state: Boolean = false) {
        val paymentFragment =
            findPaymentFragment(paymentTypeAdapter?.getSelectedType())
        if (paymentFragment != null) {
            paymentFragment.getMasterpassLiveData().value = false
            paymentFragment.getEnabledLiveData().value = !state
            paymentFragment.refreshMasterpassState()
        }
    }

    private fun onAccountErrorConfirmed(
        dialog: MaterialDialog,
        button: DialogAction
    ) {
        disableMasterpassCheck(true)
    }

    private fun onDialogDismissed(dialog: MaterialDialog, button: DialogAction) {

    }

    companion object {
        /**
         * Only this request code combined with RESULT_OK is read as a finalize result in
         * onActivityResult.
         */
        private const val FINALIZE_REQUEST_CODE = 31234
    }

    /**
     * A finalize result with "arg_finalize_success" closes the screen. Otherwise a "redirect_to"
     * URL opens the thank-you page, and onThankYouDismissed runs right after that page is started.
     * Any other request code or result reloads the payment details.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FINALIZE_REQUEST_CODE && resultCode == RESULT_OK) {
            val landingUrl = data?.getStringExtra("redirect_to")
            if (data != null && data.getBooleanExtra("arg_finalize_success", false)) {
                finish()
                return
            }
            if (landingUrl != null) {
                val title = getString(R.string.thank_you_title)
                ThankYouWebView.start(this, title, landingUrl)
                onThankYouDismissed()
            }
        } else {
            fetchPaymentDetail(true)
        }
    }

    /**
     * Reloads the init data, pushes the new payment methods into the adapter and the forms, and
     * recalculates the price. A null response only hides the progress.
     */
    private fun fetchPaymentDetail(isAlive: Boolean) {
        showProgress()

        nativePaymentViewModel.getInitLiveData {
            if (it != null) {
                paymentTypeAdapter?.updatePaymentMethods(it.getPaymentMethods())
                nativePaymentViewModel.setInitResponse(it)
                refreshPaymentForms(isAlive)
                this@PaymentActivity.refreshPrice()
                hideProgress()
            } else {
                hideProgress()
            }
        }
    }

    /**
     * Asks the purchase helper for stored cards and always ends by calling the callback once. A
     * failure passes an empty list with false. An empty result also clears the stored-card state,
     * and a non-empty result passes isAlive through.
     */
    private fun fetchStoredCards(
        isAlive: Boolean,
        callback: (List<CommonPaymentStoredCard>, Boolean) -> Unit
    ) {
        nativePaymentViewModel.getPurchaseHelper().getCards(
            {
                callback(emptyList(), false)
            },
            { cards ->
                if (cards.isNullOrEmpty()) {
                    clearStoredCards(callback)
                } else {
                    callback(cards, isAlive)
                }
            }
        )
    }

    /**
     * Reports no cards, disables the form's Masterpass option and marks the credit card form as
     * having no stored cards.
     */
    private fun clearStoredCards(callback: (List<CommonPaymentStoredCard>, Boolean) -> Unit) {
        callback(emptyList(), false)
        disableMasterpassCheck(true)
        updateStoredCardState(false)
    }

    /**
     * With the default "web_type" of 0, a leave-confirmation dialog is shown whose positive action
     * runs onLeaveConfirmed. Any other value goes straight back through the back-pressed
     * dispatcher.
     */
    override fun onNavigateBack() {
        val webType = intent.getIntExtra("web_type", 0)
        if (webType == 0)
            MaterialDialog.Builder(this)
                .E(R.string.payment_leave_dialog_title)
                .e(R.string.payment_leave_dialog_message)
                .B(R.string.yes_leave)
                .q(R.string.dialog_back_button)
                .A(R.color.colorPrimary)
                .p(R.color.colorPrimary)
                .v { f, b ->
                    onLeaveConfirmed(f, b)
                }
                .c(true)
                .D()
        else
            onBackPressedDispatcher.onBackPressed()
    }

    open fun onThankYouDismissed() {}

    /**
     * The info menu item is consumed here and does nothing else.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_info) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks the Masterpass account after syncing the contact phone; a null result only hides the
     * progress. If Masterpass is enabled and the status matches, isAlive chooses between linking
     * the account and treating the cards as stored. If the status does not match and no cards are
     * held, the data is reloaded without auto-opening. If Masterpass is disabled, the login dialog
     * is shown and the price is refreshed after login.
     */
    fun checkMasterpassAccount(isAlive: Boolean) {
        showProgress()
        updateContactPhone()
        nativePaymentViewModel.getPurchaseHelper().checkMasterPass({ result ->
            hideProgress()
            if (result != null) {
                if (nativePaymentViewModel.isMasterpassEnabled()) {
                    val accountStatus = result.accountStatus
                    // The account is linked and usable when positions 1-3 read "110".
                    if (accountStatus != null &&
                        accountStatus.getOrNull(1) == '1' &&
                        accountStatus.getOrNull(2) == '1' &&
                        accountStatus.getOrNull(3) == '0'
                    ) {
                        if (isAlive) {
                            linkMasterpassAccount()
                            return@checkMasterPass
                        }
                        updateStoredCardState(true)
                        afterLogin { }
                        return@checkMasterPass
                    }
                    if (nativePaymentViewModel.getMasterpassCards().isNullOrEmpty()) {
                        afterLogin(false) { }
                    }
                } else {
                    showLoginForMasterpass {
                        afterLogin { refreshPrice() }
                    }
                }
            }
        }, { message ->
            showErrorDialog(message)
            hideProgress()
        })
    }

    /**
     * Links the account through the purchase helper. A null result keeps the form enabled and
     * marks stored cards present, while a non-null result reloads through afterLogin and marks
     * them absent. The message and error callbacks disable the check. The error callback routes
     * through checkValidAccountError without its show flag, so unrecognized codes raise no dialog.
     */
    private fun linkMasterpassAccount() {
        showProgress()
        nativePaymentViewModel.getPurchaseHelper().linkAccount(
            supportFragmentManager,
            { result ->
                if (result == null) {
                    disableMasterpassCheck()
                    updateStoredCardState(true)
                } else {
                    afterLogin { }
                    updateStoredCardState(false)
                }
                hideProgress()
            },
            { message ->
                showErrorDialog(message)
                disableMasterpassCheck()
                updateStoredCardState(true)
                hideProgress()
            },
            { error ->
                disableMasterpassCheck()
                updateStoredCardState(true)
                hideProgress()
                if (error != null) {
                    checkValidAccountError(error)
                }
            }
        )
    }

    /**
     * Calculates the payable amount from the selected form and writes it to the view model and the
     * price bar. The base is total minus discount minus referral, floored at zero; for example,
     * 500.0 - 50.0 - 20.0 gives 430.0. An installment plan with more than one installment replaces
     * it, so 3 installments totalling 460.0 gives 460.0. With no selected form, discount and
     * referral count as zero.
     */
    fun refreshPrice() {
        val adapter = binding.rvPaymentTypes.adapter as PaymentTypeAdapter
        val paymentFragment = findPaymentFragment(adapter.getSelectedType())
        val installment = paymentFragment?.getInstallmentItem()
        val discount = paymentFragment?.getPrice() ?: 0.0
        val referral = paymentFragment?.getSecondPrice() ?: 0.0
        val diff: Double = BigDecimal(nativePaymentViewModel.getTotalPrice().toString()).subtract(BigDecimal(discount.toString())).subtract(BigDecimal(referral.toString())).toDouble().coerceAtLeast(0.0)
        val price = installment?.takeIf { it.installment > 1 }?.totalPrice ?: diff

        nativePaymentViewModel.setPayableAmount(price)
        binding.paymentPriceBar.setPrice(PriceFormatter.formatPrice(price, nativePaymentViewModel.getCurrency()))
        val content = nativePaymentViewModel.getDiscountContentLiveData().value
        if (content != null) {
            // A positive campaign code value is shown by itself. Otherwise the struck-through
            // amount is discount amount plus discount price, for example 25.0 + 15.0 = 40.0,
            // formatted with "TL".
            val amount = if (content.getCampaignCode() > 0.0) {
                content.getCampaignCode()
            } else {
                content.getDiscountAmount() + content.getDiscountPrice()
            }

            val text = String.format("%s", PriceFormatter.formatAmount(amount.toFloat(), "TL"))
            val strikethrough = SpannableString(text)
            strikethrough.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.paymentPriceBar.setStrikethrough(strikethrough)
        } else {
            binding.paymentPriceBar.setStrikethrough(null)
        }
    }

    open fun onPriceRefreshed() {
    }

    open fun onPaymentCancelled() {

    }

    /**
     * Sets fixed content descriptions on summary and price bar views, so UI tests can find them on
     * non-release builds.
     */
    private fun applyAccessibilityLabels() {
        val binding_ = binding
        binding_.paymentSummaryView.contentDescription = "flight_payment_summary_view"
        binding_.iconAirportLeft.contentDescription = "icon_airport_left"
        binding_.flightSummary.departureTitle.contentDescription =
            "flight_payment_summary_departure_title"
        binding_.flightSummary.landingTitle.contentDescription =
            "flight_payment_summary_landing_title"
        binding_.flightSummary.iconArrowOneWay.contentDescription = "icon_arrow_one_way"
        binding_.showDetailButton.contentDescription = "flight_payment_summary_show_detail_button"
        binding_.paymentPriceBar.totalPriceLabel.contentDescription = "flight_payment_total_price_label"
        binding_.paymentPriceBar.continueButton.contentDescription = "flight_payment_continue_button"
    }

    open fun onCardTypeSelected(cardType: String) {}

    open fun onStoredCardSelected() {}

    open fun onInstallmentSelected(card: InstallmentCard?) {

    }

    open fun onPaymentAccepted() {}

    open fun onPaymentMethodsLoaded() {}

    /**
     * Loads the markup for the form matching payMethod and refreshes the price when it arrives.
     * Nothing loads when no form is found. The credit card form is also told whether stored cards
     * exist.
     */
    open fun updatePaymentFragment(payMethod: String?) {
        nativePaymentViewModel.setPayMethod(payMethod ?: "")
        val paymentFragment = findPaymentFragment(payMethod)
        paymentFragment?.getPayMethod()?.let {
            nativePaymentViewModel.loadPaymentMarkup(
                paymentFragment.getPayTypeKey(),
                it
            ) {
                refreshPrice()
            }
        }
        if (paymentFragment != null && paymentFragment.getPayMethod() == PaymentType.PAY_BY_CREDIT_CARD) {
            paymentFragment.getStoredLiveData().value = nativePaymentViewModel.hasStoredCards()
        }
    }

    /**
     * Finds the form model for a pay method by fragment tag. Shopping loan shares the fragment
     * tagged as pay-up-with-credit-card. Any method without its own branch is looked up under its
     * own tag as a GenericPaymentFragment. The result is null when the fragment is absent or of
     * another class.
     */
    private fun findPaymentFragment(payMethod: String?): PaymentMethodFragment? =
        if (payMethod == PaymentType.PAY_BY_CREDIT_CARD) {
            val paymentFragment =
                supportFragmentManager.findFragmentByTag(PaymentType.PAY_BY_CREDIT_CARD) as? CreditCardPaymentFragment
            paymentFragment?.getCreditCardModel()
        } else {
            if (payMethod == PaymentType.PAY_UP_WITH_CREDIT_CARD || payMethod == PaymentType.PAY_WITH_SHOPPING_LOAN) {
                val paymentFragment =
                    supportFragmentManager.findFragmentByTag(PaymentType.PAY_UP_WITH_CREDIT_CARD) as? StoredCardPaymentFragment
                paymentFragment?.getStoredModel()
            } else {
                if (payMethod == PaymentType.PAY_MASTERPASS) {
                    val paymentFragment =
                        supportFragmentManager.findFragmentByTag(PaymentType.PAY_MASTERPASS) as? MasterpassPaymentFragment
                    paymentFragment?.getMasterpassModel()
                } else {
                    if (payMethod == PaymentType.PAY_FIBA_BANK) {
                        val paymentFragment =
                            supportFragmentManager.findFragmentByTag(PaymentType.PAY_FIBA_BANK) as? FibabankPaymentFragment
                        paymentFragment?.getFibabankModel()
                    } else {
                        if (payMethod == PaymentType.PAY_GIROGATE) {
                            val paymentFragment =
                                supportFragmentManager.findFragmentByTag(PaymentType.PAY_GIROGATE) as? GirogatePaymentFragment
                            paymentFragment?.getGirogateModel()
                        } else {
                            val paymentFragment =
                                supportFragmentManager.findFragmentByTag(payMethod) as? GenericPaymentFragment
                            paymentFragment?.getModel()
                        }
                    }
                }
            }
        }

    /**
     * A chosen installment recalculates the price. A cleared one reloads the markup for the
     * selected method, unless the selection is at the last index.
     */
    open fun onInstallmentItemChanged(item: CommonPaymentInstallmentItem?) {
        if (item != null) {
            refreshPrice()
        } else {
            val adapter = binding.rvPaymentTypes.adapter as PaymentTypeAdapter
            if (adapter.getSelectedIndex() != adapter.getLastIndex()) {
                updatePaymentFragment(adapter.getSelectedType())
            }
        }
    }

    override fun onInstallmentItemSelected(
        payMethod: String,
        item: CommonPaymentInstallmentItem?
    ) {
        onInstallmentItemChanged(item)
    }

    override fun onMasterpassLinkClicked(payMethod: String) {
        checkMasterpassAccount(true)
    }

    /**
     * Markup is loaded only once fragments exist, since findPaymentFragment looks forms up through
     * the fragment manager.
     */
    override fun onPaymentFormsReady() {
        if (supportFragmentManager.fragments.isNotEmpty()) {
            updatePaymentFragment(paymentTypeAdapter?.getSelectedType())
        }
    }

    /**
     * Only switching Masterpass on does anything here: an enabled Masterpass checks the account,
     * otherwise the login dialog opens.
     */
    override fun onMasterpassSwitchChanged(payMethod: String, isAlive: Boolean) {
        if (isAlive) {
            if (nativePaymentViewModel.isMasterpassEnabled()) {
                checkMasterpassAccount(true)
            } else {
                showLoginForMasterpass {
                    afterLogin { refreshPrice() }
                }
            }
        }
    }

    /**
     * Opens the Masterpass finalize web view with the payment ids and URLs; it is open so
     * subclasses can change this navigation.
     */
    open fun navigateMasterpassFinalize(
        requestId: String,
        cvv: String?,
        confirmCode: String?,
        title: String,
        backEndUrl: String,
        appReturnUrl: String,
        amount: Double,
        installmentCount: Int = 0,
        isAlive: Boolean = false
    ) {
        MasterpassFinalizePaymentWebViewActivity.start(
            this@PaymentActivity,
            requestId,
            cvv,
            confirmCode,
            title,
            backEndUrl,
            appReturnUrl,
            installmentCount,
            isAlive
        )
    }

    open fun onMasterpassLoginShown() {}

    /**
     * Writes the phone and its "+<country code> <number>" label into the selected form. A profile
     * phone longer than 5 characters is preferred, and the contact info phone is used otherwise.
     * The view model phone is then always set from the contact info, even when the profile phone
     * was shown.
     */
    private fun updateContactPhone() {
        val paymentFragment = findPaymentFragment(paymentTypeAdapter?.getSelectedType())

        if (paymentFragment != null) {
            val profilePhone = nativePaymentViewModel.getPhoneNumber()
            if (profilePhone != null && profilePhone.length > 5) {
                paymentFragment.setPhone(nativePaymentViewModel.getFullPhoneNumber())
                paymentFragment.getLabelView().value =
                    "+${nativePaymentViewModel.getCountryCode()} ${nativePaymentViewModel.getPhoneNumber()?.formatPhoneNumber()}"
            } else {
                paymentFragment.setPhone(contactInfoListItemViewModel.getPhoneNumber())
                paymentFragment.getLabelView().value =
                    "+${contactInfoListItemViewModel.getCountry()?.phoneNumberPrefix} ${contactInfoListItemViewModel.getPhoneNumberLiveData().value?.formatPhoneNumber()}"
            }
        }
        nativePaymentViewModel.setPhoneNumber(contactInfoListItemViewModel.getPhoneNumber())
    }

    /**
     * Removes any login dialog still attached under the same tag before showing a new one, so only
     * one exists. Two of its callbacks run callback, and the third disables the Masterpass check.
     */
    private fun showLoginForMasterpass(callback: () -> Unit) {
        hideProgress()

        supportFragmentManager.findFragmentByTag("loginForMasterpass")?.also {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }

        MasterpassLoginDialog.newInstance(
            contactInfoListItemViewModel.getMsisdn() ?: "",
            true,
            {
                callback()
            },
            {
                callback()
            },
            {
                disableMasterpassCheck()
            },
            false
        ).show(supportFragmentManager, "loginForMasterpass")
        onMasterpassLoginShown()
    }

    /**
     * Reloads the init data and the stored cards, then refreshes forms and price and reports
     * through callback whether any stored card came back. A null init response reports false.
     * Progress is shown at the start and hidden on both paths.
     */
    private fun afterLogin(
        isAlive: Boolean = true,
        callback: (success: Boolean) -> Unit,
    ) {
        showProgress()
        updateContactPhone()
        nativePaymentViewModel.getInitLiveData {
            if (it != null) {
                paymentTypeAdapter?.updatePaymentMethods(it.getPaymentMethods())
                nativePaymentViewModel.setInitResponse(it)

                fetchStoredCards(isAlive) { items, autoOpened ->
                    refreshPaymentForms(autoOpened)
                    refreshPrice()
                    hideProgress()
                    callback.invoke(items.isNotEmpty())
                }
            } else {
                hideProgress()
                callback.invoke(false)
            }
        }
    }

    /**
     * Keeps the view model and the credit card form's stored flag in step. The direct value
     * assignment must run on the main thread.
     */
    private fun updateStoredCardState(isAlive: Boolean) {
        nativePaymentViewModel.setStoredCardState(isAlive)
        findPaymentFragment(PaymentType.PAY_BY_CREDIT_CARD)?.getStoredLiveData()?.value = isAlive
    }

    /**
     * Passes the current init response to the form of every listed method. An exception stops the
     * loop, but the list is still redrawn afterwards.
     */
    private fun refreshPaymentForms(isAlive: Boolean) {
        try {
            val adapter = binding.rvPaymentTypes.adapter as PaymentTypeAdapter
            for (method in adapter.getPaymentMethods()) {
                findPaymentFragment(method.getPayMethod())?.updateInitResponse(
                    nativePaymentViewModel.getInitResponse(),
                    isAlive
                )
            }
        } catch (e: Exception) {
        }
        paymentTypeAdapter?.notifyDataSetChanged()
    }

    /**
     * Starts payment for the selected form. With registerToMasterpass true and a positive amount
     * or an available form, a new-card form returns here: when its save box is checked it goes
     * through startDirectPurchase, which re-enters as pay(false). Otherwise the form's card model
     * drives the hooks and startPayment for bus or flight; other product types send nothing. A
     * missing form or card model only hides the progress.
     */
    fun pay(registerToMasterpass: Boolean = true) {
        ActivityUtils.hideKeyboard(this)
        val adapter = binding.rvPaymentTypes.adapter as PaymentTypeAdapter
        val paymentFragment: PaymentMethodFragment?
        if (adapter.getSelectedIndex() != adapter.getLastIndex()) {
            paymentFragment = findPaymentFragment(adapter.getSelectedType())
        } else {
            showErrorDialog(getString(R.string.payment_select_your_payment_method))

            return
        }

        val purchaseAvailability =
            paymentFragment?.getAvailableFlag()?.value ?: false
        if (nativePaymentViewModel.getPayableAmount() > 0.0 || purchaseAvailability) {
            if (paymentFragment is NewCardPaymentFragment && registerToMasterpass) {
                if (paymentFragment.isSaveToMasterpassChecked()) {
                    startDirectPurchase(paymentFragment)
                }
                return
            }
        }

        val cardModel = paymentFragment?.getCardModel()
        if (paymentFragment != null && cardModel != null) {
            onCardTypeSelected(adapter.getSelectedType())
            if (paymentFragment.getPaymentFlag().value == true && paymentFragment.isSecondFlag()) {
                onStoredCardSelected()
            }
            if (paymentFragment.getInstallmentFlag().value == true) {
                onPaymentAccepted()
            }
            // The installment flag is copied before the request is built, and a null flag counts
            // as false.
            nativePaymentViewModel.setFlag(paymentFragment.getInstallmentFlag().value ?: false)
            onInstallmentSelected(
                paymentFragment.getOutputInfo()
            )
            when (nativePaymentViewModel.getTripData().getProductType()) {
                ProductCategory.Bus ->
                    nativePaymentViewModel.startPayment(cardModel.getBusRequest())
                ProductCategory.Flight ->
                    nativePaymentViewModel.startPayment(cardModel.getFlightRequest())
                else -> {}
            }

            return
        }
        hideProgress()
    }

    private fun onToolbarBackClick(view: View) {
        onNavigateBack()
    }

    /**
     * Registers the typed card with Masterpass before paying. Unparsable expiry fields default to
     * 1, and a missing name falls back to a fixed label. A non-null result stores the card details
     * as the Masterpass sub view, so the later wrapper result takes purchase-and-register, and
     * then calls pay(false) to skip this branch.
     */
    private fun startDirectPurchase(paymentFragment: NewCardPaymentFragment) {
        showProgress()

        val name = (paymentFragment.getCardNameLiveData().value ?: "Kartım")
        val expiryMonth = paymentFragment.getExpiryMonthLiveData().value?.toIntOrNull() ?: 1
        val expiryYear = paymentFragment.getExpiryYearLiveData().value?.toIntOrNull() ?: 1

        nativePaymentViewModel.getPurchaseHelper().directPurchase(
            applicationContext,
            paymentFragment.getCardNumberField(),
            paymentFragment.getTextField(),
            expiryMonth,
            expiryYear,
            name,
            paymentFragment.getCardNameLiveData().value ?: "",
            { result ->
                if (result != null) {
                    nativePaymentViewModel.setMasterpassSubView(
                        MasterpassCardInfo(
                            result.card.cardNumber,
                            result.card.expiryMonth,
                            result.card.expiryYear,
                            paymentFragment.getCardNumberField(),
                            paymentFragment.getTextField(),
                            name,
                            null
                        )
                    )
                    paymentFragment.setSavedCard(PaymentCreditCard.fromMasterpassCard(result.card))
                    pay(false)
                } else {
                    hideProgress()
                }
            },
            { message ->
                showErrorDialog(message)
                hideProgress()
            }
        )
    }

    /**
     * Routes three response codes to specific dialogs. Two of them reuse the service description
     * and one uses a general message, and each dialog's action sets how the Masterpass check is
     * disabled. Any other code shows a dialog only when shouldShowError is true.
     */
    private fun checkValidAccountError(error: ServiceError, shouldShowError: Boolean = false) {

        when (error.getResponseCode()) {
            "1408" -> {
                showAlertDialog(error.getResponseDesc(),
                    { f, b ->
                        onCardErrorDismissed(f, b)
                    }
                )
            }
            "1080" -> {
                showAlertDialog(error.getResponseDesc(),
                    { f, b ->
                        onCardErrorConfirmed(f, b)
                    }
                )
            }
            "1078" -> {
                showAlertDialog(getString(R.string.masterpass_general_error_dialog_message),
                    { f, b ->
                        onAccountErrorConfirmed(f, b)
                    }
                )
            }
            else -> {

                if (shouldShowError) {
                    showAlertDialog(error.getResponseDesc(),
                        { f, b ->
                            onDialogDismissed(f, b)
                        }
                    )
                }
            }
        }
    }

    /**
     * Opens the web finalize screen with the title, URL and login state; it is open so subclasses
     * can change this navigation.
     */
    open fun navigateWebFinalize(
        title: String,
        url: String,
        amount: Double,
        webType: Int = 0,
        isAlive: Boolean = false
    ) {
        FinalizePaymentWebViewActivity.start(this, title, url, isLoggedIn = nativePaymentViewModel.isLoggedIn())
    }

    /**
     * An intent carrying a data URI, such as a return from an external payment page, opens that
     * URI in the web finalize screen. Intents without data are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        if (intent != null) {
            val payment = intent.data
            if (payment != null) {
                val title = getString(R.string.thank_you_web_title)
                navigateWebFinalize(
                    title,
                    payment.toString(),
                    nativePaymentViewModel.getPayableAmount(),
                    isAlive = nativePaymentViewModel.isLoggedIn()
                )
            }
        }
    }

    /**
     * Null and false are ignored. True opens the Masterpass login and refreshes the price after
     * the data reload.
     */
    private fun onPaymentRequired(bool: Boolean?) {
        if (bool == true) {
            showLoginForMasterpass {
                afterLogin { refreshPrice() }
            }
        }
    }
}
