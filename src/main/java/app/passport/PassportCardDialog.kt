/*
 * Shows a sheet dialog form for one passport entry, backed by PassportEditViewModel through data
 * binding. onCreate fills the view model from the arguments that createWithArguments packs, and
 * onCreateView then binds that view model, so the view model must be set before the view is made.
 * onViewCreated wires the buttons and LiveData observers. The view model signals when to open the
 * country list or the date picker, and when an add, update or delete has finished; at that point
 * the listener from onAttach gets the edit index and the sheet closes. Country and date choices
 * made in the child dialogs are written back into the view model.
 */
package app.passport

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornenex.model.entity.profile.PassportResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import app.auth.ui.CountryListDialog2
import app.databinding.FormFieldsBinding
import app.dialog.BaseSheetDialogFragment
import java.util.Calendar
import resource.Status

class PassportCardDialog : BaseSheetDialogFragment(), CountryListDialog2.CountrySelectionListener,
    DatePickerDialog.OnDateSetListener {

    lateinit var binding: FormFieldsBinding
    /** Taken from the factory in onCreate, which (like onCreateView) reads it. */
    lateinit var viewModel: PassportEditViewModel

    /**
     * Set in onAttach from the parent fragment, or from the host context when there is none. It is
     * cleared in onDetach, so completion events after detaching reach no one.
     */
    var listener: PaymentResultDialogFragment? = null
        private set

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FormFieldsBinding.inflate(inflater, container, false)
        // Lets layout expressions follow the view model's LiveData; without a lifecycle owner,
        // bound views would not refresh on changes.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindCloseButton()
        observeViewModel()
        bindDeleteButton()
        // Runs after the click handlers and observers are attached. When no expiration date is
        // present, it moves focus to the second field and hides the submit button.
        updateDeleteButton()
        if (!isProgressShowing()) {
            setAccessibilityLabels()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        viewModel = getViewModel(PassportEditViewModel::class.java)
        arguments?.let { bundle ->
            val data= bundle.getParcelable<PassportResponse>("card_info_passport")
            val countryName= bundle.getString("card_country_name","")
            // Writes the name into the currently selected country object, if there is one, and
            // into countryName. The default empty string applies when the argument is absent.
            viewModel.selectedCountry.value?.name = countryName!!
            viewModel.countryName.value= countryName
            // Only existing passport data brings code, number and date; with null data those
            // fields keep their current values.
            data?.let {
                viewModel.countryCode = data.code
                viewModel.passportNumber.value=data.number
                viewModel.expirationDate.value = data.expirationDate
            }
            // A missing index reads as 0, the Bundle default for getInt.
            viewModel.editIndex = bundle.getInt("selected_index_card_passport")
          }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (listener == null) {
            listener = if (parentFragment != null) parentFragment as PaymentResultDialogFragment else {
                context as PaymentResultDialogFragment
            }
        }
    }

    override fun onDetach() {
        listener =null
        super.onDetach()
    }


    private fun bindCloseButton() {
        binding.btnClear.setOnClickListener(this::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun updateDeleteButton() {
        // A null date and a blank date are treated the same way here.
        if (viewModel.expirationDate.value.isNullOrBlank()) {
            with(binding) {
                etSecond.requestFocus()
                btnSubmit.hide()
            }
        }
    }

    private fun bindDeleteButton() {
        binding.btnSubmit.setOnClickListener(this::onDeleteClicked)
    }

    private fun onDeleteClicked(view: View) {
        // Passes the editIndex that onCreate read from the arguments.
        viewModel.requestDelete(viewModel.editIndex)
    }

    private fun observeViewModel() {
        viewModel.addClickEvent.observe(viewLifecycleOwner) {
            // Each read of countryList is a new LiveData; its observer goes after the first list,
            // so one tap opens one dialog.
            val countryList = viewModel.countryList
            countryList.observe(viewLifecycleOwner) { resource ->
                if (resource?.status == Status.SUCCESS) {
                    countryList.removeObservers(viewLifecycleOwner)
                    CountryListDialog2.newInstance(resource.data!!,
                            ResourceUtils.getString(R.string.lbl_select_country))
                            .show(childFragmentManager, "fragment_country_phone_list_dialog")
                }
            }
        }
        viewModel.progressState.observe(viewLifecycleOwner) { loading ->
            updateProgress(loading)
        }

        // This event opens the date picker; it does not delete anything.
        viewModel.deleteClickEvent.observe(viewLifecycleOwner) {
            showDatePicker()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showMessage(it)
        }

        viewModel.validationError.observe(viewLifecycleOwner) {
            showMessage(it)
        }

        // Each completion event reports editIndex to the listener (skipped while detached) and
        // then closes the sheet.
        viewModel.addCompleted.observe(viewLifecycleOwner) {
            listener?.onPassportAdded(viewModel.editIndex)
            dismiss()
        }

        viewModel.deleteCompleted.observe(viewLifecycleOwner) {
            listener?.onPassportDeleted(viewModel.editIndex)
            dismiss()
        }

        viewModel.updateCompleted.observe(viewLifecycleOwner) {
            listener?.onPassportUpdated(viewModel.editIndex)
            dismiss()
        }
    }


    private fun setAccessibilityLabels() {
        with(binding) {
            tilThird.contentDescription = ResourceUtils.getString(R.string.lbl_content_description_add_card)
            tilSecond.contentDescription = ResourceUtils.getString(R.string.lbl_content_description_card_number)
            tilFirst.contentDescription = ResourceUtils.getString(R.string.lbl_content_description_card_name)
            btnEnConfirm.contentDescription = ResourceUtils.getString(R.string.lbl_button_cancel)
            btnSubmit.contentDescription = ResourceUtils.getString(R.string.lbl_button_continue)
        }
    }

    companion object Factory {

        /**
         * With no arguments, onCreate skips filling the view model.
         */
        fun create(): PassportCardDialog {

            return PassportCardDialog()
        }
        /**
         * These keys must match the ones onCreate reads. The index and country name are always
         * stored; data may be null.
         */
        fun createWithArguments(data:PassportResponse?, index:Int,countryName:String): PassportCardDialog{
            val fragment = PassportCardDialog()
            val args = Bundle()
            args.putParcelable("card_info_passport",data)
            args.putInt("selected_index_card_passport",index)
            args.putString("card_country_name",countryName)
            fragment.arguments = args
            return fragment
        }
    }

    private fun showDatePicker() {
        // Today serves as the lower bound and as the fallback default. The upper bound is the same
        // day ten years on, so a day in year Y allows up to that day in year Y+10.
        val c = Calendar.getInstance()
        val yy = c[Calendar.YEAR]
        val mm = c[Calendar.MONTH]
        val dd = c[Calendar.DATE]
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, 10)
        val mmax = maxDate[Calendar.YEAR]
        val mymax = maxDate[Calendar.MONTH]
        val dmax = maxDate[Calendar.DATE]
        val cardDate = viewModel.expirationDate.value
        var selectedMonth: Int
        var selectedYear: Int
        var selectedDay: Int
        if (cardDate != null) {
            // Stored date has the form dd-MM-yyyy
            val cardDateSplit = cardDate.split("-")
            // Text that does not split into three parts falls back to today. A part that is not a
            // number makes toInt throw.
            if (cardDateSplit.size == 3) {
                selectedYear = cardDateSplit[2].toInt()
                // Calendar and the picker count months from 0, so a stored month of 03 becomes 2.
                selectedMonth = cardDateSplit[1].toInt() - 1
                selectedDay = cardDateSplit[0].toInt()
            } else {
                selectedYear = yy
                selectedMonth = mm
                selectedDay = dd
            }
        } else {
            selectedYear = yy
            selectedMonth = mm
            selectedDay = dd
        }
        val builder = SpinnerDatePickerDialogBuilder().context(context)
            .callback(this)
            .spinnerTheme(R.style.SpinnerDatePickerDialogTheme)
            .defaultDate(
                selectedYear, selectedMonth,
                selectedDay
            )
            .minDate(yy, mm, dd).maxDate(
                mmax, mymax, dmax
            ).build()
        builder.show()
    }

    /**
     * number is a position in the country list. The list is observed again, the entry at that
     * index goes to selectCountry once a SUCCESS value arrives, and then the observer is removed
     * so it runs only once.
     */
    override fun onCountrySelected(number: Int) {
        val countryList = viewModel.countryList
        countryList.observe(viewLifecycleOwner) { resource ->
            if (resource?.status == Status.SUCCESS) {
                countryList.removeObservers(viewLifecycleOwner)
                viewModel.selectCountry(resource.data!![number])
            }
        }
    }

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
    ){
        // For example, dayOfMonth 7 and monthOfYear 2 give month 3, padded to 03, and the text
        // 07-03-year. That is the same dd-MM-yyyy form that showDatePicker splits.
        val month = StringBuilder().append(monthOfYear + 1).toString()
        val day = StringBuilder().append(dayOfMonth).toString()
        // monthOfYear is 0-based, so a value below 9 still gives a one-digit month after adding 1.
        val monthFormat: String = if (monthOfYear < 9) "0$month" else month
        val dayFormat: String = if (dayOfMonth < 10) "0$day" else day
        val date: String = String.format("%s-%s-%d", dayFormat, monthFormat, year)
        // Setting the value notifies observers; a later showDatePicker starts from this date.
        viewModel.expirationDate.value=date
        }

}
