/*
 * Runs a card-payment form screen. newInstance packs the inputs into arguments, and onCreate
 * unpacks them and gets a fragment-scoped CardPaymentViewModel linked to an activity-scoped
 * NativePaymentViewModel. onCreateView then starts the payment from that shared state, and
 * onViewCreated wires clicks and LiveData observers. An installment picked in the dialog flows
 * through onItemPicked into selectInstallment, which updates the view model and reports the
 * selected card title and item to the callback given to newInstance. A card picked from the
 * stored-card list arrives in onInstallmentSelected under the tag "cards", and cards edited on the
 * card-management screen come back as a "RESULT_CARD_ADDED" result.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import app.analytics.EventTracker
import app.binding.utils.ViewBindings
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.Card
import com.dornenex.model.entity.PlannedWarningResponse
import com.dornenex.model.response.CommonPaymentDiscountContent
import com.dornenex.model.response.CommonPaymentInstallmentItem
import com.dornenex.model.response.CommonPaymentMethod
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.wrapper.CardWrapper
import com.pelrilio.android.dornenex.util.KVVKManager
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import app.databinding.TitleItemBinding
import app.dialog.BaseFragment2
import dialog.InfoDialogFragment
import app.dialog.ItemPickerDialog
import app.dialog.ItemPickerDialog.ItemPickedListener
import app.dialog.WebPageFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import app.masterpass.ApiVersion
import textevents.TextChangeObservables
import java.util.concurrent.TimeUnit
import app.databinding.PaymentFormBinding10 as PaymentFormBinding

/**
 * Implements the listener interfaces so the overrides onItemPicked, onInstallmentSelected and
 * onStoredCardSelected receive picks from the dialogs and the stored-card list.
 */
class PaymentFragment2 : BaseFragment2(), StoredCardListener, ItemPickedListener {
	
	companion object PaymentFragmentFactory {
		/**
		 * The callback is kept in an instance field rather than the Bundle, so a fragment
		 * recreated by the system from its arguments has a null callback, and selectInstallment
		 * then skips the call.
		 */
		fun newInstance(
			requestId: String,
			type: CommonPaymentMethod,
			agreementAndFlightRulesUrl: String,
			privacyUrl: String,
			totalPrice: String,
			virtualInterliningAgreement: Boolean,
			insuranceNotice: String?,
			msisdn: String?,
			onInstallmentSelected: (String, CommonPaymentInstallmentItem?) -> Unit
		): PaymentFragment2 {
			val fragment = PaymentFragment2().apply {
				this.onInstallmentSelected = onInstallmentSelected
			}
			// These keys must match the ones read back in onCreate.
			fragment.arguments = Bundle().apply {
				putString("request-id", requestId)
				putParcelable("payment-type", type)
				putString("agreement-and-rules-url", agreementAndFlightRulesUrl)
				putString("privacy-url", privacyUrl)
				putString("total-price", totalPrice)
				putBoolean("virtual-interlining-agreement", virtualInterliningAgreement)
				putString("insurance-notice", insuranceNotice)
				putString("msisdn", msisdn)
			}
			return fragment
		}
	}

