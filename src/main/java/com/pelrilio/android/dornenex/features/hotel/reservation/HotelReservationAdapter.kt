/*
 * Renders the hotel reservation form as one RecyclerView list of mixed items: contact details,
 * passengers, honeymoon option, user request, policy, invoice, hotel rules and reservation
 * warnings. Each item's runtime class picks a view type, onCreateViewHolder inflates the matching
 * data binding, and onBindViewHolder hands the item to a bind method for that type. Most
 * collapsible cells register their expandable layout with the host activity, which keeps the list
 * so collapseAll can fold the others before one opens. Validation runs through RxBinding
 * text-change streams, held in CompositeDisposables that are swapped on each rebind so
 * subscriptions do not pile up. The contact holder's LiveData observers write the identity status
 * and registered email back into adapter fields, and the passenger cells read them.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkout.FlightPassengerAdapter
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout
import com.dornenex.model.dto.bus.payment.Contact
import com.pelrilio.android.dornenex.ui.views.PhoneNumberInputView
import com.dornenex.common.util.InputValidator as IdentityValidator
import com.pelrilio.android.dornenex.util.PhoneRegion
import com.pelrilio.android.dornenex.util.StringResources
import com.pelrilio.android.dornenex.util.SubscriptionStatus
import databinding.HotelContactInformationBinding
import databinding.HotelHoneyMoonBinding
import databinding.HotelPassengerItemBinding
import databinding.HotelReservationInvoiceBinding
import databinding.HotelReservationPolicyBinding
import databinding.HotelRulesBinding
import databinding.HotelSpouseNameCellBinding
import databinding.HotelSpouseNameItemCellBinding
import databinding.HotelUserRequestBinding
import dialogs.CountrySelectionDialog
import dialogs.LoginSignupBottomSheet
import extensions.isValidEmailFormat
import extensions.setLetterFilter
import hoteldetail.HotelDetailScoreCalculationFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import items.HoneyMoonItemModel
import items.InvoiceItemModel
import items.PassengerItemModel
import items.PolicyItemModel
import items.ReservationWarningsItemModel
import items.UserRequestItemModel
import keyboard.hideKeyboard
import rules.HotelRuleItemModel
import java.util.concurrent.TimeUnit

/**
 * The adapter reads list only through position lookups; activity supplies the view models, flags
 * and the shared expandable-layout list; and onSuccess is stored but not called in the code shown.
 */
