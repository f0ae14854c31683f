/*
 * A bottom sheet for adding or editing a passport: newInstance packs a passport and a list index
 * into the arguments, onCreate copies them into a PassportViewModel, and the layout binds to that
 * view model. Taps on the country and expiration fields arrive as view-model events that open a
 * country list dialog or a spinner date picker, and their callbacks write the choice back into the
 * view model. Saving and confirming run in the view model, whose passportResult and savedPassport
 * events report to the listener with the original index and close the sheet. The listener comes
 * from onAttach and is handed to the view model in onCreateView.
 */
package app.passenger.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.CountryListDialog2
import app.databinding.CardFormBinding
import app.dialog.BaseSheetDialogFragment
import com.dornenex.common.util.InputValidator
import com.dornenex.model.entity.Passport
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import io.reactivex.rxkotlin.addTo
import resource.Status
import com.jakewharton.rxbinding3.widget.textChangeEvents
import java.util.Calendar

class PassportEditFragment :
    BaseSheetDialogFragment(),
        CountryListDialog2.CountrySelectionListener,
    DatePickerDialog.OnDateSetListener {

    companion object {
        /**
         * With no arguments the sheet opens empty, nationality falls back to "TR", and index -1
         * goes back unchanged in the listener calls.
         */
        fun newInstance(passport: Passport? = null, index: Int = -1): PassportEditFragment {
            val fragment = PassportEditFragment()
            val bundle = Bundle()
            bundle.putParcelable("passport_info", passport)
            bundle.putInt("EXTRA_SELECTED_ITEM_INDEX", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var viewModel: PassportViewModel
    lateinit var binding: CardFormBinding

    /**
     * Length errors show only while this is true, and it starts false.
     */
    var hasErrors = false
    var listener: PassportListener? = null

    interface PassportListener {
        fun onPassportAdded(passport: Passport, index: Int)

        fun onPassportUpdated(passport: Passport, index: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No caller sets viewModel, so the sheet takes its own.
        viewModel = getViewModel(PassportViewModel::class.java)

        arguments?.let {
            val passport = it.getParcelable<Passport>("passport_info")

            // Zero when no passport was passed.
            viewModel.editPosition = passport?.passportId ?: 0
            viewModel.passportNumber.value = passport?.number
            viewModel.nationality = passport?.country ?: "TR"
            viewModel.expirationDate.value = passport?.expirationDate
            // newInstance always stores this key, and a missing key reads as 0.
            viewModel.selectedPosition = it.getInt("EXTRA_SELECTED_ITEM_INDEX")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardFormBinding.inflate(inflater, container, false)
        binding.formData = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model gets the same listener that the result observers below call.
        viewModel.setListener(listener)
        binding.clearButton.setOnClickListener { dismiss() }

        bindObservers()
        observeCountries()
        observeValidation()
        setupInitialFocus()
        bindDeleteButton()
        // Content descriptions are applied only when no progress indicator is showing.
        if (!isProgressShowing()) {
            applyContentDescriptions()
        }
        return binding.root
    }

    private fun bindDeleteButton() {
        // This button is hidden by setupInitialFocus when no passport number is prefilled.
        binding.actionButton.setOnClickListener {
            binding.formData?.confirmPassport()
        }
    }

    private fun bindObservers() {
        viewModel.countryTaps.observe(viewLifecycleOwner) { _ ->
            // Each read of countries is a new LiveData; its observer goes after the first list,
            // so one tap opens one dialog.
            val countries = viewModel.countries
            countries.observe(viewLifecycleOwner) {
                if (it != null && it.status == Status.SUCCESS) {
                    countries.removeObservers(viewLifecycleOwner)
                    // The !! throws if a SUCCESS resource carries null data.
                    CountryListDialog2.newInstance(it.data!!,
                        ResourceUtils.accessor.getString3(R.string.passport_nationality))
                        .show(childFragmentManager, "fragment_country_phone_list_dialog")
                }
            }
        }
        viewModel.expirationTaps.observe(viewLifecycleOwner) { showDatePicker() }
        viewModel.errorMessage.observe(viewLifecycleOwner) { showMessage(it) }
        // passportResult reports an addition and savedPassport an update, and both pass the index
        // from the arguments and close the sheet.
        viewModel.passportResult.observe(viewLifecycleOwner) {
            listener?.onPassportAdded(it, viewModel.selectedPosition)
            dismiss()
        }
        viewModel.savedPassport.observe(viewLifecycleOwner) { passport ->
            listener?.onPassportUpdated(passport, viewModel.selectedPosition)
            dismiss()
        }
    }

    private fun observeValidation() {
        // textChangeEvents emits the current text on subscribe, so this check also runs once at
        // start, and with hasErrors false it clears any error.
        binding.emailEditText.textChangeEvents()
            .map { inputText ->
                InputValidator.instance.isValidLength(inputText.text.toString())
            }.subscribe { valid ->
                if (!valid && hasErrors) {
                    binding.emailTextInputLayout.error = ResourceUtils.accessor.getString3(R.string.passport_validation_error)
                } else {
                    binding.emailTextInputLayout.isErrorEnabled = false
                    binding.emailTextInputLayout.error = null
                }
            }.addTo(viewModel.disposables)

        binding.payBtn.setEnBtnClick {
            binding.formData?.savePassport()
        }
    }

    // Preselects the country matching the stored nationality once the list is loaded
    private fun observeCountries() {
        viewModel.countries.observe(viewLifecycleOwner) { resource ->
            if (resource != null && resource.status == Status.SUCCESS && viewModel.country.value == null) {
                val country = resource.data
                    ?.firstOrNull { it.code == viewModel.nationality }
                if (country != null) {
                    viewModel.setCountry(country)
                }
            }
        }
    }

    override fun onCountrySelected(index: Int) {
        val countries = viewModel.countries
        // Observes with the fragment as owner, drops the observer after the first successful list,
        // and picks by position, so an out-of-range index throws.
        countries.observe(this) {
            if (it != null && it.status == Status.SUCCESS) {
                countries.removeObservers(this)
                viewModel.setCountry(it.data!![index])
            }
        }
    }

    private fun applyContentDescriptions() {
        binding.emailTextInputLayout.contentDescription = ResourceUtils.accessor.getString3(R.string.passport_number_hint)
        binding.nameTextInputLayout1.contentDescription = ResourceUtils.accessor.getString3(R.string.card_form_title)
        binding.nameTextInputLayout.contentDescription = ResourceUtils.accessor.getString3(R.string.card_form_info)
        binding.payBtn.contentDescription = ResourceUtils.accessor.getString3(R.string.card_form_btn)
        binding.actionButton.contentDescription = ResourceUtils.accessor.getString3(R.string.add_passport_delete)
    }

    private fun showDatePicker() {
        // The picker allows dates from today up to the same day ten years on.
        val calendar = Calendar.getInstance()
        val startYear = calendar.get(Calendar.YEAR)
        val startMonth = calendar.get(Calendar.MONTH)
        val startDay =  calendar.get(Calendar.DAY_OF_MONTH)

        calendar.add(Calendar.YEAR, 10)
        val maxYear = calendar.get(Calendar.YEAR)
        val maxMonth = calendar.get(Calendar.MONTH)
        val maxDay = calendar.get(Calendar.DAY_OF_MONTH)

        // The expiration date is kept as day-month-year
        val expirationDate = viewModel.expirationDate.value?.split("-")
        val dialog =  SpinnerDatePickerDialogBuilder()
            .context(context)
            .callback(this)
            .spinnerTheme(R.style.SpinnerDatePickerDialog)

        // A missing date, or one that does not split into three parts, opens the picker at today.
        val dialogBuilder = if (expirationDate == null || expirationDate.size != 3) {
            dialog.defaultDate(startYear, startMonth, startDay)
        } else {
            // The stored month is 1-based and the picker's is 0-based, so "05-07-2030" opens at
            // year 2030, month 6, day 5; non-numeric parts throw.
            dialog.defaultDate(expirationDate[2].toInt(), expirationDate[1].toInt() - 1, expirationDate[0].toInt())
        }
            dialogBuilder.minDate(startYear, startMonth, startDay)
            .maxDate(maxYear, maxMonth, maxDay)
            .build()
            .show()
    }

    /**
     * Builds the same day-month-year form that showDatePicker parses, e.g. year 2030, monthOfYear
     * 6, dayOfMonth 5 gives "05-07-2030".
     */
    override fun onDateSet(spinnerDatePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var month = "" + (monthOfYear + 1)
        var day = "" + dayOfMonth

        // monthOfYear is 0-based, so values under 9 are months 1 to 9 and get a leading zero.
        if (monthOfYear < 9)
            month = "0$month"

        if (dayOfMonth < 10)
            day = "0$day"

        val selectedDate = String.format("%s-%s-%d", day, month, year)
        viewModel.setExpirationDate(selectedDate)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity does not implement PassportListener, the listener stays null and results
        // only close the sheet.
        if (activity is PassportListener) {
            listener = activity as PassengerDetailActivity
        }
    }

    private fun setupInitialFocus() {
        // With no prefilled number, focus goes to the number field and the action button is
        // hidden.
        if (binding.formData?.passportNumber?.value.isNullOrBlank()) {
            binding.emailEditText.requestFocus()
            binding.actionButton.hide()
        }
    }
}
