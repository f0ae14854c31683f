/*
 * Provides a shared payment screen. It inflates fragment_payment once and reads the initialisation
 * response from the arguments in onCreate. A subclass then hands over either a
 * FlightPaymentViewModel or a NativePaymentViewModel, and the fragment observes that model's live
 * data. Whether busPaymentViewModel is set decides every later branch in readArguments, the pay
 * button and the Masterpass purchase. The answers come back as a 3-D Secure URL or as Masterpass
 * data, which lead to the subclass's openWebFinalize or openMasterpassFinalize. The subclass must
 * call setNativePaymentViewModel before readArguments.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import app.databinding.FlightDetailBinding3
import androidx.fragment.app.FragmentManager
import app.extensions.registerBackPressedAction
import app.dialog.BaseViewModel
import com.dornenex.common.util.LuhnValidator
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.payment.InstallmentCard
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.response.CommonPaymentInstallmentItem
import com.dornenex.model.response.CommonPaymentMethod
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.PaymentMasterpassData
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.google.gson.JsonObject
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref
import t20.BaseFragment

/**
 * The payment screen of a product (flight: CommonPaymentFlightFragment): the amount of the payment initialisation its
 * action carries (PaymentFlightActions.createFlightPayment) and a card form. A card that passes the form's checks is
 * sent by the view model; its 3-D Secure page opens through openWebFinalize. The bus screen (CommonPaymentBusActivity) hands
 * over its NativePaymentViewModel instead: initialised from the same arguments, the card sent with submitPayment.
 * A flight with the user's stored Masterpass cards offers the first one (pre-selected): paid through Masterpass, its
 * purchase ends on the Masterpass finalize page (openMasterpassFinalize).
 */
abstract class PaymentFragment : BaseFragment() {
    /**
     * Reading nativePaymentViewModel before the FlightPaymentViewModel overload has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentViewModel: FlightPaymentViewModel
    val nativePaymentViewModel: FlightPaymentViewModel get() = paymentViewModel
    /**
     * Non-null only after the NativePaymentViewModel overload has run; from then on readArguments,
     * payWithCard and purchaseWithMasterpass take the bus branch.
     */
    private var busPaymentViewModel: NativePaymentViewModel? = null
    /**
     * Filled from the "initResponse" argument in onCreate; both setNativePaymentViewModel
     * overloads assert that it is non-null.
     */
    var paymentInitializeResponse: PaymentInitializeResponseDetail? = null
    /**
     * Once a subclass sets this to true it stays true, so onCreateView keeps the existing mView
     * instead of inflating again.
     */
    private var viewCreated = false

    val supportFragmentManager: FragmentManager get() = getSupportFragmentManager2()

    /** The car screen's header and footer rows (payment_car_header). */
    val binding: PaymentCarBinding get() = PaymentCarBinding(mView.findViewById(R.id.payment_car_header))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the key are missing, this stays null.
        paymentInitializeResponse = arguments?.let { BundleCompat.getParcelable(it, "initResponse", PaymentInitializeResponseDetail::class.java) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated only until setViewCreated(true) has been called.
        if (!viewCreated) mView = inflater.inflate(R.layout.fragment_payment, container, false)
        return getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wired on every view creation, so a recreated view still reaches payWithCard.
        view.findViewById<View>(R.id.payment_pay_button).setOnClickListener { payWithCard() }
        // By default showCancelDialog just navigates back; subclasses override it to ask first.
        registerBackPressedAction { showCancelDialog() }
    }

    override fun getToolbarTitle(): String = ResourceUtils.getString(R.string.payment)

    fun isInitialized(): Boolean = viewCreated

    fun setViewCreated(created: Boolean) {
        viewCreated = created
    }

    /**
     * Defaults to true when either the key or the whole arguments bundle is missing.
     */
    fun isShowDialogOnBack(): Boolean = arguments?.getBoolean("showDialogOnBack", true) ?: true

