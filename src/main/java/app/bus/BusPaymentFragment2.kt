/*
 * Drives a bus-booking payment form: arguments read in onCreate feed BusInstallmentViewModel, and
 * the views built in onCreateView are tied to it through data binding, LiveData observers and
 * RxBinding streams. Two spinners hold the view model's installmentOptions and years; their
 * visible labels open them, and a chosen position is copied back into the matching label.
 * Installments are picked from an ItemPickerDialog, and every pick, like the initial null, goes
 * through updateInstallment, which sets the label and notifies the view model. Rx subscriptions
 * sit in two CompositeDisposables, one kept for the view's lifetime and one rebuilt on each
 * form-validation event, and both are cleared in onDestroyView.
 */
package app.bus

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.BaseFragment2
import app.dialog.CardInfoDialog
import app.dialog.ItemPickerDialog
import app.dialog.WebPageFragment
import app.databinding.PassengerFormBinding3
import com.dornenex.common.util.CardNumberFormatWatcher
import com.dornenex.common.util.InputValidator
import com.dornenex.model.entity.bus.BusPaymentType
import com.dornenex.model.response.BusInstallmentItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.showKeyboard
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mapping.installmentLabel
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.jakewharton.rxbinding2.widget.RxTextView

/**
 * Implements ItemPickedListener so that positions chosen in the installment picker come back
 * through onItemPicked.
 */
class BusPaymentFragment2 : BaseFragment2(), ItemPickerDialog.ItemPickedListener {
    companion object

    /**
     * Called by updateInstallment with the chosen item unless the view model locks installment
     * selection; it defaults to a no-op.
     */
    private var onInstallmentSelected: (BusInstallmentItem?) -> Unit = {}
    /**
     * The summaryViewModel on this injected instance is set in onCreate, so it must not be used
     * before then.
     */
    @Inject
    lateinit var viewModel: BusInstallmentViewModel
    /**
     * Usable only once onCreateView has inflated it.
     */
    lateinit var binding: PassengerFormBinding3
    private lateinit var busPaymentType: BusPaymentType
    private lateinit var requestId: String
    private lateinit var totalPrice: String
    /**
     * Null means no balance: onCreate turns a missing or 0.0 value into null.
     */
    private var balance: Double? = null
    private var privacyUrl: String? = null
    private var agreementUrl: String? = null
    /**
     * Holds the spinner subscriptions made once in onViewCreated.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Holds the text-change subscriptions, which are dropped and rebuilt on each form-validation
     * event.
     */
    private val validationDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The summary view model is scoped to the activity, so other fragments in that activity
        // that ask for it get the same instance.
        viewModel.summaryViewModel = ViewModelProviders.of(
            activity!!, viewModelFactory
        )[BusPaymentSummaryViewModel::class.java]

