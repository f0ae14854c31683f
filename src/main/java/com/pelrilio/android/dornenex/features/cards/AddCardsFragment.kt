/*
 * Hosts a card-entry form: it seeds the view model with a card passed in navigation arguments,
 * binds the month and year spinners and the text inputs to that view model, and watches input to
 * show validation errors. Submitting runs the view model's form check together with local
 * card-number and CVC checks, then shows progress and hands the entered values to the repository's
 * card form. A confirmed save leads to loadCardsAndFinish, which either just navigates back or,
 * when opened from payment, reloads the card list and returns the card whose first six digits
 * match the entered BIN. Two disposable containers keep the validation subscriptions apart from
 * the spinner subscriptions, so each set can be cleared on its own.
 */
package com.pelrilio.android.dornenex.features.cards

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import app.dialog.BaseFragment
import cardtek.masterpass.attributes.CardNumberTextListener
import com.dornenex.common.util.InputValidator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.KVVKManager
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.addInputFilter
import app.databinding.AddCardsBindingBase
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import app.payment.AddCardViewModel
import app.payment.AddCardsFragmentArgs

class AddCardsFragment : BaseFragment<AddCardsBindingBase, AddCardViewModel>(R.layout.add_cards) {
    val args: AddCardsFragmentArgs by navArgs()
    /**
     * Holds the spinner selection subscriptions made in onViewCreated; they are cleared in
     * onDestroyView so they don't outlive the views they read.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Holds the text-validation subscriptions; they are cleared at each new validation event and
     * when the view is destroyed, so only one set watches the inputs at a time.
     */
    private val validationDisposables = CompositeDisposable()

