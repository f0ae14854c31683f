/*
 * Edits the user's profile in a data-bound form: phone formatting and validation per country,
 * country, gender, birth date and email consent. onCreateView wires views and listeners, and
 * onViewCreated obtains ProfileViewModel and observes its LiveData, so viewModel may only be read
 * from callbacks that fire after that. onResume fetches the profile when none is loaded. A save
 * click runs submitForm, then either saveProfile (updateProfile plus analytics) or
 * showValidationErrors. The showErrors and saveRequested flags gate inline errors, and the shared
 * FlightPassengerAdapter.phonePrefix links the phone watchers to the country picker.
 */
package com.pelrilio.android.dornenex.features.user.profile

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.EventTracker
import app.dialog.BaseFragment2
import calendar.dialog.CalendarDialog
import checkout.FlightPassengerAdapter
import com.dornenex.common.util.FragmentScopedValue
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.Region
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.User
import com.google.android.material.textfield.TextInputEditText
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.views.PhoneNumberInputView
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView
import com.pelrilio.android.dornenex.util.PhoneNumberHelper
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.addInputFilter
import com.pelrilio.android.dornenex.util.invisible2
import com.pelrilio.android.dornenex.util.visible2
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import com.useinsider.insider.Insider
import app.auth.ui.CountryListDialog2
import app.databinding.FormBinding
import app.databinding.RadioFormBinding
import app.date.DateFormats
import app.date.DateParser
import filter.FilterSelectionListener
import io.reactivex.Observable
import org.joda.time.DateTime
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent as TextChangeEvent
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChangeEvents as textChanges
import resource.Resource
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import app.support.InsiderAnalytics
import app.profile.ProfileViewModel
import java.util.Calendar
import java.util.Locale

