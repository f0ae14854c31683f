/*
 * Backs the flight checkout passenger screen's RecyclerView. It maps each entry of a caller-owned
 * mutable list to a view type by the entry's runtime class and builds a matching data-binding or
 * Compose holder for it. The contact-info holder does the most work: it ties Rx text streams,
 * LiveData observers, clickable spans and a country picker to the contact view model. A nested
 * TextWatcher keeps the phone field formatted behind a companion-level prefix that every instance
 * shares. Callers must keep the contact view model at index 0, because several methods cast
 * items[0] directly. The hosting fragment supplies the lifecycle owner, the child fragment manager
 * and the continue and reservation callbacks.
 */
package checkout

import app.analytics.EventTracker as AnalyticsTracker
import android.annotation.SuppressLint
import android.graphics.Typeface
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
import android.widget.TextView
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.AuthBottomSheet
import app.auth.ui.CountryListDialog2 as CountryPickerDialog
import baggage.AddBaggageDepartureItem
import baggage.AddBaggageReturnItem
import app.dialog.setAppContent as setThemedContent
import com.dornenex.common.util.AuthType
import com.dornenex.common.util.BindingAdapter
import com.dornenex.common.util.RemoteConfig as FeatureFlags
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.RemoteConfig
import com.dornenex.common.util.Region
import com.dornenex.model.SubscriptionResponse
import com.dornenex.model.entity.User
import com.dornenex.model.entity.flights.FlightsPlaceholder
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.pelrilio.android.dornenex.BR
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkout.FlightAssuranceOption
import com.pelrilio.android.dornenex.features.checkout.FlightInsuranceOption
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment
import com.pelrilio.android.dornenex.features.hotel.detail.InfoBottomSheet
import com.pelrilio.android.dornenex.ui.views.PhoneNumberInputView
import com.pelrilio.android.dornenex.util.PhoneNumberHelper
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.isEmail
import app.databinding.ComposeViewBinding6
import app.databinding.FilterOptionsBinding2
import app.databinding.FlightInsuranceBinding
import app.databinding.FlightPassengerBinding
import app.databinding.IconButtonBinding
import app.databinding.PaymentCardBinding
import app.databinding.PhoneInputBinding
import app.databinding.RecentSearchBinding
import app.databinding.TabsHeaderBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow
import app.passenger2.FlightPassengerInfoViewModel
import checkout.passenger.view.FlightPassengerInfoView as PassengerInfoView
import app.flight.baggage2.FlightPassengerInfoState
import app.flight.baggage2.PassengerFormAction
import android.text.method.LinkMovementMethod as LinkTouchMovementMethod
import app.flights.adapter.FlightPackageAdapter as UpperPackageAdapter

/**
 * The adapter reads items by position and by type but never adds or removes entries, so callers
 * that change the list must send their own notify calls. flightPassengerInfoState and
 * passengerInfoOnEvent go only to the Compose passenger form. flightPassengersViewModel feeds the
 * two baggage rows.
 */