    override val toolbarTitle: String
        get() = ResourceUtils.getString(R.string.add_card)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs before any view exists, so the view model already holds the passed card when
        // onCreateView sets up bindings and observers.
        viewModel.updateCardDetails(args.card)
        // Called again from onDestroy, so the call brackets the fragment's lifetime.
        animateStatusBarColor()
    }

    @SuppressLint("ClickableViewAccessibility", "RestrictedApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = AddCardsBindingBase.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        context?.getDrawable(R.drawable.ic_info)
        binding.cardModel = viewModel
        binding.setAddCardsFragment(this@AddCardsFragment)
        KVVKManager.organizeMasterpassAgreementText(childFragmentManager, "", binding.helpText, viewModel.placeholderText)
        // Tapping the month label opens the month spinner through submitCard, which first marks
        // the date fields selected and takes focus off the card number.
        binding.monthLabel.setOnClickListener { submitCard() }
        binding.footerContainer.setOnClickListener {
            setButtonsSelected()
            binding.yearSpinner.performClick()
        }
        binding.closeButton.setOnClickListener { onBack(it) }
        // The card number field reports its prefix as digits are typed; only the six-character BIN
        // is kept, and cancelInstallment resets it to empty. loadCardsAndFinish later uses this
        // stored cardBin to pick the saved card.
        binding.cardNumberInput.setCardTypeCallback(object : CardNumberTextListener {
            override fun getFirstChar(cardBin: Char) = Unit
            override fun cancelInstallment() { viewModel.cardBin = "" }
            override fun getFirst6Chars(cardBin: String?) {
                viewModel.cardBin = cardBin ?: ""
            }

            override fun getFirst8Chars(cardBin: String?) = Unit
        })

        viewModel.messageEvent.observe(viewLifecycleOwner) { showMessage2(it) }
        viewModel.messageEvent.observe(viewLifecycleOwner) { showMessage2(it) }

        // The year list can change after the view is created, so the adapter is rebuilt each time
        // the view model signals an update, and the selection goes back to the first entry.
        viewModel.yearsUpdated.observe(viewLifecycleOwner) { shouldUpdate ->
            if (shouldUpdate) {
                val yearAdapter = ArrayAdapter(
                    requireActivity(),
                    R.layout.custom_drop_down_item,
                    viewModel.yearOptions
                )
                yearAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
                binding.yearSpinner.adapter = yearAdapter
                binding.yearSpinner.setSelection(0)
            }
        }
        // The month list is fixed, so its adapter is built once per view, starting at the first
        // entry.
        val monthAdapter = ArrayAdapter(
            requireContext(),
            R.layout.custom_drop_down_item,
            viewModel.monthOptions
        )
        monthAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        binding.monthSpinner.adapter = monthAdapter
        binding.monthSpinner.setSelection(0)

        // Focusing the card number clears the selected look of the date fields; setButtonsSelected
        // does the reverse and drops this focus.
        binding.cardNumberInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setButtonsSelected(false)
            }
        }

        binding.submitButton.setEnBtnClick {
            submitIfValid(binding.submitButton)
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        animateStatusBarColor()
    }

    @SuppressLint("CheckResult")
    override fun onDestroyView() {
        // Subscriptions are dropped before super tears down the view, so no subscriber touches the
        // binding afterwards.
        validationDisposables.clear()
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            it?.let {
                showMessage2(it.message)
            }
        }

        binding.expiryInput.filters += android.text.InputFilter.AllCaps() // addInputFilter has no uppercase option: the framework's filter

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            it?.let {
                showMessage2(it)
            }
        }

        // The event is unwrapped with take(), and when that yields nothing, nothing changes.
        // Earlier validators are dropped before new ones subscribe, and live checks are attached
        // only when no saved card is selected.
        viewModel.validationEvent.observe(viewLifecycleOwner) { event ->
            event?.take()?.let { _ ->
                validationDisposables.clear()
                if (viewModel.selectedCard == null) {
                    // textChanges emits the current text on subscribe, so the error state is set
                    // at once; distinctUntilChanged forwards only changes in validity, so typing
                    // more letters into a name that is already valid makes no further calls.
                    com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.expiryInput)
                        .map {
                            InputValidator.isValidName(it.toString())
                        }
                        .distinctUntilChanged()
                        .subscribe(::updateNameError)
                        .addTo(validationDisposables)

                    com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.cardHolderInput)
                        .map {
                            InputValidator.isValidName(it.toString())
                        }
                        .distinctUntilChanged()
                        .subscribe(::updateTitleError)
                        .addTo(validationDisposables)
                }
            }
        }

        // itemSelections emits the current selection on subscribe; skip(1) drops it, so only later
        // choices update the label. Position 0 is passed over, so the label keeps its text when
        // the first entry is chosen.
        com.jakewharton.rxbinding2.widget.RxAdapterView.itemSelections(binding.yearSpinner)
            .skip(1)
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                if (it != 0) {
                    binding.yearLabel.text = viewModel.yearOptions[it]
                }
            }
            .addTo(viewDisposables)

        com.jakewharton.rxbinding2.widget.RxAdapterView.itemSelections(binding.monthSpinner)
            .skip(1)
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                if (it != 0) {
                    binding.monthLabel.text = viewModel.monthOptions[it]
                }
                // Any month selection after the first one, position 0 included, asks the view
                // model to set the current year.
                viewModel.selectCurrentYear()
            }
            .addTo(viewDisposables)
    }

    private fun updateNameError(isValid: Boolean) {
        setInputError(isValid, binding.expiryLayout, R.string.invalid_name)
    }

    private fun updateTitleError(isValid: Boolean) {
        setInputError(isValid, binding.cardHolderLayout, R.string.add_card_holder_name)
    }

    /**
     * With the default true, the date fields look selected and the card number loses focus before
     * a spinner opens.
     */
    private fun setButtonsSelected(isSelected: Boolean = true) {
        binding.monthContainer.isSelected = isSelected
        binding.yearLabel.isSelected = isSelected
        if (isSelected && binding.cardNumberInput.hasFocus())
            binding.cardNumberInput.clearFocus()
    }

    /**
     * Any CVC of three or more characters passes, so both 3- and 4-digit codes are accepted.
     */
    fun isCvcValid(): Boolean = binding.cvvInput.length() >= 3
    fun isCardNumberValid(): Boolean = binding.cardNumberInput.isValidCreditCardNumber() && !binding.cardNumberInput.isEmpty()

    private fun submitCard() {
        setButtonsSelected()
        binding.monthSpinner.performClick()
    }

    /**
     * Nothing happens when the binding has no card model; processPayment receives the bound model.
     */
    fun submitIfValid(sender: View) {
        binding.cardModel?.let {
            if (viewModel.validateForm(isCardNumberValid(), isCvcValid()))
                processPayment(it, sender)
        }
    }

    private fun processPayment(model: AddCardViewModel, sender: View) {
        // The form is checked again here, and on failure any progress still shown is dismissed.
        if (!viewModel.validateForm(isCardNumberValid(), isCvcValid())) return dismissProgress()
        // A missing or non-numeric month or year falls back to 1; for example, a null selectedYear
        // passes 1 to the card form.
        val month = model.selectedMonth.value?.toIntOrNull() ?: 1
        val year = model.selectedYear.value?.toIntOrNull() ?: 1
        val cardNumber = model.cardNumber.value.orEmpty()
        val nameSurname = model.holderName.value.orEmpty()

        // Progress stays up until a callback ends it: the error paths and a false success dismiss
        // it at once, and a confirmed save dismisses it in loadCardsAndFinish after the dialog.
        showDefaultProgress()

        viewModel.masterpassRepository.showCardForm(
            childFragmentManager,
            requireContext(),
            binding.cardNumberInput,
            binding.cvvInput,
            month,
            year,
            cardNumber,
            nameSurname,
            null,
            onSuccessCallback = { finalSuccessStatus ->
                if (finalSuccessStatus) {
                    // Card saved: confirm, then reload the card list and go back
                    showMessageDialog(
                        ResourceUtils.getString(R.string.success_add_card),
                        { _, _ -> loadCardsAndFinish() },
                        canCancel = false
                    )
                } else
                    dismissProgress()
            },
            onError = {
                dismissProgress()
                viewModel.messageEvent.postValue(it)
            },
            onServiceError = {
                dismissProgress()
                viewModel.messageEvent.postValue(it?.errorMessage)
            })
    }

    /**
     * Records a point, then ends the flow. Outside payment it just goes back. From payment it
     * reloads the cards and returns, under RESULT_CARD_ADDED, the first card whose first six
     * digits equal the entered BIN, or null if none match, together with the full list. A failed
     * reload still returns that key with an empty bundle, so the payment screen hears back either
     * way.
     */
    private fun loadCardsAndFinish() {
        viewModel.addPoint()
        if (!args.isFromPayment) {
            dismissProgress()
            navigateBack()
            return
        }
        viewModel.masterpassRepository.getCardList(
            false,
            success = { _, cards ->
                val enteredBin = viewModel.cardBin.take(6)
                dismissProgress()
                // The newly added card is matched by its first six digits
                val selectedCard = cards.firstOrNull { card ->
                    card.cardNumber?.take(6) == enteredBin
                }

                navigateBack("RESULT_CARD_ADDED", bundleOf("card" to selectedCard, "cards" to cards))
            },
            error = {
                dismissProgress()
                navigateBack("RESULT_CARD_ADDED", bundleOf())
            }
        )
    }

    companion object
}
