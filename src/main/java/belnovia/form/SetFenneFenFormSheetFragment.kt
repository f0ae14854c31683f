/*
 * Shows a bottom-sheet form that collects an email, a phone number with its country and a
 * passenger count, and hands them to a Listener once they pass validation. Arguments from
 * newInstance seed the view model in onCreate. The view model's uiState is rendered back into the
 * inputs, and its effects drive confirmation, the country picker and the passenger picker.
 * Debounced Rx text-change streams recompute the isEmailValid and isPhoneValid fields, which
 * updateSubmitButton reads to style the submit button. A TextWatcher reformats the phone number in
 * place and keeps the shared FlightPassengerAdapter.phonePrefix at its start.
 */
package belnovia.form

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.auth.ui.CountryListDialog2
import app.databinding.PhoneInputFormBinding
import app.dialog.ItemPickerDialog
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import checkout.FlightPassengerAdapter
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.Region
import com.dornenex.model.entity.Country
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.belnovia.model.PassengerCountModel
import com.pelrilio.android.dornenex.ui.views.PhoneNumberInputView
import com.pelrilio.android.dornenex.util.PhoneNumberHelper
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.coroutines.launch
import com.jakewharton.rxbinding3.widget.textChangeEvents
import java.util.concurrent.TimeUnit
import io.reactivex.rxkotlin.addTo

/**
 * Implements ItemPickedListener so the passenger picker opened by showPassengerPicker can report
 * its choice through onItemPicked.
 */
class SetFenneFenFormSheetFragment : BottomSheetDialogFragment(), ItemPickerDialog.ItemPickedListener {

    /**
     * Callbacks to the host. onConfirm receives the values carried by the SetAlarm effect, not
     * text read from the views.
     */
    interface Listener {
        fun onConfirm(
            email: String,
            phoneNumber: String,
            phoneCountryCode: String,
            passengerCount: String
        )

        fun onPhoneCodeChanged(countryCode: String)
    }

    private val viewModel: SetFenneFenFormViewModel by viewModels()

    private var _binding: PhoneInputFormBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the view model is not initialized here; a fragment built by
        // newInstance always has them. Keys absent from the bundle reach initialize as null.
        arguments?.let {
            viewModel.initialize(
                email = it.getString(ARG_EMAIL),
                phoneNumber = it.getString(ARG_PHONE_NUMBER),
                phoneCountryCode = it.getString(ARG_PHONE_COUNTRY_CODE),
                countryList = it.getParcelableArrayList(ARG_COUNTRY_LIST)
            )
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DorneNexBottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog)
            .apply {
                // Expands the sheet fully once it is shown, instead of leaving it in the collapsed
                // state.
                setOnShowListener { onDialogShow(it) }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PhoneInputFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the phone watcher while the binding is still set; this has to run before
        // _binding is cleared below.
        phoneTextWatcher?.let {
            binding.phoneNumberInput.binding.contactPhoneNumber.removeTextChangedListener(it)
        }

        // clear disposes the text-change subscriptions so none of them touches the binding after
        // it is nulled, and it keeps the container usable when the view is created again.
        disposables.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        bindClickListeners()
        bindEmailInput() // binds email txt watcher
        setupPhoneInput()
        // On a fresh fragment both validity flags are still false here, so the button starts in
        // its invalid style until renderState or the input streams recompute them.
        updateSubmitButton()
    }

