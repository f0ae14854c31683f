/*
 * Edits one passenger record, stored in a PassengerDetailViewModel as passengerData, through a
 * data-bound form with lists of passports and loyalty cards. Reactive streams validate the name,
 * surname, birth date and identity fields as the user types, and onSaveClicked copies the form
 * back into the entity before asking the view model to save it. Dialog fragments report added or
 * chosen passports and cards through listener callbacks, and the view model then emits change
 * events that rebuild the two adapters. Leaving through back, an error dialog or a notice dialog
 * finishes the screen and reloads the shared PassengerViewModel.
 */
package com.pelrilio.android.dornenex.features.passenger

import app.analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseActivity
import com.dornenex.common.util.InputValidator
import com.dornenex.model.entity.LoyaltyCard
import com.dornenex.model.entity.PassengerEntity
import com.dornenex.model.entity.Passport
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.jakewharton.rxbinding2.widget.textChanges
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.StringResources as ResourceHelper
import com.pelrilio.android.dornenex.util.addInputFilter
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.useinsider.insider.Insider
import app.databinding.PassengerDetailBinding
import app.databinding.PassengerDetailBinding7 as PassportListBinding
import app.databinding.SelectionBindingBase
import app.date.DateFormats
import app.date.DateParser
import io.reactivex.rxkotlin.Observables
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTime
import app.passenger.details.HesCodeDialog
import app.passenger.details.LoyaltyCardDialogFragment
import app.passenger.details.LoyaltyCardWrapper
import app.passenger.details.MileCardAdapter
import app.passenger.details.PassportAdapter
import app.passenger.details.PassportEditFragment
import app.passenger.details.PassportItem
import app.inject.PassengerDetailViewModel
import app.inject.PassengerViewModel

/**
 * Acts as the listener for the date picker, the popup delete menu and the three dialog fragments,
 * so each dialog result arrives in one of the override methods below.
 */
class PassengerDetailActivity : BaseActivity(), DatePickerDialog.OnDateSetListener, PopupMenu.OnMenuItemClickListener, PassportEditFragment.PassportListener, HesCodeDialog.HesCodeListener, LoyaltyCardDialogFragment.LoyaltyCardListener {

    /**
     * Injected by the base activity. Supplies the selected passenger in onCreate, and is reloaded
     * whenever the screen is left through backPressCallback.
     */
    @Inject
    lateinit var passengersViewModel: PassengerViewModel