        privacyUrl = arguments?.getString("privacy-url")
        agreementUrl = arguments?.getString("agreement-and-rules-url")
        // The payment type and request id must be in the arguments, or the non-null assertion
        // throws while the fragment is being created.
        busPaymentType = arguments?.getParcelable<BusPaymentType>("payment-type")!!
        // Bundle.getDouble returns 0.0 for a missing key, so absent and zero balances are treated
        // alike below.
        balance = arguments?.getDouble("balance")
        requestId = arguments?.getString("request-id")!!
        totalPrice = arguments?.getString("total-price") ?: ""
        if (balance == 0.0) {
            balance = null
        }
    }

    override fun getToolbarTitle(): String {
        return ""
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PassengerFormBinding3.inflate(inflater, container, false)
        binding.listener = this

        // Runs before the binding receives the view model, and takes the card number, holder name
        // and cvv from the view model's own card form.
        viewModel.initializeBooking(
            requestId,
            busPaymentType,
            viewModel.cardForm.cardNumber,
            viewModel.cardForm.cardHolderName,
            viewModel.cardForm.cvv
        )

        binding.setContactInfo(this)

        binding.genderLabel.setOnClickListener { clickFirstSpinner() }

        binding.nationalityLabel.setOnClickListener { clickSecondSpinner() }

        binding.firstNameInput.addTextChangedListener(CardNumberFormatWatcher())

        // Shows the card brand image and the security-code explanation in a child dialog.
        binding.flagIcon.setOnClickListener {
            val dialog = CardInfoDialog.factory.newInstance(
                R.drawable.card_payment_brand,
                "Visa/Mastercard",
                ResourceUtils.getString(R.string.security_code_description)
            )
            dialog.show(childFragmentManager, "")
        }

        viewModel.infoMessage.observe(viewLifecycleOwner, Observer { showInfoDialog(it) })

        viewModel.cvcFocusRequest.observe(viewLifecycleOwner, Observer {
            binding.edtCvc.requestFocus()
            binding.edtCvc.showKeyboard()
        })

        GridLayoutManager(context, 2)

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.field_dropdown_item,
            viewModel.installmentOptions
        )
        adapter.setDropDownViewResource(R.layout.simple_dropdown_item_1line)
        binding.genderSpinner.setAdapter(adapter)
        // Setting the selection to -1 leaves the spinner with no chosen entry; the labels, not the
        // spinners, carry the visible text.
        binding.genderSpinner.setSelection(-1)

        val yearAdapter = ArrayAdapter(
            requireActivity(),
            R.layout.field_dropdown_item,
            viewModel.years
        )

        yearAdapter.setDropDownViewResource(R.layout.simple_dropdown_item_1line)
        binding.nationalitySpinner.setAdapter(yearAdapter)
        binding.nationalitySpinner.setSelection(-1)

        binding.setPassengerInfo(viewModel)

        // Focusing a text field clears the spinner-row highlight that clickFirstSpinner and
        // clickSecondSpinner set.
        binding.firstNameInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setFieldsSelected(false)
            }
        }

        binding.edtCvc.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setFieldsSelected(false)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // take() yields the URL only once, so a consumed event produces null and opens no page.
        viewModel.webPageEvent.observe(this) { urlEvent ->
            val url = urlEvent?.take()
            if (url != null) {
                WebPageFragment.factory.newInstance(null, url as String)
                    .show(childFragmentManager, "")
            }
        }

        binding.phoneSelector.selectedValue.setOnClickListener { showProviderPackageInfo() }

        // The refresh event carries no payload; the label is rebuilt from the view model's current
        // selection.
        viewModel.installmentRefresh.observe(viewLifecycleOwner) {
            updateInstallment(viewModel.selectedInstallment)
        }

        viewModel.balanceAmount.observe(viewLifecycleOwner) {
            binding.setPassengerInfo(viewModel)
            binding.refresh()
        }

        // Listeners are attached only after an event yields a non-null value; each such event
        // replaces the previous set.
        viewModel.formValidation.observe(this) { event ->
            val validate = event?.take() as Boolean? ?: return@observe
            // Without this clear, each validation event would add another set of listeners
            // alongside the old ones.
            validationDisposables.clear()


            // Text-change observables emit the current text on subscribing, so skip(1) reacts only
            // to later edits; debounce delivers off the main thread, hence observeOn before
            // touching the view model.
            RxTextView.afterTextChangeEvents(binding.firstNameInput)
                .skip(1)
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.setValidationActive(false) }
                .addTo(validationDisposables)

            RxTextView.afterTextChangeEvents(binding.edtCvc)
                .skip(1)
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.setValidationActive(false) }
                .addTo(validationDisposables)

            // No skip here, so the holder-name error is evaluated at once for the current text;
            // distinctUntilChanged calls setInputError only when validity flips.
            RxTextView.textChanges(binding.lastNameInput)
                .map { inputText ->
                    InputValidator.instance.isValidName(inputText.e().toString())
                }
                .distinctUntilChanged()
                .subscribe { isValid ->
                    setInputError(
                        isValid,
                        binding.edtCardHolderNameInputLayout,
                        R.string.invalid_name
                    )
                }
                .addTo(validationDisposables)

            // Label text changes when a spinner selection is copied into it, so picking a value
            // also switches validation off.
            RxTextView.afterTextChangeEvents(binding.genderLabel)
                .skip(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.setValidationActive(false) }
                .addTo(validationDisposables)

            RxTextView.afterTextChangeEvents(binding.nationalityLabel)
                .skip(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.setValidationActive(false) }
                .addTo(validationDisposables)
        }

        // itemSelections also emits the current position first, which skip(1) discards; position 0
        // leaves the label unchanged, so picking index 2 writes years[2] into the label.
        RxAdapterView.itemSelections(binding.nationalitySpinner)
            .skip(1)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it == null || it != 0) {
                    binding.nationalityLabel.text = viewModel.years[it!!]
                }
            }
            .addTo(viewDisposables)

        RxAdapterView.itemSelections(binding.genderSpinner)
            .skip(1)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it == null || it != 0) {
                    binding.genderLabel.text = viewModel.installmentOptions[it!!]
                }
            }
            .addTo(viewDisposables)
        // Starts with no installment, so the label shows the view model's default text and the
        // view model is told the selection is null.
        updateInstallment(null)

    }

    /**
     * clear() disposes the subscriptions but keeps both containers usable if the view is created
     * again.
     */
    override fun onDestroyView() {
        viewDisposables.clear()
        validationDisposables.clear()
        super.onDestroyView()
    }

    fun showProviderPackageInfo() {
        // Returns without a dialog while the view model has no installment response.
        val installmentList = viewModel.installmentResponse?.installments ?: return

        val dialog = ItemPickerDialog.newInstance(
            installmentList,
            ResourceUtils.getString(R.string.text_installment_info), true
        )
        dialog.show(childFragmentManager, "provider-package-info")
    }

    override fun onItemPicked(item: Parcelable, position: Int, tag: String?) {
        val installments = viewModel.installmentResponse?.installments ?: return
        // Only the position is used: the item is looked up again in the current list, and an
        // out-of-range position is ignored.
        val selected = installments.getOrNull(position) ?: return

        updateInstallment(selected)
    }

    fun updateInstallment(item: BusInstallmentItem?) {
        // A null item or one with installmentCount 1 shows defaultInstallmentText; a count of 3
        // shows installmentLabel(item).
        binding.phoneSelector.selectedValue.text =
            item
                ?.takeIf { it.installmentCount != 1 }
                ?.let(::installmentLabel)
                ?: viewModel.defaultInstallmentText
        viewModel.selectInstallment(item)
        viewModel.onInstallmentChanged(item)
        // A null lock value counts as unlocked, so the callback runs unless the lock is explicitly
        // true.
        if (viewModel.installmentSelectionLocked.value != true) {
            onInstallmentSelected(item)
        }
    }

    /**
     * Marks the spinner row and hint as selected; when selecting, it also removes focus from the
     * card-number or cvc field and its layout so no text field stays active.
     */
    private fun setFieldsSelected(isSelected: Boolean) {
        binding.optionsRow.isSelected = isSelected
        binding.hintText.isSelected = isSelected

        if (isSelected) {
            if (binding.firstNameInput.hasFocus()) {
                binding.documentLayout.clearFocus()
                binding.firstNameInput.clearFocus()
            }

            if (binding.edtCvc.hasFocus()) {
                binding.phoneLayout.clearFocus()
                binding.edtCvc.clearFocus()
            }
        }
    }

    /**
     * Highlights the row and drops text focus before opening the installment spinner.
     */
    private fun clickFirstSpinner() {
        setFieldsSelected(true)
        binding.genderSpinner.performClick()
    }

    private fun clickSecondSpinner() {
        setFieldsSelected(true)
        binding.nationalitySpinner.performClick()
    }
}