    private fun onDialogShow(dialog: DialogInterface) {
        // Throws if the dialog is another type; onCreateDialog always returns
        // DorneNexBottomSheetDialog.
        dialog as DorneNexBottomSheetDialog
        // This is the Material library's container for the sheet content; if it is not found, the
        // sheet state is left unchanged.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            closeButton.setOnClickListener { onCancelClick(it) }
            // Submit only sends an event. The SetAlarm effect that comes back from the view model
            // triggers validation and confirmation in handleAction.
            submitButton.setEnBtnClick { viewModel.onEvent(SetAlarmEvent.SetAlarmClicked) }
            extraButton.setOnClickListener { onExtraClick(it) }
            helpButton.setOnClickListener { onHelpClick(it) }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onExtraClick(view: View) {
        // handleAction answers the NavigateBack effect by opening the passenger picker.
        viewModel.onEvent(SetAlarmEvent.BackClicked)
    }

    private fun onHelpClick(view: View) {
        // Sends the same event as the extra button.
        viewModel.onEvent(SetAlarmEvent.BackClicked)
    }

    /**
     * Holds every Rx subscription made by the setup methods and is cleared in onDestroyView.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    @SuppressLint("CheckResult")
    private fun setupPhoneLengthFilter() {
        // The length cap follows the prefix text: exactly "(+90)" selects Region.Turkey's code
        // plus 2, and any other text selects Region.Others' code. textChangeEvents emits the
        // current text on subscribe, so the filter is also applied right away.
        val disposable = binding.phoneNumberInput.binding.phonePrefix.textChangeEvents()
            .map { event ->
                if (event.text.toString() == "(+90)") Region.Turkey else Region.Others
            }
            .subscribe { region ->
                if (region == Region.Turkey) {
                    phoneFilters[0] = InputFilter.LengthFilter(Region.Turkey.code + 2)
                } else {
                    phoneFilters[0] = InputFilter.LengthFilter(Region.Others.code)
                }
                // The same one-slot array is reused, and slot 0 is replaced on each prefix change.
                // Assigning it replaces any other filters on the phone field.
                binding.phoneNumberInput.binding.contactPhoneNumber.filters = phoneFilters
            }
            .addTo(disposables)
    }

    @SuppressLint("CheckResult")
    private fun observeEmailInput() {
        // skip(1) drops the emission of the current text at subscription. debounce waits for 300
        // ms without changes and delivers on a background scheduler, which is why observeOn
        // switches back to the main thread before any view is touched.
        val disposable = binding.emailEditText.textChangeEvents()
            .skip(1)
            .debounce(EMAIL_PHONE_INPUT_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { event ->
                val emailText = event.text.toString()
                viewModel.onEvent(SetAlarmEvent.EmailChanged(emailText))

                // Empty text counts as invalid but shows no error, so a cleared field is not
                // flagged while the submit button still reflects it.
                if (emailText.isNotEmpty()) {
                    isEmailValid = InputValidator.isValidEmail(emailText)
                    if (!isEmailValid) {
                        binding.emailLayout.error = ResourceUtils.getString(R.string.invalid_email)
                        binding.emailLayout.isErrorEnabled = true
                    } else {
                        binding.emailLayout.error = null
                        binding.emailLayout.isErrorEnabled = false
                    }
                } else {
                    isEmailValid = false
                    binding.emailLayout.error = null
                    binding.emailLayout.isErrorEnabled = false
                }
                updateSubmitButton()
            }
            .addTo(disposables)
    }

    private fun bindEmailInput() {
        observeEmailInput()
    }

    private var phoneTextWatcher: TextWatcher? = null
    private var isEmailValid = false
    private var isPhoneValid = false
    /**
     * One-slot array shared by setupPhoneInput and setupPhoneLengthFilter. Only the element at
     * index 0 is ever set.
     */
    private val phoneFilters = arrayOfNulls<InputFilter>(1)

        private fun setupPhoneInput() {
        // Initial value only; setupPhoneLengthFilter overwrites slot 0 as soon as its stream emits
        // the current prefix.
        phoneFilters[0] = InputFilter.LengthFilter(Region.Turkey.code)

        binding.phoneNumberInput.countryDropDownClickListener = (object : PhoneNumberInputView.CountryDropDownClickListener {
            override fun onClick() {
                viewModel.onEvent(SetAlarmEvent.CountryListClicked)
            }
        })

        val phoneTextWatcher = object : TextWatcher {
            // Calling setText inside afterTextChanged re-enters this watcher. While selfChange is
            // set, that nested call returns at once, so each user edit produces exactly one
            // PhoneNumberChanged event.
            private var selfChange = false
            // These hold the text length before and after the edit. afterTextCount >=
            // beforeTextCount means characters were added or replaced, not deleted.
            private var beforeTextCount = 0
            private var afterTextCount = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                beforeTextCount = s.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                afterTextCount = s.length
            }

            override fun afterTextChanged(editable: Editable) {
                if (selfChange) return

                // Spaces are stripped, then one space is appended after indexes 2, 5 and 7. For
                // example, "5321234567" becomes "532 123 45 67". An input of exactly three, six or
                // eight digits ends with a trailing space, as in "532 ".
                val phoneNumber = editable.toString().replace(" ", "")
                val formattedNumber = phoneNumber
                    .trim()
                    .replace(" ", "")
                    .let { number ->
                        buildString {
                            number.forEachIndexed { i, char ->
                                append(char)
                                if (i == 2 || i == 5 || i == 7) append(" ")
                            }
                        }
                    }

                val contactPhoneNumber = binding.phoneNumberInput.binding.contactPhoneNumber
                val currentText = editable.toString()
                // Shared mutable prefix, written by showCountryPicker's selection callback.
                val prefix = FlightPassengerAdapter.phonePrefix

                // Manage prefix behavior
                when {
                    // If the edit removed the prefix, it is written back in front of the formatted
                    // digits and the cursor is moved to the end. For example, with prefix "5",
                    // deleting the leading 5 from "5321" leaves "321", which the watcher formats
                    // as "321 " and rewrites as "5321 ".
                    !currentText.startsWith(prefix) -> {
                        selfChange = true
                        contactPhoneNumber.setText("$prefix$formattedNumber")
                        selfChange = false
                        contactPhoneNumber.setSelection(contactPhoneNumber.text?.length ?: 0)
                    }
                    // When the prefix label ends in "90" and the edit did not shorten the text,
                    // the field is replaced with its formatted form. Deletions skip this branch
                    // and leave the text as typed.
                    binding.phoneNumberInput.binding.phonePrefix.text.endsWith("90") && afterTextCount >= beforeTextCount -> {
                        selfChange = true
                        contactPhoneNumber.setText(formattedNumber)
                        selfChange = false
                        contactPhoneNumber.setSelection(contactPhoneNumber.text?.length ?: 0)
                    }
                }

                // The view model receives the digits without spaces, whether or not the text was
                // rewritten above.
                viewModel.onEvent(SetAlarmEvent.PhoneNumberChanged(phoneNumber))
            }
        }

        // Stored in the field so onDestroyView can remove it. The local variable shadows the
        // field, which is why the qualified this is needed.
        this@SetFenneFenFormSheetFragment.phoneTextWatcher = phoneTextWatcher
        binding.phoneNumberInput.binding.contactPhoneNumber.addTextChangedListener(phoneTextWatcher)

        // Both streams subscribe after the watcher is attached, so they see text the watcher may
        // already have rewritten.
        observePhoneInput()
        setupPhoneLengthFilter()
    }

