/*
 * Drives a RecyclerView that mixes a contact form row (Contact items) with passenger form rows
 * (RalnoNexItem items), choosing the layout and binding from each item's runtime type. Passenger
 * rows get expandable cards, input filters, a not-a-citizen toggle and Rx streams that turn the
 * bound RalnoNex's current values into field errors. The contact row watches the contact view
 * model's LiveData to format the phone number, open a country picker, look up the email's
 * subscription, and show login or signup links. The subscription result writes loginState, which
 * passenger rows read when their saved-passenger button is tapped. validateAll checks every item,
 * flags failures, turns on validation for later binds, and calls onSuccess only when nothing
 * failed.
 */
package com.pelrilio.android.dornenex.features.checkoutbus

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import databinding.BusPassengerItemBinding
import databinding.ContactPhoneBinding
import databinding.PassengerInfoContainerBinding

import com.google.android.material.textfield.TextInputLayout
import com.pelrilio.android.dornenex.features.checkout.FlightPassengerAdapter
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout
import com.dornenex.model.dto.bus.payment.RalnoNex
import com.dornenex.model.dto.bus.payment.Contact
import com.pelrilio.android.dornenex.ui.views.PhoneNumberInputView
import com.pelrilio.android.dornenex.util.SubscriptionStatus
import com.pelrilio.android.dornenex.util.StringResources
import com.pelrilio.android.dornenex.util.StringUtils
import com.dornenex.common.util.InputValidator as IdentityValidator
import com.pelrilio.android.dornenex.util.PhoneRegion
import com.dornenex.model.SubscriptionResponse
import com.dornenex.model.entity.User

import dialogs.CountrySelectionDialog
import dialogs.LoginSignupDialog
import extensions.applyInputFilter
import extensions.isValidEmailAddress
import infodialog.InfoDialog
import passengeritem.RalnoNexItem
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

/**
 * The constructor list becomes items as given. onSuccess is invoked only from validateAll, and
 * only when the contact row and every passenger row pass.
 */