class ProfileFragment : BaseFragment2(),
    FilterSelectionListener,
    CountryListDialog2.CountrySelectionListener,
    DatePickerDialog.OnDateSetListener {

    companion object {
        fun newInstance() = ProfileFragment()

        /**
         * Request key registered in onCreateView; any fragment result posted under it makes the
         * screen fetch the profile again. Only this class can reassign it.
         */
        var resultKey = "GET_PROFILE_RESULT_CODE"
            private set

        /** The result key under which a screen opened from the profile asks it to load the profile again. */
        fun profileRoute() = resultKey
    }

    /**
     * Indexes the loaded country list by the dialog's position. The `!!` operators make this throw
     * if countriesResult has no value or no data yet. The chosen country becomes the view model's
     * selection and is shown in the phone input.
     */
    override fun onCountrySelected(position: Int) {
        val country = viewModel.countriesResult.value!!.data!![position]
        viewModel.selectedCountry = country
        binding.value.phoneInput.setPhoneNumberCountry(country)
    }

    override fun getToolbarTitle(): String = ResourceUtils.accessor.getString3(R.string.profile)

    /**
     * Assigned in onViewCreated, which runs after onCreateView. Listeners installed in
     * onCreateView read it only when they fire, which is later.
     */
    lateinit var viewModel: ProfileViewModel
    /**
     * Holds the subscriptions made in setupValidation. onDestroyView clears it, so they end with
     * the view while the composite stays usable for the next view.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Created in onCreateView; every view in this class is reached through its value.
     */
    lateinit var binding: FragmentScopedValue<FormBinding>

    /**
     * Becomes true only after the first save click. Until then handlePhoneObserver keeps the phone
     * error hidden.
     */
    private var saveRequested = false
    /**
     * Makes bindUser set up the consent switch listener once, for the first non-null user only.
     */
    private var userInitialized = false
    /**
     * While false, the live validators in setupValidation clear field errors instead of showing
     * them. setupValidation sets it true once it has subscribed, and submitForm and saveProfile
     * set it as well.
     */
    var showErrors = false
        private set
    /**
     * Single-slot array reused by handleRegionObserver. Assigning it to the phone field replaces
     * every filter already on that field.
     */
    private val lengthFilters: Array<InputFilter?> = arrayOfNulls<InputFilter>(1)


    /**
     * The picker's month is zero-based, so one is added, and day and month are padded to two
     * digits. Example: year 1990, month 2, day 5 gives "05-03-1990".
     */
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        var dayLocal = day.toString()
        var monthLocal = (month + 1).toString()
        // `month < 9` is the same test as "month + 1 is a single digit".
        if (month < 9) {
            monthLocal = "0$monthLocal"
        }
        if (day < 10) {
            dayLocal = "0$dayLocal"
        }

        binding.value.edtBirthDate.setText(String.format("%s-%s-%d", dayLocal, monthLocal, year))
    }

    /**
     * Everything here touches only the binding. ProfileViewModel is not created yet, so nothing in
     * this method may read viewModel directly.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentScopedValue(this, DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false))
        setupCountryPicker()
        // This also assigns phoneInput.countryDropDownClickListener, after setupCountryPicker did.
        // The later assignment is the one left in place, so the dropdown opens a dialog with
        // PhoneCountrySelectionListener attached.
        setupPhoneTextWatcher()

        binding.value.edtName.addInputFilter(lettersOnly = true)
        binding.value.edtSurname.addInputFilter(lettersOnly = true)

        observePhoneInput()

        // Both the input layout and the text field itself open the spinner date picker.
        binding.value.edtBirthDateInputLayout.setOnClickListener { showBirthDatePicker() }
        binding.value.edtBirthDate.setOnClickListener { showBirthDatePicker() }
        binding.value.btnSave.setOnClickListener { onSaveClick(it) }

        setupInfoButton()
        setupGenderRadio()
        setupDeleteButton()
        setupMarketingConsentText()

        // Content descriptions are applied only when checkActivityState returns false.
        if (!checkActivityState()) {
            applyAccessibilityLabels()
        }

        // Registered with this fragment as lifecycle owner. The key and bundle are passed on but
        // ignored, so any result under resultKey just triggers a refetch.
        getSupportFragmentManager2().setFragmentResultListener(resultKey, this) { requestKey, bundle ->
            onResultReceived(requestKey, bundle)
        }

        return binding.value.root
    }

    /**
     * Fetches only when no user is loaded yet, so returning to the screen keeps the edited form.
     * refreshFragment is the completion callback.
     */
    override fun onResume() {
        super.onResume()

        if (viewModel.userLiveData.value == null) {
            viewModel.fetchProfile(::refreshFragment)
        }
    }

    /**
     * Unlike onResume, this refetches even when a user is already loaded. FragmentRefresher wraps
     * the same refreshFragment call.
     */
    private fun onResultReceived(requestKey: String, bundle: Bundle) {
        viewModel.fetchProfile(FragmentRefresher(this))
    }

    override fun onDestroyView() {
        // Clearing before super disposes the view subscriptions while the views still exist.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same instance survives view recreation. showDeleteDialog
        // hands it to the delete dialog as well.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)

        viewModel.progressState.observe(viewLifecycleOwner, ::setLoading)
        viewModel.countriesResult.observe(viewLifecycleOwner, ::bindCountries)
        viewModel.errorMessage.observe(viewLifecycleOwner, ::showMessage)
        viewModel.userLiveData.observe(viewLifecycleOwner, ::bindUser)
        // A non-empty name result is fed to setGenderFromResult. Only "M" or "F" change the
        // radios; any other string leaves them as they are.
        viewModel.nameLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                setGenderFromResult(it)
            }
        }

        // Runs here rather than in onCreateView because its name focus listener calls viewModel,
        // and showErrors must turn true only after its subscriptions exist.
        setupValidation()

        // Inside run, `this` is Insider.Instance, which is passed on to InsiderAnalytics.
        Insider.Instance.run {
            InsiderAnalytics.sendEvent(this, "membership_profilesettings")
        }

        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString3(R.string.event_profile))
    }

    private fun setLoading(show: Boolean) {
        toggleProgress(show)
    }

    /**
     * The countries payload is ignored. Rebinding the view model makes the layout's bindings read
     * it again.
     */
    private fun bindCountries(countriesResult: Resource<List<Country>>?) {
        binding.value.viewModel = viewModel
    }

    /**
     * Null or empty messages are dropped, so clearing errorMessage shows nothing.
     */
    private fun showMessage(message: String?) {
        if (message.isNullOrEmpty()) return
        showInfoDialog(message)
    }

    /**
     * Runs on every userLiveData emission. It rebinds the form, applies the stored gender, handles
     * deleted and inactive accounts, installs the consent listener once, and finally publishes the
     * birth date as CalendarDialog's default.
     */
    private fun bindUser(user: User?) {
        if (user == null) return

        binding.value.viewModel = viewModel

        setGenderFromResult(user.gender)

        // An email with the ":DELETED" marker logs the user out; an inactive account asks for confirmation
        if (user.email.isNotEmpty() && user.email.contains(":DELETED")) {
            viewModel.logout()
            navigateLoginStartDestination()
        } else if (!user.isActive) {
            // The positive action calls loadSavedCards. The negative action does nothing.
            showConfirmDialog(ResourceUtils.accessor.getString3(R.string.account_delete_title), ResourceUtils.accessor.getString3(R.string.confirm_delete),
                ResourceUtils.accessor.getString3(R.string.negative), ResourceUtils.accessor.getString3(R.string.positive), { _, _ ->
                viewModel.loadSavedCards()
            }, { _, _ -> }, true)
        }

        // When the loaded user already accepts emails, the next checked change of the switch is
        // swallowed without tracking. When they do not, the very first change is tracked.
        if (!userInitialized) {
            skipConsentToggle = user.acceptEmails
            setupConsentListener()
            userInitialized = true
        }

        // CalendarDialog.defaultDate is shared state, so this value stays in place after the
        // fragment goes away.
        CalendarDialog.defaultDate = user.birthDate
    }

    /**
     * Its initial value never matters, because bindUser overwrites it before setupConsentListener
     * installs the listener that reads it.
     */
    private var skipConsentToggle = true

    private fun setupConsentListener() {
        binding.value.switchAcceptEmails.setOnCheckedChangeListener { _, isChecked ->
            if (skipConsentToggle) {
                skipConsentToggle = false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                EventTracker.trackSimpleEvent(
                    ResourceUtils.accessor.getString3(R.string.event_profile_accepted_user_agreement)
                )
            } else {
                EventTracker.trackSimpleEvent(
                    ResourceUtils.accessor.getString3(R.string.event_profile_declined_user_agreement)
                )
            }
        }
    }

    private fun setGenderFromResult(user: String?) {
        setGenderSelection(user)
    }

    /**
     * radioOne is the female option and radioTwo the male one, matching getGenderCode. Only the
     * check icons and isSelected change here; the checked state is left to the radio click itself.
     */
    private fun onFemaleSelected(
        it: RadioFormBinding,
        view: View,
    ) {
        it.checkMaleSelection.invisible2()
        it.checkFemaleSelection.visible2()
        it.radioTwo.isSelected = false
        it.radioOne.isSelected = true
    }

    /**
     * Mirror of onFemaleSelected for radioTwo.
     */
    private fun onMaleSelected(it: RadioFormBinding, view: View) {
        it.checkMaleSelection.visible2()
        it.checkFemaleSelection.invisible2()
        it.radioTwo.isSelected = true
        it.radioOne.isSelected = false
    }

    /**
     * Receives the validity of each phone change after the first three, from observePhoneInput.
     * The error text is built from the number and the country label.
     */
    private fun handlePhoneObserver(phoneValid: Boolean) {
        if (!phoneValid && saveRequested) {
            binding.value.edtPhoneNumberError.setText(
                PhoneNumberHelper.getPhoneValidationMessage(
                    binding.value.phoneInput.binding.contactPhoneNumber.text.toString(),
                    binding.value.phoneInput.binding.txtCountry.text.toString()
                )
            )

            // A field that holds only the prefix (for example "5" when the prefix is "5") keeps
            // the error hidden even though it is invalid.
            if (binding.value.phoneInput.binding.contactPhoneNumber.text.toString() != FlightPassengerAdapter.phonePrefix) {
                binding.value.edtPhoneNumberError.visibility = View.VISIBLE
            } else {
                binding.value.edtPhoneNumberError.visibility = View.GONE
            }
        } else {
            binding.value.edtPhoneNumberError.visibility = View.GONE
        }
    }

    /**
     * Sets the phone field's maximum length from the region code: Turkey allows two characters
     * beyond its code, while other regions allow exactly their code.
     */
    private fun handleRegionObserver(region: Region) {
        if (region == Region.Turkey) {
            val maxLength: Int = Region.Turkey.code + 2
            lengthFilters[0] = InputFilter.LengthFilter(maxLength)
            binding.value.phoneInput.binding.contactPhoneNumber.filters = lengthFilters
        } else {
            val maxLength: Int = Region.Others.code
            lengthFilters[0] = InputFilter.LengthFilter(maxLength)
            binding.value.phoneInput.binding.contactPhoneNumber.filters = lengthFilters
        }
    }

    /**
     * Two streams are built from the phone input. Phone text changes are mapped to validity for
     * handlePhoneObserver. Country label changes are mapped to a Region for handleRegionObserver.
     */
    @SuppressLint("CheckResult")
    private fun observePhoneInput() {
        binding.value.viewModel

        // skip(3) drops the initial text emission and the next two changes before any validation
        // reaches handlePhoneObserver.
        val textChangesObservable: Observable<TextChangeEvent> =
            binding.value.phoneInput.binding.contactPhoneNumber.textChanges().skip(3)

        val isPhoneValidObservable: Observable<Boolean> = textChangesObservable
            .map {
                InputValidator.instance.isValidPhone(
                    it.text.toString(),
                    binding.value.phoneInput.getPhoneNumberExtension()
                )
            }

        isPhoneValidObservable
            .subscribe(::handlePhoneObserver)

        // Only the label exactly "(+90)", with parentheses, counts as Turkey. Every other label
        // maps to Region.Others.
        val getCountryPrefixObservable: Observable<Region> =
            binding.value.phoneInput.binding.txtCountry.textChanges()
                .map {
                    if (it.text.toString() == "(+90)") {
                        Region.Turkey
                    } else {
                        Region.Others
                    }
                }

        // Subscribes only if the binding already holds a view model with disposables, and that
        // composite then owns the subscription.
        binding.value.viewModel?.disposables?.let {
            getCountryPrefixObservable.subscribe(::handleRegionObserver)
                .addTo(it)
        }
    }

    /**
     * Keeps the number starting with FlightPassengerAdapter.phonePrefix and groups the digits when
     * the country label is "+90". Only the last listener assignment below stays active on the
     * dropdown.
     */
    private fun setupPhoneTextWatcher() {
        binding.value.phoneInput.binding.contactPhoneNumber.addTextChangedListener(object :
            TextWatcher {
            // Length before and after each edit. A shrinking length marks a deletion, which
            // afterTextChanged leaves unformatted.
            private var lastLength = 0
            private var currentLength = 0
            // setText inside afterTextChanged fires this watcher again. The flag makes that nested
            // call return at once.
            private var isUpdating = false

            // Inserts a space after the 3rd, 6th and 8th digit
            private fun formatPhone(
                input: String,
            ): String {
                // Example: "5321234567" becomes "532 123 45 67". Input "532" becomes "532 " with a
                // trailing space.
                val clean = input.trim().replace(" ", "")
                val formatted = StringBuilder()

                for (i in clean.indices) {
                    formatted.append(clean[i])
                    if (i == 2 || i == 5 || i == 7) {
                        formatted.append(" ")
                    }
                }
                return formatted.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int,
            ) {
                lastLength = s.length
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int,
            ) {
                currentLength = s.length
            }

            override fun afterTextChanged(s: Editable) {
                if (isUpdating) return
                val currentString = s.toString()

                val cleanString = currentString.replace(" ", "")
                val formatted = formatPhone(cleanString)

                val contactPhoneNumber = binding.value.phoneInput.binding.contactPhoneNumber

                // Restores a missing prefix in front of the formatted text and moves the cursor to
                // the end. Example: prefix "5" and text "32" become "532". An empty prefix always
                // matches, so this never fires then.
                if (!s.toString().startsWith(FlightPassengerAdapter.phonePrefix)) {
                    isUpdating = true
                    contactPhoneNumber.setText(FlightPassengerAdapter.phonePrefix + formatted)
                    isUpdating = false
                    Selection.setSelection(
                        contactPhoneNumber.text, contactPhoneNumber.text?.length ?: 0
                    )
                    return
                }

                val countryText = binding.value.phoneInput.binding.txtCountry.text

                // Reformatting runs only when the country text is exactly "+90". For other countries
                // only the prefix rule above applies.
                if (countryText.toString() == "+90") {
                    // Without this, deleting a grouping space would put it straight back, so
                    // deletions are left as typed.
                    if (currentLength < lastLength) return

                    isUpdating = true
                    contactPhoneNumber.setText(formatted)
                    isUpdating = false
                    Selection.setSelection(
                        contactPhoneNumber.text, contactPhoneNumber.text?.length ?: 0
                    )
                }
            }
        })

        // The dialog gets a PhoneCountrySelectionListener over the same list it shows, so the
        // position it reports indexes the right country.
        binding.value.phoneInput.countryDropDownClickListener =
            object : PhoneNumberInputView.CountryDropDownClickListener {

                override fun onClick() {
                    // The safe cast yields null when countries are not loaded or the value is not
                    // a Resource. In that case no dialog opens.
                    val countries =
                        (viewModel.countriesResult.value as? Resource<List<Country>>)?.data

                    if (countries != null) {
                        val dialog = CountryListDialog2.newInstance(
                            countries, ResourceUtils.accessor.getString3(R.string.select_country)
                        )
                        dialog.listener = (
                            PhoneCountrySelectionListener(
                                countries, this@ProfileFragment
                            )
                        )
                        dialog.show(childFragmentManager, "country-dialog")
                    }
                }
            }
    }


    /**
     * Applies a country chosen in the dropdown dialog. It also rewrites the shared
     * FlightPassengerAdapter.phonePrefix, which the phone watchers and error checks in this class
     * read.
     */
    inner class PhoneCountrySelectionListener(
        private val countries: List<Country>,
        private val fragment: ProfileFragment,
    ) : CountryListDialog2.CountrySelectionListener {

        override fun onCountrySelected(position: Int) {
            val selectedCountry = countries[position]

            fragment.viewModel.selectedCountry = selectedCountry

            // Turkey, matched by code "TR" or dialing prefix 90, gets the fixed leading digit "5";
            // every other country gets no prefix.
            if (selectedCountry.code == "TR" || selectedCountry.phoneNumberPrefix == 90) {
                FlightPassengerAdapter.phonePrefix = "5"
            } else {
                FlightPassengerAdapter.phonePrefix = ""
            }

            // The number is reset to just the prefix and the cursor is placed after it, so typing
            // continues behind the prefix. Any stale phone error is hidden.
            fragment.binding.value.phoneInput.setPhoneNumber(FlightPassengerAdapter.phonePrefix)
            fragment.binding.value.phoneInput.setPhoneNumberCountry(selectedCountry)

            fragment.binding.value.phoneInput.binding.contactPhoneNumber.setSelection(
                FlightPassengerAdapter.phonePrefix.length
            )

            fragment.binding.value.edtPhoneNumberError.visibility = View.GONE
        }
    }

    /**
     * Opens the country dialog without attaching a listener. setupPhoneTextWatcher later assigns
     * the same property, replacing this listener.
     */
    private fun setupCountryPicker() {
        binding.value.phoneInput.countryDropDownClickListener =
            object : PhoneNumberInputView.CountryDropDownClickListener {
                override fun onClick() {
                    val countries =
                        (viewModel.countriesResult.value as Resource<List<Country>>?)?.data

                    if (countries != null) {
                        CountryListDialog2
                            .newInstance(
                                countries, ResourceUtils.accessor.getString3(R.string.select_country)
                            )
                            .show(childFragmentManager, "country-dialog")
                    }
                }
            }

    }

    /**
     * Saves only when the view model reports a complete profile and a logged-in user. Otherwise it
     * turns on errors and scrolls to the top.
     */
    private fun saveProfile() {
        // User Data
        val firstName = binding.value.edtName.text.toString().trim()
        val lastName = binding.value.edtSurname.text.toString().trim()
        val publicId = binding.value.edtTckn.text.toString()
        val email = binding.value.edtEmail.text.toString().trim()
        val phoneNumber = binding.value.phoneInput.getPhoneNumber()
        // Empty when no country is selected. Otherwise it is the numeric dialing prefix as text.
        val countryPrefix = viewModel.selectedCountry?.phoneNumberPrefix?.toString() ?: ""
        val gender = getGenderCode()
        val foreignNationals = binding.value.checkForeignNationals.isChecked
        val birthDate = DateParser.formatLocalizedDate(binding.value.edtBirthDate.text.toString())
        val acceptEmails = binding.value.switchAcceptEmails.isChecked

        // Mutates the user object held by userLiveData in place. No new value is posted, so
        // observers such as bindUser are not notified.
        val user = viewModel.userLiveData.value
        user?.firstName = firstName
        user?.lastName = lastName
        user?.publicId = publicId
        user?.phoneNumber = phoneNumber
        user?.birthDate = birthDate
        user?.isForeignNationals = foreignNationals
        user?.acceptEmails = acceptEmails

        // The edits above are written onto the user before this check runs.
        if (viewModel.isProfileComplete() && viewModel.isLoggedIn()) {
            if (acceptEmails) {
                EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString3(R.string.event_profile_updated_user_agreement))
            } else {
                EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString3(R.string.event_profile_not_updated_user_agreement))
            }
            viewModel.updateProfile(
                email,
                firstName,
                lastName,
                gender,
                publicId,
                foreignNationals,
                countryPrefix,
                phoneNumber,
                birthDate,
                acceptEmails
            )
            // The birth-date text is parsed with the form's dash pattern. The result feeds both
            // analytics blocks below.
            val formattedDate =
                DateParser.parseWithPattern(
                    binding.value.edtBirthDate.text.toString(),
                    DateFormats.dashDatePattern()
                )

            // Each analytics block has its own try, so a failure in the event call does not stop
            // the user-attribute call below. Exceptions are only printed.
            try {
                run {
                    val attributes = HashMap<String, Any>()
                    attributes["birthdate"] = formattedDate.toDate()
                    attributes["gender"] = gender
                    attributes["name"] = firstName
                    attributes["last_name"] = lastName
                    Insider.Instance.run {
                        InsiderAnalytics.sendEventWithAttributes(this, "membership_profilesettings_save", attributes)
                    }

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Joda's monthOfYear is 1-based. A March birth date gives birthday_month 3.0, and the
            // year is sent as a double too.
            try {
                run {
                    val attributes = HashMap<String, Any>()
                    attributes["birthday"] = formattedDate.toDate()
                    attributes["birthday_month"] = formattedDate.monthOfYear.toDouble()
                    attributes["birthday_year"] = formattedDate.year.toDouble()
                    attributes["gender"] = gender
                    attributes["name"] = firstName
                    attributes["surname"] = lastName
                    Insider.Instance.run {
                        InsiderAnalytics.setUserAttributes(this, attributes)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }



        } else {
            // Reached when validation passed but isProfileComplete or isLoggedIn is false.
            // updateErrorStates then marks the fields.
            showErrors = true
            updateErrorStates()
            binding.value.scrollView.scrollTo(0, 0)
        }
    }

    /**
     * Gives screen readers a label for each input, the gender checks, the consent switch and the
     * save button.
     */
    private fun applyAccessibilityLabels() = binding.value.apply {
        edtNameInputLayout.contentDescription = ResourceUtils.accessor.getString3(R.string.a11y_input_profile_name)
        edtSurnameInputLayout.contentDescription = ResourceUtils.accessor.getString3(R.string.a11y_input_profile_surname)
        edtTcknInputLayout.contentDescription = ResourceUtils.accessor.getString3(R.string.a11y_input_profile_tckn)
        checkForeignNationals.contentDescription = ResourceUtils.accessor.getString3(R.string.a11y_input_profile_no_tckn)
        edtEmailInputLayout.contentDescription = ResourceUtils.accessor.getString3(R.string.a11y_input_profile_email)
        phoneInput.binding.contactPhoneNumber.contentDescription = ResourceUtils.accessor.getString3(R.string.a11y_input_main_label_phone_number)
        edtBirthDateInputLayout.contentDescription = ResourceUtils.accessor.getString3(R.string.a11y_input_profile_bday)
        genderLayout.apply {
            checkMaleSelection.contentDescription = ResourceUtils.accessor.getString3(R.string.a11y_input_profile_gender_male)
            checkFemaleSelection.contentDescription = ResourceUtils.accessor.getString3(R.string.a11y_input_profile_gender_female)
        }
        switchAcceptEmails.contentDescription = ResourceUtils.accessor.getString3(R.string.profile_approve_user_agreement)
        btnSave.contentDescription = ResourceUtils.accessor.getString3(R.string.a11y_input_profile_save)
    }

    /**
     * Each call passes a validity flag, the layout and the error message. The ID counts as valid
     * when the foreign-nationals box is checked. Name, surname and birth date are checked only for
     * being non-empty.
     */
    private fun updateErrorStates() {
        setInputError(
            binding.value.checkForeignNationals.isChecked ||
                    InputValidator.instance.isValidIdentityNumber(binding.value.edtTckn.text.toString()),
            binding.value.edtTcknInputLayout,
            R.string.error_invalid_id
        )

        setInputError(
            binding.value.edtSurname.text.toString().isNotEmpty(),
            binding.value.edtSurnameInputLayout,
            R.string.error_invalid_surname
        )

        setInputError(
            binding.value.edtName.text.toString().isNotEmpty(),
            binding.value.edtNameInputLayout,
            R.string.error_invalid_name
        )

        setInputError(
            binding.value.edtBirthDate.text.toString().isNotEmpty(),
            binding.value.edtBirthDateInputLayout,
            R.string.error_invalid_birthdate
        )
    }

    private fun withinStipulatedDateRange(): SpinnerDatePickerDialogBuilder {
        // Limits the picker to today. Joda months are 1-based and the picker's are 0-based, so 15
        // March becomes (year, 2, 15).
        return SpinnerDatePickerDialogBuilder()
            .maxDate(DateTime.now().year, DateTime.now().monthOfYear - 1, DateTime.now().dayOfMonth)
    }

    /**
     * Opens the spinner picker at the field's current date, or at 1 January 1980 when the field is
     * empty. The chosen date comes back through onDateSet.
     */
    private fun showBirthDatePicker() {
        var dateTime = DateTime(1980, 1, 1, 0, 0, 0).toDate()
        if (binding.value.edtBirthDate.text.toString().isNotEmpty()) {
            dateTime = DateParser.parseWithPattern(
                binding.value.edtBirthDate.text.toString(), DateFormats.dashDatePattern()
            ).toDate()
        }

        // Calendar months are zero-based, the same convention as defaultDate and the month that
        // onDateSet receives.
        val currentCalendar: Calendar = Calendar.getInstance().apply { time = dateTime }
        val year = currentCalendar[Calendar.YEAR]
        val month = currentCalendar[Calendar.MONTH]
        val day = currentCalendar[Calendar.DAY_OF_MONTH]

        val currentLanguage: Locale = resources.configuration.locale
        // Locale.setDefault changes the default locale for the whole process, not just this
        // dialog.
        Locale.setDefault(currentLanguage)

        val maxCalendar: Calendar = Calendar.getInstance().apply {
            get(Calendar.YEAR)
            get(Calendar.MONTH)
            get(Calendar.DAY_OF_MONTH)
        }

        withinStipulatedDateRange()
            .context(context)
            .callback(this)
            .spinnerTheme(R.style.DialogTheme)
            .defaultDate(year, month, day)
            .build().show()
    }

    /**
     * Hands the dialog this fragment's view model, so both act on the same instance.
     */
    private fun showDeleteDialog() {
        val deleteAccountDialog =
            DeleteAccountDialogFragment.newInstance()
        deleteAccountDialog.viewModel = viewModel
        deleteAccountDialog.show(childFragmentManager, "DeleteDialog")
    }

    private fun setupDeleteButton() {
        binding.value.btnDelete.setOnClickListener { onDeleteClick(it) }
    }

    /**
     * Null or blank clears both options. "M" selects radioTwo and "F" selects radioOne. Any other
     * value leaves the current state untouched because the when has no else branch.
     */
    private fun setGenderSelection(selectedGender: String?) {
        binding.value.genderLayout.apply {

            if (selectedGender.isNullOrBlank()) {
                checkMaleSelection.invisible2()
                checkFemaleSelection.invisible2()
                radioTwo.isSelected = false
                radioTwo.isChecked = false
                radioOne.isSelected = false
                radioOne.isChecked = false
                return
            }

            when (selectedGender) {
                "M" -> {
                    checkMaleSelection.visible2()
                    checkFemaleSelection.invisible2()
                    radioTwo.isSelected = true
                    radioTwo.isChecked = true
                    radioOne.isSelected = false
                }

                "F" -> {
                    checkMaleSelection.invisible2()
                    checkFemaleSelection.visible2()
                    radioOne.isSelected = true
                    radioOne.isChecked = true
                    radioTwo.isSelected = false
                }
            }
        }
    }

    private fun onDeleteClick(view: View) {
        showDeleteDialog()
    }

    /**
     * Tracks the consent event before navigating. Any exception from navigate, such as when the
     * action is not reachable from the current destination, is ignored.
     */
    private fun onInfoClick(view: View) {
        val text =
            ResourceUtils.accessor.getString3(R.string.event_profile_accept_user_agreement)
        EventTracker.trackSimpleEvent(text)
        try {
            navController.navigate(R.id.action_to_marketingConsentFragment)
        } catch (e: Exception) {
        }
    }

    /**
     * Subscriptions here go into viewDisposables. RxBinding's text change streams emit the current
     * text when subscribed, so every validator runs once right away.
     */
    private fun setupValidation() {
        val edtPhoneNumber = binding.value.phoneInput.binding.contactPhoneNumber
        val errorDay = binding.value.edtPhoneNumberError
        val txtCountry = binding.value.phoneInput.binding.txtCountry

        val edtName = binding.value.edtName

        // Losing focus sends the name to updateName. The nameLiveData observer in onViewCreated
        // applies any non-empty result as the gender.
        edtName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.updateName(edtName.text.toString())
            }
        }

        // The placeholder LengthFilter(0) is replaced at once, because the country stream emits
        // its current label on subscribe and CountryFilterApplier writes slot 0.
        val countryFilters: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(0))
        // A second watcher on the phone field that shows or hides the phone error on every edit,
        // independent of saveRequested.
        val countryPhoneWatcher = CountryPhoneHintWatcher(txtCountry, errorDay)

        edtPhoneNumber.addTextChangedListener(countryPhoneWatcher)

        val txtCountryChangesObservable: Observable<TextChangeEvent> = txtCountry.textChanges()
        val mapTxtCountryChangesObservable: Observable<Region> =
            txtCountryChangesObservable.map(CountryTypeMapper)

        // Applies the same length rule as handleRegionObserver. Whichever of the two runs last
        // sets the phone field's filters.
        mapTxtCountryChangesObservable.subscribe(
            CountryFilterApplier(
                countryFilters, edtPhoneNumber
            )
        )
            .addTo(viewDisposables)

        // The name, surname, ID, birth-date and email streams all follow one pattern: show the
        // error only when the value fails and showErrors is true, otherwise disable and clear it.
        binding.value.edtName.textChanges().map(NameValidMapper)
            .subscribe {
                if (!it && showErrors) {
                    binding.value.edtNameInputLayout.error = ResourceUtils.accessor.getString3(R.string.error_invalid_name)
                } else {
                    binding.value.edtNameInputLayout.isErrorEnabled = false
                    binding.value.edtNameInputLayout.error = null
                }
            }
            .addTo(viewDisposables)

        binding.value.edtSurname.textChanges().map(SurnameValidMapper)
            .subscribe {
                if (!it && showErrors) {
                    binding.value.edtSurnameInputLayout.error =
                        ResourceUtils.accessor.getString3(R.string.error_invalid_surname)
                } else {
                    binding.value.edtSurnameInputLayout.isErrorEnabled = false
                    binding.value.edtSurnameInputLayout.error = null
                }
            }
            .addTo(viewDisposables)


        binding.value.edtTckn.textChanges().map(TcknValidMapper)
            .subscribe {
                // A checked foreign-nationals box suppresses the ID error whatever the text is.
                if (!it && !binding.value.checkForeignNationals.isChecked && showErrors) {
                    binding.value.edtTcknInputLayout.error = ResourceUtils.accessor.getString3(R.string.error_invalid_id)
                } else {
                    binding.value.edtTcknInputLayout.isErrorEnabled = false
                    binding.value.edtTcknInputLayout.error = null
                }
            }
            .addTo(viewDisposables)

        // skipInitialValue keeps the existing ID from being wiped on subscribe. Each real toggle
        // clears the ID and its error, and disables the ID field while the box is checked.
        binding.value.checkForeignNationals.checkedChanges()
            .skipInitialValue()
            .subscribe {
                binding.value.edtTcknInputLayout.isErrorEnabled = false
                binding.value.edtTckn.text?.clear()
                binding.value.edtTcknInputLayout.isEnabled = !it
                binding.value.edtTcknInputLayout.error = null
            }.addTo(viewDisposables)

        // Birth date is checked only for being non-empty, through PhoneNotEmptyMapper.
        binding.value.edtBirthDate.textChanges()
            .map(PhoneNotEmptyMapper)
            .subscribe {
                if (!it && showErrors) {
                    binding.value.edtBirthDateInputLayout.error = ResourceUtils.accessor.getString3(R.string.error_invalid_birthdate)
                } else {
                    binding.value.edtBirthDateInputLayout.isErrorEnabled = false
                    binding.value.edtBirthDateInputLayout.error = null
                }
            }
            .addTo(viewDisposables)

        binding.value.edtEmail.textChanges().map(EmailValidMapper)
            .subscribe {
                if (!it && showErrors) {
                    binding.value.edtEmailInputLayout.error = ResourceUtils.accessor.getString3(R.string.error_invalid_email)
                } else {
                    binding.value.edtEmailInputLayout.isErrorEnabled = false
                    binding.value.edtEmailInputLayout.error = null
                }
            }
            .addTo(viewDisposables)

        // Set after every subscription has seen its initial value.
        showErrors = true
    }


    /**
     * submitForm runs before the flag is set. The phone observer therefore starts showing errors
     * from the edits after the first click.
     */
    private fun onSaveClick(view: View) {
        submitForm()
        saveRequested = true
    }

    /**
     * Each object below is a function value passed to map, turning a text change event into a
     * result.
     */
    private object PhoneNotEmptyMapper : (TextChangeEvent) -> Boolean {
        override fun invoke(p1: TextChangeEvent): Boolean {
            return !TextUtils.isEmpty(p1.text.toString())
        }
    }

    private object SurnameValidMapper : (TextChangeEvent) -> Boolean {
        override fun invoke(p1: TextChangeEvent): Boolean {
            return InputValidator.instance.isValidSurname(p1.text.toString())
        }
    }

    private object NameValidMapper : (TextChangeEvent) -> Boolean {
        override fun invoke(p1: TextChangeEvent): Boolean {
            return InputValidator.instance.isValidName(p1.text.toString())
        }
    }

    /**
     * Same mapping as the lambda in observePhoneInput: only "(+90)" is Turkey.
     */
    private object CountryTypeMapper : (TextChangeEvent) -> Region {
        override fun invoke(p1: TextChangeEvent): Region {
            return if (p1.text.toString() == "(+90)") {
                Region.Turkey
            } else {
                Region.Others
            }
        }
    }

    private object TcknValidMapper : (TextChangeEvent) -> Boolean {
        override fun invoke(p1: TextChangeEvent): Boolean {
            return InputValidator.instance.isValidIdentityNumber(p1.text.toString())
        }
    }

    private object EmailValidMapper : (TextChangeEvent) -> Boolean {
        override fun invoke(p1: TextChangeEvent): Boolean {
            return InputValidator.instance.isValidEmail(p1.text.toString())
        }
    }

    /**
     * Writes the new LengthFilter into the shared array and assigns it. Turkey gets two characters
     * more than its region code.
     */
    private class CountryFilterApplier(
        private val filters: Array<InputFilter>,
        private val text: TextInputEditText,
    ) : (Region) -> Unit {

        override fun invoke(p1: Region) {
            val maxLength = if (p1 == Region.Turkey) {
                p1.code + 2
            } else {
                p1.code
            }
            filters[0] = InputFilter.LengthFilter(maxLength)
            text.filters = filters
        }
    }


    /**
     * Validates against the country label text, while observePhoneInput passes the phone input's
     * extension. The shown message is built from the same number and label.
     */
    private class CountryPhoneHintWatcher(
        private val txtCountry: VectorDrawableTextView,
        private val phoneError: TextView,
    ) : TextWatcher {

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            // Spaces from the grouping are removed before validation, and a null editable counts
            // as empty.
            val number = editable?.toString()?.replace(" ", "") ?: ""
            val valid = InputValidator.instance.isValidPhone(
                number,
                txtCountry.text.toString()
            )
            if (valid) {
                phoneError.visibility = View.GONE
                return
            }

            val message = PhoneNumberHelper.getPhoneValidationMessage(
                number,
                txtCountry.text.toString()
            )
            phoneError.setText(message)
            // A field holding only the prefix keeps the error hidden.
            phoneError.visibility = if (number != FlightPassengerAdapter.phonePrefix) View.VISIBLE else View.GONE
        }

    }

    /**
     * A callable wrapper so fetchProfile can invoke refreshFragment without a method reference.
     */
    private class FragmentRefresher(private val fragment: ProfileFragment) : () -> Unit {
        override fun invoke() = fragment.refreshFragment()
    }

    private fun refreshFragment() {
        refresh()
    }

    /**
     * Returns "F" for radio_one_2, "M" for radio_two_2, and "" when nothing is checked.
     */
    private fun getGenderCode(): String {
        return when(binding.value.genderLayout.radioGroup.checkedRadioButtonId) {
            R.id.radio_one_2 -> "F"
            R.id.radio_two_2 -> "M"
            else -> ""
        }
    }

    private fun setupInfoButton() {
        binding.value.btnInfo.setOnClickListener { onInfoClick(it) }
    }

    /**
     * Starts with neither option shown or checked. radioTwo's click marks male and radioOne's
     * click marks female.
     */
    private fun setupGenderRadio() = binding.value.genderLayout.apply {
        checkMaleSelection.invisible2()
        checkFemaleSelection.invisible2()
        radioTwo.isSelected = false
        radioTwo.isChecked = false
        radioOne.isSelected = false
        radioOne.isChecked = false
        radioTwo.setOnClickListener { onMaleSelected(this, it) }
        radioOne.setOnClickListener { onFemaleSelected(this, it) }
    }

    /**
     * Turns the agreement link inside the consent text into a bold, accent-coloured,
     * non-underlined clickable span. The link string must occur in the full text, because n1 is
     * its start index.
     */
    private fun setupMarketingConsentText() {
        val text = ResourceUtils.accessor.getString3(R.string.profile_approve_user_agreement)
        val spanned = SpannableString(text).apply {
            val link = ResourceUtils.accessor.getString3(R.string.link_user_agreement)
            val n1 = text.indexOf(link, 0, false)
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Cancels pending input events on the view before showing the bottom
                        // sheet.
                        widget.cancelPendingInputEvents()
                        ProfileBottomSheetFragment.newInstance()
                            .show(childFragmentManager, "MarketingConsentDialog")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.isFakeBoldText = true
                        ds.color = ResourceUtils.accessor.getColorSafe(R.color.accent)
                    }
                },
                n1, n1 + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                StyleSpan(Typeface.BOLD),
                n1, n1 + link.length, 0)
        }

        binding.value.tvMarketingConsent.apply {
            setText(spanned)
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Public entry point for saving. Any failed field blocks saving and marks the fields;
     * otherwise saveProfile still applies its own completeness and login check.
     */
    fun submitForm() {
        val validationMessage = buildValidationMessages()
        if (!TextUtils.isEmpty(validationMessage)) {
            showErrors = true
            showValidationErrors()
        } else {
            saveProfile()
        }
    }

    /**
     * Collects one message per failing field; the caller only checks whether the result is empty.
     * Example: an invalid name and a blank birth date give two lines joined by a newline.
     */
    private fun buildValidationMessages(): String {
        val phone = binding.value.phoneInput.getPhoneNumber()
        val countryPrefix = viewModel.selectedCountry?.getFormattedPhoneNumberPrefix()
        val name = binding.value.edtName.text.toString()
        val surname = binding.value.edtSurname.text.toString()
        val tckn = binding.value.edtTckn.text.toString()
        val birthDate = binding.value.edtBirthDate.text.toString()
        val errors = arrayListOf<String?>()
        val validator = InputValidator.instance
        if (!validator.isValidPhone(phone, countryPrefix)) {
            errors += ResourceUtils.accessor.getString3(R.string.input_phone_invalid_number)
        }
        if (!validator.isValidName(name)) {
            errors += ResourceUtils.accessor.getString3(R.string.error_invalid_name)
        }
        if (!validator.isValidSurname(surname)) {
            errors += ResourceUtils.accessor.getString3(R.string.error_invalid_surname)
        }
        if (!validator.isValidIdentityNumber(tckn) && !binding.value.checkForeignNationals.isChecked) {
            errors += ResourceUtils.accessor.getString3(R.string.error_invalid_id)
        }
        if (birthDate.isBlank()) {
            errors += ResourceUtils.accessor.getString3(R.string.error_invalid_birthdate)
        }
        return errors.joinToString("\n")
    }

    /**
     * Repeats the checks of buildValidationMessages, but sets an error only on failing fields.
     * Clearing errors is left to the live validators in setupValidation.
     */
    private fun showValidationErrors() {
        val phone = binding.value.phoneInput.getPhoneNumber()
        val countryPrefix = viewModel.selectedCountry?.getFormattedPhoneNumberPrefix()
        val name = binding.value.edtName.text.toString()
        val surname = binding.value.edtSurname.text.toString()
        val tckn = binding.value.edtTckn.text.toString()
        val birthDate = DateParser.formatLocalizedDate(binding.value.edtBirthDate.text.toString())
        binding.value.apply {
            val validator = InputValidator.instance
            if (!validator.isValidPhone(phone, countryPrefix)) {
                // Only makes the phone error visible. Its text is whatever the watchers last set.
                edtPhoneNumberError.visibility = View.VISIBLE
            }
            if (!validator.isValidName(name)) {
                edtNameInputLayout.error = ResourceUtils.accessor.getString3(R.string.error_invalid_name)
            }
            if (!validator.isValidSurname(surname)) {
                edtSurnameInputLayout.error = ResourceUtils.accessor.getString3(R.string.error_invalid_surname)
            }
            if (!validator.isValidIdentityNumber(tckn) && !checkForeignNationals.isChecked) {
                edtTcknInputLayout.error = ResourceUtils.accessor.getString3(R.string.error_invalid_id)
            }
            if (birthDate.isEmpty()) {
                edtBirthDateInputLayout.error = ResourceUtils.accessor.getString3(R.string.error_invalid_birthdate)
            }
        }
    }
}