    /** Hands the screen's view model the initialisation and shows the amount it reports. */
    fun setNativePaymentViewModel(viewModel: FlightPaymentViewModel) {
        paymentViewModel = viewModel
        // Throws if onCreate found no initResponse argument.
        viewModel.initResponse = paymentInitializeResponse!!
        // The payment header (FlightDetailBinding4 on the included activity_payment): its tap sends the view model's refreshEvent.
        DataBindingUtil.bind<FlightDetailBinding3>(mView.findViewById(R.id.payment_header))!!.apply { lifecycleOwner = viewLifecycleOwner; setViewModel(viewModel) }
        // The text comes from the view model's totalText, and the observer is tied to the view
        // lifecycle.
        viewModel.totalText.observe(viewLifecycleOwner) { mView.findViewById<TextView>(R.id.payment_total).text = it }
        observeProgressAndErrors(viewModel)
        // A card payment's redirect URL opens the 3-D Secure page with the initialisation's
        // amount, sub-step 0 and isInternational false.
        viewModel.finalizeUrl.observe(viewLifecycleOwner) { url ->
            openWebFinalize(ResourceUtils.getString(R.string.payment), url, viewModel.initResponse.amount, 0, false)
        }
        // payWithMasterpass sets finalizeData only when the answer has Masterpass data, and the
        // SDK purchase starts only for such an answer.
        viewModel.finalizeData.observe(viewLifecycleOwner) { data -> data?.masterpassData?.let { purchaseWithMasterpass(it) } }
    }

    /**
     * A stored Masterpass card's payment answer: the purchase goes through the Masterpass SDK (its one-time code sheet);
     * once confirmed, MasterpassFinalizeAction opens the Masterpass finalize page (Master3DSuccessAction after a web code).
     */
    private fun purchaseWithMasterpass(data: PaymentMasterpassData) {
        // Captured once, so the repository, the card name and both completion callbacks all come
        // from the same branch.
        val bus = busPaymentViewModel
        // The bus screen's purchase opens the same finalize page form with its own view model's initialisation.
        val busFinalize: () -> Unit = { dismissProgress(); navigateMasterpassFinalize(null, null, null, ResourceUtils.getString(R.string.payment_3ds_code_title),
            data.returnUrl.orEmpty(), data.appReturnUrl.orEmpty(), bus!!.initResponse, emptyList()) }
        (bus ?: nativePaymentViewModel).getMasterpassRepository().showCardDialog(childFragmentManager, data.masterpassPosId.orEmpty(),
            (data.total ?: 0).toString(), (bus?.storedCards?.firstOrNull() ?: nativePaymentViewModel.selectedCard)?.name.orEmpty(), data.paymentId,
            data.installmentCount, "", "", mView.findViewById(R.id.payment_masterpass_cvv), HashMap(),
            if (bus != null) busFinalize else MasterpassFinalizeAction(this, data),
            if (bus != null) busFinalize else Master3DSuccessAction(this, Ref.ObjectRef<String>().apply { element = "" }, data),
            { message -> dismissProgress(); showMessageDialog(message, { _, _ -> }) })
    }

    /** The Masterpass finalize page of a purchase (the finalize actions' form of openMasterpassFinalize). */
    fun navigateMasterpassFinalize(
        selectedPaymentMethod: CommonPaymentMethod?,
        basketCode: String?,
        orderCode: String?,
        message: String,
        url: String,
        appReturnUrl: String,
        bankInfo: PaymentInitializeResponseDetail,
        installmentItems: List<CommonPaymentInstallmentItem>,
    ) = openMasterpassFinalize(bankInfo.requestId, basketCode, orderCode, message, url, appReturnUrl, bankInfo.amount,
        installmentItems.firstOrNull { it.enabledState.value == true }?.installment ?: 0, false)

    /** The bus screen's view model: the initialisation's amount; its card payment's answer names the 3-D Secure page. */
    fun setNativePaymentViewModel(viewModel: NativePaymentViewModel) {
        // Setting this switches the whole fragment to the bus branch.
        busPaymentViewModel = viewModel
        val init = paymentInitializeResponse!!
        // The total is formatted here once from the initialisation, not observed from the view
        // model.
        mView.findViewById<TextView>(R.id.payment_total).text = PriceFormatter.formatPrice(init.amount.toFloat(), init.currency)
        observeProgressAndErrors(viewModel)
        // A message is shown only when take() yields a value.
        viewModel.messageData.observe(viewLifecycleOwner) { message -> message.take()?.let { showMessageDialog(it, { _, _ -> }) } }
        // The two fields are checked independently, so an answer that carries both a redirect URL
        // and Masterpass data triggers both routes.
        viewModel.finalizeData.observe(viewLifecycleOwner) { data ->
            data?.redirectUrl?.let { openWebFinalize(ResourceUtils.getString(R.string.payment), it, init.amount, 0, false) }
            data?.masterpassData?.let { purchaseWithMasterpass(it) }
        }
    }

