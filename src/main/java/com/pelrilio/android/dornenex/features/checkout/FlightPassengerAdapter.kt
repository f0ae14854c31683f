/*
 * Renders the passenger checkout list from a mixed `items` list, where each object's class picks
 * its row: contact info, invoice, passenger forms, assurance and insurance options, support,
 * baggage summary, departure and return baggage, and a fallback continue-button row.
 * getItemViewType maps each object's class to an int, onCreateViewHolder turns that int back into
 * a ViewType to inflate a binding and holder, and onBindViewHolder dispatches on the object's
 * class again. Passenger rows share state with FlightPassengersActivity: its list of expandable
 * layouts, its isResumed, isResultsLoaded and isForceRefresh flags, and hasSelectedPassenger.
 * Field validation uses passengerValidator. The contact row attaches its reactive subscriptions to
 * the view model's compositeDisposable and its LiveData observers to the activity's lifecycle.
 */
package com.pelrilio.android.dornenex.features.checkout

import aj.ScoreCalculationDialog
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import bn.applyInputFilters
import bn.hide
import bn.isValidEmail
import bn.show

import cg.ContactPhoneBinding
import cg.PassengerFormFragment
import cg.ListItemFlightPassengerBinding
import cg.AssuranceItemBinding
import cg.InvoiceBinding
import cg.BaggageBinding
import cg.NextButtonBinding
import cg.InsuranceBinding
import cg.SupportBinding

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout
import com.pelrilio.android.dornenex.model.entity.flights.SupportItem
import com.pelrilio.android.dornenex.ui.views.PhoneNumberInputView
import io.reactivex.disposables.CompositeDisposable
import com.pelrilio.android.dornenex.util.BindingHolder
import com.dornenex.common.util.InputValidator as IdentityValidator
import com.pelrilio.android.dornenex.util.PhoneRegion
import com.pelrilio.android.dornenex.util.StringResources
import com.pelrilio.android.dornenex.util.SubscriptionStatus

import di.InvoiceInfoItemViewModel
import di.FlightBaggageItemViewModel
import di.FlightPassengersViewModel
import di.PassengerInfo
import di.ContactInfoListItemViewModel
import di.PassengerValidator

import ei.BaggageOptionsAdapter

import hi.CountrySelectionDialog
import hi.LoginSignupDialog

import hm.BaggageDepartureItem
import hm.BaggageReturnItem

import java.util.concurrent.TimeUnit

/**
 * Several members expect `items[0]` to be the ContactInfoListItemViewModel and cast it without a
 * check. Passenger rows read the view model through `activity.flightPassengersViewModel`, while
 * the baggage holders use the constructor's flightPassengersViewModel.
 */
