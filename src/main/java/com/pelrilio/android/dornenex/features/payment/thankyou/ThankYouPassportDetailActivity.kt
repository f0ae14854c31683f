/*
 * Lets the user set passport expiry dates and nationality for a list of passengers received by
 * intent, then returns the edited list to the caller as an activity result. onCreate copies the
 * intent extras into the injected view model and subscribes to its LiveData streams. Those streams
 * drive the recycler view, the nationality picker, the date picker, the progress indicator and the
 * closing dialogs. Each picker callback writes its choice back into the view model and refreshes
 * the row at selectedPassengerIndex. Closing through a dialog returns the passengers and two
 * flags; the back action finishes with no result set.
 */
package com.pelrilio.android.dornenex.features.payment.thankyou

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TravelUiUtils
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import app.databinding.IconHeaderRecyclerBinding
import java.util.Calendar
import javax.inject.Inject
import app.payment.passenger.PassengerListAdapter
import passport.ThankYouPassportDetailViewModel
import app.dialog.BaseActivity
import app.dialog.ItemPickerDialog
import app.dialog.ItemPickerDialog.ItemPickedListener

class ThankYouPassportDetailActivity : BaseActivity(), ItemPickedListener,
    DatePickerDialog.OnDateSetListener {

    lateinit var binding: IconHeaderRecyclerBinding
    @Inject
    lateinit var viewModel: ThankYouPassportDetailViewModel

    companion object

    /**
     * Finishing without setResult leaves the caller with RESULT_CANCELED and no extras.
     */
    override fun onBackRequested() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base class reports a restore from saved state, onCreate stops here, so binding
        // is not assigned and no observers are registered for this instance.
        if (isRestoredFromState) return

        binding = DataBindingUtil.setContentView(this, R.layout.icon_header_recycler)
        binding.viewModel = viewModel
        val requestId = intent.getStringExtra("request_id")
        // A missing request_id becomes an empty booking code instead of null.
        viewModel.bookingCode = if (requestId != null) requestId else ""
        viewModel.savedBefore = intent.getBooleanExtra("is_saved_before", false)
        viewModel.submitFailed = intent.getBooleanExtra("is_error_occured", false)
        // The error_message extra, which may be null, is kept in selectedCountryCode, the same
        // field showError writes.
        viewModel.selectedCountryCode = intent.getStringExtra("error_message")

        TravelUiUtils.animateStatusBarColorWhiteSmoke(window, this)

        // A missing passengers extra becomes an empty list, so the adapter always receives a
        // non-null list.
        viewModel.passengers = intent.getParcelableArrayListExtra("passengers") ?: arrayListOf()
        // The list stays without an adapter until countries first emits, and a new adapter
        // replaces the old one on every later emission.
        viewModel.countries.observe(this) {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter =
                PassengerListAdapter(viewModel.passengers, viewModel)
        }

        viewModel.showPassengerDialog.observe(this) {
            showCountrySelection()
        }

        viewModel.passportNumber.observe(this) {
            // The emitted value is passed to the picker as the initial date string.
            showDatePicker(it)
        }

        viewModel.progressState.observe(this) {
            setProgressVisible(it)
        }

        viewModel.errorEvent.observe(this) { error ->
            showError(error?.message)
        }

        viewModel.errorMessage.observe(this) { message ->
            showError(message)
        }

        viewModel.selectedPassportIndex.observe(this) { index ->
            if (index != null) {
                try {
                    // An index of -1 refreshes every row and any other index refreshes only that
                    // row; exceptions thrown by the adapter are discarded.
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

        viewModel.submitting.observe(this) { submitting ->
            if (submitting == true) {
                // The dialog appears only for true; its button ends the screen with RESULT_OK, the
                // passengers, is_error_occured false and is_saved_before true.
                showDialog(
                    ResourceUtils.getString(R.string.ty_passenger_document_updated_information_message),
                    { dialog, which ->
                        val resultIntent = Intent()
                        resultIntent.putParcelableArrayListExtra(
                            "passengers",
                            viewModel.passengers
                        )
                        resultIntent.putExtra("is_error_occured", false)
                        resultIntent.putExtra("is_saved_before", true)
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    })
            }
            // Rebinding runs after every submitting change, whether or not the dialog was shown.
            binding.viewModel = viewModel
        }
    }

    /**
     * A non-empty message opens a dialog whose button ends the screen with RESULT_OK, the
     * passengers and is_error_occured true; a null or empty message only rebinds the view model.
     */
    fun showError(message: String?) {
        if (!message.isNullOrEmpty()) {
            showDialog(message, { dialog, which ->
                val resultIntent = Intent()
                // error_message is returned only when the message contains this phrase; in that
                // case the message is also stored in selectedCountryCode as soon as the dialog is
                // shown.
                if (message.contains("çağrı merkezi")) {
                    resultIntent.putExtra("error_message", message)
                }
                resultIntent.putParcelableArrayListExtra("passengers", viewModel.passengers)
                resultIntent.putExtra("is_error_occured", true)
                resultIntent.putExtra("is_saved_before", true)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            })

            if (message.contains("çağrı merkezi")) {
                viewModel.selectedCountryCode = message
            }
        }
        binding.viewModel = viewModel
    }

    /**
     * countryList is force-unwrapped, so opening the picker before it is set throws
     * NullPointerException.
     */
    private fun showCountrySelection() {
        ItemPickerDialog.newInstance(
            viewModel.countryList!!,
            ResourceUtils.getString(R.string.nationality), true
        ).show(supportFragmentManager, "country-selection")
    }

    override fun onItemPicked(item: Parcelable, index: Int, tag: String?) {
        // Only the picked position is stored; the picked item itself is not used.
        viewModel.nationality = index
        binding.recyclerView.adapter?.notifyItemChanged(viewModel.selectedPassengerIndex)
    }

    /**
     * Opens the picker at selectedDate when it splits on "-" into three parts read as day, month
     * and year, and at today otherwise. For example, "07-11-" followed by a year gives day 7 and
     * zero-based month 10. A non-numeric part makes toInt throw NumberFormatException.
     */
    fun showDatePicker(selectedDate: String?) {
        val currentDate = Calendar.getInstance()
        var year = currentDate.get(Calendar.YEAR)
        var month = currentDate.get(Calendar.MONTH)
        var day = currentDate.get(Calendar.DAY_OF_MONTH)

        val maxDate = Calendar.getInstance()
        // The upper bound is the same calendar day ten years from now.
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

        val builder =
            SpinnerDatePickerDialogBuilder().context(this)
                .callback(this).g(R.style.DialogDatePickerTheme)
                .d(year, month, day).f(
                    currentDate.get(Calendar.YEAR),
                    currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH)
                )
                .e(maxYear, maxMonth, MaxDay)
        builder.build().show()
    }

    /**
     * Turns the picker's zero-based month into 1 to 12 and pads the day and month to two digits.
     * For example, dayOfMonth 5 and monthOfYear 2 give "05-03-" followed by the year, which is the
     * layout showDatePicker parses.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val month = StringBuilder().append(monthOfYear + 1).toString()
        val day = StringBuilder().append(dayOfMonth).toString()


        val monthFormatted =
            if (monthOfYear < 9) StringBuilder().append("0").append(month).toString() else month
        val dayFormatted =
            if (dayOfMonth < 10) StringBuilder().append("0").append(day).toString() else day

        val sdf = String.format("%s-%s-%d", dayFormatted, monthFormatted, year)

        viewModel.expirationDate = sdf

        // Only the row being edited is refreshed.
        binding.recyclerView.adapter?.notifyItemChanged(viewModel.selectedPassengerIndex)
    }
}