    private fun observeProgressAndErrors(viewModel: BaseViewModel) {
        // Any value other than true, including null, hides the progress.
        viewModel.progressState.observe(viewLifecycleOwner) { loading -> if (loading == true) showDefaultProgress() else dismissProgress() }
        // A null error still opens a dialog, with an empty message.
        viewModel.errorMessage.observe(viewLifecycleOwner) { showMessageDialog(it.orEmpty(), { _, _ -> }) }
    }

    /** The trip, insurance, search and stored cards of the action. */
    fun readArguments() {
        // Throws IllegalStateException when the fragment has no arguments.
        val args = requireArguments()
        // In the bus branch tripData is required (the !! throws without it), while the flight
        // branch below skips a missing trip.
        busPaymentViewModel?.let { bus ->
            val cards = BundleCompat.getParcelableArray(args, "masterpass_cards", CommonPaymentStoredCard::class.java)
            bus.initialize(paymentInitializeResponse, BundleCompat.getParcelable(args, "tripData", TripData::class.java)!!,
                cards?.mapTo(ArrayList()) { it as CommonPaymentStoredCard })
            bus.insuranceData = BundleCompat.getParcelable(args, "insurance", InsuranceData::class.java)
            // The early return keeps the code off nativePaymentViewModel, which would throw if
            // only the bus view model was set.
            showStoredMasterpassCard(bus.storedCards)
            return
        }
        BundleCompat.getParcelable(args, "tripData", TripData::class.java)?.let { nativePaymentViewModel.setTrip(it) }
        nativePaymentViewModel.insuranceData = BundleCompat.getParcelable(args, "insurance", InsuranceData::class.java)
        // A missing search id becomes an empty string.
        nativePaymentViewModel.searchRequestId = args.getString("search_request_id").orEmpty()
        nativePaymentViewModel.storedCards =
            BundleCompat.getParcelableArray(args, "masterpass_cards", CommonPaymentStoredCard::class.java)?.mapTo(ArrayList()) { it as CommonPaymentStoredCard }
        showStoredMasterpassCard(nativePaymentViewModel.storedCards)
    }

    /** A stored Masterpass card comes pre-selected (as NativePaymentViewModel.getAvailableMethods selects the masterpass method). */
    private fun showStoredMasterpassCard(storedCards: List<CommonPaymentStoredCard>?) {
        // Only the first stored card is offered; with no cards nothing here touches the checkbox.
        storedCards?.firstOrNull()?.let { card ->
            mView.findViewById<CheckBox>(R.id.payment_masterpass_card).apply {
                text = "${card.name} ${card.cardNumber.orEmpty()}"
                // Pre-checked, so the pay button sends this card unless the user unchecks it.
                isChecked = true
                visibility = View.VISIBLE
            }
            // The CVV field appears only for cards that require it; purchaseWithMasterpass passes
            // that field to the SDK's card dialog.
            if (card.cvvRequired) mView.findViewById<View>(R.id.payment_masterpass_cvv).visibility = View.VISIBLE
        }
    }