class FlightPassengerAdapter constructor(
    private val items: List<Any>,
    private val isDomestic: Boolean,
    private val milCode: String,
    private val showContinueButton: Boolean,
    private val activity: FlightPassengersActivity,
    private val passengerValidator: PassengerValidator,
    private val requestId: String,
    private val flightPassengersViewModel: FlightPassengersViewModel,
) : RecyclerView.Adapter<BindingHolder>() {

    /**
     * Set in onAttachedToRecyclerView; holds the list this adapter is attached to.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * When true, updateExpandedState calls refreshItem before choosing the background, so every
     * bind and header tap revalidates the row. It is changed only through setShouldRebind.
     */
    private var shouldRebind = false
    /**
     * Becomes true when the citizen-number watcher in refreshItem is the first to fill the row's
     * errorMessage.
     */
    private var autoFillNeeded = false
    private var searchText: String = ""
    /**
     * Read when the select-passenger button is tapped, not at bind time. A later setLoginMode call
     * therefore takes effect on the next tap without a rebind.
     */
    private var loginMode: SubscriptionStatus = SubscriptionStatus.Login
    /**
     * Holds one CompositeDisposable per passenger row binding. refreshItem clears a row's entry
     * before adding new watchers, so repeated refreshes of the same row do not stack validators on
     * its fields.
     */
    private val refreshDisposables = HashMap<ListItemFlightPassengerBinding, CompositeDisposable>()

    fun setLoginMode(mode: SubscriptionStatus) {
        loginMode = mode
    }
    /**
     * Binds one passenger row. It sets the layout variables, then field filters and focus
     * validation, then the click listeners, and finally restores the background for the current
     * expansion state. The listeners read `bodyBinding.passenger` when they fire rather than
     * capturing passengerInfo, so a recycled row acts on whatever passenger it holds at that
     * moment.
     */
    @SuppressLint("CheckResult")
    private fun bindPassengerHolder(passengerHolder: PassengerHolder, passengerInfo: PassengerInfo, position: Int) {
        passengerHolder.binding.setVariable(154, passengerInfo)
        passengerHolder.binding.setVariable(1, activity)
        passengerHolder.binding.setVariable(209, activity.flightPassengersViewModel)
        passengerHolder.binding.setVariable(139, isDomestic)
        passengerHolder.binding.setVariable(138, milCode)
        passengerHolder.binding.setVariable(166, position)
        passengerHolder.binding.setVariable(117, false)
        // The cast holds because onCreateViewHolder builds every PassengerHolder from a
        // ListItemFlightPassengerBinding.
        val bodyBinding = passengerHolder.binding as ListItemFlightPassengerBinding
        initFieldFilters(bodyBinding)
        bindFocusValidation(bodyBinding, passengerInfo, position)
        // A CompoundButton keeps a single checked-change listener, so binding again replaces the
        // previous one instead of adding to it. Checking the box marks the passenger as having no
        // citizen number, disables the input, drops its error and clears the text. Unchecking
        // enables the input again and restores the text color.
        bodyBinding.noCitizenNumberCheckbox.setOnCheckedChangeListener { compoundButton, isChecked ->
            bodyBinding.passenger?.setNoCitizenNumber(isChecked)
            bodyBinding.edtTcknInputLayout.isEnabled = !isChecked
            if (isChecked) {
                bodyBinding.edtTcknInputLayout.isErrorEnabled = false
            }
            if (!isChecked) {
                bodyBinding.flightReservationCitizenNumber.setTextColor(
                    ContextCompat.getColorStateList(
                        activity,
                        2131099795
                    )
                )
            } else {
                bodyBinding.flightReservationCitizenNumber.setText("")
            }
        }
        var citCode = bodyBinding.flightReservationCitizenNumber
        // The field is focused only when the passenger asks for it and the field is visible. The
        // focus happens once, because the flag is cleared, and runs 500 ms later through the
        // view's postDelayed. On step 0 the flag is left set, so a later bind at another step can
        // still focus the field.
        if (passengerInfo.shouldFocusCitizenNumber && citCode.visibility == View.VISIBLE) {
            if (activity.viewModel.currentStep.value != 0) {
                passengerInfo.shouldFocusCitizenNumber = false
                citCode.postDelayed({
                    activity.showSoftKeyboard(citCode)
                    citCode.requestFocus()
                }, 500L)
            }
        }
        // hasSelectedPassenger is set before either path. IsMailNull and Signup modes open the
        // passenger chooser. Every other mode hands the passenger straight to onPassengerPicked.
        bodyBinding.selectPassengerButton.setOnClickListener {
            bodyBinding.passenger?.let { info ->
                activity.hasSelectedPassenger = true
                if (loginMode == SubscriptionStatus.IsMailNull || loginMode == SubscriptionStatus.Signup) {
                    activity.openPassengerChooser(info)
                } else {
                    activity.onPassengerPicked(info)
                }
            }
        }
        // The header toggles the row. Collapsing hides the keyboard and re-applies the state
        // background. Expanding first has the activity collapse the other rows, so at most this
        // row opens from a tap. It scrolls only when position lies in [0, itemCount), then rebinds
        // the passenger and re-applies the background.
        bodyBinding.passengerHeader.setOnClickListener {
            if (bodyBinding.expandableLayout.isExpanded()) {
                bodyBinding.expandableLayout.collapse()
                activity.hideKeyboardIfAccepting()
                bodyBinding.passenger?.let { info ->
                    updateExpandedState(activity, bodyBinding, info, bodyBinding.expandableLayout)
                }
            } else {
                activity.collapseExpandables()
                bodyBinding.expandableLayout.expand()
                if (position >= 0 && position < itemCount) {
                    activity.scrollToPositionDelayed(position)
                }
                bodyBinding.passenger?.let { info ->
                    activity.bindPassengerItem(bodyBinding, info)
                    updateExpandedState(activity, bodyBinding, info, bodyBinding.expandableLayout)
                }
            }
        }
        // Runs on every bind so that a recycled row's background matches its current expanded or
        // collapsed state.
        bodyBinding.passenger?.let { info ->
            updateExpandedState(activity, bodyBinding, info, bodyBinding.expandableLayout)
        }
        bodyBinding.expandableLayout.setOnExpansionUpdateListener(
            PassengerExpansionListener(bodyBinding, this, bodyBinding)
        )
    }

    /**
     * Unselects every FlightInsuranceOption in `items` by setting its isSelected to false. Other
     * item types are left as they are.
     */
    fun clearInsuranceSelections() {
        items.forEach { obj ->
            if (obj is FlightInsuranceOption) {
                obj.isSelected.set(false)
            }
        }
    }

    /**
     * Chosen by updateExpandedState when the row is expanded. hasError is cleared only when the
     * activity has more than one expandable layout registered. The card always gets the neutral
     * background and the error indicator is hidden.
     */
    private fun applyCollapsedBackground(bodyBinding: ListItemFlightPassengerBinding) {
        if (activity.getExpandableLayouts().size > 1) {
            bodyBinding.setHasError(false)
        }
        bodyBinding.passengerCard.setBackgroundResource(2131230865)
        bodyBinding.errorIndicator.visibility = View.GONE
    }

    /**
     * Chosen for collapsed rows. A passenger whose isValid is false gets the error background and
     * a visible indicator. A valid passenger gets the normal background with the indicator hidden.
     */
    private fun applyPassengerBackground(bodyBinding: ListItemFlightPassengerBinding, info: PassengerInfo) {
        if (!info.isValid) {
            bodyBinding.passengerCard.setBackgroundResource(2131231951)
            bodyBinding.errorIndicator.visibility = View.VISIBLE
        } else {
            bodyBinding.passengerCard.setBackgroundResource(2131230862)
            bodyBinding.errorIndicator.visibility = View.GONE
        }
    }

    /**
     * Revalidates first when shouldRebind is set. If the activity flagged isResultsLoaded or
     * isResumed, the passenger is rebound and both flags are cleared, so only the first row
     * updated after that event is rebound. Example: isResumed is true and row 1 is collapsed, so
     * row 1 is rebound, gets applyPassengerBackground, and the flags drop to false; row 2's next
     * update only sets its background. The background step is the same in both branches.
     */
    private fun updateExpandedState(
        activity: FlightPassengersActivity,
        bodyBinding: ListItemFlightPassengerBinding,
        info: PassengerInfo,
        expandableLayout: EnExpandableLayout,
    ) {
        if (shouldRebind) {
            refreshItem(bodyBinding)
        }
        if (activity.isResultsLoaded || activity.isResumed) {
            activity.bindPassengerItem(bodyBinding, info)
            activity.isResumed = false
            activity.isResultsLoaded = false
            if (!expandableLayout.isExpanded()) {
                applyPassengerBackground(bodyBinding, info)
            } else {
                applyCollapsedBackground(bodyBinding)
            }
        } else {
            if (!expandableLayout.isExpanded()) {
                applyPassengerBackground(bodyBinding, info)
            } else {
                applyCollapsedBackground(bodyBinding)
            }
        }
    }


    /**
     * A null or empty message removes the error and disables the error slot. Any other text is
     * shown as the layout's error.
     */
    private fun setLayoutError(layout: TextInputLayout, msg: String?) {
        if (TextUtils.isEmpty(msg)) {
            layout.error = null
            layout.isErrorEnabled = false
        } else {
            layout.error = msg
            layout.isErrorEnabled = true
        }
    }

    /**
     * skipInitialValue drops the focus state emitted at subscription, so MileCardSubmitHandler
     * receives only real focus changes on the name field.
     */
    @SuppressLint("CheckResult")
    private fun bindFocusValidation(
        bodyBinding: ListItemFlightPassengerBinding,
        passengerInfo: PassengerInfo,
        position: Int,
    ) {
        RxView.focusChanges(bodyBinding.flightReservationPassengerName)
            .skipInitialValue()
            .subscribe(
                MileCardSubmitHandler(
                    binding = bodyBinding,
                    adapter = this,
                    info = passengerInfo,
                    position = position,
                )
            )
    }
    /**
     * Runs on every bind. Name and surname accept letters only, the citizen number accepts digits
     * only, and the mile card and passport fields get the default filters of applyInputFilters.
     */
    private fun initFieldFilters(bodyBinding: ListItemFlightPassengerBinding) {
        bodyBinding.flightReservationPassengerName.applyInputFilters(lettersOnly = true)
        bodyBinding.flightReservationPassengerLastName.applyInputFilters(lettersOnly = true)
        bodyBinding.flightReservationCitizenNumber.applyInputFilters(numericOnly = true)
        bodyBinding.flightReservationPassengerMileCard.applyInputFilters()
        bodyBinding.flightReservationPassengerPassportNo.applyInputFilters()
    }

    fun setSearchText(text: String) {
        searchText = text
    }

    /**
     * Relies on `items[0]` being the contact view model; any other object there throws
     * ClassCastException. Position 0 is then redrawn.
     */
    fun setContactInfoVerified() {
        (items[0] as ContactInfoListItemViewModel).setVerified(true)
        notifyItemChanged(0)
    }

    /**
     * Guards against an empty list, but still assumes the first item is the contact view model.
     */
    fun refreshContactInfo() {
        if (items.size > 0) {
            val contactItem = items[0] as ContactInfoListItemViewModel
            contactItem.refresh()
            notifyItemChanged(0)
        }
    }


    /**
     * Sets the row's short list to scroll horizontally. The cast succeeds with RecyclerView's
     * default animator, a SimpleItemAnimator. Turning off change animations makes item updates
     * redraw in place rather than cross-fade.
     */
    fun initRecyclerShortList(bodyBinding: ListItemFlightPassengerBinding) {
        val recyclerView = bodyBinding.shortListRecycler
        val layoutManager = object : LinearLayoutManager(activity) {}
        layoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        val defaultItemAnimator =
            recyclerView.itemAnimator as SimpleItemAnimator
        defaultItemAnimator.supportsChangeAnimations = false
    }

    /**
     * Refreshes only the first baggage view model in the list. indexOfFirst returns -1 when none
     * exists, and then nothing happens.
     */
    fun notifyBaggageChanged() {
        val index = items.indexOfFirst { it is FlightBaggageItemViewModel }
        if (index > -1) {
            val item = items[index] as FlightBaggageItemViewModel
            item.refresh()
            notifyItemChanged(index)
        }
    }

    fun setShouldRebind(shouldRebind: Boolean) {
        this.shouldRebind = shouldRebind
    }

    /**
     * Revalidates a passenger row, but only while the activity's isForceRefresh is set and the row
     * has a passenger. errorMessage is reset to empty first, and each watcher writes its message
     * only while errorMessage is still empty, so the first error to arrive wins. Example: name
     * gives no message and surname gives one, so errorMessage becomes the surname text and a later
     * birth-date error does not replace it. A null or empty message leaves the slot empty for the
     * next watcher.
     */
    @SuppressLint("CheckResult")
    fun refreshItem(bodyBinding: ListItemFlightPassengerBinding) {
        bodyBinding.errorMessage = ""
        if (activity.isForceRefresh) {
            bodyBinding.passenger?.let { info ->
                // The watchers of this row's previous refresh are removed, so only the ones added
                // below validate it.
                val disposables = refreshDisposables.getOrPut(bodyBinding) { CompositeDisposable() }
                disposables.clear()
                // The name, surname, birth-date, mile-card and expiry watchers use
                // distinctUntilChanged, so the layout is touched only when the message changes.
                // The citizen-number and passport watchers do not, so they re-apply on every
                // emission.
                sf.g_2.c(bodyBinding.flightReservationPassengerName)
                    .map { passengerValidator.validateName(info) }
                    .distinctUntilChanged()
                    .subscribe { msg ->
                        setLayoutError(bodyBinding.edtNameInputLayout, msg)
                        if (TextUtils.isEmpty(bodyBinding.errorMessage)) {
                            bodyBinding.errorMessage = msg
                        }
                    }.also { disposables.add(it) }
                sf.g_2.c(bodyBinding.flightReservationPassengerLastName)
                    .map { passengerValidator.validateSurname(info) }
                    .distinctUntilChanged()
                    .subscribe { msg ->
                        setLayoutError(bodyBinding.edtSurnameInputLayout, msg)
                        if (TextUtils.isEmpty(bodyBinding.errorMessage)) {
                            bodyBinding.errorMessage = msg
                        }
                    }.also { disposables.add(it) }
                // Watchers for the citizen number, expiry date and passport are attached only when
                // their containers are visible at refresh time. A field that becomes visible later
                // gets no watcher until the next refresh.
                if (bodyBinding.citizenNumberContainer.visibility == View.VISIBLE) {
                    sf.g_2.c(bodyBinding.flightReservationCitizenNumber)
                        .map { passengerValidator.validateCitizenNumber(info) }
                        .subscribe { msg ->
                            setLayoutError(bodyBinding.edtTcknInputLayout, msg)
                            if (TextUtils.isEmpty(bodyBinding.errorMessage)) {
                                bodyBinding.errorMessage = msg
                                autoFillNeeded = true
                            }
                        }.also { disposables.add(it) }
                }
                sf.g_2.c(bodyBinding.birthDateInput)
                    .map { passengerValidator.validateBirthDate(info) }
                    .distinctUntilChanged()
                    .subscribe { msg ->
                        setLayoutError(bodyBinding.edtBirthDateInputLayout, msg)
                        if (TextUtils.isEmpty(bodyBinding.errorMessage)) {
                            bodyBinding.errorMessage = msg
                        }
                    }.also { disposables.add(it) }
                if (bodyBinding.showMileCard == true) {
                    sf.g_2.c(bodyBinding.flightReservationPassengerMileCard)
                        .map { v -> passengerValidator.validateMileCard(info) }
                        .distinctUntilChanged()
                        .subscribe { msg ->
                            setLayoutError(bodyBinding.edtTKLayout, msg)
                            if (TextUtils.isEmpty(bodyBinding.errorMessage)) {
                                bodyBinding.errorMessage = msg
                            }
                        }.also { disposables.add(it) }
                }
                if (bodyBinding.citizenNumberExpireDateLayout.visibility == View.VISIBLE) {
                    sf.g_2.c(bodyBinding.citizenNumberExpireDateInput)
                        .map { passengerValidator.validateCitizenNumberExpireDate(info) }
                        .distinctUntilChanged()
                        .subscribe { msg ->
                            setLayoutError(bodyBinding.citizenNumberExpireDateLayout, msg)
                            if (TextUtils.isEmpty(bodyBinding.errorMessage)) {
                                bodyBinding.errorMessage = msg
                            }
                        }.also { disposables.add(it) }
                }
                if (bodyBinding.passportContainer.visibility == View.VISIBLE) {
                    sf.g_2.c(bodyBinding.flightReservationPassengerPassportNo)
                        .map { passengerValidator.validatePassportNo(info) }
                        .subscribe { msg ->
                            setLayoutError(bodyBinding.edtPassportNoInputLayout, msg)
                            if (TextUtils.isEmpty(bodyBinding.errorMessage)) {
                                bodyBinding.errorMessage = msg
                            }
                        }.also { disposables.add(it) }
                }
                // These direct calls set every field's error straight away, including passport
                // valid date and country, which have no watcher. They do not write errorMessage,
                // so hasError below depends only on what the watchers have delivered by this
                // point.
                setLayoutError(bodyBinding.edtNameInputLayout, passengerValidator.validateName(info))
                setLayoutError(bodyBinding.edtSurnameInputLayout, passengerValidator.validateSurname(info))
                setLayoutError(bodyBinding.edtTcknInputLayout, passengerValidator.validateCitizenNumber(info))
                setLayoutError(bodyBinding.edtBirthDateInputLayout, passengerValidator.validateBirthDate(info))
                setLayoutError(bodyBinding.citizenNumberExpireDateLayout, passengerValidator.validateCitizenNumberExpireDate(info))
                setLayoutError(bodyBinding.edtPassportNoInputLayout, passengerValidator.validatePassportNo(info))
                setLayoutError(bodyBinding.edtPassportValidDateInputLayout, passengerValidator.validatePassportValidDate(info))
                setLayoutError(bodyBinding.edtPassportCountryInputLayout, passengerValidator.validatePassportCountry(info))
                if (bodyBinding.showMileCard == true) {
                    setLayoutError(bodyBinding.edtTKLayout, passengerValidator.validateMileCard(info))
                }
                val hasError = !TextUtils.isEmpty(bodyBinding.errorMessage)
                if (hasError) {
                    bodyBinding.setHasError(true)
                } else if (!hasError) {
                    bodyBinding.setHasError(false)
                }
            }
        }
    }

    /**
     * A position past the end of `items` yields the string "button", which matches no branch.
     * Contact and baggage-summary rows need nothing here because their view models are set in
     * onCreateViewHolder. Invoice rows are not listed for the same reason. Assurance and insurance
     * rows bind the same two variables.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = if (position < items.size) items[position] else "button"
        when (item) {
            is PassengerInfo -> bindPassengerHolder(holder as PassengerHolder, item, position)
            is FlightAssuranceOption -> {
                holder.binding.setVariable(130, item)
                holder.binding.setVariable(1, activity)
            }
            is FlightInsuranceOption -> {
                holder.binding.setVariable(130, item)
                holder.binding.setVariable(1, activity)
            }
            is ContactInfoListItemViewModel -> {}
            is FlightBaggageItemViewModel -> {}
            is BaggageDepartureItem -> (holder as BaggageDepartureHolder).bindDeparture(flightPassengersViewModel)
            is BaggageReturnItem -> (holder as BaggageReturnHolder).bindReturn(flightPassengersViewModel)
            is SupportItem -> {
                holder.binding.setVariable(209, item)
                holder.binding.setVariable(1, activity)
                holder.binding.setVariable(160, activity.flightPassengersViewModel)
                val supportHolder = holder as SupportHolder
                supportHolder.bindSupport()
            }
        }
    }

    /**
     * The `!!` throws if viewType is not the value of any ViewType entry. getItemViewType returns
     * only such values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val enum = ViewType.values().find { it.value == viewType }!!
        return when (enum) {
            FlightPassengerAdapter.ViewType.VIEW_TYPE_PASSENGER -> {
                val binding = ListItemFlightPassengerBinding.inflate(inflater, parent, false)
                binding.lifecycleOwner = activity
                PassengerHolder(binding)
            }
            FlightPassengerAdapter.ViewType.VIEW_TYPE_ASSURANCE -> {
                val binding = AssuranceItemBinding.inflate(inflater, parent, false)
                AssuranceHolder(binding)
            }
            FlightPassengerAdapter.ViewType.VIEW_TYPE_INSURANCE -> {
                val b = InsuranceBinding.inflate(inflater, parent, false)
                InsuranceHolder(b)
            }
            FlightPassengerAdapter.ViewType.VIEW_TYPE_NEXT_BUTTON -> {
                val b = NextButtonBinding.inflate(inflater, parent, false)
                b.primaryButton.contentDescription = activity.getString(2132017201)
                b.setShowContinueButton(showContinueButton)
                NextButtonHolder(b)
            }
            // The contact row always takes `items[0]` as its view model, whatever its position. An
            // empty stored phone number starts the field at defaultPhonePrefix, and this happens
            // before the text watcher is added.
            FlightPassengerAdapter.ViewType.VIEW_TYPE_CONTACT_INFO -> {
                val b = ContactPhoneBinding.inflate(inflater, parent, false)
                b.lifecycleOwner = activity
                b.viewModel = items[0] as ContactInfoListItemViewModel
                b.viewModel?.refresh()
                if ((b.viewModel?.phoneNumber?.value as String?).isNullOrEmpty()) {
                    b.phoneNumberInput.binding.phoneNumberText.setText(
                        defaultPhonePrefix
                    )
                }
                b.phoneNumberInput.binding.phoneNumberText.addTextChangedListener(PhoneNumberTextWatcher(b))
                ContactInfoHolder(b)
            }
            FlightPassengerAdapter.ViewType.VIEW_TYPE_INVOICE_INFO -> {
                val b = InvoiceBinding.inflate(inflater, parent, false)
                b.lifecycleOwner = activity
                // first() picks the first invoice view model in the list. Since view type 6 is
                // produced only for such an item, one exists; if there are several, every invoice
                // row shows the first.
                b.setViewModel(items.filterIsInstance<InvoiceInfoItemViewModel>().first())
                InvoiceHolder(b)
            }
            FlightPassengerAdapter.ViewType.VIEW_TYPE_SUPPORT -> {
                val b = SupportBinding.inflate(inflater, parent, false)
                b.lifecycleOwner = activity
                SupportHolder(b)
            }
            FlightPassengerAdapter.ViewType.VIEW_TYPE_ANCILLARY -> {
                val b = PassengerFormFragment.inflate(inflater, parent, false)
                b.lifecycleOwner = activity
                // Same rule as the invoice row: every ancillary row binds the first
                // FlightBaggageItemViewModel in `items`.
                b.setViewModel(items.filterIsInstance<FlightBaggageItemViewModel>().first())
                AncillaryHolder(b)
            }
            FlightPassengerAdapter.ViewType.VIEW_TYPE_ADD_BAGGAGE_DEPARTURE -> {
                val b = BaggageBinding.inflate(inflater, parent, false)
                BaggageDepartureHolder(b)
            }
            FlightPassengerAdapter.ViewType.VIEW_TYPE_ADD_BAGGAGE_RETURN -> {
                val b = BaggageBinding.inflate(inflater, parent, false)
                BaggageReturnHolder(b)
            }
        }
    }


    /**
     * Counts only `items`, so a next-button row appears only for an object of a class not listed
     * in getItemViewType, which falls to 4.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The checks run in order and the first matching class wins. Each number must equal a ViewType
     * value. Example: a FlightInsuranceOption gives 2, which onCreateViewHolder resolves to
     * VIEW_TYPE_INSURANCE.
     */
    override fun getItemViewType(position: Int): Int {
        val obj = if (position < items.size) items[position] else "button"
        return when {
            obj is ContactInfoListItemViewModel -> 5
            obj is InvoiceInfoItemViewModel -> 6
            obj is PassengerInfo -> 0
            obj is FlightInsuranceOption -> 2
            obj is FlightAssuranceOption -> 1
            obj is SupportItem -> 7
            obj is FlightBaggageItemViewModel -> 8
            obj is BaggageDepartureItem -> 9
            obj is BaggageReturnItem -> 10
            else -> 4
        }
    }

    /**
     * A new row kind needs an entry here, a branch in getItemViewType with the same number, and a
     * branch in onCreateViewHolder. Without the entry, onCreateViewHolder's `!!` throws.
     */
    enum class ViewType(val value: Int) {
        VIEW_TYPE_PASSENGER(0),
        VIEW_TYPE_ASSURANCE(1),
        VIEW_TYPE_INSURANCE(2),
        VIEW_TYPE_NEXT_BUTTON(4),
        VIEW_TYPE_CONTACT_INFO(5),
        VIEW_TYPE_INVOICE_INFO(6),
        VIEW_TYPE_SUPPORT(7),
        VIEW_TYPE_ANCILLARY(8),
        VIEW_TYPE_ADD_BAGGAGE_DEPARTURE(9),
        VIEW_TYPE_ADD_BAGGAGE_RETURN(10);
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * The bold title and the tab listener are set once when the holder is created, so they persist
     * through rebinds.
     */
    inner class AncillaryHolder(binding: PassengerFormFragment) : BindingHolder(binding) {

        init {
            binding.titleText.setTypeface(null, Typeface.BOLD)
            binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(binding))
        }
    }

    inner class BaggageDepartureHolder(private val baggageBinding: BaggageBinding) : BindingHolder(baggageBinding) {

        /**
         * Builds a new BaggageOptionsAdapter on every bind from the view model's departure
         * options, so the list always reflects the options at bind time. A null title or
         * description shows as empty text.
         */
        fun bindDeparture(flightPassengersViewModel: FlightPassengersViewModel) {
            baggageBinding.setTitle(flightPassengersViewModel.departureBaggageTitle ?: "")
            baggageBinding.setDescription(flightPassengersViewModel.departureBaggageDescription ?: "")
            val adapter = BaggageOptionsAdapter(PassengerErrorToast)
            adapter.setItems(flightPassengersViewModel.departureBaggageOptions)
            baggageBinding.baggageOptionsList.adapter = adapter

        }
    }

    inner class BaggageReturnHolder(private val baggageBinding: BaggageBinding) : BindingHolder(baggageBinding) {

        /**
         * Mirrors bindDeparture, using the return baggage fields and PassengerErrorToastAlt.
         */
        fun bindReturn(flightPassengersViewModel: FlightPassengersViewModel) {
            baggageBinding.setTitle(flightPassengersViewModel.returnBaggageTitle ?: "")
            baggageBinding.setDescription(flightPassengersViewModel.returnBaggageDescription ?: "")
            val adapter = BaggageOptionsAdapter(PassengerErrorToastAlt)
            adapter.setItems(flightPassengersViewModel.returnBaggageOptions)
            baggageBinding.baggageOptionsList.adapter = adapter
        }
    }

    inner class AssuranceHolder(binding: AssuranceItemBinding) : BindingHolder(binding) {

        init {
            // The non-null cast throws if the layout lacks this view. The movement method is set
            // once at creation.
            val description = binding.root.findViewById<View>(2131364862) as TextView
            description.movementMethod = xq.a_2.e()
        }
    }
    inner class InsuranceHolder(binding: InsuranceBinding) : BindingHolder(binding) {
        /**
         * Uses a nullable cast and a safe call, so a missing view leaves the row as it is instead
         * of throwing.
         */
        private var textView  = binding.root.findViewById<View>(2131364846) as TextView?

        init {
            textView?.movementMethod = xq.a_2.e()
        }
    }




    /**
     * All the wiring in init runs only if the binding already has a view model. onCreateViewHolder
     * sets one before constructing this holder.
     */
    @SuppressLint("ClickableViewAccessibility")
    inner class ContactInfoHolder(private val contactBinding: ContactPhoneBinding) : BindingHolder(contactBinding) {
        /**
         * A single-slot filter array. Each region change in bindInputListeners replaces slot 0 and
         * calls setFilters with the array, so the phone field carries exactly one length filter at
         * a time.
         */
        private val inputFilters = arrayOfNulls<InputFilter>(1)
        /**
         * Set when the phoneNumber LiveData emits. Until then, bindInputListeners keeps
         * formattedPhoneText hidden.
         */
        private var pendingPhoneCheck = false

        init {
            contactBinding.viewModel?.apply {
                inputFilters[0] = InputFilter.LengthFilter(PhoneRegion.Turkey.maxLength)
                // Email input is filtered, debounced by 600 ms and passed on through
                // onEmailChanged when the text is either a valid email or a valid phone number.
                val disposable = sf.g_2.c(contactBinding.emailInput)
                .filter { ValidInputFilter(it) }
                .debounce(600L, TimeUnit.MILLISECONDS)
                .observeOn(ao.a_2.a())
                .subscribe {
                    if (it.e().toString().isValidEmail()) {
                        contactBinding.viewModel?.onEmailChanged(it.e().toString())
                    }
                    if (IdentityValidator.isValidPhoneNumber(it.e())) {
                        contactBinding.viewModel?.onEmailChanged(it.e().toString())
                    }
                }
                np.a_2.a(disposable, contactBinding.viewModel!!.compositeDisposable)

                // The country dialog opens only once the countries list has loaded. Before that, a
                // tap on the dropdown does nothing.
                contactBinding.phoneNumberInput.setCountryDropDownClickListener(object : PhoneNumberInputView.OnCountryDropDownClickListener {
                    override fun onCountryDropDownClick() {
                        var countries = contactBinding.viewModel?.countries?.value?.data
                        when {
                            countries != null ->  {
                                countries.let {
                                    val dialog =
                                        CountrySelectionDialog
                                            .newInstance(
                                                it,
                                                contactBinding.root.context.getString(2132017743)
                                            )
                                    dialog.setOnCountrySelectedListener(CountrySelectionListener(it,this@ContactInfoHolder))
                                    dialog.show(activity.supportFragmentManager, "country-dialog")
                                }

                            }

                        }
                    }
                })

                // The clickable span covers characters 29 to 38 of the resource string. If the
                // string is shorter than 39 characters, setSpan throws IndexOutOfBoundsException.
                // LinkMovementMethod is what lets the ClickableSpan receive taps.
                val spannableString = SpannableString(
                    StringResources.getString(2132017929)
                )
                spannableString.setSpan(ScoreCalculationSpan(), 29, 39, 0x21)
                contactBinding.cardInfoText.text = spannableString
                contactBinding.cardInfoText.movementMethod = LinkMovementMethod.getInstance()
                contactBinding.loginInfoLayout.actionButton.visibility = View.GONE
                // These observers are bound to the activity's lifecycle and are added once for
                // each contact holder created.
                subscriptionStatus.observe(activity,
                    Observer(
                        SubscriptionResponseHandler(
                            this,
                            this@FlightPassengerAdapter,
                            this@ContactInfoHolder
                        )
                    )
                )
                emailChanged.observe(activity, Observer(EmailChangeHandler(this@FlightPassengerAdapter)))

                userData.observe(activity, Observer(UserDataHandler(this,this@ContactInfoHolder,this@FlightPassengerAdapter)))


                // Each phoneNumber emission enables the formatted-number check and calls
                // bindInputListeners again.
                phoneNumber.observe(activity) {
                    pendingPhoneCheck = true
                    bindInputListeners()
                }

            }
        }

        /**
         * Shows the login or signup dialog only when no fragment tagged "login-signup" is present.
         * A missing email is passed as an empty string.
         */
        private fun showLoginSignup(isLoginMode: Boolean) {
            val fm = activity.supportFragmentManager
            val prev = fm.findFragmentByTag("login-signup")
            contactBinding.viewModel?.let { viewModel ->
                val email = viewModel.email ?: ""
                if (prev != null) {
                    fm.beginTransaction().remove(prev)
                }
                if (prev == null) {
                    LoginSignupDialog.newInstance(
                        email,
                        isLoginMode
                    ).show(fm, "login-signup")
                }
            }
        }

        /**
         * skip(3) ignores the first three emissions of the phone field. After that, each value is
         * checked with the current extension. The formatted number is shown only when the check
         * fails, a phone emission has been seen, and the text is not just defaultPhonePrefix.
         * Example: text "5" stays hidden, while a longer number the validator rejects is shown
         * formatted with its country code.
         */
        @SuppressLint("CheckResult")
        private fun bindInputListeners() {
            contactBinding.viewModel
            sf.g_2.c(contactBinding.phoneNumberInput.binding.phoneNumberText)
                .skip(3)
                .map {
                    IdentityValidator.isPhoneNumberValid(
                        it.e().toString(),
                        contactBinding.phoneNumberInput.getPhoneNumberExtension()
                    )
                }
                .subscribe {
                    if (!it && pendingPhoneCheck) {
                        contactBinding.formattedPhoneText.text = IdentityValidator.formatPhoneNumber(
                            contactBinding.phoneNumberInput.binding.phoneNumberText.text.toString(),
                            contactBinding.phoneNumberInput.binding.countryCodeText.text.toString()
                        )
                        if (contactBinding.phoneNumberInput.binding.phoneNumberText.text.toString() != FlightPassengerAdapter.defaultPhonePrefix) {
                            contactBinding.formattedPhoneText.visibility = View.VISIBLE
                        } else {
                            contactBinding.formattedPhoneText.visibility = View.GONE
                        }
                    } else {
                        contactBinding.formattedPhoneText.visibility = View.GONE
                    }
                }
            // The Turkey region gets a limit of its maxLength plus 2; any other region gets
            // PhoneRegion.Others.maxLength.
            contactBinding.viewModel?.compositeDisposable?.let { disposables ->
                val regionDisposable = sf.g_2.c(contactBinding.phoneNumberInput.binding.countryCodeText)
                    .map { o2 ->
                        PhoneRegionMapper(o2)
                    }
                    .subscribe {
                        if (it == PhoneRegion.Turkey) {
                            inputFilters[0] = InputFilter.LengthFilter(PhoneRegion.Turkey.maxLength + 2)
                            contactBinding.phoneNumberInput.binding.phoneNumberText.setFilters(inputFilters)
                        } else {
                            inputFilters[0] = InputFilter.LengthFilter(PhoneRegion.Others.maxLength)
                            contactBinding.phoneNumberInput.binding.phoneNumberText.setFilters(inputFilters)
                        }
                    }
                np.a_2.a(regionDisposable, disposables)
            }
            // Unlike the email watcher in init, this one forwards any text after the 600 ms
            // debounce, with no validity check.
            contactBinding.viewModel?.compositeDisposable?.let { disposables ->
                val emailDisposable = sf.g_2.c(contactBinding.emailInput)
                    .debounce(600L, TimeUnit.MILLISECONDS)
                    .observeOn(ao.a_2.a())
                    .subscribe {
                        contactBinding.viewModel?.onEmailChanged(it.e().toString())
                    }
                np.a_2.a(emailDisposable, disposables)
            }
            // getContentIfNotHandled makes each login-required event open the login dialog at most
            // once, even if the observer receives it again.
            contactBinding.viewModel?.loginRequired?.observe(activity) { event ->
                if (event != null && event.getContentIfNotHandled() != null)
                    showLoginSignup(true)
            }
        }

        /**
         * The span draws in fake bold without an underline. A tap opens the score calculation
         * dialog with three resource strings.
         */
        private inner class ScoreCalculationSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                ScoreCalculationDialog
                    .newInstance(
                        StringResources.getString(2132019310),
                        StringResources.getString(2132019309),
                        true,
                        StringResources.getString(2132019027)
                    )
                    .show(activity.supportFragmentManager, "HotelDetailScoreCalculationFragment")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }

        /**
         * The login span makes the tapped view clickable and focusable and gives it a description.
         * It then opens the dialog in login mode and clears hasSelectedPassenger.
         */
        internal inner class LoginSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.isClickable = true
                widget.isFocusable = true
                widget.contentDescription = "giriş yap"
                showLoginSignup(true)
                activity.hasSelectedPassenger = false
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }

        /**
         * Same as LoginSpan, but it opens the dialog in signup mode.
         */
        internal inner class SignupSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.isClickable = true
                widget.isFocusable = true
                widget.contentDescription = "üye ol"
                showLoginSignup(false)
                activity.hasSelectedPassenger = false
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }
    }

    inner class SupportHolder(private val supportBinding: SupportBinding) : BindingHolder(supportBinding) {

        /**
         * Binding again replaces the click listener. The support dialog is keyed by the adapter's
         * requestId.
         */
        fun bindSupport() {
            supportBinding.supportButton.setOnClickListener { view -> showSupportContent(this@FlightPassengerAdapter, view) }
        }

        private fun showSupportContent(adapter: FlightPassengerAdapter, view: View) {
            FlightSupportContentDialog.newInstance(
                adapter.requestId
            )
                .show(activity.supportFragmentManager, "flight_support_content")
        }
    }

    inner class InvoiceHolder(binding: InvoiceBinding) : BindingHolder(binding)

    /**
     * Each created holder adds its expandable layout to the activity's list. Only the holder whose
     * layout makes that list's size exactly 1 starts expanded with the neutral background.
     */
    inner class PassengerHolder(private val passengerBinding: ListItemFlightPassengerBinding) : BindingHolder(passengerBinding) {


        init {
            passengerBinding.flightReservationPassengerMileCard.addTextChangedListener(MileCardTextWatcher(this@FlightPassengerAdapter, passengerBinding))
            initRecyclerShortList(passengerBinding)
            passengerBinding.genderSelection.femaleOption.setOnClickListener { view -> selectFemale(passengerBinding, view) }
            passengerBinding.genderSelection.maleOption.setOnClickListener { view -> selectMale(passengerBinding, view) }
            var tempOne = passengerBinding.expandableLayout
            activity.getExpandableLayouts().add(tempOne)
            if (activity.getExpandableLayouts().size == 1) {
                passengerBinding.expandableLayout.expand()
                passengerBinding.passengerCard.setBackgroundResource(2131230865)
            }
        }

        /**
         * These gender handlers only swap which check mark is visible. They do not write to the
         * passenger.
         */
        private fun selectFemale(binding: ListItemFlightPassengerBinding, view: View) {
            binding.genderSelection.checkFemaleSelection.show()
            binding.genderSelection.checkMaleSelection.hide()
        }

        private fun selectMale(binding: ListItemFlightPassengerBinding, view: View) {
            binding.genderSelection.checkMaleSelection.show()
            binding.genderSelection.checkFemaleSelection.hide()
        }
    }
    /**
     * The primary button calls onNextButtonClick(true) and the secondary button calls
     * onNextButtonClick(false). The helpers ignore their adapter and view arguments.
     */
    inner class NextButtonHolder(binding: NextButtonBinding) : BindingHolder(binding) {
        init {
            binding.primaryButton.setOnClickListener { v ->
                openLoginDialog(
                    this@FlightPassengerAdapter,
                    v
                )
            }
            binding.secondaryButton.setOnClickListener({ v ->
                openSignupDialog(
                    this@FlightPassengerAdapter,
                    v
                )
            })
        }

        private fun openLoginDialog(adapter: FlightPassengerAdapter, view: View) {
            activity.onNextButtonClick(true)
        }

        private fun openSignupDialog(adapter: FlightPassengerAdapter, view: View) {
            activity.onNextButtonClick(false)
        }
    }
    companion object {
        /**
         * Shared by every adapter instance and can be changed at runtime. It is both the starting
         * phone text and the value for which formattedPhoneText stays hidden.
         */
        var defaultPhonePrefix = "5"
    }
}