    /**
     * Created by setupFormValidation and disposed in onDestroy. onCreate adds the save-button
     * click stream through a safe call, so setupFormValidation must run first or that stream is
     * never subscribed.
     */
    private var disposables: io.reactivex.disposables.CompositeDisposable? = null
    /**
     * Becomes true after the first save attempt that fails the view model check. Until then the
     * per-field streams pass true to setInputError, so typing does not request an error.
     */
    private var hasAttemptedSubmit = false
    /**
     * Combines five streams. Each text stream waits 500 ms after the last change, then moves to
     * the main thread before touching views, because debounce emits on a background scheduler. The
     * checkbox stream touches viewModel, which onCreate assigns only after this method returns;
     * main-thread delivery defers the first emission until after onCreate.
     */
    private fun setupFormValidation() {
        disposables = io.reactivex.disposables.CompositeDisposable()

        disposables!!.add(
            Observables.combineLatest(
                binding.surnameField.firstNameInput.textChanges()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map { key: CharSequence ->
                        val valid = InputValidator.isValidName(key.toString())
                        // Clear error
                        binding.surnameField.firstNameLayout.isErrorEnabled = false
                        // A field counts as passing while no save has been tried yet, so a blank
                        // field stays quiet until onSaveClicked sets hasAttemptedSubmit.
                        setInputError(
                            !hasAttemptedSubmit || valid,
                            binding.surnameField.firstNameLayout,
                            R.string.not_valid_name
                        )
                        valid
                    },

                binding.surnameField.lastNameInput.textChanges()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map { key: CharSequence ->
                        val valid = InputValidator.isValidSurname(key.toString())
                        binding.surnameField.lastNameLayout.isErrorEnabled = false
                        setInputError(
                            !hasAttemptedSubmit || valid,
                            binding.surnameField.lastNameLayout,
                            R.string.not_valid_lastname
                        )
                        valid
                    },

                binding.surnameField.birthDateInput.textChanges()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map { key: CharSequence ->
                        val valid = !key.isBlank()
                        binding.surnameField.birthDateLayout.isErrorEnabled = false
                        setInputError(
                            !hasAttemptedSubmit || valid,
                            binding.surnameField.birthDateLayout,
                            R.string.not_valid_birth_date
                        )
                        valid
                    },

                binding.surnameField.saveCheckBox.checkedChanges()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map { isChecked: Boolean ->
                        if (isChecked) {
                            // A checked box means the identity number is not required, so the
                            // typed number is cleared and the field is disabled below.
                            binding.surnameField.documentInput.text?.clear()
                        }
                        hideKeyboard()
                        binding.root.clearFocus()
                        binding.surnameField.documentLayout.isEnabled = !isChecked

                        binding.surnameField.documentLayout.isErrorEnabled = false
                        binding.surnameField.documentLayout.error = null
                        // Records the choice directly on the entity in place. The LiveData value
                        // is not reassigned, so its observers are not notified.
                        viewModel.passengerData.value?.foreignNationals = isChecked
                        // With the box checked the identity error is always cleared. Otherwise the
                        // typed number is checked only after a failed save.
                        setInputError(
                            !hasAttemptedSubmit || isChecked || InputValidator.isValidIdentityNumber(binding.surnameField.documentInput.text.toString()),
                            binding.surnameField.documentLayout,
                            R.string.not_valid_tckn
                        )
                        isChecked
                    },

                binding.surnameField.documentInput.textChanges()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map { key: CharSequence ->
                        val valid =
                            InputValidator.isValidIdentityNumber(key.toString())
                        // The checkbox state is read at emission time, so a number typed while the
                        // box is checked never requests an error.
                        setInputError(
                            !hasAttemptedSubmit || binding.surnameField.saveCheckBox.isChecked || valid,
                            binding.surnameField.documentLayout,
                            R.string.not_valid_tckn
                        )
                        valid
                    }
            ) { nameValid: Boolean, surnameValid: Boolean, birthDateValid: Boolean, foreignChecked: Boolean, identityValid: Boolean ->
                nameValid && surnameValid && birthDateValid && (foreignChecked || identityValid)
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .startWith(java.lang.Boolean.FALSE)
            .subscribe { }
        )
    }


    /**
     * radioButton2 pairs with iconView2 and radioButton1 with iconView1. Each click shows its own
     * icon and marks only its own button as selected. The method sets isSelected only;
     * getSelectedGender reads the radio group's checked id instead.
     */
    private fun setupGenderSelection(): SelectionBindingBase {
        val selection = binding.surnameField.headerInclude
        selection.radioButton2.setOnClickListener {
            selection.iconView2.show()
            selection.iconView1.hide()
            selection.radioButton2.isSelected = true
            selection.radioButton1.isSelected = false
        }
        selection.radioButton1.setOnClickListener {
            selection.iconView2.hide()
            selection.iconView1.show()
            selection.radioButton2.isSelected = false
            selection.radioButton1.isSelected = true
        }
        return selection
    }

    /**
     * Called from onCreate only when no accessibility service is enabled.
     */
    private fun applyContentDescriptions(): PassportListBinding {
        val b = binding
        b.surnameField.firstNameLayout.contentDescription = ResourceHelper.getString(R.string.passenger_view_name)
        b.surnameField.lastNameLayout.contentDescription = ResourceHelper.getString(R.string.passenger_view_lastname)
        b.surnameField.documentLayout.contentDescription = ResourceHelper.getString(R.string.passenger_view_citizen_number)
        b.surnameField.saveCheckBox.contentDescription = ResourceHelper.getString(R.string.passenger_view_tc_button)
        b.surnameField.birthDateLayout.contentDescription = ResourceHelper.getString(R.string.passenger_view_birthdate)
        b.surnameField.headerInclude.radioButton2.contentDescription = ResourceHelper.getString(R.string.male_button)
        b.surnameField.headerInclude.radioButton1.contentDescription = ResourceHelper.getString(R.string.female_button)
        b.birthField.submitButton.contentDescription = ResourceHelper.getString(R.string.passport_add_button)
        return b.birthField
    }

    /**
     * Enabled from creation. Finishing and then reloading the shared list model runs on back
     * presses and also from the error and notice dialogs in observeViewModel.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
            passengersViewModel.reload()
        }
    }

    /**
     * Holds the tag of the view whose popup menu is open. It should be a Passport or a
     * LoyaltyCard, so onMenuItemClick knows what to remove.
     */
    private var pendingItem: Any? = null

    /**
     * Wraps each loyalty card in a LoyaltyCardWrapper and falls back to an empty list when there
     * is no entity or no cards. The list built by map is an ArrayList at runtime, so the cast to
     * MutableList succeeds. The old adapter, if any, is notified before the new one is attached.
     * onCreate calls this before observeViewModel because the observers use mileCardAdapter.
     */
    fun setupMileCardList() {
        val list = binding.nameField.passengerList
        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mileCardAdapter = MileCardAdapter(this)
        mileCardAdapter.setItemsWithFlag(
            (viewModel.passengerData.value?.loyaltyCards?.map { LoyaltyCardWrapper(it) } as MutableList<LoyaltyCardWrapper>?) ?: ArrayList(),
            hasConnection()
        )
        list.adapter?.notifyDataSetChanged()
        binding.executePendingBindings()
        list.adapter = mileCardAdapter
    }

    /**
     * Works like setupMileCardList but for passports wrapped in PassportItem. It must run before
     * observeViewModel, whose countries observer writes to passportAdapter.
     */
    fun setupPassportList() {
        val list = binding.birthField.passengerList
        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        passportAdapter = PassportAdapter(this)
        passportAdapter.setPassportsWithFlag(
            (viewModel.passengerData.value?.passports?.map { PassportItem(it) } as MutableList<PassportItem>?) ?: ArrayList(),
            hasConnection()
        )

        list.adapter?.notifyDataSetChanged()
        binding.executePendingBindings()
        list.adapter = passportAdapter
    }

    /**
     * Runs after a failed save and requests errors on all four fields at once, without regard to
     * hasAttemptedSubmit. An identity number passes when the box is checked. A birth date passes
     * when any text is present.
     */
    fun validateAllFields() {
        val validIdentity = binding.surnameField.saveCheckBox.isChecked || InputValidator.isValidIdentityNumber(
            binding.surnameField.documentInput.text.toString()
        )
        setInputError(validIdentity, binding.surnameField.documentLayout, R.string.not_valid_tckn)
        val validSurname =
            InputValidator.isValidSurname(binding.surnameField.lastNameInput.text.toString())
        setInputError(validSurname, binding.surnameField.lastNameLayout, R.string.not_valid_lastname)
        val validName =
            InputValidator.isValidName(binding.surnameField.firstNameInput.text.toString())
        setInputError(validName, binding.surnameField.firstNameLayout, R.string.not_valid_name)
        val validBirthDate = binding.surnameField.birthDateInput.text.toString().length > 0
        setInputError(validBirthDate, binding.surnameField.birthDateLayout, R.string.not_valid_birth_date)
    }

    lateinit var viewModel: PassengerDetailViewModel

    lateinit var binding: PassengerDetailBinding

    lateinit var passportAdapter: PassportAdapter

    lateinit var mileCardAdapter: MileCardAdapter



    /**
     * Subscribes every view-model stream with this activity as lifecycle owner, so callbacks stop
     * when the activity is destroyed.
     */
    private fun observeViewModel() {
        viewModel.showLoadingEvent.observe(this) { finish() }
        viewModel.progressState.observe(this) { isLoading ->
            setProgressVisible(isLoading)
        }
        // Country data may arrive after the passports are shown. Names are filled into the
        // passports first, then the adapter is rebuilt from the updated entity. A null payload is
        // stored as an empty list.
        viewModel.countries.observe(this) { event ->
            viewModel.countryList = event.data ?: emptyList()
            viewModel.fillPassportCountryNames()
            passportAdapter.setPassports(
                (viewModel.passengerData.value?.passports?.map {
                    PassportItem(it)
                } as MutableList<PassportItem>?) ?: ArrayList()
            )
        }
        viewModel.errorEvent.observe(this) { error ->
            if (!TextUtils.isEmpty(error?.message)) {
                showMessageDialogWithDismiss(error?.message)
            }
        }
        // The dialog's callback leaves the screen through the back handler, so the list model is
        // reloaded after any error it reports.
        passengersViewModel.errorMessage.observe(this) { message ->
            if (!TextUtils.isEmpty(message)) {
                showMessageDialogWithCallback(message, { _, _ ->
                    backPressCallback.handleOnBackPressed()
                }, false)
            }
        }
        viewModel.messageEvent.observe(this) { message ->
            showConfirmDialog(
                ResourceHelper.getString(R.string.notice),
                message,
                "",
                ResourceHelper.getString(R.string.ok_common),
                { _, _ ->
                    backPressCallback.handleOnBackPressed()
                },
                { _, _ -> }, false
            )
        }
        // Copies the entity's gender into the two buttons' selected state. The not-null assertion
        // throws if passengerData holds null when this fires.
        viewModel.validationMessage.observe(this) {
            binding.surnameField.headerInclude.radioButton2.isSelected =
                viewModel.passengerData.value?.isMale()!!
            binding.surnameField.headerInclude.radioButton1.isSelected =
                !viewModel.passengerData.value?.isMale()!!
        }
        // Each new entity is rebound to the layout. The delete button is shown only for an id
        // above zero, and its handler captures that entity's id.
        viewModel.passengerData.observe(this) { entity ->
            if (entity != null) {
                viewModel.expanded.set(true)
                binding.setPassenger(viewModel)
                binding.btnDelete.visibility = if (entity.passengerId <= 0) View.GONE else View.VISIBLE
                binding.btnDelete.setOnClickListener { _ ->
                    confirmDeletePassenger(entity.passengerId.toInt())
                }
            } else {
                viewModel.expanded.set(true)
            }
        }
    }

    /**
     * Before opening either dialog, the form is copied into the entity so that typed values
     * survive the rebinding the dialog's result will cause. Both dialog tags match the ones used
     * in onCreate.
     */
    private fun observeNavigationEvents() {
        viewModel.cancelEvent.observe(this) {
            syncFormToEntity()
            val dialog = LoyaltyCardDialogFragment.newInstance()
            dialog.show(supportFragmentManager, "fragment_add_mile_card_bottom")
        }

        viewModel.saveEvent.observe(this) {
            syncFormToEntity()
            val dialog = PassportEditFragment.newInstance()
            dialog.show(supportFragmentManager, "fragment_add_passport_bottom")
        }

        // Rebuilds the card list from the entity. The not-null assertion throws if the entity or
        // its loyaltyCards list is null.
        viewModel.cardChangedEvent.observe(this) {
            mileCardAdapter.setItems(viewModel.passengerData.value?.loyaltyCards!!.map { card ->
                LoyaltyCardWrapper(
                    card
                )
            } as MutableList<LoyaltyCardWrapper>)
        }

        // Country names are filled before the rebuild so that new passports show them.
        viewModel.passportChangedEvent.observe(this) {
            viewModel.fillPassportCountryNames()
            passportAdapter.setPassports(
                viewModel.passengerData.value?.passports!!.map {
                    PassportItem(it)
                } as MutableList<PassportItem>
            )
        }
    }

    /**
     * Changes the entity in place without notifying observers. A null or blank gender becomes "M",
     * and any existing value is kept.
     */
    private fun defaultGenderIfEmpty() {
        if (viewModel.passengerData.value?.gender.isNullOrBlank()) {
            viewModel.passengerData.value?.apply {
                gender = "M"
            }
        }
    }

    /**
     * Writes the checkbox, gender and birth date into the entity, then reassigns the same object
     * so the passengerData observer rebinds. An empty birth date field keeps the entity's previous
     * birthDate. Email is always set to an empty string.
     */
    fun syncFormToEntity() {
        viewModel.passengerData.value!!.apply {
            foreignNationals = binding.surnameField.saveCheckBox.isChecked
            gender = getSelectedGender()
            if (binding.surnameField.birthDateInput.text.toString().length != 0) {
                birthDate = DateParser.convertDateFormat(binding.surnameField.birthDateInput.text.toString(), DateFormats.dashDate, DateFormats.serverDateFormat)
            }
            email = ""
        }.also { viewModel.passengerData.value = it }
    }

    /**
     * Returns "" when the checked id matches neither id, for example when no radio button is
     * checked.
     */
    private fun getSelectedGender(): String {
        return when (binding.surnameField.headerInclude.radioGroup.checkedRadioButtonId) {
            R.id.female_checkbox -> "F"
            R.id.male_checkbox -> "M"
            else -> ""
        }
    }



    /**
     * Asks for confirmation and then removes the loyalty card at index i. The cancel action does
     * nothing.
     */
    fun confirmRemoveLoyaltyCard(i: Int) {
        showConfirmDialog(
            ResourceHelper.getString(R.string.information_common),
            ResourceHelper.getString(R.string.delete_item_alert_title),
            ResourceHelper.getString(R.string.skip_common),
            ResourceHelper.getString(R.string.common_delete),
            { _, _ ->
                viewModel.removeLoyaltyCardAt(i)
            },
            { _, _ -> }, false
        )
    }

    /**
     * Here i is the passenger id passed from the delete button, not a list position. Confirming
     * passes it to the shared model with an empty completion callback.
     */
    fun confirmDeletePassenger(i: Int) {
        showConfirmDialog(
            ResourceHelper.getString(R.string.information_common),
            ResourceHelper.getString(R.string.delete_item_alert_title),
            ResourceHelper.getString(R.string.skip_common),
            ResourceHelper.getString(R.string.common_delete),
            { _, _ ->
                passengersViewModel.fetchPassengers(i) {
                }

            },
            { _, _ -> }, false
        )
    }

    fun confirmRemovePassport(i: Int) {
        showConfirmDialog(
            ResourceHelper.getString(R.string.information_common),
            ResourceHelper.getString(R.string.delete_item_alert_title),
            ResourceHelper.getString(R.string.skip_common),
            ResourceHelper.getString(R.string.common_delete),
            { _, _ ->
                viewModel.removePassportAt(i)
            },
            { _, _ -> }, false
        )
    }

    /**
     * Forwards the text from HesCodeDialog unchanged to the view model.
     */
    override fun onHesCodeSubmitted(hesCodeText: String) {
        viewModel.setHesCode(hesCodeText)
    }

    /**
     * Choosing a card in the dialog leads to the removal confirmation for that position.
     */
    override fun onLoyaltyCardSelected(card: LoyaltyCard, position: Int) {
        confirmRemoveLoyaltyCard(position)
    }

    override fun onLoyaltyCardConfirmed(card: LoyaltyCard, position: Int) {
        viewModel.addLoyaltyCard(card, position)
    }

    override fun onPassportAdded(passport: Passport, position: Int) {
        viewModel.addPassport(passport, position)
    }

    /**
     * The dialog's update callback leads to the removal confirmation for that position.
     */
    override fun onPassportUpdated(passport: Passport, position: Int) {
        confirmRemovePassport(position)
    }

    fun showLoyaltyCardDialog(loyaltyCard: LoyaltyCard, position: Int) {
        val dialog = LoyaltyCardDialogFragment.newInstance(loyaltyCard, position)
        dialog.show(supportFragmentManager, "fragment_add_mile_card_bottom")
    }

    fun showPassportDialog(passport: Passport, position: Int) {
        val dialog = PassportEditFragment.newInstance(passport, position)
        dialog.show(supportFragmentManager, "fragment_add_passport_bottom")
    }

    /**
     * When the view model accepts the passenger, the form is copied into the entity in place and
     * then saved. Unlike syncFormToEntity, the birth date is converted even when the field is
     * empty. When the view model rejects it, errors are switched on and the form scrolls to the
     * top so the first field is visible.
     */
    fun onSaveClicked() {
        if (viewModel.isValidPassenger()) {
            EventTracker.trackSimpleEvent(
                ResourceHelper.getString(R.string.app_yolcu_ekle)
            )
            viewModel.passengerData.value?.apply {
                foreignNationals = binding.surnameField.saveCheckBox.isChecked
                gender = getSelectedGender()
                birthDate = DateParser.convertDateFormat(binding.surnameField.birthDateInput.text.toString(), DateFormats.dashDate, DateFormats.serverDateFormat)
                email = ""
            }?.also { viewModel.withPassenger(it).savePassenger() }
        } else {
            hasAttemptedSubmit = true
            validateAllFields()
            binding.scrollView.scrollTo(0, 0)
        }
    }

    /**
     * The picker's month starts at zero, so 1 is added. Both parts are padded to two digits.
     * Example: year 1990, monthOfYear 2, day 7 gives "07-03-1990". The year is written without
     * padding.
     */
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var month = "" + (monthOfYear + 1)
        var day = "" + dayOfMonth
        if (monthOfYear < 9) {
            month = "0" + month
        }
        if (dayOfMonth < 10) {
            day = "0" + day
        }
        binding.surnameField.birthDateInput.setText(
            String.format("%s-%s-%d", day, month, year)
        )
    }