class FlightPassengerAdapter(
    private val items: MutableList<Any>,
    private val showNextButton: Boolean,
    private val fragment: FlightPassengersFragment,
    private val requestId: String,
    private val flightPassengersViewModel: FlightPassengersViewModel,
    private val flightPassengerInfoState: StateFlow<FlightPassengerInfoState>,
    private val passengerInfoOnEvent: (PassengerFormAction, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by every PassengerViewHolder of this adapter, so the passport-scan event is sent at
     * most once per adapter instance, whichever row sends it first.
     */
    private var passportScanShown = false
    /**
     * Filled by the contact holder's emailField observer with each non-null value and stays ""
     * until then. Outside code can read it for the latest entered email.
     */
    var contactEmail = ""

    /**
     * The count is exactly the list size and has no extra slot for a trailing button. The
     * next-button type therefore appears only for entries whose class matches none of the branches
     * below.
     */
    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The bounds check always passes for positions below getItemCount, so the "button"
        // fallback only matters for out-of-range calls. The first matching branch wins, and any
        // unlisted class (for example a String entry) maps to value 4.
        return when (if (position < items.size) items[position] else "button") {
            is FlightPassengerInfoViewModel -> ViewType.VIEW_TYPE_PASSENGER.value
            is FlightAssuranceOption -> ViewType.VIEW_TYPE_ASSURANCE.value
            is FlightInsuranceOption -> ViewType.VIEW_TYPE_INSURANCE.value
            is ContactInfoListItemViewModel -> ViewType.VIEW_TYPE_CONTACT_INFO.value
            is InvoiceViewModel -> ViewType.VIEW_TYPE_INVOICE_INFO.value
            is FlightsPlaceholder -> ViewType.VIEW_TYPE_SUPPORT.value
            is FlightBaggageItemViewModel -> ViewType.VIEW_TYPE_ANCILLARY.value
            is AddBaggageDepartureItem -> ViewType.VIEW_TYPE_ADD_BAGGAGE_DEPARTURE.value
            is AddBaggageReturnItem -> ViewType.VIEW_TYPE_ADD_BAGGAGE_RETURN.value
            else -> ViewType.VIEW_TYPE_NEXT_BUTTON.value
        }
    }

    /**
     * Clears selected on every insurance option without calling notify. The rows update only
     * through whatever the bound layout observes on that field.
     */
    fun deselectInsurance() {
        items.forEach {
            if (it is FlightInsuranceOption) {
                it.selected.set(false)
            }
        }
    }

    /**
     * An empty list is a no-op. Otherwise items[0] must be a ContactInfoListItemViewModel, or the
     * cast throws. The contact fields are refilled and row 0 is rebound.
     */
    fun refreshContactInfo() {
        if (items.size > 0) {
            (items[0] as ContactInfoListItemViewModel).fillContactInfo()
            notifyItemChanged(0)
        }
    }

    /**
     * Contact-info and baggage-tab rows get their view model once in onCreateViewHolder, so they
     * have no binding work here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same position fallback as getItemViewType. The next-button holder matches no
        // branch because its listeners are set up in its init.
        when (val item = if (position < items.size) items[position] else "button") {
            is FlightPassengerInfoViewModel -> {
                // The item itself is ignored. Each passenger row renders the whole shared
                // passenger state, not a per-position slice.
                bindPassenger(holder as PassengerViewHolder)
            }

            is FlightAssuranceOption -> {
                (holder as AssuranceViewHolder).apply {
                    binding.setVariable(BR.viewHolder, item)
                    // The assurance layout also receives the fragment, so its bound expressions
                    // can call back into the screen.
                    binding.setVariable(BR.fragment, fragment)
                }
            }

            is FlightInsuranceOption -> {
                (holder as InsuranceViewHolder).apply {
                    binding.setVariable(BR.viewHolder, item)
                }
            }

            is ContactInfoListItemViewModel -> {}
            is FlightBaggageItemViewModel -> {}
            is AddBaggageDepartureItem -> {
                (holder as BaggageDepartureViewHolder).bind(flightPassengersViewModel)
            }

            is AddBaggageReturnItem -> {
                (holder as BaggageReturnViewHolder).bind(flightPassengersViewModel)
            }

            is FlightsPlaceholder -> {
                (holder as SupportViewHolder).apply {
                    binding.setVariable(BR.placeHolder, item)
                    // The support layout binds to the fragment's own view model rather than to
                    // anything held by this adapter.
                    binding.setVariable(BR.viewModel, fragment.viewModel)
                    // Sets the click listener again on every bind. Each call replaces the previous
                    // listener, so no duplicate clicks result.
                    bindSupport()
                }
            }
        }
    }

    private fun bindPassenger(holder: PassengerViewHolder) {
        holder.bindCompose()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The lookup always succeeds for values produced by getItemViewType. Any other int makes
        // the !! throw.
        val viewTypeEnum = ViewType.entries.find {
            it.value == viewType
        }!!

        return when (viewTypeEnum) {
            ViewType.VIEW_TYPE_PASSENGER -> {
                val passengerInfoLayoutBinding = ComposeViewBinding6.inflate(
                    inflater,
                    parent,
                    false
                )
                PassengerViewHolder(passengerInfoLayoutBinding)
            }

            ViewType.VIEW_TYPE_ASSURANCE -> {
                val assuranceBinding = FlightPassengerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                AssuranceViewHolder(assuranceBinding)
            }

            ViewType.VIEW_TYPE_INSURANCE -> {
                val insuranceLayoutBinding = FlightInsuranceBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                InsuranceViewHolder(insuranceLayoutBinding)
            }

            ViewType.VIEW_TYPE_NEXT_BUTTON -> {
                val endOfListButtonLayoutBinding = IconButtonBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                endOfListButtonLayoutBinding.chooseSeatsButton.contentDescription =
                    ResourceUtils.getString(R.string.flight_cd_choose_seats)
                // showNextButton is fixed at construction, so every next-button row created by
                // this adapter shows the same state.
                endOfListButtonLayoutBinding.setShowNextButton(showNextButton)
                NextButtonViewHolder(endOfListButtonLayoutBinding)
            }

            ViewType.VIEW_TYPE_CONTACT_INFO -> {
                val binding = PhoneInputBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                binding.setLifecycleOwner(fragment)
                // Takes the contact view model from items[0], not from the bound position. It must
                // be set before ContactInfoViewHolder is built, because that holder's init reads
                // binding.viewModel and wires nothing when it is null.
                binding.setViewModel(items[0] as ContactInfoListItemViewModel)
                binding.viewModel?.fillContactInfo()
                // Measured after fillContactInfo, so a stored number counts. The prefix is only
                // typed in when no number is known.
                val length = binding.viewModel?.phoneNumber?.value?.length ?: 0
                if (length == 0) {
                    // Runs before the watcher below is attached, so this initial prefix is not
                    // reformatted and is not pushed to the view model.
                    binding.phoneNumberInput.binding.contactPhoneNumber.setText(phonePrefix)
                }
                binding.phoneNumberInput.binding.contactPhoneNumber.addTextChangedListener(
                    PhoneNumberTextWatcher(
                        binding
                    )
                )
                ContactInfoViewHolder(binding)
            }

            ViewType.VIEW_TYPE_INVOICE_INFO -> {
                val binding = PaymentCardBinding.inflate(
                    inflater,
                    parent,
                    false,
                )
                binding.setLifecycleOwner(fragment)
                // first() throws if no InvoiceViewModel exists. This type is only requested when
                // such an entry is in the list, and the first one found is always the one used.
                binding.setViewModel(items.filterIsInstance<InvoiceViewModel>().first())
                InvoiceViewHolder(binding)
            }

            ViewType.VIEW_TYPE_ANCILLARY -> {
                val binding = TabsHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                binding.setLifecycleOwner(fragment)
                // Like the invoice row, this binds the first baggage view model in the list, which
                // resetBaggageSelection also targets.
                binding.setViewModel(items.filterIsInstance<FlightBaggageItemViewModel>().first())
                AncillaryViewHolder(binding)
            }

            ViewType.VIEW_TYPE_ADD_BAGGAGE_DEPARTURE -> {
                val binding = RecentSearchBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // Departure and return baggage rows share one layout and differ only in which view
                // model fields their bind methods read.
                BaggageDepartureViewHolder(binding)
            }

            ViewType.VIEW_TYPE_ADD_BAGGAGE_RETURN -> {
                val binding = RecentSearchBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                BaggageReturnViewHolder(binding)
            }

            ViewType.VIEW_TYPE_SUPPORT -> {
                val binding = FilterOptionsBinding2.inflate(
                    inflater,
                    parent,
                    false
                )
                binding.setLifecycleOwner(fragment)
                SupportViewHolder(binding)
            }
        }
    }

    /**
     * Each constant stores the int returned from getItemViewType, and onCreateViewHolder looks the
     * constant up by that value, so the values must stay distinct.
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
        VIEW_TYPE_ADD_BAGGAGE_RETURN(10),
    }

    /**
     * Companion scope makes phonePrefix one value for every adapter, watcher and holder in the
     * process. The country picker rewrites it, and the watcher, the creation path and phone
     * validation all read it.
     */
    companion object {
        // Prefix kept at the start of the phone field; empty for countries other than Turkey
        var phonePrefix = "5"
    }

    /**
     * Requires items[0] to be the contact view model, as refreshContactInfo does. Turning
     * validation on and rebinding row 0 lets the layout show its validation state.
     */
    fun refreshContactInfoValid() {
        (items[0] as ContactInfoListItemViewModel).setValidationEnabled(true)
        notifyItemChanged(0)
    }

    fun resetBaggageSelection() {
        val baggageIndex = items.indexOfFirst {
            it is FlightBaggageItemViewModel
        }
        // indexOfFirst returns -1 when no baggage row exists, in which case nothing is reset or
        // notified.
        if (baggageIndex > -1) {
            (items[baggageIndex] as FlightBaggageItemViewModel).resetSelection()
            notifyItemChanged(baggageIndex)
        }
    }

    // region Baggage view binding holders

    inner class BaggageReturnViewHolder(private val binding: RecentSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null titles and descriptions become empty strings. A new package adapter is created on
         * every bind and replaces the previous one, so packages are refreshed from
         * returnUpperPackages each time.
         */
        fun bind(viewModel: FlightPassengersViewModel) {
            binding.setTitle(
                viewModel.returnBaggageTitle ?: ""
            )

            binding.setDescription(viewModel.returnBaggageDescription ?: "")

            // The selection callback only sends an analytics event; any selection state lives
            // inside the package adapter.
            val adapter = UpperPackageAdapter {
                AnalyticsTracker.trackSimpleEvent(ResourceUtils.getString(R.string.res_return_upper_pckg_selected))
            }

            adapter.setFlightDetailsUpperPackages(viewModel.returnUpperPackages)
            binding.packagesRecyclerView.adapter = adapter
        }
    }

    inner class BaggageDepartureViewHolder(private val binding: RecentSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: FlightPassengersViewModel) {
            binding.setTitle(
                viewModel.departureBaggageTitle ?: ""
            )

            binding.setDescription(viewModel.departureBaggageDescription ?: "")

            // Mirrors the return holder but reads the departure fields and sends a different event
            // resource.
            val adapter = UpperPackageAdapter {
                AnalyticsTracker.trackSimpleEvent(ResourceUtils.getString(R.string.res_dep_upper_pckg_selected))
            }

            adapter.setFlightDetailsUpperPackages(viewModel.departureUpperPackages)
            binding.packagesRecyclerView.adapter = adapter
        }
    }

    inner class AncillaryViewHolder(binding: TabsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.titleText.setTypeface(null, Typeface.BOLD)
            // Tab 0 updates the departure side and any other tab updates the return side. A null
            // tab fails the == 0 test and so also goes to updateReturn. The view model is read at
            // selection time from the binding, which onCreateViewHolder set before this holder was
            // built.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab?.position == 0) {
                        binding.viewModel?.updateDeparture()
                        AnalyticsTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_profile_not_updated_user_agreement))
                    } else {
                        binding.viewModel?.updateReturn()
                        AnalyticsTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_promoted_flights_sort))
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    // endregion

    class PhoneNumberTextWatcher(
        private val binding: PhoneInputBinding,
    ) : TextWatcher {

        /**
         * Set around each programmatic setText so that the watcher call that setText triggers
         * skips all work and does not recurse.
         */
        private var ignore: Boolean = false
        /**
         * start holds the text length before the edit and end the length after. end >= start marks
         * an insertion or a same-length replacement, and end < start marks a deletion.
         */
        private var start: Int = 0
        private var end: Int = 0

        // Groups the digits as "XXX XXX XX XX"
        fun formatPhone(phone: String): String {
            val formattedPhoneNumber = StringBuilder()
            // Spaces are stripped first, so existing grouping never shifts the indices. For
            // "5321234567" a space follows indices 2, 5 and 7, giving "532 123 45 67". Input of
            // exactly three digits ends with a space ("532" becomes "532 "). Digits past the tenth
            // are appended with no further spacing.
            val phoneNumber = phone.trim().replace(" ", "")
            phoneNumber.forEachIndexed { index, c ->
                formattedPhoneNumber.append(c)
                if (index == 2 || index == 5 || index == 7) {
                    formattedPhoneNumber.append(" ")
                }
            }

            return formattedPhoneNumber.toString()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            this.start = s.length
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            this.end = s.length
        }

        override fun afterTextChanged(s: Editable) {
            if (!ignore) {
                val phoneNumberText = s.toString().replace(" ", "")
                val formattedPhoneNumberText = formatPhone(phoneNumberText)
                val phoneEditText = binding.phoneNumberInput.binding.contactPhoneNumber
                // When the prefix was deleted, it is put back in front of the reformatted digits.
                // For example, with prefix "5", text "321" becomes "5" + "321 " = "5321 ".
                if (!s.toString().startsWith(phonePrefix)) {
                    ignore = true
                    phoneEditText.setText(phonePrefix + formattedPhoneNumberText)
                    ignore = false
                    // setText leaves the cursor at the start, so it is moved to the end after
                    // every rewrite.
                    Selection.setSelection(phoneEditText.text, phoneEditText.text?.length ?: 0)
                } else if (binding.phoneNumberInput.binding.countryCodeText.text.toString() == "+90" &&
                    end >= start
                ) {
                    ignore = true
                    phoneEditText.setText(formattedPhoneNumberText)
                    ignore = false
                    Selection.setSelection(phoneEditText.text, phoneEditText.text?.length ?: 0)
                }
                // Runs for every non-ignored change, whichever branch ran. The view model gets the
                // space-free text that s held when this callback started, and this write also
                // fires the holder's phoneNumber observer.
                binding.viewModel?.phoneNumber?.value = phoneNumberText
            }
        }
    }

    /**
     * Wires all behaviour once, in init. Rx subscriptions are added to the view model's
     * compositeDisposable, and LiveData observers use the fragment as lifecycle owner, so they
     * live as long as those objects do rather than as long as this holder.
     */
    @SuppressLint("ClickableViewAccessibility")
    inner class ContactInfoViewHolder(private val binding: PhoneInputBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * phoneEdited becomes true on the first phoneNumber emission and gates the phone warning.
         * phoneObserved ensures observePhone runs at most once per holder.
         */
        private var phoneEdited: Boolean = false
        private var phoneObserved: Boolean = false
        /**
         * A single-slot array that is reused whenever the maximum length changes. It is applied to
         * the field only inside observePhone.
         */
        private val phoneFilters = arrayOfNulls<InputFilter>(1)

        init {

            binding.viewModel?.let { viewModel ->
                phoneFilters[0] = InputFilter.LengthFilter(Region.Turkey.code)
                // Only text that passes both isEmail and isValidEmail gets through. After 600 ms
                // without further typing it reaches onEmailChanged on the main thread.
                // observePhone later adds a second stream without this filter.
                binding.emailInput.textChangeEvents()
                    .filter {
                        it.text.toString().isEmail() && InputValidator.isValidEmail(it.text)
                    }
                    .debounce(600L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it.text.toString().isEmail()) {
                            binding.viewModel?.onEmailChanged(it.text.toString())
                        }
                        if (InputValidator.isValidEmail(it.text)) {
                            binding.viewModel?.onEmailChanged(it.text.toString())
                        }
                    }
                    .addTo(binding.viewModel!!.compositeDisposable)

                binding.emailInput.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        binding.viewModel?.onEmailFocusLost()
                    }
                }
                // The picker opens only when the countries LiveData holds data, and the chosen
                // index refers to that same list.
                binding.phoneNumberInput.countryDropDownClickListener = (object :
                    PhoneNumberInputView.CountryDropDownClickListener {
                    override fun onClick() {
                        binding.viewModel?.countries?.value?.data?.let {
                            val title = ResourceUtils.getString(R.string.ph_select_country)
                            val listener = object : CountryPickerDialog.CountrySelectionListener {
                                override fun onCountrySelected(position: Int) {
                                    val country = it[position]
                                    binding.viewModel?.selectCountry(country)
                                    // Code "TR" or phone prefix 90 keeps "5", and any other
                                    // country gets an empty prefix. Because the value is in the
                                    // companion, the change reaches every watcher.
                                    phonePrefix =
                                        if (country.code != "TR" && country.phoneNumberPrefix != 90) "" else "5"
                                    binding.setViewModel(binding.viewModel)
                                    // Replaces the field with just the new prefix and puts the
                                    // cursor right after it. Any previously typed number is
                                    // dropped when the country changes.
                                    binding.phoneNumberInput.setPhoneNumber(phonePrefix)
                                    binding.phoneNumberInput.setPhoneNumberCountry(country)
                                    binding.phoneNumberInput.binding.contactPhoneNumber
                                        .setSelection(phonePrefix.length)
                                    binding.phoneWarning.visibility = View.GONE
                                }
                            }
                            CountryPickerDialog.newInstance(it, title).apply {
                                this.listener = listener
                            }.show(fragment.childFragmentManager, "country-dialog")
                        }
                    }
                })
                val spannableText =
                    SpannableString(ResourceUtils.getString(R.string.flight_login_signup_title))
                // The span uses fixed character offsets, so the string resource must be at least
                // 39 characters long in every locale, or setSpan throws.
                spannableText.setSpan(
                    ScoreSpan(),
                    29,
                    39,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.informationText.text = spannableText
                // Without LinkMovementMethod the TextView would not pass clicks to its
                // ClickableSpans.
                binding.informationText.movementMethod = LinkMovementMethod.getInstance()

                // Hidden until the subscription LiveData first emits, since each emission below
                // makes the container visible.
                binding.subscriptionLayout.container.visibility = View.GONE

                viewModel.subscription.observe(fragment) { response: SubscriptionResponse? ->
                    viewModel.subscriptionCheckVisible.postValue(!(response?.isEmailSubscribed ?: true))
                    viewModel.subscriptionInfoVisible.postValue(
                        (if (response != null) !response.isEmailSubscribed else false) &&
                            !TextUtils.isEmpty("")
                    )
                    // A null response is treated as a non-user and offers both login and signup
                    // spans. isUser == true offers login only, and any other value (false or null)
                    // leads to signup. The chosen auth type is written to both this view model and
                    // the fragment's contact view model so the two stay in step.
                    if (response == null) {
                        val authType = AuthType.Login
                        viewModel.setAuthType(authType)
                        fragment.contactInfoListItemViewModel.setAuthType(authType)
                        val text = ResourceUtils.getString(R.string.do_blank_user)
                        val spannable = SpannableString(text)
                        // The offsets are fixed indices into that resource, with the same length
                        // requirement as the score span.
                        spannable.setSpan(LoginSpan(), 24, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(SignupSpan(), 41, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.subscriptionLayout.infoText.text = spannable
                        binding.subscriptionLayout.infoText.movementMethod =
                            LinkMovementMethod.getInstance()
                    } else if (response.isUser == true) {
                        val authType = AuthType.Login
                        viewModel.setAuthType(authType)
                        fragment.contactInfoListItemViewModel.setAuthType(authType)
                        val text = ResourceUtils.getString(R.string.do_login)
                        val spannable = SpannableString(text)
                        spannable.setSpan(LoginSpan(), 66, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.subscriptionLayout.infoText.text = spannable
                        binding.subscriptionLayout.infoText.movementMethod =
                            LinkMovementMethod.getInstance()
                    } else {
                        val authType = AuthType.Signup
                        viewModel.setAuthType(authType)
                        fragment.contactInfoListItemViewModel.setAuthType(authType)
                        val text = ResourceUtils.getString(R.string.do_signup)
                        val spannable = SpannableString(text)
                        spannable.setSpan(SignupSpan(), 85, 91, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.subscriptionLayout.infoText.text = spannable
                        binding.subscriptionLayout.infoText.movementMethod =
                            LinkMovementMethod.getInstance()
                    }
                    binding.subscriptionLayout.container.visibility = View.VISIBLE
                }

                // Null emissions are skipped, so contactEmail keeps the last non-null address.
                viewModel.emailField.observe(fragment) { email: String? ->
                    if (email != null) {
                        contactEmail = email.toString()
                    }
                }

                // When a user arrives, the contact fields are filled from that user's email and
                // phone, with missing values as empty strings. The binding is refreshed, and the
                // row after this one is notified as well.
                viewModel.user.observe(fragment) { user: User? ->
                    if (user != null) {
                        val email = viewModel.user.value?.email ?: ""
                        val phone = viewModel.user.value?.phoneNumber ?: ""
                        viewModel.setContactFields(email, phone)
                        binding.setViewModel(viewModel)
                        notifyItemChanged(absoluteAdapterPosition + 1)
                    }
                }

                // The first phoneNumber emission starts phone validation. Later ones only keep
                // phoneEdited set.
                viewModel.phoneNumber.observe(fragment) {
                    phoneEdited = true
                    if (!phoneObserved) {
                        phoneObserved = true
                        observePhone()
                    }
                }
            }

        }

        @SuppressLint("CheckResult")
        private fun observePhone() {
            binding.viewModel
            // RxBinding emits the current text on subscription, so skip(3) drops that initial
            // event and the next two edits before validation starts.
            binding.phoneNumberInput.binding.contactPhoneNumber.textChangeEvents()
                .skip(3L)
                .map { inputText ->
                    InputValidator.isValidPhone(
                        inputText.text.toString(),
                        binding.phoneNumberInput.getPhoneNumberExtension()
                    )
                }
                .subscribe { isValid ->
                    if (!isValid && phoneEdited) {
                        binding.phoneWarning.text = PhoneNumberHelper.getPhoneValidationMessage(
                            binding.phoneNumberInput.binding.contactPhoneNumber.text.toString(),
                            binding.phoneNumberInput.binding.countryCodeText.text.toString()
                        )
                        // A field holding only the prefix counts as untouched and hides the
                        // warning even when it is invalid.
                        if (binding.phoneNumberInput.binding.contactPhoneNumber.text.toString() !=
                            phonePrefix
                        ) {
                            binding.phoneWarning.visibility = View.VISIBLE
                        } else {
                            binding.phoneWarning.visibility = View.GONE
                        }
                    } else {
                        binding.phoneWarning.visibility = View.GONE
                    }
                }

            // The max length follows the country label: "(+90)" selects Turkey's code plus 2, and
            // any other label selects the Others code. The initial emission on subscription
            // applies a filter right away.
            binding.viewModel?.compositeDisposable?.let { disposables ->
                binding.phoneNumberInput.binding.countryCodeText.textChangeEvents()
                    .map { inputText ->
                        if (inputText.text.toString() == "(+90)") {
                            Region.Turkey
                        } else {
                            Region.Others
                        }
                    }
                    .subscribe { countryType ->
                        val turkey = Region.Turkey
                        if (countryType == turkey) {
                            phoneFilters[0] = InputFilter.LengthFilter(turkey.code + 2)
                            binding.phoneNumberInput.binding.contactPhoneNumber.filters =
                                phoneFilters
                        } else {
                            phoneFilters[0] =
                                InputFilter.LengthFilter(Region.Others.code)
                            binding.phoneNumberInput.binding.contactPhoneNumber.filters =
                                phoneFilters
                        }
                    }
                    .addTo(disposables)
            }

            // Unlike the init stream, this one forwards every email text after 600 ms of no
            // typing, including invalid ones.
            binding.viewModel?.compositeDisposable?.let { disposables ->
                binding.emailInput.textChangeEvents()
                    .debounce(600L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.viewModel?.onEmailChanged(it.text.toString())
                    }
                    .addTo(disposables)
            }

            // Only an event that carries data opens the sign-in sheet.
            binding.viewModel?.loginEvent?.observe(fragment, Observer { loginEvent ->
                if (loginEvent != null && loginEvent.data != null) {
                    showLoginDialog(true)
                }
            })
        }

        private fun showLoginDialog(signIn: Boolean) {
            val fm = fragment.childFragmentManager

            // The tag lookup keeps a second sheet from opening while one is already shown.
            val prevDialog: Fragment? = fm.findFragmentByTag("login-signup")
            binding.viewModel?.let { contactInfoViewModel ->
                val phoneNumber = contactInfoViewModel.getFullPhoneNumber()

                prevDialog?.let {
                    fm.beginTransaction().remove(it)
                }
                // A new sheet is shown only when none was found. It is prefilled through its email
                // argument with getFullPhoneNumber(), and signIn false switches it to the signup
                // view.
                if (prevDialog == null) AuthBottomSheet.createWithoutCallbacks(
                    email = phoneNumber,
                    showSignup = !signIn
                ).show(fm, "login-signup")
            }
        }

        /**
         * Makes the host TextView clickable and focusable and sets its description before opening
         * sign-in. The fragment is then told not to open the passenger list on login.
         */
        inner class LoginSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.isClickable = true
                widget.isFocusable = true
                widget.contentDescription = "giriş yap"

                showLoginDialog(true)
                fragment.setOpenPassengerListOnLogin(false)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }

        /**
         * Opens an info sheet built entirely from string resources under a fixed tag. The link is
         * drawn bold without underline, unlike the login and signup links.
         */
        private inner class ScoreSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                InfoBottomSheet.newInstance(
                    ResourceUtils.getString(R.string.hotel_detail_score),
                    ResourceUtils.getString(R.string.hotel_detail_score_info_text), true,
                    ResourceUtils.getString(R.string.flight_fare_terms)
                ).show(
                    fragment.childFragmentManager,
                    "HotelDetailScoreCalculationFragment"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }

        /**
         * Same flow as LoginSpan, but with showSignup enabled and its own content description.
         */
        inner class SignupSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.isClickable = true
                widget.isFocusable = true
                widget.contentDescription = "üye ol"

                showLoginDialog(false)
                fragment.setOpenPassengerListOnLogin(false)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }

    }

    // region Other view binding holders

    inner class AssuranceViewHolder(Binding: FlightPassengerBinding) : BindingAdapter.BindingViewHolder(Binding) {
        /**
         * The view is looked up by id rather than through the binding, and the link movement
         * method makes the spans in its text clickable.
         */
        init {
            val packagesTextView = Binding.root.findViewById<TextView>(R.id.packagesTextView)
            packagesTextView.movementMethod = LinkTouchMovementMethod.getInstance()
        }
    }

    inner class PassengerViewHolder(private val binding: ComposeViewBinding6) :
        RecyclerView.ViewHolder(binding.root) {

        private fun trackPassportScanView() {
            AnalyticsTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_finished))
        }

        /**
         * Sets the Compose content on each bind. collectAsState recomposes the form on every state
         * emission, and form events go straight to passengerInfoOnEvent.
         */
        fun bindCompose() {
            binding.composeView.setThemedContent {
                val state = flightPassengerInfoState.collectAsState()
                PassengerInfoView(
                    state.value,
                    passengerInfoOnEvent,
                )
                // Tracked once per adapter while a passenger still lacks passport data
                if (state.value.passengerItemList.any {
                        // The remote flag is read for each passenger checked during every
                        // recomposition, until one passenger matches.
                        it.passportNumber.isEmpty() && it.isPassportRequired &&
                            FeatureFlags.getBoolean("PASSPORT_SCAN_VIEW_ENABLED")
                    } && !passportScanShown
                ) {
                    // The Unit-keyed effect runs once when this branch enters composition. Setting
                    // the adapter-wide flag inside it keeps later compositions, in this row or any
                    // other passenger row, out of the branch.
                    LaunchedEffect(Unit) {
                        trackPassportScanView()
                        passportScanShown = true
                    }
                }
            }
        }
    }

    inner class InsuranceViewHolder(bind: FlightInsuranceBinding) : BindingAdapter.BindingViewHolder(bind) {
        /**
         * A nullable lookup, so a layout without this view gets no movement method instead of
         * crashing.
         */
        private var packagesTextView: TextView? =
            bind.root.findViewById(R.id.insurance_packages_text)

        init {
            packagesTextView?.movementMethod =
                LinkTouchMovementMethod.getInstance()
        }
    }

    /**
     * Adds nothing to the base holder, because the invoice view model is set once in
     * onCreateViewHolder.
     */
    inner class InvoiceViewHolder(bind: PaymentCardBinding) :
        BindingAdapter.BindingViewHolder(bind)

    inner class SupportViewHolder(val binding: FilterOptionsBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindSupport() {
            binding.supportButton.apply {
                setOnClickListener {
                    openSupport(it)
                }
            }
        }

        private fun openSupport(it: View) {
            // Each click opens a new support sheet for this adapter's requestId under a fixed tag.
            AdditionalProductFragment.newInstance(requestId)
                .show(
                    fragment.childFragmentManager,
                    "flight_support_content"
                )

        }
    }

    inner class NextButtonViewHolder(binding: IconButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Choosing seats hands control to the fragment's continue flow, and skipping requests
            // the reservation with false.
            binding.chooseSeatsButton.setOnClickListener {
                fragment.onContinueClicked()
            }
            binding.skipSeatsButton.setOnClickListener {
                fragment.onReservationRequested(false)
            }
        }
    }

    // endregion
}