class HotelReservationAdapter(
    private var list: List<Any>,
    private val activity: HotelReservationActivity,
    private val isFirstElement: Boolean,
    private val onSuccess: () -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; the ids 1 and 3
     * are not assigned to any item class here.
     */
    private val contact = 0
    private val passenger = 2
    private val honeymooner = 4
    private val customerRequest = 5
    private val policy = 6
    private val invoice = 7
    private val spouseName = 8
    private val honeyMoonerInvoicePolicy = 9

    /**
     * Last identity status from the contact view model, set by the contact holder's observer. A
     * passenger's select button shows saved passengers unless this is IsMailNull or Signup, in
     * which case it asks the activity to show login. It starts as Login, so saved passengers are
     * offered until an observer emits.
     */
    private var filteredIdentityStatus: SubscriptionStatus = SubscriptionStatus.Login
    /**
     * Holds the registered email pushed by the contact view model; it is reset to empty when the
     * identity status becomes IsMailNull.
     */
    var uniqueEmail: String = ""
    /**
     * When true, each passenger bind and each expansion update attach live name and surname
     * validation to the cell.
     */
    private var isUpdateSpouseName: Boolean = false

    /**
     * Set in onAttachedToRecyclerView; the rules holder uses it to scroll its header to the top
     * after expanding.
     */
    private var myRecyclerView: RecyclerView? = null

    /**
     * One CompositeDisposable per passenger binding, so re-validating a recycled cell clears its
     * old text subscriptions before adding new ones.
     */
    private val passengerEditDisposables = HashMap<HotelPassengerItemBinding, CompositeDisposable>()

    /**
     * One validation CompositeDisposable per contact binding; on rebind the previous one is
     * removed from the view model's composite before a fresh one is added.
     */
    private val contactValidationDisposables = HashMap<HotelContactInformationBinding, CompositeDisposable>()

    /**
     * Only stores the flag; it affects cells that are bound or expanded after the call, not ones
     * already on screen.
     */
    fun updateSpouseName(isUpdate: Boolean) {
        isUpdateSpouseName = isUpdate
    }

    fun getActivity(): HotelReservationActivity = activity

    /**
     * Re-initializes the contact view model, then rebinds position 0, so the contact item is
     * expected to sit first in the list.
     */
    fun refreshContactInformation() {
        activity.contactViewModel.initialize()
        notifyItemChanged(0)
    }

    /**
     * The index counts only non-skipped passengers, so it may differ from the index in the full
     * list. Example: [A skipped, B valid, C missing a name] filters to [B, C] and returns 1; with
     * no error it returns -1.
     */
    fun getFirstInvalidPassengerIndex(passengers: List<PassengerItemModel>): Int {
        return passengers.filter { !it.isSkipped }.indexOfFirst { hasPassengerError(it) }
    }

    override fun getItemCount(): Int = list.size

    /**
     * An item of any other class gets -1, which onCreateViewHolder maps to null and then fails at
     * its !! with a NullPointerException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is Contact -> contact
            is PassengerItemModel -> passenger
            is HoneyMoonItemModel -> honeymooner
            is UserRequestItemModel -> customerRequest
            is PolicyItemModel -> policy
            is InvoiceItemModel -> invoice
            is ReservationWarningsItemModel -> spouseName
            is HotelRuleItemModel -> honeyMoonerInvoicePolicy
            else -> -1
        }
    }

    /**
     * Keeps the RecyclerView so the rules holder can reach its LinearLayoutManager.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        myRecyclerView = recyclerView
    }

    /**
     * Each cast relies on onCreateViewHolder having built the holder for the same item class,
     * since both dispatch on that class. Items of other classes are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val current = list[position]) {
            is Contact -> bindContact((holder as HotelPassengersContactInformationViewHolder), current)
            is HoneyMoonItemModel -> bindHoneyMooner((holder as HotelReservationHoneyMoonViewHolder), current)
            is PolicyItemModel -> bindPolicy((holder as HotelReservationPolicyViewHolder), current)
            is UserRequestItemModel -> bindCustomerRequest((holder as HotelReservationUserRequestViewHolder), current)
            is InvoiceItemModel -> bindInvoice((holder as HotelReservationInvoiceViewHolder), current)
            is ReservationWarningsItemModel -> bindSpouseName((holder as HotelReservationWarningsViewHolder), current)
            is HotelRuleItemModel -> bindHoneyMoonerInvoicePolicy((holder as HotelRulesViewModel), current)
            is PassengerItemModel -> bindPassenger((holder as HotelReservationPassengerViewHolder), current, position)
        }
    }

    /**
     * Binds the model, and sets accessibility content descriptions on the cell and its arrow only
     * when isFirstElement is false; the same pattern repeats in the other bind methods.
     */
    private fun bindCustomerRequest(holder: HotelReservationUserRequestViewHolder, model: UserRequestItemModel) {
        val binding = holder.binding
        binding.setModel(model)
        if (!isFirstElement) {
            binding.root.contentDescription = "hotel_customer_request_table_cell"
            binding.imgArrow.contentDescription = "cell_hotel_customer_request_arrow"
        }
    }

    private fun bindInvoice(holder: HotelReservationInvoiceViewHolder, model: InvoiceItemModel) {
        val binding = holder.binding
        binding.setModel(model)
        // With an invoice present, the button takes the collapse drawable instead of the layout's
        // default.
        if (model.invoice != null) {
            binding.btnInvoice.background = StringResources.getDrawableExt(R.drawable.ic_row_collapse)
        }
        if (!isFirstElement) {
            binding.root.contentDescription = "hotel_reservation_invoice_cell"
            binding.btnInvoice.contentDescription = "button_hotel_reservation_invoice_cell"
        }
    }

    private fun bindHoneyMooner(holder: HotelReservationHoneyMoonViewHolder, model: HoneyMoonItemModel) {
        val binding = holder.binding
        binding.setModel(model)
        if (!isFirstElement) {
            binding.root.contentDescription = "hotel_reservation_honeymoon_cell"
            binding.switchHoneyMoon.contentDescription = "hotel_reservation_honeymoon_switch"
        }
    }

    /**
     * Setting the model before calling binding() matters, because the holder rebuilds its rows
     * from binding.model.
     */
    private fun bindSpouseName(holder: HotelReservationWarningsViewHolder, model: ReservationWarningsItemModel) {
        holder.binding.model = model
        holder.binding()
    }

    private fun bindPolicy(holder: HotelReservationPolicyViewHolder, model: PolicyItemModel) {
        val binding = holder.binding
        binding.setModel(model)
        if (!isFirstElement) {
            binding.root.contentDescription = "hotel_reservation_policy_cell"
            binding.imgArrow.contentDescription = "cell_hotel_reservation_policy_arrow"
        }
    }

    private fun bindHoneyMoonerInvoicePolicy(holder: HotelRulesViewModel, model: HotelRuleItemModel) {
        val binding = holder.binding
        binding.setModel(model)
    }

    /**
     * Binds a passenger cell: data and view model first, then the letter filters and optional live
     * validation, then the form fill from a selected passenger, and finally the arrow and
     * missing-info state plus the header click handling.
     */
    @SuppressLint("CheckResult")
    private fun bindPassenger(holder: HotelReservationPassengerViewHolder, model: PassengerItemModel, position: Int) {
        val binding = holder.binding
        binding.passenger = model
        binding.setViewModel(getActivity().reservationViewModel)

        if (!isFirstElement) {
            binding.root.contentDescription = "hotel_passenger_tableview_cell"
            binding.txtPassengerTitle.contentDescription = "hotel_passenger_cell_passenger_title"
            binding.layoutPassengerForm.txtFlightPassengerListItemPassengerName.contentDescription = "hotel_passenger_cell_name"
            binding.layoutPassengerForm.txtFlightPassengerListItemPassengerSurname.contentDescription = "hotel_passenger_cell_lastname"
            binding.layoutPassengerForm.chkNonTc.contentDescription = "hotel_passenger_cell_non_tc"
        }
        initEditTextForWatchForLetters(binding)

        binding.lifecycleOwner = activity

        // Attaches live name and surname validation only when updateSpouseName(true) has been
        // called.
        if (isUpdateSpouseName) {
            updatePassengerEditText(binding, model)
        }

        // Only isPassengerSelected is reset here. isPassengerChanged stays set until the
        // expandSelectedPassengerExpandableLayout call below fills the form again and clears both
        // flags.
        if (activity.isPassengerSelected || activity.isPassengerChanged) {
            activity.fillPassengerForm(binding, model)
            activity.isPassengerSelected = false
        }

        // For a collapsed cell, an invalid passenger shows the collapse arrow and the missing-info
        // text, and a valid one shows the expand arrow and hides the text. An expanded cell keeps
        // its arrow until the expansion sync runs.
        if (!binding.expandableLayout.isExpanded) {
            if (!binding.passenger!!.isValid) {
                binding.imgArrow.setBackgroundResource(R.drawable.ic_row_collapse)
                binding.txtMissingInfo.visibility = View.VISIBLE
            } else {
                binding.imgArrow.setBackgroundResource(R.drawable.ic_row_expand)
                binding.txtMissingInfo.visibility = View.GONE
            }
        }
        binding.passenger = model
        binding.setViewModel(activity.reservationViewModel)
        initEditTextForWatchForLetters(binding)
        // Syncs the arrow and error state once now, then again on every expansion update, so the
        // icon follows the layout while it animates open or shut.
        expandSelectedPassengerExpandableLayout(activity, binding, model, binding.expandableLayout)
        binding.expandableLayout.setOnExpansionUpdateListener { _, _ ->
            expandSelectedPassengerExpandableLayout(getActivity(), binding, model, binding.expandableLayout)
        }
        // Tapping the header collapses the open cell, or folds all registered layouts and opens
        // this one. When opening, it also scrolls to the position captured at bind time if that
        // position is still within itemCount, and refills the form from the bound passenger.
        binding.layoutHeader.setOnClickListener {
            hideKeyboard(activity)
            if (binding.expandableLayout.isExpanded) {
                binding.expandableLayout.collapse()
                hideKeyboard(activity)
                val passengerModel = binding.passenger

                if (passengerModel != null) {
                    expandSelectedPassengerExpandableLayout(activity, binding, passengerModel, binding.expandableLayout)
                }

            } else {
                activity.collapseAll()
                binding.expandableLayout.expand()

                if (position >= 0 && position < itemCount) {
                    activity.scrollToPosition(position)
                }

                val passengerModel = binding.passenger
                if (passengerModel != null) {
                    activity.fillPassengerForm(binding, passengerModel)
                    expandSelectedPassengerExpandableLayout(activity, binding, passengerModel, binding.expandableLayout)
                }

            }
        }
    }

    /**
     * Restricts the name and surname fields to letters.
     */
    private fun initEditTextForWatchForLetters(binding: HotelPassengerItemBinding) {
        binding.layoutPassengerForm.txtFlightPassengerListItemPassengerName.setLetterFilter(allowSpace = true)
        binding.layoutPassengerForm.txtFlightPassengerListItemPassengerSurname.setLetterFilter(allowSpace = true)
    }

    /**
     * Returns one string resource for a null name, another for a name that fails isValidName, and
     * an empty string when the name passes. The empty string is what hasPassengerError treats as
     * no error.
     */
    private fun getNameError(passengerModel: PassengerItemModel): String {
        if (passengerModel.name.value == null) {
            return activity.getString(2132019003)
        }
        if (!IdentityValidator.isValidName(passengerModel.name.value!!)) {
            return activity.getString(2132019005)
        }
        return ""
    }

    /**
     * Same shape as getNameError but for the surname. An invalid surname reuses the same message
     * resource as an invalid name.
     */
    private fun getSurnameError(passengerModel: PassengerItemModel): String {
        if (passengerModel.surname.value == null) {
            return activity.getString(2132019007)
        }
        if (!IdentityValidator.isValidSurname(passengerModel.surname.value!!)) {
            return activity.getString(2132019005)
        }
        return ""
    }

    /**
     * A passenger has an error when either the name check or the surname check returns a non-empty
     * message.
     */
    private fun hasPassengerError(passengerModel: PassengerItemModel): Boolean {
        return !TextUtils.isEmpty(getNameError(passengerModel)) || !TextUtils.isEmpty(getSurnameError(passengerModel))
    }

    /**
     * A null or empty error clears the message and also disables the error area, so the layout
     * does not keep room for an empty error line.
     */
    private fun setInputLayoutError(inputLayout: TextInputLayout, error: String?) {
        if (TextUtils.isEmpty(error)) {
            inputLayout.error = null
            inputLayout.isErrorEnabled = false
        } else {
            inputLayout.error = error
            inputLayout.isErrorEnabled = true
        }
    }

    /**
     * Validates the name and surname while they are typed and shows the first error on the cell.
     */
    @SuppressLint("CheckResult")
    private fun updatePassengerEditText(binding: HotelPassengerItemBinding, passengerModel: PassengerItemModel) {
        // Clearing errorMessage first lets the first non-empty error from either field become the
        // cell's summary message.
        binding.errorMessage = ""
        // Clearing the binding's composite disposes its earlier name and surname subscriptions, so
        // a rebind does not stack watchers on the same EditTexts.
        val disposables = passengerEditDisposables.getOrPut(binding) { CompositeDisposable() }
        disposables.clear()
        // Each text change recomputes the error from the passenger model rather than the event
        // text. distinctUntilChanged skips re-applying the same message.
        binding.layoutPassengerForm.txtFlightPassengerListItemPassengerName.textChangeEvents()
            .map { getNameError(passengerModel) }
            .distinctUntilChanged()
            .subscribe { error ->
                setInputLayoutError(binding.layoutPassengerForm.edtNameInputLayout, error)
                // Only an empty summary is overwritten, so whichever field reports an error first
                // keeps the summary until the next call resets it.
                if (TextUtils.isEmpty(binding.errorMessage)) {
                    binding.errorMessage = error
                }
            }.addTo(disposables)
        binding.layoutPassengerForm.txtFlightPassengerListItemPassengerSurname.textChangeEvents()
            .map { getSurnameError(passengerModel) }
            .distinctUntilChanged()
            .subscribe { error ->
                setInputLayoutError(binding.layoutPassengerForm.edtSurnameInputLayout, error)
                if (TextUtils.isEmpty(binding.errorMessage)) {
                    binding.errorMessage = error
                }
            }.addTo(disposables)
        // RxBinding text-change streams emit the current text as soon as they are subscribed, so
        // by this line errorMessage already reflects the initial name and surname errors.
        binding.setShowError(!TextUtils.isEmpty(binding.errorMessage))
    }

    /**
     * Refills the form and clears both selection flags when a passenger was selected or changed,
     * then sets the arrow and missing-info state. Collapsed cells show the collapse arrow plus
     * missing info when invalid, or the expand arrow when valid. Expanded cells show the up arrow,
     * hide missing info, and hide the error when more than one expandable layout is registered.
     */
    private fun expandSelectedPassengerExpandableLayout(activity: HotelReservationActivity, binding: HotelPassengerItemBinding, passengerModel: PassengerItemModel, expandableLayout: EnExpandableLayout) {
        if (isUpdateSpouseName)
            updatePassengerEditText(binding, passengerModel)

        if (activity.isPassengerSelected || activity.isPassengerChanged) {
            activity.fillPassengerForm(binding, passengerModel)
            activity.isPassengerSelected = false
            activity.isPassengerChanged = false
            if (!expandableLayout.isExpanded) {
                if (!passengerModel.isValid) {
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_collapse)
                    binding.txtMissingInfo.visibility = View.VISIBLE
                } else {
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_expand)
                    binding.txtMissingInfo.visibility = View.GONE
                }
            } else {
                if (getActivity().expandableLayouts.size > 1) {
                    binding.setShowError(false)
                }
                binding.imgArrow.setBackgroundResource(R.drawable.ic_row_collapse_up)
                binding.txtMissingInfo.visibility = View.GONE

            }
        } else {
            if (!expandableLayout.isExpanded) {
                if (!passengerModel.isValid) {
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_collapse)
                    binding.txtMissingInfo.visibility = View.VISIBLE
                } else {
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_expand)
                    binding.txtMissingInfo.visibility = View.GONE
                }
            } else {
                if (getActivity().expandableLayouts.size > 1) {
                    binding.setShowError(false)
                }
                binding.imgArrow.setBackgroundResource(R.drawable.ic_row_collapse_up)
                binding.txtMissingInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Validation is attached only when the binding has a view model and the contact item enables
     * it. Subscriptions go into the view model's compositeDisposable, end when it is cleared, and
     * are replaced on each bind.
     */
    private fun bindContact(holder: HotelPassengersContactInformationViewHolder, contactItem: Contact) {
        // The binding's viewModel is assigned in onCreateViewHolder, so this reads the activity's
        // contact view model.
        val binding = holder.binding

        val viewModel = binding.viewModel

        if (viewModel != null && contactItem.isValidationEnabled) {
            // CompositeDisposable.remove also disposes what it removes, which ends the email and
            // phone subscriptions from the previous bind.
            contactValidationDisposables[binding]?.let { viewModel.compositeDisposable.remove(it) }
            val validation = CompositeDisposable()
            contactValidationDisposables[binding] = validation
            viewModel.compositeDisposable.add(validation)
            // Each email change shows or clears the invalid-email error through the activity and
            // enables the error area only while the address is invalid.
            binding.edtEmail.textChangeEvents()
                .map { IdentityValidator.isValidEmail(it.text) }
                .subscribe {
                    getActivity().setInputError(it, binding.edtEmailInputLayout, R.string.selected_email_not_valid)
                    binding.edtEmailInputLayout.isErrorEnabled = !it
                }.addTo(validation)
            // Phone validity depends on both the typed digits and the input's current extension,
            // so changing the country changes the result for the same digits.
            binding.phoneNumberInput.binding.edtPhoneNumber.textChangeEvents()
                .map { IdentityValidator.isValidPhone(it.text.toString(), binding.phoneNumberInput.phoneNumberExtension) }
                .subscribe {
                    binding.phoneNumberInput.showError(!it)
                }.addTo(validation)
        }
    }

    /**
     * The apply blocks run before each holder's init, so holders that read binding.viewModel in
     * init already see it set. An unknown viewType falls through to null and the trailing !!
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            contact -> HotelPassengersContactInformationViewHolder(
                HotelContactInformationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {

                    lifecycleOwner = activity
                    viewModel = getActivity().contactViewModel
                    viewModel?.initialize()
                    // The phone field is pre-filled from FlightPassengerAdapter.getGsmNumber only
                    // when the view model has no phone number yet.
                    val phoneNumber = viewModel?.phoneNumber?.value
                    if (phoneNumber == null || phoneNumber.isEmpty()) {
                        this.phoneNumberInput.binding.edtPhoneNumber.setText(FlightPassengerAdapter.getGsmNumber())
                    }

                    // Clearing the phone field hides the phone warning at once; containsEqual's
                    // stream controls it while text is present.
                    phoneNumberInput.binding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(editable: Editable?) {
                            if (editable.isNullOrEmpty()) {
                                this@apply.txtPhoneWarning.visibility = View.GONE
                            }
                        }

                    })
                    if (!isFirstElement) {
                        this.edtEmail.contentDescription = "hotel_reservation_contact_email"
                        this.phoneNumberInput.binding.countryCodeLayout.contentDescription = "contact_country_code"
                        this.txtSmsDescription.contentDescription = "contact_sms_description"
                        this.phoneNumberInput.binding.edtPhoneNumber.contentDescription = "contact_phone_number"
                    }
                })

            passenger -> HotelReservationPassengerViewHolder(
                HotelPassengerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // Registers this cell's layout in the activity's shared list used by
                    // collapseAll. When it is the first layout registered, it starts expanded with
                    // the up arrow.
                    getActivity().expandableLayouts.add(expandableLayout)
                    initRecyclerShortList(this)
                    if (getActivity().expandableLayouts.size == 1) {
                        expandableLayout.expand()
                        imgArrow.setBackgroundResource(R.drawable.ic_row_collapse_up)
                        txtMissingInfo.visibility = View.GONE
                    }
                    // The button reads the passenger currently bound to the cell at click time,
                    // not the one present when the holder was created, and does nothing if none is
                    // bound.
                    layoutPassengerForm.btnSelectPassenger.setOnClickListener {
                        val model = passenger
                        if (model != null) {
                            getActivity().isSelectingPassenger = true
                            if (filteredIdentityStatus != SubscriptionStatus.IsMailNull && filteredIdentityStatus != SubscriptionStatus.Signup) {
                                getActivity().reservationViewModel.showSavedPassengers(model)
                            } else {
                                getActivity().showLoginForPassenger(model)
                            }
                        }
                    }
                })
            // The honeymoon, rules, user request, policy and invoice cells also register their
            // layouts, so collapseAll folds them together with the passenger cells.
            honeymooner -> HotelReservationHoneyMoonViewHolder(
                HotelHoneyMoonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {

                    getActivity().expandableLayouts.add(this.expandableLayout)
                })

            honeyMoonerInvoicePolicy -> HotelRulesViewModel(
                HotelRulesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {

                    getActivity().expandableLayouts.add(this.expandableLayout)
                })

            customerRequest -> HotelReservationUserRequestViewHolder(
                HotelUserRequestBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {

                    getActivity().expandableLayouts.add(this.expandableLayout)
                })

            policy -> HotelReservationPolicyViewHolder(
                HotelReservationPolicyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {

                    getActivity().expandableLayouts.add(this.expandableLayout)
                })

            invoice -> HotelReservationInvoiceViewHolder(
                HotelReservationInvoiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {

                    getActivity().expandableLayouts.add(this.expandableLayout)
                })
            // The warnings cell is inflated by layout id instead of a generated inflate call and
            // does not register an expandable layout.
            spouseName -> {
                HotelReservationWarningsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.hotel_spouse_name_cell, parent, false))
            }
            else -> null
        }!!
    }

    /**
     * Uses a horizontal layout for the short list and turns off change animations, so items
     * refreshed with notifyItemChanged are redrawn in place instead of cross-fading. The cast
     * expects the list's item animator to be a SimpleItemAnimator.
     */
    fun initRecyclerShortList(binding: HotelPassengerItemBinding) {
        binding.layoutPassengerForm.recyclerShortList.layoutManager = object : LinearLayoutManager(activity) {
            init {
                orientation = HORIZONTAL
            }
        }
        (binding.layoutPassengerForm.recyclerShortList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Holds the passenger cell binding; all of its wiring happens in onCreateViewHolder and
     * bindPassenger.
     */
    inner class HotelReservationPassengerViewHolder(val binding: HotelPassengerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val parentView = itemView
    }

    /**
     * Wires the contact cell once per holder: email checks, country picker, the clickable SMS info
     * text and LiveData observers. The init block does nothing if the binding has no view model.
     */
    inner class HotelPassengersContactInformationViewHolder(val binding: HotelContactInformationBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set to true when the view model emits a phone number; the phone warning is shown only
         * while this is true.
         */
        private var isAuto = false
        /**
         * One-slot filter array reused for every country change; assigning it replaces any filters
         * already on the phone field.
         */
        private val filters: Array<InputFilter?> = arrayOfNulls(1)
        /**
         * The current set of phone, country-code and email subscriptions from containsEqual,
         * disposed and replaced on each call.
         */
        private var phoneChecks: CompositeDisposable? = null
        /**
         * Ensures the checkIdentityEvent observer is registered only once, however often
         * containsEqual runs.
         */
        private var isIdentityObserved = false

        init {
            binding.viewModel?.let { viewModel ->
                filters[0] = InputFilter.LengthFilter(PhoneRegion.Turkey.maxLength)
                // Waits 600 ms after the last non-empty email change, then asks the view model to
                // check the address on the main thread if it passes either validator.
                binding.edtEmail.textChangeEvents()
                    .filter { it.text.isNotEmpty() }
                    .debounce(600L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it.text.toString().isValidEmailFormat()) {
                            binding.viewModel?.checkEmail(it.text.toString())
                        }
                        if (IdentityValidator.isValidEmail(it.text)) {
                            binding.viewModel?.checkEmail(it.text.toString())
                        }
                    }.addTo(binding.viewModel!!.compositeDisposable)
                binding.phoneNumberInput.setCountryDropDownClickListener(object : PhoneNumberInputView.OnCountryDropDownClickListener {
                    override fun onCountryDropDownClick() {
                        val countryData =
                            binding.viewModel?.countries?.value?.data

                        // Does nothing until the country list has loaded; the selected position
                        // indexes the same list that was passed to the dialog.
                        countryData?.let {
                            val countryDialog = CountrySelectionDialog.newInstance(
                                it,
                                binding.root.context.getString(R.string.confirm_country)
                            )
                            countryDialog.setOnCountrySelectedListener(object : CountrySelectionDialog.OnCountrySelectedListener {
                                override fun onCountrySelected(position: Int) {
                                    binding.phoneNumberInput.setCountry(it[position])
                                }
                            })
                            countryDialog.show(getActivity().supportFragmentManager, "country-dialog")
                        }
                    }
                })

                val htmlText = StringResources.getString(R.string.email_sms_info_application_sms)

                val ss = SpannableString(htmlText)

                // Characters 29 up to, but not including, 39 become clickable, so the resource
                // string must be at least 39 characters long or setSpan throws.
                ss.setSpan(SmsInfoClickableSpan(), 29, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.txtSmsInfo.text = ss
                // LinkMovementMethod is what routes taps on the text to the ClickableSpan.
                binding.txtSmsInfo.movementMethod = LinkMovementMethod.getInstance()
                binding.layoutContactTitle.imgInfo.visibility = View.GONE

                // The observers are tied to the activity's lifecycle and share their values with
                // the adapter. The status gates the passenger select button, and the registered
                // email fills uniqueEmail.
                viewModel.identityStatus.observe(getActivity(), Observer { status ->
                    filteredIdentityStatus = status
                    if (status == SubscriptionStatus.IsMailNull) {
                        uniqueEmail = ""
                    }
                })

                viewModel.registeredEmail.observe(getActivity(), Observer { email ->
                    uniqueEmail = email
                })

                // Each userExists emission opens the login or signup sheet, with the emitted flag
                // passed through.
                viewModel.userExists.observe(getActivity(), Observer { isExist ->
                    showLoginForSubScreen(isExist)
                })

                // Each phone number emission marks the value as set from the view model and calls
                // containsEqual, which replaces its earlier subscriptions each time.
                viewModel.phoneNumber.observe(getActivity(), Observer {
                    isAuto = true
                    containsEqual()
                })
            }
        }

        /**
         * Opens the login or signup sheet with the view model's email, or an empty string when it
         * has none. A new sheet is shown only when no fragment tagged login-signup is found.
         */
        private fun showLoginForSubScreen(isExist: Boolean) {
            val fragmentManager = getActivity().supportFragmentManager
            val prevLoginSignupSheet = fragmentManager.findFragmentByTag("login-signup")

            binding.viewModel?.let { viewModel ->
                val email = viewModel.email ?: ""

                if (prevLoginSignupSheet != null) {
                    fragmentManager.beginTransaction().remove(prevLoginSignupSheet)
                }

                if (prevLoginSignupSheet == null)
                    LoginSignupBottomSheet.newInstance(email, isExist).show(fragmentManager, "login-signup")
            }
        }

        /**
         * Rebuilds the phone, country-code and email subscriptions. The new composite is also
         * added to the view model's composite, so clearing the view model ends them as well.
         */
        @SuppressLint("CheckResult")
        private fun containsEqual() {
            binding.viewModel
            // The old set is disposed first; delete then drops it from the view model's composite
            // without disposing it a second time.
            phoneChecks?.let {
                it.dispose()
                binding.viewModel?.compositeDisposable?.delete(it)
            }
            val checks = CompositeDisposable()
            phoneChecks = checks
            binding.viewModel?.compositeDisposable?.add(checks)
            //skip first text and format
            binding.phoneNumberInput.binding.edtPhoneNumber.textChangeEvents()
                .skip(3)
                .map { IdentityValidator.isValidPhone(it.text.toString(), binding.phoneNumberInput.phoneNumberExtension) }
                .subscribe {
                    // The formatted-number warning appears only for an invalid number that was set
                    // from the view model and differs from the GSM number. Any valid number, or a
                    // change before the first view-model emission, hides it.
                    if (!it && isAuto) {
                        binding.txtPhoneWarning.text = IdentityValidator.formatPhoneNumber(binding.phoneNumberInput.binding.edtPhoneNumber.text.toString(), binding.phoneNumberInput.binding.txtCountryCode.text.toString())
                        if (binding.phoneNumberInput.binding.edtPhoneNumber.text.toString() != FlightPassengerAdapter.getGsmNumber()) {
                            binding.txtPhoneWarning.visibility = View.VISIBLE
                        } else {
                            binding.txtPhoneWarning.visibility = View.GONE
                        }
                    } else
                        binding.txtPhoneWarning.visibility = View.GONE
                }.addTo(checks)

            binding.viewModel?.compositeDisposable?.let { disposables ->
                binding.phoneNumberInput.binding.txtCountryCode.textChangeEvents()
                    .map { PhoneRegion.fromCountryCode(it.text.toString()) }
                    .subscribe {
                        // Turkey allows two characters more than its region maximum, so a maximum
                        // of n becomes n + 2. Every other code uses PhoneRegion.Others.maxLength.
                        if (it == PhoneRegion.Turkey) {
                            val turkeyLength = PhoneRegion.Turkey.maxLength + 2
                            filters[0] = InputFilter.LengthFilter(turkeyLength)
                            binding.phoneNumberInput.binding.edtPhoneNumber.filters = filters
                        } else {
                            val notSupporterLength = PhoneRegion.Others.maxLength
                            filters[0] = InputFilter.LengthFilter(notSupporterLength)
                            binding.phoneNumberInput.binding.edtPhoneNumber.filters = filters
                        }
                    }.addTo(checks)
            }

            // Unlike the stream in init, this one checks every debounced email value, empty text
            // included.
            binding.viewModel?.compositeDisposable?.let { disposables ->
                binding.edtEmail.textChangeEvents()
                    .debounce(600L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.viewModel?.checkEmail(it.text.toString())
                    }.addTo(checks)
            }

            // Any identity event with non-null content opens the sheet for an existing user.
            if (!isIdentityObserved) {
                isIdentityObserved = true
                binding.viewModel?.checkIdentityEvent?.observe(getActivity(), Observer { event ->
                    if (event != null && event.content != null) {
                        showLoginForSubScreen(true)
                    }
                })
            }
        }

        /**
         * A clickable span that opens the sheet for an existing user, drawn underlined and bold.
         */
        inner class ExistingUserClickableSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                showLoginForSubScreen(true)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }

        /**
         * Opens the detail dialog with three string resources and its flag set to true. The link
         * is drawn bold without an underline.
         */
        private inner class SmsInfoClickableSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                HotelDetailScoreCalculationFragment.newInstance(
                    StringResources.getString(2132019310),
                    StringResources.getString(2132019309),
                    true,
                    StringResources.getString(2132019027)
                ).show(getActivity().supportFragmentManager, "HotelDetailScoreCalculationFragment")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }

        /**
         * Same as ExistingUserClickableSpan but opens the sheet for a new user.
         */
        inner class NewUserClickableSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                showLoginForSubScreen(false)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.isFakeBoldText = true

            }
        }


    }

    /**
     * Holder for the hotel rules cell. The arrow toggles only this cell, while the header also
     * collapses the others and scrolls the header to the top after layout.
     */
    inner class HotelRulesViewModel(val binding: HotelRulesBinding) : RecyclerView.ViewHolder(binding.root) {
        val parentView = itemView
        /**
         * Set when the header expands the cell and consumed by the next global layout pass.
         */
        private var willBeSmoothScroll = false

        init {
            binding.imgArrow.setOnClickListener {
                if (binding.expandableLayout.isExpanded) {

                    binding.expandableLayout.collapse()
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_expand)

                } else {

                    binding.expandableLayout.expand()
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_collapse_up)

                }
            }


            // Scrolling waits for a layout pass so the position and sizes include the new
            // expansion. The flag makes it run once per expand, with the header aligned to the top
            // at offset 0.
            binding.layoutHeader.viewTreeObserver.addOnGlobalLayoutListener {
                if (willBeSmoothScroll) {
                    (myRecyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(adapterPosition, 0)
                    willBeSmoothScroll = false
                }
            }

            binding.layoutHeader.setOnClickListener {


                if (binding.expandableLayout.isExpanded) {

                    binding.expandableLayout.collapse()
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_expand)

                } else {
                    willBeSmoothScroll = true
                    getActivity().collapseAll()
                    binding.expandableLayout.expand()
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_collapse_up)


                }
            }
        }
    }

    /**
     * Holder for the honeymoon cell. The header and the switch both expand it after collapsing the
     * others, and scroll to the holder's current position.
     */
    inner class HotelReservationHoneyMoonViewHolder(val binding: HotelHoneyMoonBinding) : RecyclerView.ViewHolder(binding.root) {
        val parentView = itemView

        init {
            binding.layoutHeader.setOnClickListener {

                if (binding.expandableLayout.isExpanded) {

                    binding.expandableLayout.collapse()

                } else {

                    getActivity().collapseAll()
                    binding.expandableLayout.expand()
                    getActivity().scrollToPosition(position)


                }
            }
            // The switch state drives the layout: checked expands and scrolls, unchecked
            // collapses.
            binding.switchHoneyMoon.setOnClickListener {


                if (binding.switchHoneyMoon.isChecked) {

                    getActivity().collapseAll()
                    binding.expandableLayout.expand()
                    getActivity().scrollToPosition(position)

                } else {

                    binding.expandableLayout.collapse()

                }

            }
        }
    }

    /**
     * Holder for the warnings cell, which shows one row per warning.
     */
    inner class HotelReservationWarningsViewHolder(val binding: HotelSpouseNameCellBinding) : RecyclerView.ViewHolder(binding.root) {
        val parentView = itemView

        fun binding() {
            // Holders are recycled, so old rows are removed first; otherwise rows from an earlier
            // item would accumulate. A null model or null warnings leaves the list empty.
            binding.layoutNames.removeAllViews()
            binding.model?.let { spouseNameListItemModel ->
                spouseNameListItemModel.warnings?.let { warnings ->
                    for (warning in warnings) {
                        // Rows are inflated with the parent passed but not attached, then added by
                        // hand so each warning gets its own row.
                        val view: HotelSpouseNameItemCellBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.hotel_spouse_name_item_cell, binding.layoutNames, false)
                        view.setName(warning)
                        binding.layoutNames.addView(view.root)
                    }

                }
            }
        }
    }

    /**
     * Holder for the policy cell. The arrow toggles and scrolls when opening, and the header also
     * collapses the others first.
     */
    inner class HotelReservationPolicyViewHolder(val binding: HotelReservationPolicyBinding) : RecyclerView.ViewHolder(binding.root) {
        val parentView = itemView

        init {
            binding.imgArrow.setOnClickListener {

                if (binding.expandableLayout.isExpanded) {

                    binding.expandableLayout.collapse()
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_expand)

                } else {

                    binding.expandableLayout.expand()
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_collapse_up)
                    getActivity().scrollToPosition(position)

                }
            }

            binding.layoutHeader.setOnClickListener {


                if (binding.expandableLayout.isExpanded) {

                    binding.expandableLayout.collapse()
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_expand)

                } else {
                    getActivity().collapseAll()
                    binding.expandableLayout.expand()
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_collapse_up)
                    getActivity().scrollToPosition(position)

                }

            }

        }
    }

    /**
     * Holder for the invoice cell. The button opens it without collapsing the others, while the
     * header collapses them first; both scroll to the holder's position when opening.
     */
    inner class HotelReservationInvoiceViewHolder(val binding: HotelReservationInvoiceBinding) : RecyclerView.ViewHolder(binding.root) {
        val parentView = itemView

        init {

            binding.btnInvoice.setOnClickListener {

                if (binding.expandableLayout.isExpanded) {

                    binding.expandableLayout.collapse()
                } else {

                    binding.expandableLayout.expand()

                    getActivity().scrollToPosition(position)

                }
            }
            binding.layoutHeader.setOnClickListener {


                if (binding.expandableLayout.isExpanded) {

                    binding.expandableLayout.collapse()
                } else {

                    getActivity().collapseAll()
                    binding.expandableLayout.expand()

                    getActivity().scrollToPosition(position)

                }
            }
        }
    }

    /**
     * Holder for the user request cell, with the same arrow and header rules as the policy cell.
     */
    inner class HotelReservationUserRequestViewHolder(val binding: HotelUserRequestBinding) : RecyclerView.ViewHolder(binding.root) {
        val parentView = itemView

        init {


            // The arrow toggles this cell and its icon but, unlike the header, neither collapses
            // other cells nor scrolls.
            binding.imgArrow.setOnClickListener {

                if (binding.expandableLayout.isExpanded) {

                    binding.expandableLayout.collapse()
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_expand)

                } else {

                    binding.expandableLayout.expand()
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_collapse_up)


                }
            }
            binding.layoutHeader.setOnClickListener {

                if (binding.expandableLayout.isExpanded) {

                    binding.expandableLayout.collapse()
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_expand)

                } else {
                    getActivity().collapseAll()
                    binding.expandableLayout.expand()
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_row_collapse_up)
                    getActivity().scrollToPosition(position)


                }

            }

        }
    }
}