    /** The card form's checks, each with its field's error: holder's name, card number (Luhn), expiry month/year not past, CVV. */
    private fun payWithCard() {
        val masterpassCard = mView.findViewById<CheckBox>(R.id.payment_masterpass_card)
        // isShown also needs every ancestor to be visible, so a checked but hidden checkbox falls
        // through to the card form.
        if (masterpassCard.isShown && masterpassCard.isChecked) {
            busPaymentViewModel?.let { bus ->
                bus.submitPayment(JsonObject().apply {
                    addProperty("requestId", bus.initResponse.requestId)
                    addProperty("amount", bus.initResponse.amount)
                    addProperty("currency", bus.initResponse.currency)
                    // first() relies on the stored cards that made the checkbox visible, since it
                    // throws on an empty list.
                    addProperty("masterpassCardName", bus.storedCards!!.first().name)
                    addProperty("installment", 1)
                    addProperty("payMethod", "masterpass")
                })
            } ?: nativePaymentViewModel.payWithMasterpass(nativePaymentViewModel.storedCards!!.first())
            return
        }
        val holder = field(R.id.payment_card_holder)
        val number = field(R.id.payment_card_number)
        val expiry = field(R.id.payment_card_expiry)
        val cvv = field(R.id.payment_card_cvv)
        // Spaces are removed, so a number typed in groups of four is checked and sent as bare
        // digits.
        val digits = number.text.toString().replace(" ", "")
        // Splits on the slash: "07/27" gives month 7 and year 27, and a missing or non-numeric
        // part gives null.
        val (month, year) = expiry.text.toString().split("/").let { it.getOrNull(0)?.trim()?.toIntOrNull() to it.getOrNull(1)?.trim()?.toIntOrNull() }
        val now = Calendar.getInstance()
        // A year below 100 is taken as 20xx, so 27 becomes 2027; four-digit years pass through
        // unchanged.
        val fullYear = year?.let { if (it < 100) 2000 + it else it }
        // Calendar.MONTH is zero-based, hence the +1. For example, in June (MONTH 5) an expiry of
        // 06 this year passes and 05 fails; any later year passes.
        val expiryValid = month != null && fullYear != null && month in 1..12 &&
            (fullYear > now.get(Calendar.YEAR) || (fullYear == now.get(Calendar.YEAR) && month >= now.get(Calendar.MONTH) + 1))
        // All four checks are evaluated before anything is sent, so every invalid field gets its
        // error at once.
        val checks = listOf(
            Triple(holder, holder.text.isNotBlank(), R.string.credit_card_txt_card_holder_name_invalid),
            Triple(number, digits.length in 15..19 && LuhnValidator.isValid(digits), R.string.credit_card_txt_card_number_invalid),
            Triple(expiry, expiryValid, R.string.credit_card_txt_expiry_date_invalid),
            Triple(cvv, cvv.text.length in 3..4 && cvv.text.all { it.isDigit() }, R.string.credit_card_txt_cvv_invalid),
        )
        // A passing check clears any earlier error on that field.
        checks.forEach { (view, valid, error) -> view.error = if (valid) null else getString(error) }
        val bus = busPaymentViewModel
        // The bus body has the same fields that FlightPaymentViewModel.payWithCard builds,
        // including a single installment.
        if (checks.all { it.second } && bus != null) {
            bus.submitPayment(JsonObject().apply {
                addProperty("requestId", bus.initResponse.requestId)
                addProperty("amount", bus.initResponse.amount)
                addProperty("currency", bus.initResponse.currency)
                addProperty("cardHolder", holder.text.toString().trim())
                addProperty("cardNumber", digits)
                // The month is padded to two digits (7 becomes "07"), and the year goes out in its
                // four-digit form.
                addProperty("cardExpMonth", "%02d".format(month))
                addProperty("cardExpYear", fullYear.toString())
                addProperty("cardCvv", cvv.text.toString())
                addProperty("installment", 1)
                addProperty("payMethod", "creditCard")
            })
        } else if (checks.all { it.second }) {
            // If any check failed, nothing is sent and the field errors are the only feedback.
            nativePaymentViewModel.payWithCard(holder.text.toString().trim(), digits, "%02d".format(month), fullYear.toString(), cvv.text.toString())
        }
    }

    /**
     * Looks inside mView, the view inflated once in onCreateView.
     */
    private fun field(id: Int): EditText = mView.findViewById(id)

    open fun showCancelDialog() {
        // The default just navigates back, with no confirmation.
        navigateBack()
    }

    open fun onMasterpassLoginDismissed() {}

    /**
     * These hooks are left to subclasses; the hotel screen leaves most of them empty.
     */
    abstract fun onInstallmentCardSelected(card: InstallmentCard?)

    open fun onCommonPriceDialogShown() {}

    abstract fun onDiscountApplied()

    abstract fun onPaymentTypeSelected(type: String)

    abstract fun onCouponCheck()

    /**
     * Reached through navigateMasterpassFinalize, which fills the amount from the initialisation
     * and sosType from the first enabled installment, or 0 when none is enabled.
     */
    abstract fun openMasterpassFinalize(
        requestId: String,
        fintechId: String?,
        transactionId: String?,
        title: String,
        backEndUrl: String,
        appReturnUrl: String,
        amount: Double,
        sosType: Int,
        isInternational: Boolean,
    )

    /**
     * Called from both view models' observers with sub-step 0 and isInternational false.
     */
    abstract fun openWebFinalize(title: String, url: String, amount: Double, activeSubStep: Int, isInternational: Boolean)

    abstract fun onPaymentFinished()

    open fun onFinalizeBack() {}
}