    @SuppressLint("CheckResult")
    private fun observePhoneInput() {
        // skip(2) ignores the first two emissions, starting with the current text at subscription.
        // Later changes are debounced by 300 ms and handled on the main thread.
        val disposable = binding.phoneNumberInput.binding.contactPhoneNumber.textChangeEvents()
            .skip(2)
            .debounce(EMAIL_PHONE_INPUT_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { event ->
                val phoneNumber = event.text.toString().replace(" ", "")

                // A number of length 0 or 1, such as a bare one-character prefix, is treated as
                // not yet entered: it counts as invalid and no error is shown.
                if (phoneNumber.length > 1) {
                    val isValid = InputValidator.isValidPhone(
                        phoneNumber,
                        binding.phoneNumberInput.getPhoneNumberExtension()
                    )
                    isPhoneValid = isValid

                    if (!isValid) {
                        binding.phoneErrorView.text = PhoneNumberHelper.getPhoneValidationMessage(
                            phoneNumber,
                            binding.phoneNumberInput.binding.phonePrefix.text.toString()
                        )
                        binding.phoneErrorView.visibility = View.VISIBLE
                    } else {
                        binding.phoneErrorView.visibility = View.GONE
                    }
                } else {
                    isPhoneValid = false
                    binding.phoneErrorView.visibility = View.GONE
                }
                updateSubmitButton()
            }
            .addTo(disposables)
    }

    /**
     * Checks the view model's state rather than the view text. It uses local variables that shadow
     * the fields, so it shows errors without changing isEmailValid or isPhoneValid. Unlike the
     * stream handlers, it flags an empty email and a phone of any length.
     */
    private fun validateForm(): Boolean {
        val state = viewModel.uiState.value
        var isEmailValid = true
        var isPhoneValid = true

        // Email validation
        if (state.email.isEmpty() || !InputValidator.isValidEmail(state.email)) {
            binding.emailLayout.error = ResourceUtils.getString(R.string.invalid_email)
            binding.emailLayout.isErrorEnabled = true
            isEmailValid = false
        } else {
            binding.emailLayout.error = null
            binding.emailLayout.isErrorEnabled = false
        }

        // Phone validation
        val phoneNumber = state.phoneNumber.replace(" ", "")
        if (!InputValidator.isValidPhone(phoneNumber, binding.phoneNumberInput.getPhoneNumberExtension())) {
            binding.phoneErrorView.text = PhoneNumberHelper.getPhoneValidationMessage(
                phoneNumber,
                binding.phoneNumberInput.binding.phonePrefix.text.toString()
            )
            binding.phoneErrorView.visibility = View.VISIBLE
            isPhoneValid = false
        } else {
            binding.phoneErrorView.visibility = View.GONE
        }

        return isEmailValid && isPhoneValid
    }

    private fun updateSubmitButton() {
        // Clickability and background both follow the two flags: blue700 when both are true, and
        // cardViewBackground otherwise.
        val isFormValid = isEmailValid && isPhoneValid
        binding.submitButton.isClickable = isFormValid
        binding.submitButton.setButtonBackground(
            ContextCompat.getDrawable(requireContext(),
                if (isFormValid) R.color.blue700 else R.color.cardViewBackground
            )
        )
    }

    private fun observeViewModel() {
        // Two child coroutines collect the state and effect flows side by side. flowWithLifecycle,
        // which defaults to STARTED, stops each collection while the view is below that state and
        // restarts it afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.uiState
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { state ->
                        renderState(state)
                    }
            }
            launch {
                viewModel.effects
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { action ->
                        handleAction(action)
                    }
            }
        }
    }

    /**
     * setText fires the phone watcher and the Rx streams, so each field is written only when its
     * text differs from the state.
     */
    private fun renderState(state: SetFenneFenUiState) {
        // Update email if needed
        if (binding.emailEditText.text.toString() != state.email) {
            binding.emailEditText.setText(state.email)
        }

        // Update phone number if needed
        state.selectedCountry?.let { country ->
            binding.phoneNumberInput.setPhoneNumberCountry(country)
        }
        if (binding.phoneNumberInput.binding.contactPhoneNumber.text.toString() != state.phoneNumber) {
            binding.phoneNumberInput.setPhoneNumber(state.phoneNumber)
        }

        val extraText = ResourceUtils.getFormattedString(R.string.bus_seat_alarm_form_passenger_count, state.passengerCount)
        binding.extraButton.text = extraText

        // The flags are recomputed directly from the view text, so the button matches the rendered
        // state without waiting for the debounced streams.
        refreshValidity()
        updateSubmitButton()
    }

    private fun handleAction(action: SetAlarmAction) {
        when (action) {
            is SetAlarmAction.SetAlarm -> {
                // The sheet closes only when validateForm passes. Otherwise it stays open with the
                // errors validateForm just displayed.
                if (validateForm()) {
                    listener?.onConfirm(
                        email = action.email,
                        phoneNumber = action.phoneNumber,
                        phoneCountryCode = action.phoneCountryCode,
                        passengerCount = action.passengerCount
                    )
                    dismiss()
                }
            }
            is SetAlarmAction.ShowCountries -> {
                showCountryPicker()
            }
            is SetAlarmAction.NavigateBack -> {
                showPassengerPicker()
            }
            is SetAlarmAction.ShowMessage -> {
                // The ShowMessage text is passed on as the phone code, and then the sheet closes.
                listener?.onPhoneCodeChanged(action.message)
                dismiss()
            }
        }
    }

    private fun showCountryPicker() {
        val state = viewModel.uiState.value
        // With an empty country list, nothing opens.
        if (state.countryList.isNotEmpty()) {
            val countryPickerDialog = CountryListDialog2.newInstance(
                ArrayList(state.countryList),
                ResourceUtils.getString(R.string.select_country)
            )
            countryPickerDialog.listener = (object : CountryListDialog2.CountrySelectionListener {
                override fun onCountrySelected(position: Int) {
                    // position indexes the captured state's countryList, which was copied in the
                    // same order into the list given to the dialog.
                    val selectedCountry = state.countryList[position]
                    // The prefix becomes "5" when the picked country has code "TR" or phone prefix
                    // 90, and "" otherwise. The phone field is then reset to just that prefix with
                    // the cursor after it, and the phone stays invalid until new input is
                    // validated.
                    FlightPassengerAdapter.phonePrefix = if (selectedCountry.code == "TR" || selectedCountry.phoneNumberPrefix == 90) {
                        "5"
                    } else {
                        ""
                    }

                    viewModel.onEvent(SetAlarmEvent.CountrySelected(selectedCountry))

                    binding.phoneNumberInput.setPhoneNumber(FlightPassengerAdapter.phonePrefix)
                    binding.phoneNumberInput.binding.contactPhoneNumber.setSelection(
                        FlightPassengerAdapter.phonePrefix.length
                    )
                    binding.phoneErrorView.visibility = View.GONE
                    isPhoneValid = false
                    updateSubmitButton()
                }
            })
            countryPickerDialog.show(childFragmentManager, "country-dialog")
        }
    }

    private fun showPassengerPicker() {
        val state = viewModel.uiState.value
        // dismissOnSelect closes the picker after a choice.
        val itemPickerDialog = ItemPickerDialog.ItemPickerFactory.newInstance(
            state.passengerCountList,
            ResourceUtils.getString(R.string.select_passenger),
            dismissOnSelect = true
        )
        itemPickerDialog.show(childFragmentManager, "tag_select_passenger")
    }

    override fun onItemPicked(item: Parcelable, pos: Int, tag: String?) {
        // The cast throws ClassCastException if another Parcelable type arrives. Tag and position
        // are ignored.
        item as PassengerCountModel
        viewModel.onEvent(SetAlarmEvent.PassengerCountSelected(item.count))
    }

    // Recomputes the email and phone validity flags from the current input
    private fun refreshValidity() {
        val emailText = binding.emailEditText.text.toString()
        isEmailValid = emailText.isNotEmpty() && InputValidator.isValidEmail(emailText)

        val phoneText = binding.phoneNumberInput.binding.contactPhoneNumber.text.toString()
        val phoneNumber = phoneText.replace(" ", "")
        // Same rules as the stream handlers: an empty email, or a phone of at most one character
        // after spaces are removed, is invalid.
        isPhoneValid = phoneNumber.length > 1 && InputValidator.isValidPhone(
            phoneNumber,
            binding.phoneNumberInput.getPhoneNumberExtension()
        )
    }

    /**
     * The listener is a plain field that is not saved with the fragment. A host has to set it
     * again after the fragment is recreated, or confirmations reach no one.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        /**
         * Quiet period, in milliseconds, that email and phone text changes must wait before they
         * are processed.
         */
        private const val EMAIL_PHONE_INPUT_DEBOUNCE_TIME = 300L

        private const val ARG_EMAIL = "arg_email"
        private const val ARG_PHONE_NUMBER = "arg_phone_number"
        private const val ARG_PHONE_COUNTRY_CODE = "arg_phone_country_code"
        private const val ARG_COUNTRY_LIST = "arg_country_list"

        /**
         * Packs the arguments that onCreate reads. phoneCountryCode may be null and is stored as
         * null.
         */
        fun newInstance(
            countryList: ArrayList<Country>,
            email: String,
            phoneNumber: String,
            phoneCountryCode: String?
        ): SetFenneFenFormSheetFragment {
            return SetFenneFenFormSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EMAIL, email)
                    putString(ARG_PHONE_COUNTRY_CODE, phoneCountryCode)
                    putString(ARG_PHONE_NUMBER, phoneNumber)
                    putParcelableArrayList(ARG_COUNTRY_LIST, countryList)
                }
            }
        }
    }
}