    private fun showBirthDatePicker() {
        // Used as the starting date when the field is empty.
        val headerDate = DateTime(1980, 1, 1, 0, 0, 0).toDate()
        val date: Date =
            if (binding.surnameField.birthDateInput.text.toString().length != 0) {
                DateParser.parse(
                    binding.surnameField.birthDateInput.text.toString(),
                    // the field holds dd-MM-yyyy (onDateSet writes it, the save reads dashDate)
                    DateFormats.dashDate()
                ).toDate()
            } else {
                headerDate
            }
        // Calendar months start at zero, as the picker's defaultDate expects, so the parsed values
        // pass through unchanged.
        val cal = Calendar.getInstance()
        cal.time = date
        val selectedYear = cal.get(Calendar.YEAR)
        val selectedMonth = cal.get(Calendar.MONTH)
        val selectedDay = cal.get(Calendar.DAY_OF_MONTH)

        // The max date stops future birth dates. Joda months start at one, so 1 is subtracted to
        // match the picker. For example, on 15 June the call is maxDate(year, 5, 15).
        val dialog =
            com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .spinnerTheme(R.style.Widget_AppCompat_TextView)
                .defaultDate(selectedYear, selectedMonth, selectedDay)
                .maxDate(
                    DateTime
                        .now().year,
                    DateTime
                        .now().monthOfYear - 1,
                    DateTime
                        .now()
                        .dayOfMonth
                )
                .build()

        dialog.show()
    }