	private lateinit var requestId: String
	private lateinit var paymentType: CommonPaymentMethod
	private var agreementAndRulesUrl: String? = ""
	private var privacyUrl: String? = ""
	private var totalPrice: String = ""
	private var virtualInterliningAgreement = false
	private var insuranceNotice: String? = null
	private var msisdn: String? = null
	private var onInstallmentSelected: ((String, CommonPaymentInstallmentItem?) -> Unit)? = null


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Scoping NativePaymentViewModel to the activity under the key "NativePaymentViewModel"
		// shares one instance with other fragments of that activity; activity!! throws if the
		// fragment is not attached.
		val viewModelProvider = ViewModelProviders.of(activity!!, viewModelFactory)
		viewModel = ViewModelProviders.of(this, viewModelFactory)[CardPaymentViewModel::class.java]
		viewModel.nativePaymentViewModel = viewModelProvider["NativePaymentViewModel", NativePaymentViewModel::class.java]
		privacyUrl = arguments?.getString("privacy-url")
		agreementAndRulesUrl = arguments?.getString("agreement-and-rules-url")
		// Both !! reads throw when the payment type or request id is missing, so the fragment must
		// be built through newInstance.
		paymentType = arguments?.getParcelable<CommonPaymentMethod>("payment-type")!!
		requestId = arguments?.getString("request-id")!!
		totalPrice = arguments?.getString("total-price") ?: ""
		virtualInterliningAgreement = arguments?.getBoolean("virtual-interlining-agreement") ?: false
		insuranceNotice = arguments?.getString("insurance-notice")
		msisdn = arguments?.getString("msisdn")
	}

	/**
	 * Assigned in onCreate and read in onCreateView, so onCreate must have run first.
	 */
	lateinit var viewModel: CardPaymentViewModel
	
	lateinit var binding: PaymentFormBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Setting the lifecycle owner lets LiveData used in the layout expressions update the
		// views.
		binding = PaymentFormBinding.inflate(inflater, container, false).also {
			it.lifecycleOwner = viewLifecycleOwner
		}
		// Reads initResponse, storedCards and tripData from the shared view model at this moment,
		// so whatever they hold now seeds the form.
		viewModel.initializePayment(
			requestId = requestId,
			initResponse = viewModel.nativePaymentViewModel.initResponse,
			paymentMethod = paymentType,
			agreementAndFlightRulesUrl = agreementAndRulesUrl,
			privacyUrl = privacyUrl,
			totalPrice = totalPrice,
			virtualInterliningAgreement = virtualInterliningAgreement,
			insuranceNotice = insuranceNotice,
			msisdn = msisdn,
			storedCards = viewModel.nativePaymentViewModel.storedCards,
			tripData = viewModel.nativePaymentViewModel.tripData
		)
		// Runs after initializePayment, so merchantId and merchantName are read once the payment
		// has been set up.
		KVVKManager.organizeAgreementText(
			childFragmentManager,
			agreementCheckbox = binding.bankSelector.chkAgreement,
			isHavaleInterest = true,
			ServiceType.Flight,
			viewModel.merchantId,
			viewModel.merchantName
		)
		// The web page opens only when take() returns a non-null value.
		viewModel.webPageEvent.observe(this) {
			it?.take()?.let {
				WebPageFragment.newInstance(null, it).show(childFragmentManager, "")
			}
		}
		viewModel.messageEvent.observe(viewLifecycleOwner) {
			showMessage(it)
		}
		// Binding the view model after initialization means the layout first reads an initialized
		// model.
		binding.data = viewModel
		
		binding.detailView.imgCheck.visibility = View.VISIBLE
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.detailView.changeCardButton.setOnClickListener {
			onSavedCardClicked(it)
		}
		// The expiry notice shows only when the selected card reports isExpired true; having no
		// selected card hides it.
		binding.detailView.expireCardRootLayout.visibility = if (viewModel.selectedCardLiveData.value?.isExpired == true) View.VISIBLE else View.GONE
		binding.rememberCardCheck.label.text = viewModel.getPayableText()
		viewModel.cardPaymentReadyLiveData.value = viewModel.isCardPaymentReady()
		// The API version decides which CVC field the view model uses and hides the other one; any
		// other version hides neither and assigns neither.
		when (viewModel.apiVersion) {
			ApiVersion.V2 -> {
				viewModel.masterpassCvvTextField = binding.edtCvcV1
				binding.edtCvcV2.hide()
			}
			ApiVersion.V3 -> {
				viewModel.masterpassCvvTextField = binding.edtCvcV2
				binding.edtCvcV1.hide()
			}
			else -> {
			}
		}
		binding.logoImage.setOnClickListener { showCvcInfoDialog(it) }
		binding.payButtonBlock.installmentButton.setOnClickListener { onInstallmentClicked(it) }
		viewModel.installments.observe(viewLifecycleOwner) {
			onInstallmentsChanged(it)
		}
		viewModel.brandResolvedLiveData.observe(viewLifecycleOwner, ::onCardBrandResolved)
		viewModel.installmentTextEvent.observe(viewLifecycleOwner, ::updateInstallmentText)
		viewModel.plannedWarnings.observe(viewLifecycleOwner) { onPlannedWarningsChanged(it) }
		// On a true completion, the payable text and readiness are recomputed, a card that is not
		// ready is deselected, the binding is refreshed immediately, and card points and BIN info
		// are reloaded.
		viewModel.setOnCompleteListener {
			if (it) {
				binding.rememberCardCheck.label.text = viewModel.getPayableText()
				val cardPaymentReady = viewModel.isCardPaymentReady()
				viewModel.cardPaymentReadyLiveData.value = cardPaymentReady
				if (!cardPaymentReady) {
					clearCardSelection()
				}
				binding.data = viewModel
				binding.executePendingBindings()
				viewModel.loadCardPoints()
				viewModel.refreshBinInfo(true)
			}
		}
		// The picker is shown with the tag "cards", which is the tag onInstallmentSelected acts
		// on.
		viewModel.storedCardsEvent.observe(this) {
			it?.take()?.let {
				StoredCardPickerFragment.newInstance(it).show(childFragmentManager, "cards")
			}
		}
		// An empty observer still keeps installmentsLoaded active for the view's lifetime.
		viewModel.installmentsLoaded.observe(viewLifecycleOwner) {}
		if (viewModel.isMasterpassPayment()) {
			viewModel.masterpassErrorMessage.observe(viewLifecycleOwner) { showMessageIfNotEmpty(it) }
		}
		// discountContent may be null, in which case the title text is never switched.
		viewModel.discountContent?.observe(viewLifecycleOwner) { updateDiscountText(it) }
		viewModel.focusCardInputEvent.observe(viewLifecycleOwner, ::focusCardInput)
		// Each event that is taken adds a new text-change subscription. skip(1) drops the first
		// emission, and with the 50 ms debounce, typing "1", "12" and "123" quickly runs
		// validateTerms once, 50 ms after the last key. The subscription lives in
		// viewModel.disposables.
		viewModel.amountChangeEvent.observe(this) { it?.take()?.let {
			TextChangeObservables.textChanges(binding.amountInput).skip(1).debounce(50, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread()).subscribe { viewModel.validateTerms() }.addTo(viewModel.disposables)
			viewModel.loadCardPoints()
		} }
		// Starts with no installment, and the callback is told about that with a null item.
		selectInstallment(null)
		viewModel.updateCardState()
		viewModel.loadCardPoints()
		// Accessibility descriptions are set only when checkActivityState() returns false.
		if (!checkActivityState()) {
			setAccessibilityDescriptions()
		}
	}

	// Turns off the card selection and resets the total amount, unless it is already off
	fun clearCardSelection() {
		val enabled = viewModel.cardSelectionLiveData.value
		if (enabled != false) {
			viewModel.cardSelectionLiveData.value = false
			viewModel.totalAmount = 0.0
		}
	}
	
	/**
	 * Masterpass payments focus the CVV field chosen by the API version above; other payments
	 * focus the amount input.
	 */
	private fun focusCardInput(it: Boolean) {
		if (viewModel.isMasterpassPayment()) {
			viewModel.masterpassCvvTextField.requestFocus()
		} else {
			binding.amountInput.requestFocus()
		}
	}

	/**
	 * Does nothing while no card is selected; otherwise opens management for the selected card.
	 */
	private fun onSavedCardClicked(button: View) {
		viewModel.selectedCardLiveData.value?.let {
			onStoredCardSelected(it)
		}
	}
	
	private fun showCvcInfoDialog(button: View) {
		InfoDialogFragment.newInstance(
			R.drawable.img_guarantee_visa,
			"Visa/Mastercard",
			ResourceUtils.getString(R.string.text_cvv_cvc_info)
		).show(childFragmentManager, "")
	}
	
	/**
	 * A null payEnabled counts as disabled, so the list opens only when it is exactly true.
	 */
	private fun onInstallmentClicked(button: View) {
		if (viewModel.payEnabled.value == true) {
			showInstallmentList()
		}
	}

	/**
	 * New installment data can change the resolved brand, so the icons are reloaded, the binding
	 * is flushed and points are recalculated.
	 */
	private fun onInstallmentsChanged(installments: MutableList<CommonPaymentInstallmentItem>?) {
		updateBrandImages()
		binding.data = viewModel
		binding.executePendingBindings()
		viewModel.loadCardPoints()
	}

	private fun onCardBrandResolved(resolved: Boolean) {
		if (resolved) {
			updateBrandImages()
		}
	}

	private fun updateDiscountText(discount: CommonPaymentDiscountContent?) {
		if (discount != null) {
			binding.installmentPicker.titleText.text = ResourceUtils.getString(R.string.hint_nativepayment_discount)
		} else {
			binding.installmentPicker.titleText.text = ResourceUtils.getString(R.string.title_available_card)
		}
	}

	private fun showMessageIfNotEmpty(it: String?) {
		if (!it.isNullOrEmpty()) {
			showMessage(it)
		}
	}
	
	/**
	 * A null binResponse passes null icons to both image loads.
	 */
	private fun updateBrandImages() {
		ViewBindings.loadRoundedImage(binding.detailView.txtPaymentBrandImage, viewModel.binResponse?.cardProgramIcon)
		ViewBindings.loadRoundedImage(binding.detailView.txtPaymentTypeImage, viewModel.binResponse?.cardBrandIcon)
	}

	/**
	 * An installment count of 1 or less counts as a single payment. For example, 1 shows
	 * getInstallmentLabel(), while 3 shows the item's own toString().
	 */
	private fun updateInstallmentText(b: Boolean) {
		var item = viewModel.getInstallmentPayable()
		if (item != null) {
			if (item.installment <= 1) {
				item = null
			}
		}
		if (item != null) {
			binding.payButtonBlock.installmentButton.text = item.toString()
		} else {
			binding.payButtonBlock.installmentButton.text = viewModel.getInstallmentLabel()
		}
	}

	/**
	 * A null or empty list shows no dialog; a title flag of true is passed along with the list.
	 */
	private fun showInstallmentList() {
		val installments = viewModel.installments.value
		if (!installments.isNullOrEmpty()) {
			ItemPickerDialog.newInstance(
				installments, ResourceUtils.getString(R.string.title_installment_selection), true)
				.show(childFragmentManager, "installment_list")
		}
	}

	/**
	 * These fixed strings are assigned as content descriptions to identify the views.
	 */
	private fun setAccessibilityDescriptions() {
		binding.rememberCardCheck.root.contentDescription = "flight_payment_savedcard_wallet_check"
		binding.installmentPicker.campaignCheck.contentDescription = "flight_payment_savedcard_use_campaign"
		binding.installmentPicker.installmentText.contentDescription = "flight_payment_savedcard_installment"
		this.binding.bankSelector.chkAgreement.contentDescription = "kvkk_aggrement_label"
		this.binding.detailView.imgCheck.contentDescription = "flight_payment_savedcard_check_icon"
		this.binding.detailView.txtPaymentBrandImage.contentDescription = "flight_payment_savedcard_type_image"
		this.binding.detailView.cardName.contentDescription = "flight_payment_savedcard_name"
		this.binding.detailView.cardNumber.contentDescription = "flight_payment_savedcard_card_number"
	}

	override fun getScreenName(): String {
		return ""
	}

	/**
	 * The position indexes the current installments list; getOrNull turns an out-of-range position
	 * into null, which clears the installment selection.
	 */
	override fun onItemPicked(selectedItem: Parcelable, position: Int, tag: String?) {
		selectInstallment(viewModel.installments.value?.getOrNull(position))
	}

	/**
	 * The view model is updated before the callback, so the callback sees the selectedCardTitle
	 * that follows this choice.
	 */
	private fun selectInstallment(i: CommonPaymentInstallmentItem?) {
		viewModel.selectInstallment(i)
		onInstallmentSelected?.invoke(viewModel.selectedCardTitle, i)
	}

	/**
	 * Only the "cards" tag is handled. When the newly selected card has enabled installments,
	 * loading is signalled; otherwise the card state is updated at once. Points, the expiry notice
	 * and the click event follow in both cases.
	 */
	override fun onInstallmentSelected(position: Int, tag: String?) {
		if ("cards" == tag) {
			viewModel.selectCardAt(position)
			if (!viewModel.getEnabledInstallments().value.isNullOrEmpty()) {
				viewModel.onLoadingChanged(true)
			} else {
				viewModel.updateCardState()
			}
			viewModel.loadCardPoints()
			binding.detailView.expireCardRootLayout.visibility = if (viewModel.selectedCardLiveData.value?.isExpired == true) View.VISIBLE else View.GONE
			EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.str_payment_button_click_tracking))
		}
	}

	/**
	 * Navigates to card management, then listens for "RESULT_CARD_ADDED" for as long as this view
	 * lives, so the edited card can be selected on return.
	 */
	override fun onStoredCardSelected(card: CommonPaymentStoredCard) {
		findNavController().navigate(R.id.action_paymentFragment_to_cardManageFragment, bundleOf(
			"card" to CardWrapper(Card.fromStoredCard(card))
		))
		supportFragmentManager2.setFragmentResultListener("RESULT_CARD_ADDED", viewLifecycleOwner) { requestKey: String, bundle: Bundle ->
			val r = bundle.getParcelable<Parcelable>("card") as? CommonPaymentStoredCard
			if (r != null) {
				bundle.getParcelableArrayList<Parcelable?>("cards")?.also {
					if (it.isNotEmpty()) {
						viewModel.storedCards = it
					}
				}
				viewModel.selectCard(r)
				viewModel.updateCardState()
				binding.detailView.expireCardRootLayout.visibility = if (r.isExpired) View.VISIBLE else View.GONE
				EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.str_payment_button_click_tracking))
			}
		}
	}

	/**
	 * Old warning views are removed first, so repeated updates do not stack. The container is
	 * hidden for a null response or no messages, and each message gets its own title_item row.
	 */
	private fun showPlannedWarnings(it: PlannedWarningResponse?) {
		binding.layoutWarning.removeAllViews()
		binding.layoutWarning.visibility = if (it?.messages?.isNotEmpty() == true) View.VISIBLE else View.GONE
		it?.messages?.forEach { item ->
			val warningView = DataBindingUtil.inflate<TitleItemBinding>(LayoutInflater.from(activity), R.layout.title_item, binding.layoutWarning, false)
			warningView.title = item.message
			binding.layoutWarning.addView(warningView.root)
		}
	}

	private fun onPlannedWarningsChanged(it: PlannedWarningResponse?) {
		showPlannedWarnings(it)
	}
}