class BusPassengersAdapter(
    list: List<Any>,
    val activity: BusPassengersActivity,
    val contactLabel: String?,
    private val contentDescriptionsEnabled: Boolean,
    private val onSuccess: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing in this class sets this after construction; bindPassenger ORs it with the
     * passenger's isForeignCitizen flag to decide whether the foreign fields are shown.
     */
    private var seatInfoVisible: Boolean = false
    /**
     * Written by the contact row's subscriptionResponse observer. PassengerViewHolder reads it
     * when the select-passenger button is tapped: IsMailNull or Signup sends the user to login
     * first, while any other state opens the saved list directly.
     */
    private var loginState: SubscriptionStatus = SubscriptionStatus.Login
    /**
     * Stored by onAttachedToRecyclerView, so it is null until the adapter is attached.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * getItemViewType returns this for Contact items and onCreateViewHolder compares against it.
     * It must stay different from passengerViewType (2) or both item kinds would map to one
     * layout.
     */
    private var contactViewType = 0
    /**
     * Mirrors the last non-null value of contactViewModel.contactInput, set by the
     * ContactViewHolder observer; a null emission leaves the previous text in place.
     */
    var contactInputText: String = ""
    private val passengerViewType = 2
    /**
     * When true, every passenger bind and every expansion update re-runs the per-field validation
     * streams. It is switched on by validateAll when a row fails, or from outside through
     * setValidationEnabled.
     */
    private var validationEnabled: Boolean = false
    private var items: List<Any> = list
    /**
     * One CompositeDisposable per row binding. validateName clears it before subscribing again, so
     * a recycled or rebound row never keeps the stream set from its previous bind.
     */
    private val nameValidationDisposables = HashMap<BusPassengerItemBinding, CompositeDisposable>()

    // ================================
    //   ViewHolder for Passenger
    // ================================
    inner class PassengerViewHolder(val binding: BusPassengerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // Runs once per created holder, not once per bind, so everything here survives recycling
        // to other positions.
        init {
            // The size check just below depends on this add running first. The activity's list
            // grows with each created passenger holder.
            activity.expandableLayouts.add(binding.expandableLayout)
            initRecyclerShortList(binding)

            // Expand first passenger by default
            if (activity.expandableLayouts.size == 1) {
                // Only the holder whose creation brings the list to size 1 starts expanded. This
                // follows creation order, not adapter position, and it uses the same card
                // background as applyCollapsedStyle.
                binding.expandableLayout.expand()
                binding.passengerCard.setBackgroundResource(2131230865)
                binding.incompleteWarning.visibility = View.GONE
            }

            // Opens the saved passenger list for this passenger
            binding.passengerInfoContainer.btnSelectPassenger.setOnClickListener { _ ->
                binding.item?.also { selectedItem ->
                    activity.setSelectingFromList(true)
                    // Gating comes from the adapter's loginState at tap time, which the contact
                    // row may have changed since this holder was built. A row with no bound item
                    // ignores the tap.
                    if (loginState == SubscriptionStatus.IsMailNull || loginState == SubscriptionStatus.Signup) {
                        activity.showLoginForSavedPassengers(binding.item!!)
                    } else {
                        activity.showSavedPassengers(selectedItem)
                    }
                }
            }
        }


    }

    /**
     * Builds the seat caption from the passenger's first seat number, falling back to
     * passengerIndex when seats is null, empty, or starts with a null entry. Only genders "M" and
     * "F" get a formatted string; any other value yields "". Example: seats empty, passengerIndex
     * 3, gender "F" gives the F-resource formatted with "3".
     */
    private fun buildSeatLabel(activity: BusPassengersActivity, passenger: RalnoNex): String {
        val seatNumber = passenger.seats
            ?.takeIf { it.firstOrNull() != null }
            ?.firstOrNull()
            ?.seatNumber
        // seatNumber is the first seat's number only; any further seats never appear in the label.
        val number = seatNumber ?: passenger.passengerIndex.toString()
        return when (passenger.gender) {
            "M" -> activity.getString(2132017593, number)
            "F" -> activity.getString(2132017591, number)
            else -> ""
        }
    }

    /**
     * Called on bind, on every expansion progress tick, and after header taps, so it must be cheap
     * to repeat. It re-arms validation when enabled, consumes the activity's pending
     * selection/update flags once, then styles the card by expansion state.
     */
    private fun updateRowState(
        activity: BusPassengersActivity,
        binding: BusPassengerItemBinding,
        item: RalnoNexItem,
        expandable: EnExpandableLayout,
        passenger: RalnoNex
    ) {
        // Re-subscribing here is safe to repeat because validateName clears this binding's earlier
        // subscriptions before adding new ones.
        if (validationEnabled) {
            validateName(binding, passenger, item)
        }
        // Either pending flag is enough to refresh the short list. Both flags are then cleared, so
        // only the first row bound after a selection or update does the refresh.
        if (activity.hasPendingSelection() || activity.hasPendingUpdate()) {
            activity.updatePassengerShortList(binding, item)
            activity.setPendingSelection(false)
            activity.setPendingUpdate(false)
            // A collapsed card shows its validity (warning or normal background); an expanded card
            // always gets the neutral style, whatever its validity.
            if (!expandable.isExpanded()) {
                applyRowBackground(binding, item)
            } else {
                applyCollapsedStyle(binding)
            }
        } else if (!expandable.isExpanded()) {
            applyRowBackground(binding, item)
        } else {
            applyCollapsedStyle(binding)
        }
    }

    /**
     * A null or empty message clears the error and also disables error mode; any other text
     * enables it. The validate* methods return "" for valid input, so their output can be passed
     * here directly.
     */
    private fun setFieldError(inputLayout: TextInputLayout, error: String?) {
        if (TextUtils.isEmpty(error)) {
            inputLayout.error = null
            inputLayout.isErrorEnabled = false
        } else {
            inputLayout.error = error
            inputLayout.isErrorEnabled = true
        }
    }
    /**
     * Name and surname accept letters only, the citizen number accepts digits only, and the
     * passport field gets applyInputFilter's default. Runs on every bind, so the filters are
     * reapplied to recycled views.
     */
    private fun initFieldFilters(passengerInfoContainer: PassengerInfoContainerBinding) {
        passengerInfoContainer.txtFlightPassengerListItemPassengerName.applyInputFilter(lettersOnly = true)
        passengerInfoContainer.txtFlightPassengerListItemPassengerSurname.applyInputFilter(lettersOnly = true)
        passengerInfoContainer.txtFlightPassengerListItemPassengerTckn.applyInputFilter(digitsOnly = true)
        passengerInfoContainer.edtPassportNo.applyInputFilter()
    }

    /**
     * Each afterTextChangeEvents stream emits the current text as soon as it is subscribed, so
     * errors are computed right away on bind. The mappers ignore the event and read the RalnoNex
     * fields, so results reflect what the passenger object holds when the event fires. Because
     * errorText is reset first, it ends up holding the first non-empty error, in the order first
     * name, last name, citizen number, passport.
     */
    @SuppressLint("CheckResult")
    private fun validateName(binding: BusPassengerItemBinding, passenger: RalnoNex, item: RalnoNexItem) {
        binding.errorText = ""
        // getOrPut creates the container the first time this binding is validated and reuses it
        // afterwards.
        val validationDisposables = nameValidationDisposables.getOrPut(binding) { CompositeDisposable() }
        validationDisposables.clear()
        // distinctUntilChanged on this stream and the surname stream stops repeated identical
        // results from being re-applied; the citizen-number and passport streams re-apply on every
        // change.
        binding.passengerInfoContainer.txtFlightPassengerListItemPassengerName.afterTextChangeEvents()
            .map { validateEmail(passenger) }
            .distinctUntilChanged()
            .subscribe { errorText ->
                setFieldError(binding.passengerInfoContainer.edtNameInputLayout, errorText)
                // Only fills errorText when it is still empty, so a later field never overwrites
                // an earlier field's message.
                if (TextUtils.isEmpty(binding.errorText)) binding.errorText = errorText
            }.addTo(validationDisposables)

        binding.passengerInfoContainer.txtFlightPassengerListItemPassengerSurname.afterTextChangeEvents()
            .map { validateIdentity(passenger) }
            .distinctUntilChanged()
            .subscribe { errorText ->
                setFieldError(binding.passengerInfoContainer.edtSurnameInputLayout, errorText)
                if (TextUtils.isEmpty(binding.errorText)) binding.errorText = errorText
            }.addTo(validationDisposables)

        // validateName(passenger) returns "" for foreign citizens, so this field's error clears
        // once the not-a-citizen toggle is on.
        binding.passengerInfoContainer.txtFlightPassengerListItemPassengerTckn.afterTextChangeEvents()
            .map { validateName(passenger) }
            .subscribe {
                setFieldError(binding.passengerInfoContainer.edtTcknInputLayout, it)
                if (TextUtils.isEmpty(binding.errorText)) binding.errorText = it
            }.addTo(validationDisposables)

        // validatePassportNumber returns "" unless the passenger is foreign and a passport is
        // required, so for most passengers this stream only clears the layout's error.
        binding.passengerInfoContainer.edtPassportNo.afterTextChangeEvents()
            .map { validatePassportNumber(passenger) }
            .subscribe {
                setFieldError(binding.passengerInfoContainer.edtPassportNoInputLayout, it)
                if (TextUtils.isEmpty(binding.errorText)) binding.errorText = it
            }.addTo(validationDisposables)

        // Shows the error state when an error message is set
        binding.setShowError(TextUtils.isEmpty(binding.errorText).not())
    }

    /**
     * Replaces the checkbox listener on every bind, so only the latest passenger bound to this
     * view is updated. Setting a listener does not fire it, so the current check state is not
     * re-applied here.
     */
    private fun bindNotCitizenToggle(passengerInfoContainer: PassengerInfoContainerBinding, passenger: RalnoNex) {
        passengerInfoContainer.chkNotCitizen.setOnCheckedChangeListener { _, isNotCitizen ->
            val finVisibility = if (isNotCitizen) View.VISIBLE else View.GONE
            passengerInfoContainer.edtTcknInputLayout.isEnabled = isNotCitizen.not()
            if (isNotCitizen) passengerInfoContainer.edtTcknInputLayout.isErrorEnabled = false
            // Unchecked restores the citizen-number text color; checked wipes the citizen number
            // so a stale value is not kept for a foreign passenger.
            if (!isNotCitizen) passengerInfoContainer.txtFlightPassengerListItemPassengerTckn.setTextColor(
                ContextCompat.getColorStateList(activity, 2131099795)
            ) else passengerInfoContainer.txtFlightPassengerListItemPassengerTckn.setText("")
            // Writing the flag into the model is what switches the validators: validateName then
            // returns "", and passport rules start to apply.
            passenger.isForeignCitizen = isNotCitizen
            passengerInfoContainer.foreignPassengerFields.visibility = finVisibility
            passengerInfoContainer.txtFlightPassengerListItemPassengerTckn.isEnabled = isNotCitizen.not()
            passengerInfoContainer.txtFlightPassengerListItemPassengerTckn.error = null
            // The citizen-number error is cleared in both directions, so toggling never leaves an
            // old message visible.
            passengerInfoContainer.edtTcknInputLayout.isErrorEnabled = false
        }
    }

    /**
     * Also clears the citizen-number field error, so each bind starts without a leftover message
     * on that field.
     */
    private fun setSeatInfoVisibility(passengerInfoContainer: PassengerInfoContainerBinding, visible: Boolean) {
        passengerInfoContainer.foreignPassengerFields.visibility = if (visible) View.VISIBLE else View.GONE
        passengerInfoContainer.txtFlightPassengerListItemPassengerTckn.error = null
    }

    /**
     * Used only while the card is collapsed; it relies on item.isValid as provided by
     * RalnoNexItem.
     */
    private fun applyRowBackground(binding: BusPassengerItemBinding, item: RalnoNexItem) {
        if (item.isValid.not()) {
            binding.passengerCard.setBackgroundResource(2131231951)
            binding.incompleteWarning.visibility = View.VISIBLE
        } else {
            binding.passengerCard.setBackgroundResource(2131230862)
            binding.incompleteWarning.visibility = View.GONE
        }
    }

    /**
     * The error display is turned off only when more than one expandable layout is registered, so
     * a single-passenger screen keeps its error shown while expanded.
     */
    private fun applyCollapsedStyle(binding: BusPassengerItemBinding) {
        if (activity.expandableLayouts.size > 1) {
            binding.setShowError(false)
        }
        binding.passengerCard.setBackgroundResource(2131230865)
        binding.incompleteWarning.visibility = View.GONE
    }

    /**
     * Checks firstName, not an email: null or a value that fails isValidName yields the error
     * string, anything else yields "". Like every validate* method here, "" means valid.
     */
    private fun validateEmail(passenger: RalnoNex): String {
        return if (passenger.firstName == null || IdentityValidator.isValidName(passenger.firstName ?: "").not()) {
            activity.getString(2132019003)
        }
        else ""
    }

    /**
     * Applies only to non-foreign passengers. A null, blank, or isValidIdentityNumber-failing
     * citizenNo gives the error; foreign passengers always get "".
     */
    private fun validateName(passenger: RalnoNex): String {
        return if (passenger.isForeignCitizen.not()) {
            if (passenger.citizenNo == null || StringUtils.isBlank(passenger.citizenNo)
                    || IdentityValidator.isValidIdentityNumber(
                    passenger.citizenNo ?: ""
                ).not()
            ) activity.getString(2132019696) else ""
        } else ""
    }

    /**
     * Checks lastName with isValidSurname; null or invalid gives the error string.
     */
    private fun validateIdentity(passenger: RalnoNex): String {
        return if (passenger.lastName == null || IdentityValidator.isValidSurname(passenger.lastName ?: "").not())
            activity.getString(2132019007)
        else ""
    }

    /**
     * Only called from isPassengerIncomplete, for foreign passengers whose passport is required;
     * null or empty passportCountryCode fails.
     */
    private fun validateCountry(passenger: RalnoNex): String {
        return if (passenger.passportCountryCode.isNullOrEmpty())
            activity.getString(2132019697)
        else ""
    }

    /**
     * Enforced only when the passenger is foreign and isPassportRequired is set. Length must be 7
     * to 14 inclusive: 6 characters gives the error, 7 and 14 pass, 15 gives the error again.
     */
    private fun validatePassportNumber(passenger: RalnoNex): String {
        return if (passenger.isForeignCitizen) {
            if (passenger.isPassportRequired) {
                if (passenger.passportNo.isNullOrEmpty() || TextUtils.isEmpty(passenger.passportNo)
                        || passenger.passportNo?.length!! < 7 || passenger.passportNo?.length!! > 14
                ) activity.getString(2132019698)
                else ""
            } else ""
        } else ""
    }


    /**
     * Counts every item, contact and passenger rows alike.
     */
    override fun getItemCount() = items.size

    /**
     * Items must be Contact or RalnoNexItem. Anything else maps to -1.
     */
    override fun getItemViewType(position: Int): Int {
        // Checked in order, so an object that matched both types would be treated as Contact.
        return when {
            items[position] is Contact -> contactViewType
            items[position] is RalnoNexItem -> passengerViewType
            else -> -1
        }
    }

    /**
     * Does nothing on an empty list; otherwise it refreshes the contact view model and rebinds
     * position 0, whatever item sits there.
     */
    fun refreshFirstItem() {
        if (items.isEmpty().not()) {
            activity.contactViewModel.refresh()
            notifyItemChanged(0)
        }
    }

    /**
     * Creates an unbound holder for one of the two known types. The contact branch also installs
     * the phone formatter and the test content descriptions, so these run once per created holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var retHolder: RecyclerView.ViewHolder? = null

        if (viewType == contactViewType) {
            val contactBinding = ContactPhoneBinding.inflate(inflater, parent, false)
            // The lifecycle owner lets the layout's LiveData bindings update while the activity is
            // active.
            contactBinding.lifecycleOwner = activity
            contactBinding.viewModel = activity.contactViewModel


            // phoneNumber is read right after refresh; if it has no value yet, the field is seeded
            // with the shared default prefix.
            contactBinding.viewModel?.refresh()
            val phoneNumber = contactBinding.viewModel?.phoneNumber
            val phoneNumberPrefix = phoneNumber?.value
            if (phoneNumberPrefix.isNullOrEmpty()) {
                contactBinding.phoneNumberInput.binding.contactPhoneNumber.setText(FlightPassengerAdapter.defaultPhonePrefix)
            }

            // Keeps the default prefix in front of the number and groups its digits
            contactBinding.phoneNumberInput.binding.contactPhoneNumber.addTextChangedListener(object : TextWatcher {
                // setText inside afterTextChanged fires this watcher again; the flag makes that
                // nested call return at once and prevents endless reformatting.
                private var updatingText = false
                // beforeLength and afterLength record the text length around each edit, so the
                // watcher can tell typing (same or longer) from deleting (shorter).
                private var beforeLength = 0
                private var afterLength = 0
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    beforeLength = s.length
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    afterLength = s.length
                }
                override fun afterTextChanged(s: Editable) {
                    if (updatingText) return
                    // Spaces are stripped before formatting so spaces the watcher inserted earlier
                    // are not counted as digits.
                    val rawText = s.toString().replace(" ", "")

                    val formatted = formatPhoneNumber(rawText)

                    // If the text no longer starts with the prefix (for example the user deleted
                    // it), the prefix is put back in front of the formatted digits and the cursor
                    // moves to the end.
                    if (s.toString()
                            .startsWith(FlightPassengerAdapter.defaultPhonePrefix).not()
                    ) {
                        updatingText = true
                        contactBinding.phoneNumberInput.binding.contactPhoneNumber.setText(
                            FlightPassengerAdapter.defaultPhonePrefix + formatted
                        ) // Reformat text
                        updatingText = false
                        Selection.setSelection(
                            contactBinding.phoneNumberInput.binding.contactPhoneNumber.text,
                            contactBinding.phoneNumberInput.binding.contactPhoneNumber.text?.length ?: 0
                        )

                    } else {
                        // Reformatting only when the country code text contains "90" and the edit
                        // did not shorten the text lets a backspace remove a space without the
                        // space being put back at once.
                        if ((
                                    contactBinding.phoneNumberInput.binding.txtCountryCode.text.toString()
                                        .contains("90") && afterLength >= beforeLength
                                    )
                        ) {
                            updatingText = true
                            contactBinding.phoneNumberInput.binding.contactPhoneNumber.setText(formatted) // Reformat text
                            updatingText = false
                            Selection.setSelection(
                                contactBinding.phoneNumberInput.binding.contactPhoneNumber.text,
                                contactBinding.phoneNumberInput.binding.contactPhoneNumber.text?.length ?: 0
                            )
                        }
                    }

                    // Passes the space-free rawText, not the displayed text, on every non-nested
                    // change, whichever branch ran above.
                    contactBinding.viewModel?.phoneNumber?.p(rawText)
                }

                // Inserts a space after the characters at indices 2, 5 and 7. Example:
                // "5551234567" becomes "555 123 45 67"; "555" becomes "555 " because the space is
                // added even after the last character.
                fun formatPhoneNumber(rawText: String): String {
                    val cleanText = rawText.trim().replace(" ", "")
                    val formatted = StringBuilder()

                    for (i in cleanText.indices) {
                        formatted.append(cleanText[i])
                        if (i == 2 || i == 5 || i == 7) { // Position of spaces
                            formatted.append(" ")
                        }
                    }
                    return formatted.toString()
                }
            })

            // The fixed identifiers are assigned only when contentDescriptionsEnabled is false;
            // otherwise the layout's own descriptions stay.
            if (!contentDescriptionsEnabled) {
                contactBinding.edtEmail.contentDescription = "bus_reservation_contact_email"
                contactBinding.phoneNumberInput.binding.countryCodeLayout.contentDescription = "contact_country_code"
                contactBinding.txtSmsDescription.contentDescription = "contact_sms_description"
                contactBinding.phoneNumberInput.binding.contactPhoneNumber.contentDescription = "contact_phone_number"
            }

            retHolder = ContactViewHolder(contactBinding)
        } else if (viewType == passengerViewType) {
            val itemBinding = BusPassengerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // Same rule as the contact row: fixed identifiers only when the flag is false.
            if (!contentDescriptionsEnabled) {
                itemBinding.txtPassengerType.contentDescription = "bus_passenger_add_passenger_type"
                itemBinding.passengerInfoContainer.txtFlightPassengerListItemPassengerName.contentDescription = "btn_bus_passenger_seat_name"
                itemBinding.passengerInfoContainer.txtFlightPassengerListItemPassengerSurname.contentDescription = "btn_bus_passenger_seat_last_name"
                itemBinding.passengerInfoContainer.chkNotCitizen.contentDescription = "bus_passenger_notcitizen_button"
                itemBinding.passengerInfoContainer.citizenNumberLayout.contentDescription = "btn_bus_passenger_seat_citizen_number"
                itemBinding.passengerInfoContainer.btnSelectPassenger.contentDescription = "bus_passenger_select_list"
                itemBinding.passengerInfoContainer.addPassengerLayout.btnAddPassenger.contentDescription = "bus_passenger_add_passenger_button"
                itemBinding.passengerInfoContainer.addPassengerLayout.switchAddPassenger.contentDescription = "bus_passenger_add_passenger_switch"
            }

            retHolder = PassengerViewHolder(itemBinding)
        }
        // A view type other than the two known ones leaves retHolder null, and this line then
        // throws.
        return retHolder!!
    }

    /**
     * Built only from onCreateViewHolder, which has already set lifecycleOwner and viewModel on
     * the binding, so the init block sees a non-null view model.
     */
    inner class ContactViewHolder(val binding: ContactPhoneBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One-slot array reused as the phone field's filters; observeContactFields swaps the
         * LengthFilter inside it when the country code changes.
         */
        private val lengthFilters = arrayOfNulls<InputFilter>(1)
        /**
         * Turns true on the first phoneNumber emission and stays true, so observeContactFields
         * runs at most once per holder.
         */
        private var phoneNumberEdited = false
        /**
         * Owned by this holder; bindContact clears it before subscribing again, so only one set of
         * error streams is active per rebind.
         */
        val contactErrorDisposables = CompositeDisposable()

        init {
            // All wiring below runs only when a view model is present. These subscriptions are
            // added to the view model's compositeDisposable, so they live as long as that
            // disposable, not this holder.
            binding.viewModel?.let { contactViewModel ->
                lengthFilters[0] = InputFilter.LengthFilter(PhoneRegion.Turkey.maxLength)
                // Only addresses accepted by both isValidEmailAddress and isValidEmail pass, and
                // only after typing stops for 600 ms; results are delivered on the main thread.
                binding.edtEmail.afterTextChangeEvents()
                    .filter { it.editable.toString().isValidEmailAddress() && IdentityValidator.isValidEmail(it.editable) }
                    .debounce(600, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it.editable.toString().isValidEmailAddress()) binding.viewModel?.checkEmailSubscription(it.editable.toString())
                        if (IdentityValidator.isValidEmail(it.editable)) binding.viewModel?.checkEmailSubscription(
                            it.editable.toString())
                    }
                    .addTo(binding.viewModel!!.compositeDisposable)


                // The dialog opens only when the country list has loaded; a null list makes the
                // tap do nothing.
                binding.phoneNumberInput.setCountryDropDownClickListener(object : PhoneNumberInputView.CountryDropDownClickListener {
                    override fun onCountryDropDownClick() {

                        val countries = binding.viewModel?.countries?.value?.data

                        countries?.let {
                            val countrySelectionDialog = CountrySelectionDialog.newInstance(
                                countries,
                                binding.root.context.getString(2132017743)

                            )
                            countrySelectionDialog.setOnCountrySelectedListener(object :
                                CountrySelectionDialog.OnCountrySelectedListener {
                                override fun onCountrySelected(selectedItemPosition: Int) {
                                    // selectedItemPosition indexes the list captured when the
                                    // dialog was opened, not the view model's current list.
                                    val country = countries[selectedItemPosition]
                                    binding.viewModel?.selectCountry(country)
                                    // The prefix is shared through FlightPassengerAdapter, so this
                                    // choice also changes the formatter and the phone error check.
                                    // Code "TR" or phone code 90 gives "5"; any other country
                                    // clears it.
                                    FlightPassengerAdapter.defaultPhonePrefix =
                                        if (country.code == "TR" || country.phoneCode == 90) "5" else ""
                                    // Setting the same view model again makes the layout
                                    // re-evaluate its bindings after the country change.
                                    binding.setViewModel(binding.viewModel)
                                    binding.phoneNumberInput.setPhoneNumber(FlightPassengerAdapter.defaultPhonePrefix)
                                    binding.phoneNumberInput.setPhoneNumberCountry(country)
                                    // The cursor is placed after the prefix so typing continues
                                    // behind it; with an empty prefix this is position 0.
                                    binding.phoneNumberInput.binding.contactPhoneNumber.setSelection(FlightPassengerAdapter.defaultPhonePrefix.length)
                                    binding.txtPhoneError.visibility = View.GONE
                                }
                            })
                            countrySelectionDialog.show(activity.supportFragmentManager, "country-dialog")
                        }
                    }
                })
                // The span covers fixed characters 29 to 38 of the resource text (the end is
                // exclusive). If the text becomes shorter than 39 characters, setSpan throws, and
                // any wording change moves the link.
                val ss = SpannableString(StringResources.getString(2132017929))
                ss.setSpan(ScoreInfoSpan(), 29, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.txtScoreInfo.text = ss
                binding.txtScoreInfo.movementMethod = LinkMovementMethod.getInstance()

                // Hidden until the first subscriptionResponse arrives; each branch of the observer
                // shows it again.
                binding.loginSignupInfo.loginSignupContainer.visibility = View.GONE
                // Picks one of three link texts from the response: null (no lookup result), a
                // response whose user flag is true, or any other response. It also sets loginState
                // for the passenger rows' saved-passenger button.
                contactViewModel.subscriptionResponse.observe(activity) { subscriptionResponse: SubscriptionResponse? ->

                    contactViewModel.isNotSubscribed
                        .m(!(subscriptionResponse?.isSubscribed ?: true))
                    // Requires a non-null, not-subscribed response and a non-empty contactLabel.
                    contactViewModel.isContactLabelVisible
                        .m(subscriptionResponse != null && !subscriptionResponse.isSubscribed && contactLabel.isNullOrEmpty()
                            .not())
                    // With no response, loginState becomes IsMailNull while the view model status
                    // is Login. The text gets both a login link (offsets 24 to 32) and a signup
                    // link (offsets 41 to 46).
                    if (subscriptionResponse == null) {
                        loginState = SubscriptionStatus.IsMailNull
                        contactViewModel.setSubscriptionStatus(SubscriptionStatus.Login)
                        val ssContactLink = SpannableString(StringResources.getString(2132017932))
                        ssContactLink.setSpan(
                            LoginLinkSpan(),
                            24,
                            33,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        ssContactLink.setSpan(
                            SignupLinkSpan(),
                            41,
                            47,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.loginSignupInfo.txtLoginSignup.text = ssContactLink
                        binding.loginSignupInfo.txtLoginSignup.movementMethod = LinkMovementMethod.getInstance()
                    } else if (subscriptionResponse.user == true) {
                        loginState = SubscriptionStatus.Login
                        contactViewModel.setSubscriptionStatus(SubscriptionStatus.Login)
                        val ssContactLink = SpannableString(StringResources.getString(2132017934))
                        ssContactLink.setSpan(
                            LoginLinkSpan(),
                            66,
                            75,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.loginSignupInfo.txtLoginSignup.text = ssContactLink
                        binding.loginSignupInfo.txtLoginSignup.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        // Anything else is treated as signup, with a single link at offsets 85 to
                        // 90.
                        loginState = SubscriptionStatus.Signup
                        contactViewModel.setSubscriptionStatus(SubscriptionStatus.Signup)
                        val ssContactLink = SpannableString(StringResources.getString(2132017935))
                        ssContactLink.setSpan(
                            SignupLinkSpan(),
                            85,
                            91,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.loginSignupInfo.txtLoginSignup.text = ssContactLink
                        binding.loginSignupInfo.txtLoginSignup.movementMethod = LinkMovementMethod.getInstance()
                    }
                    binding.loginSignupInfo.loginSignupContainer.visibility = View.VISIBLE

                }

                // Null emissions are skipped, so contactInputText keeps its last value.
                contactViewModel.contactInput.observe(activity) { s: String? ->
                    if (s != null)
                        contactInputText = s
                }


                // Uses user.value rather than the lambda argument, then rebinds the contact layout
                // and notifies the row after this holder's position, so the next row picks up the
                // change.
                contactViewModel.user.observe(activity) { u: User? ->
                    if (u != null) {
                        contactViewModel.setContactInfo(
                            contactViewModel.user.value?.email ?: "",
                            contactViewModel.user.value?.phoneNumber ?: ""
                        )
                        binding.viewModel = contactViewModel
                        notifyItemChanged(absoluteAdapterPosition + 1)
                    }
                }

                // Only the first emission matters: it sets phoneNumberEdited and starts
                // observeContactFields once; later emissions only re-set the flag.
                contactViewModel.phoneNumber.observe(activity) { _: String? ->
                    val firstChange = !phoneNumberEdited
                    phoneNumberEdited = true
                    if (firstChange) observeContactFields()
                }
            }

            // Set unconditionally, including when contactLabel is null.
            binding.txtContactLabel.text = contactLabel

        }

        /**
         * Looks up an existing "login-signup" fragment and shows a new dialog only when none was
         * found, so this call never stacks a second dialog. The dialog gets the view model's
         * contactEmail, or "" when it is null.
         */
        private fun requestLoginSignup(isLogin: Boolean) {
            val fm: FragmentManager = activity.supportFragmentManager
            val fragment = fm.findFragmentByTag("login-signup")

            binding.viewModel?.let { contactViewModel ->

                    val contact = contactViewModel.contactEmail ?: ""

                    if (fragment != null) fm.n().r(fragment)
                    if (fragment == null) LoginSignupDialog.newInstance(
                        contact,
                        isLogin
                    )
                        .show(
                            fm,
                            "login-signup"
                        )
            }

        }

        /**
         * Called at most once per holder, after the first phone number emission. It adds live
         * phone validation, country-code length limits, a second email lookup and the login event
         * observer.
         */
        @SuppressLint("CheckResult")
        private fun observeContactFields() {

            // skip(3) ignores the initial emission and the next two changes, so seeding or
            // reformatting the field does not flash an error.
            binding.phoneNumberInput.binding.contactPhoneNumber.afterTextChangeEvents()
                .skip(3)
                .map {
                    IdentityValidator.isValidPhoneNumber(
                        it.editable.toString(),
                        binding.phoneNumberInput.phoneNumberExtension
                    )
                }
                .subscribe {
                    // Shows the error only after the number has been edited, and never when the
                    // field holds just the default prefix.
                    if (it.not() && phoneNumberEdited) {
                        binding.txtPhoneError.setText(
                            IdentityValidator.getPhoneErrorMessage(
                                binding.phoneNumberInput.binding.contactPhoneNumber.text.toString(),
                                binding.phoneNumberInput.binding.txtCountryCode.text.toString()
                            )
                        )
                        if (binding.phoneNumberInput.binding.contactPhoneNumber.text.toString() != FlightPassengerAdapter.defaultPhonePrefix)
                            binding.txtPhoneError.visibility = View.VISIBLE
                        else binding.txtPhoneError.visibility = View.GONE
                    } else {
                        binding.txtPhoneError.visibility = View.GONE
                    }
                }

            // An exact "(+90)" country code text gets PhoneRegion.Turkey's maxLength plus 2; any
            // other text gets PhoneRegion.Others' limit. Reassigning filters each time applies the
            // new LengthFilter.
            binding.viewModel?.compositeDisposable?.let { compositeDisposable ->
                binding.phoneNumberInput.binding.txtCountryCode.afterTextChangeEvents()
                    .map { if (it.editable.toString() == "(+90)") PhoneRegion.Turkey else PhoneRegion.Others }
                    .subscribe { phoneRegion ->
                        if (phoneRegion == PhoneRegion.Turkey) {
                            lengthFilters[0] =
                                InputFilter.LengthFilter(PhoneRegion.Turkey.maxLength + 2)
                            binding.phoneNumberInput.binding.contactPhoneNumber.filters = lengthFilters
                        } else {
                            lengthFilters[0] =
                                InputFilter.LengthFilter(PhoneRegion.Others.maxLength)
                            binding.phoneNumberInput.binding.contactPhoneNumber.filters = lengthFilters

                        }
                    }
                    .addTo(compositeDisposable)
            }




            // Unlike the init stream, this one has no validity filter: every edit, once typing
            // pauses for 600 ms, asks for a subscription check.
            binding.viewModel?.compositeDisposable?.let { compositeDisposable ->
                binding.edtEmail.afterTextChangeEvents()
                    .debounce(600, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.viewModel?.checkEmailSubscription(it.editable.toString())
                    }
                    .addTo(compositeDisposable)
            }
            // getContentIfNotHandled makes each login event act once, even if the observer gets
            // the same event again.
            binding.viewModel?.loginEvent?.observe(activity) { event ->
                if (event?.getContentIfNotHandled() != null) {
                    requestLoginSignup(true)
                }
            }
        }

        /**
         * Opens the login dialog; drawn underlined and bold.
         */
        inner class LoginLinkSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                requestLoginSignup(true)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.setFakeBoldText(true)
            }
        }

        /**
         * Opens the same dialog in signup mode (isLogin false).
         */
        inner class SignupLinkSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                requestLoginSignup(false)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.setFakeBoldText(true)
            }
        }

        /**
         * Shows the score explanation dialog; drawn bold but not underlined, unlike the login and
         * signup links.
         */
        private inner class ScoreInfoSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                val fr = InfoDialog.newInstance(
                    StringResources.getString(2132019310),
                    StringResources.getString(2132019309),
                    true,
                    StringResources.getString(2132019027)

                )
                fr.show(activity.supportFragmentManager, "HotelDetailScoreCalculationFragment")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.setFakeBoldText(true)
            }
        }
    }

    /**
     * Returns the index within the given passengers list (not an adapter position) of the first
     * incomplete passenger, or -1 when none is incomplete or the list is empty.
     */
    fun getFirstIncompletePassengerIndex(passengers: List<RalnoNex>): Int {
        passengers.forEachIndexed { index, passenger ->
            if (isPassengerIncomplete(passenger)) return index
        }
        return -1
    }

    /**
     * Always checks first and last name. Foreign passengers also need a passport number and a
     * country, but only when a passport is required; other passengers need a valid citizen number.
     * A HES code is needed only when the view model says so.
     */
    private fun isPassengerIncomplete(passenger: RalnoNex): Boolean {
        // && binds tighter than ||, so this reads "not required, or (passport valid and country
        // valid)". Example: passport required, number valid, country empty gives false, so the
        // passenger is incomplete.
        val isValid = if (passenger.isForeignCitizen) {
            (passenger.isPassportRequired.not()
                    || TextUtils.isEmpty(
                        validatePassportNumber(passenger)
                    )
                    && TextUtils.isEmpty(validateCountry(passenger)))
        } else {
            TextUtils.isEmpty(validateName(passenger))
        }
        // Missing only when the passenger view model requires a HES code and hesCode is null or
        // empty.
        val isHesCodeMissing = activity.passengerViewModel.isHesCodeRequired(passenger) && TextUtils.isEmpty(passenger.hesCode)

        // Otherwise, must have all required fields
        return (TextUtils.isEmpty(validateEmail(passenger)).not()
                || TextUtils.isEmpty(validateEmail(passenger)).not()
                || TextUtils.isEmpty(validateIdentity(passenger)).not()
                || isValid.not()
                || isHesCodeMissing)
    }

    /**
     * The first contact error ends the method: it shows the message, enables validation, rebinds
     * and returns before onSuccess. Passenger failures do not stop the loop, so every incomplete
     * passenger is flagged before the final check.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun validateAll() {

        var allValid = true
        var invalidIndex = 0
        run {
            items.forEachIndexed { index, item ->
                when (item) {
                    is Contact -> {
                        // Only a non-empty message from validateContact counts as failure.
                        val contactError = activity.contactViewModel.validateContact()
                        if (!TextUtils.isEmpty(contactError)) {
                            item.isError = true
                            activity.showErrorMessage(contactError)
                            validationEnabled = true
                            notifyDataSetChanged()
                            // A non-local return from the inline lambda: it leaves validateAll
                            // itself, so passenger rows after the contact are not checked.
                            return
                        }
                    }

                    is RalnoNexItem -> {
                        // Sets isError on the passenger model; full rebinds then restyle the rows
                        // with validation enabled.
                        if (isPassengerIncomplete(item.passenger)) {
                            item.passenger.isError = true
                            if (invalidIndex == 0) invalidIndex = index
                            validationEnabled = true
                            notifyDataSetChanged()
                            allValid = false
                        }
                    }
                }
            }
        }

        // If all good, proceed
        if (allValid) {
            // Reached only when no contact error returned early and no passenger was incomplete;
            // an empty items list also succeeds.
            onSuccess()
        }
    }

    /**
     * The casts rely on getItemViewType having produced the matching holder; items of other types
     * are not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Contact -> bindContact(holder as ContactViewHolder, item)
            is RalnoNexItem -> bindPassenger(holder as PassengerViewHolder, item, position)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so the adapter holds the RecyclerView it is attached to.
        this.recyclerView = recyclerView
    }

    /**
     * Takes effect on the next bind or expansion update, through updateRowState.
     */
    fun setValidationEnabled(enabled: Boolean) {
        validationEnabled = enabled
    }

    /**
     * Runs on every bind, including recycled views, so each listener set here replaces the one
     * left by the previous item.
     */
    private fun bindPassenger(holder: PassengerViewHolder, item: RalnoNexItem, position: Int) {
        val binding = holder.binding
        val passenger = item.passenger
        binding.item = item
        binding.setPassengerViewModel(activity.passengerViewModel)

        initFieldFilters(binding.passengerInfoContainer)

        // The foreign fields show when seatInfoVisible is set or the passenger is foreign; the
        // error is cleared either way.
        setSeatInfoVisibility(binding.passengerInfoContainer, seatInfoVisible || passenger.isForeignCitizen)

        bindNotCitizenToggle(binding.passengerInfoContainer, passenger)

        binding.setSeatLabel(buildSeatLabel(activity, passenger))

        // Called before the expansion listener is attached, so this first styling does not depend
        // on any pending animation.
        updateRowState(activity, binding, item, binding.expandableLayout, passenger)

        // Every progress tick restyles the row, so the card follows isExpanded while the layout
        // animates.
        binding.expandableLayout.setOnExpansionUpdateListener(object : EnExpandableLayout.OnExpandProgressListener {
            override fun onExpansionUpdate(expansion: Float, state: Int) {
                updateRowState(activity, binding, item, binding.expandableLayout, passenger)
            }
        })

        // Expand/collapse + "click" row
        binding.passengerHeader.setOnClickListener {
            // Collapsing hides the keyboard and restyles only this row. Expanding first asks the
            // activity to collapse every passenger, so only one card stays open.
            if (binding.expandableLayout.isExpanded()) {
                binding.expandableLayout.collapse()
                activity.hideKeyboard()
                binding.item?.also { selectedItem ->
                    updateRowState(activity, binding, selectedItem, binding.expandableLayout, passenger)
                }
            } else {
                activity.collapseAllPassengers()
                binding.expandableLayout.expand()
                // position is the one captured at bind time; the range check keeps an out-of-range
                // value from reaching scrollToPassenger.
                if (position >= 0 && position < itemCount) {
                    activity.scrollToPassenger(position)
                }
                binding.item?.also { selectedItem ->
                    activity.updatePassengerShortList(binding, selectedItem)
                    updateRowState(activity, binding, selectedItem, binding.expandableLayout, passenger)
                }
            }
        }
    }

    /**
     * Does nothing unless the view model is present and contact.isError was set, which validateAll
     * does on failure. Streams from an earlier bind are cleared first.
     */
    private fun bindContact(holder: ContactViewHolder, contact: Contact) {

        val binding = holder.binding

        val contactViewModel = binding.viewModel
        if (contactViewModel != null && contact.isError) {
            holder.contactErrorDisposables.clear()
            binding.edtEmail.afterTextChangeEvents()
                .map {
                    // An empty or invalid email keeps the error enabled; a valid one turns it off.
                    !TextUtils.isEmpty(it.editable) && IdentityValidator.isValidEmail(
                        it.editable
                    )
                }
                .subscribe {
                    activity.updateInputError(it, binding.edtEmailInputLayout, 2132017948)
                    binding.edtEmailInputLayout.isErrorEnabled = !it

                }.addTo(holder.contactErrorDisposables)


            // Spaces inserted by the formatter are stripped before checking, so "555 123 45 67" is
            // validated as "5551234567".
            binding.phoneNumberInput.binding.contactPhoneNumber.afterTextChangeEvents()
                .map {
                    IdentityValidator.isValidPhoneNumber(
                        it.editable.toString().replace(" ", ""),
                        binding.phoneNumberInput.phoneNumberExtension
                    )
                }
                .subscribe {
                    binding.txtPhoneError.visibility = if (it) View.GONE else View.VISIBLE
                    if (it.not()) {
                        val phoneNumber = binding.phoneNumberInput.binding.contactPhoneNumber.text.toString().replace(" ", "")
                        binding.txtPhoneError.setText(
                            IdentityValidator.getPhoneErrorMessage(
                                phoneNumber,
                                binding.phoneNumberInput.binding.txtCountryCode.text.toString()
                            )
                        )
                    }
                }.addTo(holder.contactErrorDisposables)
        }
    }

    /**
     * Public and called from each PassengerViewHolder's init. It makes the short list horizontal,
     * turns off vertical scrolling, and turns off change animations so updated items do not
     * cross-fade. The cast requires the list's item animator to be a SimpleItemAnimator.
     */
    fun initRecyclerShortList(binding: BusPassengerItemBinding) {
        val mRecyclerViewShort = binding.passengerInfoContainer.recyclerShortList
        val linearLayoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerViewShort.layoutManager = linearLayoutManager
        (mRecyclerViewShort.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
}
