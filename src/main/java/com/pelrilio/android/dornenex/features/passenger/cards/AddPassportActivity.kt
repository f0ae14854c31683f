/*
 * Lets the user add or edit a passport (number, issuing country, expiration date) and returns it
 * to the caller as the activity result. onCreate prefills the view model from the passport_info
 * extra. observeFields and observeCountries then connect view-model LiveData to dialogs: the
 * country list drives progress and a default country, datePickerRequest opens the country picker,
 * and passportChanged opens the date picker. The picked country returns through onCountrySelected
 * as a list position. The picked date returns through onDateSet as a dd-MM-yyyy string, the same
 * format showDatePicker parses.
 */
package com.pelrilio.android.dornenex.features.passenger.cards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelrilio.android.dornenex.R
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.Passport
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import countryselection.CountrySelectionDialog
import databinding.AddPassportBinding
import inputs.configure
import resource.Resource
import resource.Status
import java.util.Calendar
import viewmodel.PassportViewModel

class AddPassportActivity : BaseActivity(), CountrySelectionDialog.OnCountrySelectedListener, DatePickerDialog.OnDateSetListener {

    lateinit var viewModel: PassportViewModel
    lateinit var binding: AddPassportBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PassportViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.add_passport)

        supportActionBar?.t(true)
        binding.handler = this

        // A missing index extra falls back to -1; without passport_info the view model keeps its
        // defaults.
        if(intent.hasExtra("passport_info")){
            val passport: Passport? = intent.getParcelableExtra<Passport>("passport_info")

            if( passport != null ) {
                viewModel.setPassportId( passport.id )
                viewModel.passportNumber.p( passport.number )
                viewModel.setPassportCountry( passport.country )
               viewModel.expirationDate.p( passport.expirationDate )
            }

            viewModel.setSelectedIndex( intent.getIntExtra("EXTRA_SELECTED_ITEM_INDEX", -1) )
        }

        binding.edtPassportNo.configure()

        binding.viewModel = viewModel

        observeFields()
        observeCountries()
    }

    private fun observeCountries() {
        viewModel.countriesResource.observe(this@AddPassportActivity) {
            selectDefaultCountry(it)
        }
    }

    /**
     * Runs on every countriesResource emission; a null resource is ignored.
     */
    private fun selectDefaultCountry( countriesResource: Resource<List<Country>>? ) {

        countriesResource ?: return

        if( countriesResource.status == Status.LOADING ) { showProgress() } else { postDismissProgress() }
        if( countriesResource.status == Status.SUCCESS ) {

            // An already selected country is kept, so later successful emissions don't overwrite
            // it with the default.
            if( viewModel.selectedCountry.value != null ) { return }

            var country: Country? = null
            for( item in countriesResource.data ?: arrayListOf() ) {
                // The default is the first country whose code equals selectedCountryCode; with no
                // match nothing is selected.
                if( item.code == viewModel.selectedCountryCode ) {
                    country = item
                    break
                }
            }

            if( country != null ) {
                viewModel.setSelectedCountry(country)
            }
        }
    }

    private fun observeFields() {

        viewModel.datePickerRequest.observe(this@AddPassportActivity) {
            onDatePickerRequested( it )
        }

        viewModel.passportChanged.observe(this@AddPassportActivity) {
            onPassportChanged(it)
        }

        viewModel.passportResult.observe(this@AddPassportActivity) {
            returnPassportResult(it)
        }

        viewModel.errorMessage.observe(this@AddPassportActivity) {
            showErrorMessage(it)
        }
    }

    /**
     * A datePickerRequest leads to the country picker: the dialog opens once countriesResource
     * holds a successful list.
     */
    private fun onDatePickerRequested( value: Any? ){

        viewModel.countriesResource.observe(this@AddPassportActivity) {
            showCountryPicker(it)
        }
    }

    private fun showCountryPicker(resource: Resource<List<Country>>?) {

        if( resource != null && resource.status == Status.SUCCESS ) {
            val dialog = CountrySelectionDialog.newInstance(
                    resource.data!!
            )
            dialog.show(supportFragmentManager, "")

        }
    }

    private fun onPassportChanged( value: Any? ) {
        showDatePicker()
    }

    /**
     * The position is resolved against the country list only when countriesResource emits a
     * successful resource.
     */
    override fun onCountrySelected( position: Int ) {
        viewModel.countriesResource.observe(this@AddPassportActivity) {
            selectCountry(position, it)
        }
    }

    private fun returnPassportResult( passport: Passport ) {
        val intent = Intent()
        intent.putExtra("passport_info", passport)
        // The index returns under the key onCreate reads, next to the passport.
        intent.putExtra("EXTRA_SELECTED_ITEM_INDEX", viewModel.selectedIndex)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun selectCountry(position: Int, resource: Resource<List<Country>>?) {
        if(resource != null && resource.status == Status.SUCCESS)
            // A null data list throws on !!, and a position outside the list throws.
            viewModel.setSelectedCountry(resource.data!![position])
    }

    // Expiration date can be picked from today up to ten years ahead
    private fun showDatePicker() {

        // Today's date is both the fallback starting date and the earliest date passed on; the
        // latest is the same day ten years ahead.
        val calendar = Calendar.getInstance()
        val defaultYear = calendar.get(Calendar.YEAR)
        val defaultMonth = calendar.get(Calendar.MONTH)
        val defaultDay = calendar.get(Calendar.DAY_OF_MONTH)

        val futureCalendar = Calendar.getInstance()
        futureCalendar.add(Calendar.YEAR, 10)
        val maxYear = futureCalendar.get(Calendar.YEAR)
        val maxMonth = futureCalendar.get(Calendar.MONTH)
        val maxDay = futureCalendar.get(Calendar.DAY_OF_MONTH)

        var year = defaultYear
        var month = defaultMonth
        var day = defaultDay

        val expirationDate = viewModel.expirationDate.value

        // A stored date is read as day-month-year: "07-03-2030" gives year 2030, month 2 (Calendar
        // months start at 0) and day 7. Any other part count keeps today, and a non-numeric part
        // throws in toInt.
        if( expirationDate != null ) {

            val dateParts = expirationDate.split("-")
            if( dateParts.size == 3 ) {
                year = dateParts[2].toInt()
                month = dateParts[1].toInt() - 1
                day = dateParts[0].toInt()
            }
        }

        // Besides this activity as callback, so the pick reaches onDateSet, the builder is passed
        // the parsed or current date, today's date and the ten-years-ahead date.
        SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .g(R.style.DatePickerTheme)
                .d(year, month, day)
                .f(defaultYear, defaultMonth, defaultDay)
                .e(maxYear, maxMonth, maxDay)
                .build()
                .show()
    }

    /**
     * Month is shifted from 0-based to 1-based and both parts are zero-padded: year 2030,
     * monthOfYear 2, dayOfMonth 7 gives "07-03-2030", the format showDatePicker parses back.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var month: String = "${monthOfYear+1}"
        var day: String = "$dayOfMonth"
        if(monthOfYear < 9) month = "0$month"
        if(dayOfMonth < 10) day = "0$day"
        viewModel.setExpirationDate(String.format("%s-%s-%d", day, month, year))
    }


    companion object
}