    companion object {
        private const val EARN_POINT_TAG = "EARN_POINT_TAG"
        val earnPointTag: String
            get() = EARN_POINT_TAG

        /**
         * The title becomes the screen title. The flag is read in onCreate with true as its
         * default and passed to setSaveEnabled.
         */
        fun start(context: Context, title: String, showEarnPoint: Boolean = true) {
            val intent = Intent(context, PassengerDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra(earnPointTag, showEarnPoint)
            context.startActivity(intent)
        }
    }

    /**
     * When isRestoredFromState() returns true, the method stops after super.onCreate, before any
     * view or binding is created. The steps that follow depend on their order: the binding comes
     * before every view setup, the adapters before observeViewModel, and setupFormValidation
     * before the click subscription.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isRestoredFromState()) {
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passenger_detail)
        binding.lifecycleOwner = this
        setupFormValidation()
        setupGenderSelection()
        setTitle(intent?.getStringExtra("title") ?: "")
        // Without a selected passenger in the shared model, a new PassengerEntity is edited.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PassengerDetailViewModel::class.java)
        (passengersViewModel.selectedPassenger ?: PassengerEntity()).also { viewModel.passengerData.value = it }

        viewModel.setSaveEnabled(
            intent?.getBooleanExtra(
                earnPointTag,
                true
            ) ?: true
        )
        viewModel.fetchHesCode()
        viewModel.draft = viewModel.passengerData.value?.firstName ?: ""
        binding.setPassenger(viewModel)
        binding.setActivity(this)
        setupPassportList()
        setupMileCardList()
        observeViewModel()
        // Throttling on the main thread drops further taps for one second after a tap, so one fast
        // double tap saves once.
        disposables?.add(
            com.jakewharton.rxbinding2.view.RxView.clicks(binding.iconButton)
                .throttleFirst(1, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { onSaveClicked() }
        )
        observeNavigationEvents()
        binding.surnameField.firstNameInput.addInputFilter(lettersOnly = true)
        binding.surnameField.lastNameInput.addInputFilter(lettersOnly = true)
        binding.surnameField.documentInput.addInputFilter(digitsOnly = true)
        binding.surnameField.birthDateLayout.setOnClickListener {
            showBirthDatePicker()
        }
        binding.surnameField.birthDateInput.setOnClickListener {
            showBirthDatePicker()
        }

        // Set after the checkbox stream is subscribed, so the stream sees the entity's value and
        // disables or clears the identity field to match.
        binding.surnameField.saveCheckBox.isChecked =
            viewModel.passengerData.value?.foreignNationals ?: false
        binding.birthField.submitButton.setOnClickListener {
            val dialog = PassportEditFragment.newInstance()
            dialog.show(supportFragmentManager, "fragment_add_passport_bottom")
        }
        binding.nameField.submitButton.setOnClickListener {
            val dialog = LoyaltyCardDialogFragment.newInstance()
            dialog.show(supportFragmentManager, "fragment_add_mile_card_bottom")
        }

        // Runs after binding, so the default gender is written to the entity but not pushed
        // through the passengerData observer.
        defaultGenderIfEmpty()
        if (!hasConnection()) {
            applyContentDescriptions()
        }

        // Insider
        Insider.Instance.tagEvent("membership_addpassenger")
    }

    /**
     * Only one menu item is ever added, so the item is not inspected. A pending tag that is
     * neither a Passport nor a LoyaltyCard is ignored, and the click is always consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val pending = pendingItem
        if (pending != null) {
            if (pending is Passport) {
                viewModel.removePassport(pending)
            } else if (pending is LoyaltyCard) {
                viewModel.removeLoyaltyCard(pending)
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Registered with this activity as lifecycle owner, so the dispatcher removes it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroy() {
        // Stops the form validation and save-click streams before the views go away.
        disposables?.dispose()
        super.onDestroy()
    }

    fun openOptionsMenu(view: View) {
        val popup = PopupMenu(this, view)
        popup.menu.add(Menu.NONE, Menu.NONE, Menu.NONE, ResourceHelper.getString(R.string.common_delete))
        popup.setOnMenuItemClickListener(this)
        popup.show()
        // Records the tag of the view that opened the menu. The user can only pick the item later,
        // so it is set in time for onMenuItemClick.
        pendingItem = view.getTag()
    }
}
