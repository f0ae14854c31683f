/*
 * Runs the passport detail flow as a navigation fragment. It reads safe args into
 * PassengerInfoViewModel through setters and observes its LiveData to drive the list, the pickers,
 * the progress indicator and the dialogs. Results are handed to returnResult under the key
 * "TY_PASSPORT_RESULT_CODE_BACK" rather than set as an activity result. The observers are tied to
 * viewLifecycleOwner, so they are removed when the view is destroyed and registered again on each
 * onCreateView.
 */
package com.pelrilio.android.dornenex.features.payment.thankyou

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import app.databinding.IconHeaderRecyclerBinding
import androidx.core.os.bundleOf
import java.util.Calendar
import app.payment.passenger.PassengerListAdapter
import app.payment.passenger.ThankYouPassportDetailFragmentArgs
import app.payment.passenger.PassengerInfoViewModel
import app.dialog.BaseFragment2
import app.dialog.ItemPickerDialog
import app.dialog.ItemPickerDialog.ItemPickedListener
import javax.inject.Inject

class ThankYouPassportDetailFragment : BaseFragment2(), ItemPickedListener,
    DatePickerDialog.OnDateSetListener {

    lateinit var binding: IconHeaderRecyclerBinding
    @Inject
    lateinit var viewModel: PassengerInfoViewModel

    override fun getToolbarTitle(): String {
        return "-"
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without a parent container.
        binding = IconHeaderRecyclerBinding.inflate(inflater)
        binding.setViewModel(viewModel)

        // A null requestId becomes an empty booking code.
        viewModel.setBookingCode(args.requestId ?: "")
        viewModel.savedBefore = args.isSavedBefore
        viewModel.setSubmitFailed(args.isErrorOccured)
        // The errorMessage argument is stored as the selected country code, the same field
        // showError later sets.
        viewModel.setSelectedCountryCode(args.errorMessage)

        binding.headerView.imageView.setOnClickListener {
            // The header icon pops the back stack without calling returnResult, so no bundle is
            // passed back.
            findNavController().popBackStack()
        }

        resetStatusBarColor()
        // The passengers array is copied into a new ArrayList, and a null argument gives an empty
        // list; the edits and the returned array both come from this copy.
        viewModel.setPassengers(ArrayList(args.passengers?.toList() ?: emptyList()))
        // A new adapter is created on every countries emission, and the list has none before the
        // first one.
        viewModel.getCountries().observe(viewLifecycleOwner) {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter =
                PassengerListAdapter(
                    viewModel.getPassengers(),
                    viewModel
                )
        }

        viewModel.getShowPassengerDialog().observe(viewLifecycleOwner) {
            showCountrySelection()
        }

        viewModel.getPassportNumber().observe(viewLifecycleOwner) {
            showDatePicker(it)
        }

        viewModel.progressState.observe(viewLifecycleOwner) {
            toggleProgress(it)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            showError(error?.message)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showError(message)
        }

        viewModel.selectedPassportIndex.observe(viewLifecycleOwner) { index ->
            if (index != null) {
                try {
                    // An index of -1 refreshes all rows and any other index refreshes one row;
                    // exceptions from the adapter are discarded.
                    if (index == -1) {
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                    } else {
                        binding.recyclerView.adapter?.notifyItemChanged(index)
                    }
                } catch (e: Exception) {
                    // ignored
                }
            }
        }

        viewModel.submitting.observe(viewLifecycleOwner) { submitting ->
            if (submitting == true) {
                // Shown only for true; its button returns the passengers as an array with
                // is_error_occured false and is_saved_before true.
                showMessageDialog(
                    ResourceUtils.getString(R.string.ty_passenger_document_updated_information_message),
                    { dialog, which ->
                        val bundle = bundleOf()
                        bundle.putParcelableArray(
                            "passengers",
                            viewModel.getPassengers().toTypedArray()
                        )
                        bundle.putBoolean("is_error_occured", false)
                        bundle.putBoolean("is_saved_before", true)
                        returnResult("TY_PASSPORT_RESULT_CODE_BACK", bundle)
                    })
            }
            // The view model is rebound after every submitting change.
            binding.setViewModel(viewModel)
        }

        return binding.root
    }

    /**
     * A non-empty message opens a dialog whose button returns the passengers, is_error_occured
     * true and is_saved_before true; a null or empty message only rebinds.
     */
    fun showError(message: String?) {
        if (!message.isNullOrEmpty()) {
            showMessageDialog(message, { dialog, which ->
                val resultIntent = Intent()
                val bundle = bundleOf()
                bundle.putParcelableArray("passengers", viewModel.getPassengers().toTypedArray())
                bundle.putBoolean("is_error_occured", true)
                bundle.putBoolean("is_saved_before", true)
                // error_message goes into the bundle only when the message contains this phrase,
                // and the same message is also stored as the selected country code.
                if (message.contains("çağrı merkezi")) {
                    bundle.putString("error_message", message)
                }
                returnResult("TY_PASSPORT_RESULT_CODE_BACK", bundle)
            })

            if (message.contains("çağrı merkezi")) {
                viewModel.setSelectedCountryCode(message)
            }
        }
        binding.setViewModel(viewModel)
    }

    private fun showCountrySelection() {
        // getCountryList() is force-unwrapped, so a null list throws NullPointerException; the
        // picker is shown through childFragmentManager.
        ItemPickerDialog.newInstance(
            viewModel.getCountryList()!!,
            ResourceUtils.getString(R.string.nationality), true
        ).show(childFragmentManager, "country-selection")
    }

    override fun onItemPicked(item: Parcelable, index: Int, tag: String?) {
        // The picked position is stored as the nationality and the item is not used.
        viewModel.setNationality(index)
        binding.recyclerView.adapter?.notifyItemChanged(viewModel.getSelectedPassengerIndex())
    }

    /**
     * Parses selectedDate as day, month and year separated by "-", with the month made zero-based,
     * and falls back to today when it does not split into three parts. A non-numeric part makes
     * toInt throw NumberFormatException.
     */
    fun showDatePicker(selectedDate: String?) {
        val currentDate = Calendar.getInstance()
        var year = currentDate.get(Calendar.YEAR)
        var month = currentDate.get(Calendar.MONTH)
        var day = currentDate.get(Calendar.DAY_OF_MONTH)

        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, 10)

        val maxYear = maxDate.get(Calendar.YEAR)
        val maxMonth = maxDate.get(Calendar.MONTH)
        val MaxDay = maxDate.get(Calendar.DAY_OF_MONTH)

        val dateParts = selectedDate?.split("-")
        if (dateParts?.size == 3) {
            year = dateParts[2].toInt()
            month = dateParts[1].toInt() - 1
            day = dateParts[0].toInt()
        }

        // The picker opens at the parsed date or today and only allows dates from today up to ten
        // years ahead.
        val builder =
            SpinnerDatePickerDialogBuilder().context(requireContext())
                .callback(this).spinnerTheme(R.style.DialogDatePickerTheme)
                .defaultDate(year, month, day).minDate(
                    currentDate.get(Calendar.YEAR),
                    currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH)
                )
                .maxDate(maxYear, maxMonth, MaxDay)
        builder.build().show()
    }

    /**
     * Builds the same padded day-month-year string that showDatePicker parses; for example,
     * dayOfMonth 5 and monthOfYear 2 give "05-03-" followed by the year.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val month = StringBuilder().append(monthOfYear + 1).toString()
        val day = StringBuilder().append(dayOfMonth).toString()


        val monthFormatted =
            if (monthOfYear < 9) StringBuilder().append("0").append(month).toString() else month
        val dayFormatted =
            if (dayOfMonth < 10) StringBuilder().append("0").append(day).toString() else day

        val sdf = String.format("%s-%s-%d", dayFormatted, monthFormatted, year)

        viewModel.setExpirationDate(sdf)

        binding.recyclerView.adapter?.notifyItemChanged(viewModel.getSelectedPassengerIndex())
    }

    /**
     * navArgs is a lazy delegate, so the arguments are read on first access in onCreateView even
     * though the property is declared at the end of the class.
     */
    val args: ThankYouPassportDetailFragmentArgs by navArgs()
}
