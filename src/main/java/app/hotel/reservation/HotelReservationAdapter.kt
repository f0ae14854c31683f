/*
 * Feeds a RecyclerView of hotel reservation form rows from a mixed list, mapping each item's class
 * to a view type in getItemViewType, inflating a matching holder in onCreateViewHolder and filling
 * it in onBindViewHolder. The contact row carries most of the logic: its holder wires Rx text
 * streams and LiveData observers to a view model owned by the activity, formats the phone number
 * as it is typed, and opens country and login/signup sheets. The expandable rows put their layouts
 * into the activity's expandableLayouts list when they are created, and their click handlers call
 * back into the activity to collapse layouts and scroll. The guest row renders a Compose view from
 * the given StateFlow and reports events through the given callback.
 */
package app.hotel.reservation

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
import androidx.compose.runtime.collectAsState
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AppTheme
import app.auth.ui.AuthBottomSheet
import app.auth.ui.CountryListDialog2
import app.booking.HotelPolicies
import app.databinding.ComposeViewBinding6
import app.databinding.ExpandableCardBinding2
import app.databinding.ExpandableCardLayoutBinding
import app.databinding.ExpandableSwitchBinding
import app.databinding.FilterPanelBinding2
import app.databinding.ItemExpandableCardBinding
import app.databinding.PhoneInputBinding
import app.databinding.SelectableItemBinding
import app.databinding.TitleTextBinding3
import com.pelrilio.android.dornenex.util.PhoneNumberHelper
import com.dornenex.common.util.AuthMode
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.Region
import com.dornenex.model.SubscriptionResponse
import com.dornenex.model.dto.bus.payment.Contact
import com.dornenex.model.entity.User
import com.jakewharton.rxbinding2.widget.RxTextView
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.detail.InfoBottomSheet
import com.pelrilio.android.dornenex.features.hotel.reservation.HotelReservationActivity
import com.pelrilio.android.dornenex.ui.views.PhoneNumberInputView
import com.pelrilio.android.dornenex.util.ResourceUtils
import hotel.guests2.HotelGuestEvent
import hotel.guests2.HotelGuestsInfoState
import hotel.guest.view.HotelGuestInfoView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.TimeUnit
import android.widget.Space
import listitem.Spacing

/**
 * isAccessibilityEnabled only decides whether fixed identifier strings are written as content
 * descriptions, in the bind methods and in onCreateViewHolder. When it is true, the layouts keep
 * whatever descriptions they already have.
 */
class HotelReservationAdapter(
    private var list: List<Any>,
    private val activity: HotelReservationActivity,
    private val isAccessibilityEnabled: Boolean,
    private val hotelGuestsInfoState: StateFlow<HotelGuestsInfoState>,
    private val onHotelGuestEvent: (HotelGuestEvent) -> Unit,
    private val onSuccess: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. They must stay
     * distinct from each other and from -1, which getItemViewType returns for unknown items.
     */
    private val contactInformation = 0
    private val composable = 2
    private val updateflag = 4
    private val requestStatusHolder = 5
    private val policyHolder = 6
    private val invoiceHolder = 7
    private val selectableItems = 8
    private val rulesHolder = 9
    private val spacing = 10

    /**
     * Set in onAttachedToRecyclerView. HotelRulesViewHolder reads its layout manager to scroll, so
     * it is null until the adapter is attached.
     */
    private var recyclerView: RecyclerView? = null

    private var searchText: String = ""

    private var enabled = false

    /**
     * Holder for the Contact row. All of its wiring happens once in init, and it relies on
     * binding.viewModel already being set when the holder is constructed.
     */
    inner class HotelPassengersContactInformationViewHolder(val binding: PhoneInputBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Guards the phoneField observer so that triggerLoginFlow runs at most once per holder.
         * After that it also gates whether the phone warning may be shown.
         */
        private var isLogin = false
        /**
         * A single-slot array reused for every length-filter change. The initial limit and each
         * later region switch replace slot 0 and then assign the array to the phone field again.
         */
        private val filters = arrayOfNulls<InputFilter>(1)

        /**
         * When the binding has no view model, init returns without wiring anything.
         * onCreateViewHolder therefore assigns the view model before it constructs this holder.
         */
        init {
            val viewModel = binding.viewModel
            if (viewModel != null) {
                // The phone field starts with Region.Turkey.code as its maximum length.
                // triggerLoginFlow later changes this limit whenever the prefix text changes.
                filters[0] = InputFilter.LengthFilter(Region.Turkey.code)
                binding.phoneInput.binding.contactPhoneNumber.filters = filters
                // Only non-blank, valid emails pass the filter. debounce then waits 600 ms of
                // quiet, so a burst of keystrokes produces one value. debounce emits off the main
                // thread, which is why observeOn moves delivery back to it before the view model
                // is called.
                val observable = RxTextView.textChangeEvents(binding.emailInput)
                    .filter {
                        it.text().toString().isNotBlank() && InputValidator.isValidEmail(it.text())
                    }
                    .debounce(600, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())

                // The subscription is added to the view model's disposables, so it lives until
                // that container is cleared rather than until this holder is recycled.
                observable.subscribe { charSequence ->
                    if (charSequence.text().toString().isNotBlank()) binding.viewModel?.onEmailChanged(charSequence.text().toString())
                    if (InputValidator.isValidEmail(charSequence.text())) binding.viewModel?.onEmailChanged(
                        charSequence.text().toString()
                    )
                }.addTo(binding.viewModel!!.disposables)

                // Leaving the email field asks the view model to send the email. onFocusChanged
                // ignores focus gain.
                binding.emailInput.onFocusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                    this.onFocusChanged(
                        view,
                        hasFocus
                    )
                }

                // When the dropdown is tapped, the dialog opens only if the view model's
                // countriesResult already holds data; otherwise the tap does nothing.
                binding.phoneInput.countryDropDownClickListener = (object : PhoneNumberInputView.CountryDropDownClickListener {
                    override fun onClick() {
                        val countries = binding.viewModel?.countriesResult?.value?.data
                        if (countries != null) {
                            val countryDialog = CountryListDialog2.newInstance(
                                countries,
                                ResourceUtils.getString(R.string.please_select_country)
                            )
                            countryDialog.listener = (object : CountryListDialog2.CountrySelectionListener {
                                override fun onCountrySelected(i: Int) {
                                    // i indexes the same countries list that was passed to the
                                    // dialog, so both must refer to the same snapshot.
                                    val country = countries[i]
                                    binding.viewModel?.selectCountry(country)
                                    // The helper prefix becomes "5" when the country code is "TR"
                                    // or the dialing prefix is 90, and empty otherwise. The
                                    // TextWatcher in onCreateViewHolder forces the field to start
                                    // with this prefix.
                                    PhoneNumberHelper.setPhonePrefix(if ((country.code == "TR" || country.phoneNumberPrefix == 90)) "5" else "")
                                    // Assigning the same view model again makes the data binding
                                    // re-evaluate its expressions against the newly selected
                                    // country.
                                    binding.viewModel = binding.viewModel
                                    // The number field is reset to the bare prefix and the cursor
                                    // is placed right after it, so typing continues past the
                                    // prefix. The validation label is hidden because the field was
                                    // just reset.
                                    binding.phoneInput.setPhoneNumber(PhoneNumberHelper.getPhonePrefix())
                                    binding.phoneInput.setPhoneNumberCountry(country)
                                    binding.phoneInput.binding.contactPhoneNumber.setSelection(PhoneNumberHelper.getPhonePrefix().length)
                                    binding.phoneLabel.visibility = View.GONE
                                }
                            })
                            countryDialog.show(activity.getActivityFragmentManager(), "country-dialog")
                        }
                    }
                })

                // The span covers fixed character offsets 29 to 39 of the resource text.
                // SpannableString.setSpan throws if the end lies past the text length, so these
                // offsets must be kept in step with the string in every locale.
                val subscriptionWarning = SpannableString(
                    ResourceUtils.getString(R.string.warning_iviturk_subscription)
                )
                subscriptionWarning.setSpan(
                    ScoreInfoClickableSpan(),
                    29,
                    39,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.informationText.text = subscriptionWarning
                // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the
                // span only changes how the text is drawn.
                binding.informationText.movementMethod = LinkMovementMethod.getInstance()

                // The helper label stays hidden until the first subscription response arrives, and
                // the observer below then shows it.
                binding.helperLabel.visibility = View.GONE

                // postValue is used for both flags, so they update on a later main-thread pass
                // rather than inside this callback.
                viewModel.subscriptionResponse.observe(
                    activity,
                    Observer { subscriptionResponse: SubscriptionResponse? ->
                        viewModel.subscriptionCheckVisible.postValue(
                            !(subscriptionResponse?.isSubscribed() ?: true)
                        )
                        viewModel.subscriptionInfoVisible.postValue(
                            (subscriptionResponse?.let { !it.isSubscribed() } ?: false) && !TextUtils.isEmpty("")
                        )

                        // Three cases pick the auth mode and the clickable info text. A null
                        // response gets Login mode with both login and signup links. A response
                        // with isUser == true gets Login mode with a login link only. Anything
                        // else gets Signup mode with a signup link only.
                        if (subscriptionResponse == null) {
                            viewModel.setAuthType(AuthMode.Login)
                            val spannableString = SpannableString(
                                ResourceUtils.getString(R.string.login_or_signup_info)
                            )
                            // Each set of offsets belongs to its own resource string: 24–33 and
                            // 41–47 for login_or_signup_info, 66–75 for login_info and 85–91 for
                            // signup_info. A text change that shortens a string below these ends
                            // makes setSpan throw.
                            spannableString.setSpan(
                                LoginClickableSpan(),
                                24,
                                33,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                SignupClickableSpan(),
                                41,
                                47,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.subscriptionLayout.infoText.text = spannableString
                            binding.subscriptionLayout.infoText.movementMethod = LinkMovementMethod.getInstance()
                        } else if (subscriptionResponse.isUser == true) {
                            viewModel.setAuthType(AuthMode.Login)
                            val spannableString = SpannableString(
                                ResourceUtils.getString(R.string.login_info)
                            )
                            spannableString.setSpan(
                                LoginClickableSpan(),
                                66,
                                75,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.subscriptionLayout.infoText.text = spannableString
                            binding.subscriptionLayout.infoText.movementMethod = LinkMovementMethod.getInstance()
                        } else {
                            viewModel.setAuthType(AuthMode.Signup)
                            val spannableString = SpannableString(
                                ResourceUtils.getString(R.string.signup_info)
                            )
                            spannableString.setSpan(
                                SignupClickableSpan(),
                                85,
                                91,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.subscriptionLayout.infoText.text = spannableString
                            binding.subscriptionLayout.infoText.movementMethod = LinkMovementMethod.getInstance()
                        }
                        // The label becomes visible after any response, including null, and it
                        // stays visible afterwards.
                        binding.helperLabel.visibility = View.VISIBLE
                    }
                )

                // Each non-null email value is copied into searchText through setSearchText.
                viewModel.emailField.observe(
                    activity,
                    Observer { text: String? ->
                        if (text != null) {
                            setSearchText(text)
                        }
                    }
                )

                // The email and phone are read back from userLiveData.value, which matches the
                // user just delivered. Missing fields become empty strings before they reach
                // setContactFields.
                viewModel.userLiveData.observe(
                    activity,
                    Observer { user: User? ->
                        if (user != null) {
                            val email = viewModel.userLiveData.value?.email ?: ""
                            val phoneNumber = viewModel.userLiveData.value?.phoneNumber ?: ""

                            viewModel.setContactFields(email, phoneNumber)

                            // The view model is reassigned to force a rebind with the new contact
                            // fields.
                            binding.viewModel = viewModel
                            // The position is checked first because a holder that is detached or
                            // being removed reports NO_POSITION. Only the row right after this one
                            // is marked changed, not the contact row itself.
                            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                                notifyItemChanged(absoluteAdapterPosition + 1)
                            }
                        }
                    }
                )

                // The first phoneField emission starts triggerLoginFlow and every later one is
                // ignored. LiveData also delivers a value that is already set when the observer is
                // registered, so this can fire right away.
                viewModel.phoneField.observe(
                    activity,
                    Observer { _: String? ->
                        if (!this.isLogin) {
                            this.isLogin = true

                            this.triggerLoginFlow()
                        }
                    }
                )
            }
        }

        private fun onFocusChanged(view: View?, hasFocus: Boolean) {
            if (!hasFocus) {
                binding.viewModel?.sendEmailIfChanged()
            }
        }

        /**
         * The sheet is looked up by the tag "login-signup" in the activity's child fragment
         * manager. If one with that tag already exists, no new sheet is shown. Otherwise a new one
         * is created with the current email, or an empty string if there is none.
         */
        private fun showAuthSheet(isLogin: Boolean) {
            val childFragmentManager = activity.childFragmentManager
            val fragment = childFragmentManager.findFragmentByTag("login-signup")
            val viewModel = binding.viewModel
            if (viewModel != null) {
                val email = viewModel.emailField.value ?: ""
                if (fragment != null) {
                    childFragmentManager.beginTransaction().remove(fragment)
                }
                if (fragment == null) {
                    // The second argument is the negation of isLogin, so the signup span passes
                    // true and the login span passes false. Completion callbacks go to the
                    // activity, and cancel does nothing.
                    AuthBottomSheet.create(email, !isLogin, onLogin = { activity.onLoginCompleted() }, onRegister = { activity.onRegistrationComplete() }, onCancel = {})
                        .show(childFragmentManager, "login-signup")
                }
            }
        }

        @SuppressLint("CheckResult")
        private fun triggerLoginFlow() {
            // textChangeEvents emits the current text on subscription. skip(3) drops that event
            // and the next two, so validation feedback starts only with later edits.
            RxTextView.textChangeEvents(binding.phoneInput.binding.contactPhoneNumber)
                .skip(3L)
                .map { inputText ->
                    InputValidator.isValidPhone(inputText.text().toString(), binding.phoneInput.getPhoneNumberExtension())
                }
                .subscribe { isValid: Boolean ->
                    if (!isValid && isLogin) {
                        // An invalid number gets a message built from the digits and the prefix
                        // text. The label is kept hidden while the field holds exactly the helper
                        // prefix, so an untouched field shows no error.
                        binding.phoneLabel.text = PhoneNumberHelper.getPhoneValidationMessage(
                            binding.phoneInput.binding.contactPhoneNumber.text.toString(),
                            binding.phoneInput.binding.phonePrefix.text.toString()
                        )
                        if (binding.phoneInput.binding.contactPhoneNumber.text.toString() != PhoneNumberHelper.getPhonePrefix()) {
                            binding.phoneLabel.visibility = View.VISIBLE
                        } else {
                            binding.phoneLabel.visibility = View.GONE
                        }
                    } else {
                        binding.phoneLabel.visibility = View.GONE
                    }
                }
                .let { disposable -> binding.viewModel?.disposables?.let { disposable.addTo(it) } }

            // The prefix text picks the region: exactly "(+90)" means Turkey and any other text
            // means Others. The phone length limit is switched to match.
            binding.viewModel?.disposables?.let { disposables ->
                RxTextView.textChangeEvents(binding.phoneInput.binding.phonePrefix)
                    .map { inputText ->
                        if (inputText.text().toString() == "(+90)") Region.Turkey else Region.Others
                    }
                    .subscribe { region: Region ->
                        if (region == Region.Turkey) {
                            // For Turkey the limit is two characters more than Region.Turkey.code;
                            // for Others it is Region.Others.code itself.
                            filters[0] = InputFilter.LengthFilter(Region.Turkey.code + 2)
                            binding.phoneInput.binding.contactPhoneNumber.filters = filters
                        } else {
                            filters[0] = InputFilter.LengthFilter(Region.Others.code)
                            binding.phoneInput.binding.contactPhoneNumber.filters = filters
                        }
                    }
                    .addTo(disposables)
            }

            // Unlike the stream in init, this one has no validity filter. Every debounced email
            // value, including blank or invalid ones, reaches onEmailChanged.
            binding.viewModel?.disposables?.let { disposables ->
                RxTextView.textChangeEvents(binding.emailInput)
                    .debounce(600, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { charSequence ->
                        binding.viewModel?.onEmailChanged(charSequence.text().toString())
                    }
                    .addTo(disposables)
            }

            // A loginEvent whose data is non-null opens the sheet in login mode. Events with null
            // data are ignored.
            binding.viewModel?.loginEvent?.observe(
                activity,
                Observer { request ->
                    if (request?.data != null) {
                        showAuthSheet(true)
                    }
                }
            )
        }

        /**
         * Opens the sheet in login mode. The link is drawn underlined and bold.
         */
        inner class LoginClickableSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                showAuthSheet(true)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }

        /**
         * Opens an info sheet about score calculation in the activity's fragment manager. This
         * link is bold but not underlined, unlike the login and signup links.
         */
        private inner class ScoreInfoClickableSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                InfoBottomSheet.newInstance(
                    ResourceUtils.getString(R.string.score_calculation_title),
                    ResourceUtils.getString(R.string.score_calculation_description),
                    true,
                    ResourceUtils.getString(R.string.score_calculation_button)
                ).show(activity.getActivityFragmentManager(), "HotelDetailScoreCalculationFragment")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }

        /**
         * Opens the sheet in signup mode with the same underlined bold style as the login link.
         */
        inner class SignupClickableSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                showAuthSheet(false)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }
    }

    /**
     * The icon and the card both toggle the same expandable layout. Only the card collapses the
     * other layouts before expanding. Both swap the icon background between a collapsed and an
     * expanded drawable.
     */
    inner class HotelReservationPolicyViewHolder(val binding: ItemExpandableCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.iconView.setOnClickListener { view ->
                onExpandClick(this@HotelReservationPolicyViewHolder, this@HotelReservationAdapter, view)
            }

            binding.cardView.setOnClickListener { view ->
                onCheckedClick(this@HotelReservationPolicyViewHolder, this@HotelReservationAdapter, view)
            }
        }

        private fun onCheckedClick(
            holder: HotelReservationPolicyViewHolder,
            adapter: HotelReservationAdapter,
            view: View
        ) {
            // If the layout is already expanded, a click only collapses it. The activity is not
            // asked to collapse the others or to scroll.
            if (holder.binding.expandableLayout.isExpanded) {
                holder.binding.expandableLayout?.collapse()
                holder.binding.iconView.setBackgroundResource(R.drawable.ic_bigger_ico_delete)
                return
            }

            // The activity collapses layouts before this one expands, so the expand is not undone
            // by that call. The scroll request then uses the holder's position.
            adapter.activity.collapseExpandableLayouts()
            holder.binding.expandableLayout?.expand()
            holder.binding.iconView.setBackgroundResource(R.drawable.shape_rounded_corners_primary_bottom)
            adapter.activity.scrollToItemDelayed(holder.position)
        }

        /**
         * Same toggle as onCheckedClick, but without the activity collapse call, so other open
         * layouts stay open.
         */
        private fun onExpandClick(
            holder: HotelReservationPolicyViewHolder,
            adapter: HotelReservationAdapter,
            view: View
        ) {
            if (holder.binding.expandableLayout.isExpanded) {
                holder.binding.expandableLayout?.collapse()
                holder.binding.iconView.setBackgroundResource(R.drawable.ic_bigger_ico_delete)
                return
            }

            holder.binding.expandableLayout?.expand()
            holder.binding.iconView.setBackgroundResource(R.drawable.shape_rounded_corners_primary_bottom)

            adapter.activity.scrollToItemDelayed(holder.position)
        }

    }

    /**
     * The card click expands without collapsing the others. A click on the content layout
     * collapses the others first. Both scroll to this row after expanding, and this holder has no
     * icon to swap.
     */
    inner class HotelReservationInvoiceViewHolder(val binding: ExpandableCardBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.card.setOnClickListener { view ->
                onExpandClick(this@HotelReservationInvoiceViewHolder, this@HotelReservationAdapter, view)
            }

            binding.contentLayout.setOnClickListener { view ->
                onCheckedClick(this@HotelReservationInvoiceViewHolder, this@HotelReservationAdapter, view)
            }
        }

        private fun onCheckedClick(
            holder: HotelReservationInvoiceViewHolder,
            adapter: HotelReservationAdapter,
            view: View
        ) {
            if (holder.binding.expandableLayout.isExpanded) {
                holder.binding.expandableLayout.collapse()
                return
            }

            adapter.activity.collapseExpandableLayouts()
            holder.binding.expandableLayout.expand()
            adapter.activity.scrollToItemDelayed(holder.position)
        }

        private fun onExpandClick(
            holder: HotelReservationInvoiceViewHolder,
            adapter: HotelReservationAdapter,
            view: View
        ) {
            if (holder.binding.expandableLayout.isExpanded) {
                holder.binding.expandableLayout.collapse()
                return
            }

            holder.binding.expandableLayout.expand()

            adapter.activity.scrollToItemDelayed(holder.position)
        }
    }

    /**
     * bind replaces the Compose content on every bind. collectAsState recomposes
     * HotelGuestInfoView whenever the adapter's StateFlow emits, and guest events go straight to
     * the callback passed to the adapter.
     */
    inner class HotelReservationPassengerViewHolder(val binding: ComposeViewBinding6) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.composeView.setContent {
                AppTheme { HotelGuestInfoView(getHotelGuestsInfoState().collectAsState().value, getOnHotelGuestEvent()) }
            }
        }
    }

    /**
     * The icon toggles without collapsing others or scrolling. The card root collapses the others,
     * expands this layout and scrolls to it. Both keep the icon background in step with the
     * expanded state.
     */
    inner class HotelReservationUserRequestViewHolder(val binding: FilterPanelBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.iconView.setOnClickListener { view ->
                onExpandClick(this@HotelReservationUserRequestViewHolder, view)
            }

            binding.cardRoot.setOnClickListener { view ->
                onCheckedClick(this@HotelReservationUserRequestViewHolder, this@HotelReservationAdapter, view)
            }
        }

        private fun onCheckedClick(
            holder: HotelReservationUserRequestViewHolder,
            adapter: HotelReservationAdapter,
            view: View
        ) {
            if (holder.binding.expandableLayout.isExpanded) {
                holder.binding.expandableLayout?.collapse()

                holder.binding.iconView.setBackgroundResource(R.drawable.ic_bigger_ico_delete)
                return
            }
            adapter.activity.collapseExpandableLayouts()
            holder.binding.expandableLayout?.expand()

            holder.binding.iconView.setBackgroundResource(R.drawable.shape_rounded_corners_primary_bottom)
            adapter.activity.scrollToItemDelayed(holder.position)
        }

        private fun onExpandClick(holder: HotelReservationUserRequestViewHolder, view: View) {
            if (holder.binding.expandableLayout.isExpanded) {
                holder.binding.expandableLayout?.collapse()

                holder.binding.iconView.setBackgroundResource(R.drawable.ic_bigger_ico_delete)
                return
            }
            holder.binding.expandableLayout?.expand()

            holder.binding.iconView.setBackgroundResource(R.drawable.shape_rounded_corners_primary_bottom)
        }

    }

    /**
     * The card click toggles the layout. The switch click follows the switch's checked state
     * instead, so expansion tracks the switch whatever the layout's current state.
     */
    inner class HotelReservationHoneyMoonViewHolder(val binding: ExpandableSwitchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.cardView.setOnClickListener { view ->
                onExpandClick(this@HotelReservationHoneyMoonViewHolder, this@HotelReservationAdapter, view)
            }

            binding.switchView.setOnClickListener { view ->
                onCheckedClick(this@HotelReservationHoneyMoonViewHolder, this@HotelReservationAdapter, view)
            }
        }

        private fun onCheckedClick(
            holder: HotelReservationHoneyMoonViewHolder,
            adapter: HotelReservationAdapter,
            view: View
        ) {
            // isChecked is read inside the click listener, after the switch has flipped, so
            // checked means the user just turned it on.
            if (holder.binding.switchView.isChecked) {
                adapter.activity.collapseExpandableLayouts()
                holder.binding.expandableLayout?.expand()
                adapter.activity.scrollToItemDelayed(holder.position)
                return
            }
            holder.binding.expandableLayout?.collapse()
        }

        private fun onExpandClick(
            holder: HotelReservationHoneyMoonViewHolder,
            adapter: HotelReservationAdapter,
            view: View
        ) {
            if (holder.binding.expandableLayout.isExpanded) {
                holder.binding.expandableLayout?.collapse()
                return
            }
            adapter.activity.collapseExpandableLayouts()
            holder.binding.expandableLayout?.expand()
            adapter.activity.scrollToItemDelayed(holder.position)
        }

    }

    /**
     * render rebuilds the child rows from the bound WarningsHolder and must run after setItem,
     * which bindWarningsViewHolder does.
     */
    inner class HotelReservationWarningsViewHolder(val binding: SelectableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun render() {
            // Recycled holders still hold the previous item's rows, so the rows are removed before
            // new ones are added. A null item or null warnings leaves the layout empty.
            binding.layout.removeAllViews()
            binding.item?.warnings?.forEach {
                val itemBinding = DataBindingUtil.inflate<TitleTextBinding3>(
                    LayoutInflater.from(activity.requireContext()),
                    R.layout.title_text,
                    binding.layout,
                    false
                )
                itemBinding.setTitle(it)
                binding.layout.addView(itemBinding.root)
            }

        }

    }

    /**
     * Unlike the other expandable rows, this one scrolls only after layout has run, through a
     * global layout listener and a one-shot flag. The scroll then uses the expanded height.
     */
    inner class HotelRulesViewHolder(val binding: ExpandableCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by onDetailsClick and cleared after the scroll, so each expansion through the
         * container scrolls once. Later layout passes do not scroll again.
         */
        private var scrollToItemPosition = false

        init {
            binding.imageView.setOnClickListener { view ->
                onHeaderClick(this@HotelRulesViewHolder, view)
            }
            // This listener fires on every layout pass of the container for the holder's whole
            // life. scrollToItemIfNeeded returns at once unless the flag is set.
            binding.container.viewTreeObserver.addOnGlobalLayoutListener {
                scrollToItemIfNeeded(this@HotelRulesViewHolder, this@HotelReservationAdapter)
            }
            binding.container.setOnClickListener { view ->
                onDetailsClick(this@HotelRulesViewHolder, this@HotelReservationAdapter, view)
            }
        }

        private fun scrollToItemIfNeeded(
            holder: HotelRulesViewHolder,
            adapter: HotelReservationAdapter
        ) {
            if (holder.scrollToItemPosition) {
                // The adapter must be attached and use a LinearLayoutManager. A null recyclerView
                // gives a null layout manager, and the unchecked cast throws. Offset 0 places the
                // row's top at the top of the list.
                val layoutManager = adapter.recyclerView?.layoutManager
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    holder.adapterPosition,
                    0
                )
                holder.scrollToItemPosition = false
            }
        }

        private fun onDetailsClick(
            holder: HotelRulesViewHolder,
            adapter: HotelReservationAdapter,
            view: View
        ) {
            if (holder.binding.expandableLayout.isExpanded) {
                holder.binding.expandableLayout?.collapse()
                holder.binding.imageView.setBackgroundResource(R.drawable.ic_bigger_ico_delete)
                return
            }

            // The flag is set before expand so that the layout pass caused by expanding sees it
            // and scrolls.
            holder.scrollToItemPosition = true
            adapter.activity.collapseExpandableLayouts()
            holder.binding.expandableLayout?.expand()
            holder.binding.imageView.setBackgroundResource(R.drawable.shape_rounded_corners_primary_bottom)
        }

        /**
         * Header toggle without collapsing the other layouts and without scrolling.
         */
        private fun onHeaderClick(
            holder: HotelRulesViewHolder,
            view: View
        ) {
            if (holder.binding.expandableLayout.isExpanded) {
                holder.binding.expandableLayout?.collapse()
                holder.binding.imageView.setBackgroundResource(R.drawable.ic_bigger_ico_delete)
                return
            }
            holder.binding.expandableLayout?.expand()
            holder.binding.imageView.setBackgroundResource(R.drawable.shape_rounded_corners_primary_bottom)
        }

    }

    /**
     * Stores the flag only; nothing in this class reads it.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun getItemCount() = list.size

    /**
     * Each item class maps to one view type. Anything unlisted returns -1, which
     * onCreateViewHolder has no branch for.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]

        return when (item) {
            is Contact -> contactInformation
            is HotelReservationPassengerItem -> composable
            is UpdateFlagHolder -> updateflag
            is ReservationStatusHolder -> requestStatusHolder
            is ToggleStateHolder -> policyHolder
            is InvoiceTypeSelector -> invoiceHolder
            is WarningsHolder -> selectableItems
            is HotelPolicies -> rulesHolder
            is Spacing -> spacing // the view model's gap row
            else -> -1
        }
    }

    /**
     * Keeps a reference to the list so HotelRulesViewHolder can reach its layout manager.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView
    }

    /**
     * Each branch casts the holder to the type created for the same class in onCreateViewHolder.
     * Spacing and unknown items have no branch and are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]

        when (item) {
            is Contact -> {
                bindContactViewHolder(holder as HotelReservationAdapter.HotelPassengersContactInformationViewHolder, item)
            }
            is UpdateFlagHolder -> {
                bindHoneymoonViewHolder(holder as HotelReservationAdapter.HotelReservationHoneyMoonViewHolder, item)
            }
            is ToggleStateHolder -> {
                bindPolicyViewHolder(holder as HotelReservationPolicyViewHolder, item)
            }
            is ReservationStatusHolder -> {
                bindUserRequestViewHolder(holder as HotelReservationUserRequestViewHolder, item)
            }
            is InvoiceTypeSelector -> {
                bindInvoiceViewHolder(holder as HotelReservationAdapter.HotelReservationInvoiceViewHolder, item)
            }
            is WarningsHolder -> {
                bindWarningsViewHolder(holder as HotelReservationAdapter.HotelReservationWarningsViewHolder, item)
            }
            is HotelPolicies -> {
                bindRulesViewHolder(holder as HotelReservationAdapter.HotelRulesViewHolder, item)
            }
            is HotelReservationPassengerItem -> {
                (holder as HotelReservationAdapter.HotelReservationPassengerViewHolder).bind()
            }
        }
    }

    /**
     * Live email and phone validation is attached only for a Contact that is in error and only
     * while a view model is set. Each such bind adds two more subscriptions to the view model's
     * disposables.
     */
    private fun bindContactViewHolder(holder: HotelReservationAdapter.HotelPassengersContactInformationViewHolder, item: Contact) {
        val variable = holder.binding
        val phoneInputViewModel = variable.viewModel
        if (phoneInputViewModel != null && item.isError) {
            val observableTextChange = RxTextView.textChangeEvents(variable.emailInput)
            val observable = observableTextChange.map { textChangeEvent ->
                !TextUtils.isEmpty(textChangeEvent.text()) && InputValidator.isValidEmail(textChangeEvent.text())
            }
            // A blank or invalid email sets the error text and enables error display. A valid one
            // clears both.
            val subscription = observable.subscribe { isValid: Boolean ->
                variable.layout.error = if (isValid) null else ResourceUtils.getString(R.string.login_error_email_includes_one_char)
                variable.layout.isErrorEnabled = !isValid
            }
            subscription.addTo(phoneInputViewModel.disposables)

            val observableTextChangePhone = RxTextView.textChangeEvents(variable.phoneInput.binding.contactPhoneNumber)
            // Spaces from the formatter are removed before validation, so "532 123 45 67" is
            // checked as "5321234567" against the current extension.
            val phoneObservable = observableTextChangePhone.map { textChangeEvent ->
                InputValidator.isValidPhone(textChangeEvent.text().toString().replace(" ", ""), variable.phoneInput.getPhoneNumberExtension())
            }
            val subscriptionPhone = phoneObservable.subscribe { isValid: Boolean ->
                if (isValid) {
                    variable.phoneLabel.visibility = View.GONE
                } else {
                    val number = variable.phoneInput.binding.contactPhoneNumber.text.toString().replace(" ", "")
                    variable.phoneLabel.text = PhoneNumberHelper.getPhoneValidationMessage(number, variable.phoneInput.binding.phonePrefix.text.toString())
                    // As in triggerLoginFlow, the message stays hidden while the field holds
                    // exactly the helper prefix.
                    if (variable.phoneInput.binding.contactPhoneNumber.text.toString() != PhoneNumberHelper.getPhonePrefix()) {
                        variable.phoneLabel.visibility = View.VISIBLE
                    } else {
                        variable.phoneLabel.visibility = View.GONE
                    }
                }
            }
            subscriptionPhone.addTo(phoneInputViewModel.disposables)
        }
    }

    /**
     * The item is bound as the view model, and test identifiers are written only when
     * accessibility is off.
     */
    private fun bindPolicyViewHolder(holder: HotelReservationAdapter.HotelReservationPolicyViewHolder, item: ToggleStateHolder) {
        val variable = holder.binding
        variable.setViewModel(item)

        if (!this.isAccessibilityEnabled) {
            variable.root.contentDescription = "hotel_reservation_policy_cell"
            variable.iconView.contentDescription = "cell_hotel_reservation_policy_arrow"
        }
    }

    private fun bindInvoiceViewHolder(holder: HotelReservationAdapter.HotelReservationInvoiceViewHolder, item: InvoiceTypeSelector) {
        val variable = holder.binding
        variable.setViewModel(item)

        // A non-null invoiceTitle gives the card a different background. The else case is not
        // reset here, so a recycled card keeps whatever background it already had.
        if (item.invoiceTitle != null) variable.card.background = ResourceUtils.getDrawable(R.drawable.shape_hotel_done_button_background)

        if (!isAccessibilityEnabled) {
            variable.root.contentDescription = "hotel_reservation_invoice_cell"
            variable.card.contentDescription = "button_hotel_reservation_invoice_cell"
        }
    }

    /**
     * setItem must come before render, because render reads binding.item.
     */
    private fun bindWarningsViewHolder(holder: HotelReservationAdapter.HotelReservationWarningsViewHolder, item: WarningsHolder) {
        val variable = holder.binding
        variable.setItem(item)
        holder.render()
    }

    private fun bindRulesViewHolder(holder: HotelReservationAdapter.HotelRulesViewHolder, item: HotelPolicies) {
        val variable = holder.binding
        variable.setViewModel(item)
    }

    private fun bindUserRequestViewHolder(holder: HotelReservationAdapter.HotelReservationUserRequestViewHolder, item: ReservationStatusHolder) {
        val variable = holder.binding
        variable.setViewModel(item)

        if (!isAccessibilityEnabled) {
            variable.root.contentDescription = "hotel_customer_request_table_cell"
            variable.iconView.contentDescription = "cell_hotel_customer_request_arrow"
        }
    }

    private fun bindHoneymoonViewHolder(holder: HotelReservationHoneyMoonViewHolder, item: UpdateFlagHolder) {
        val variable = holder.binding
        variable.setModel(item)

        if (!isAccessibilityEnabled) {
            variable.root.contentDescription = "hotel_reservation_honeymoon_cell"
            variable.switchView.contentDescription = "hotel_reservation_honeymoon_switch"
        }
    }

    /**
     * Every view type from getItemViewType needs a branch here. An unmatched type leaves
     * viewHolder null, and the non-null assertion at the end throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val viewHolder: RecyclerView.ViewHolder? = when (viewType) {
            contactInformation -> {
                val binding = PhoneInputBinding.inflate(inflater, parent, false)
                // The view model comes from the activity, so every contact holder shares one
                // instance with its disposables and LiveData. fillContactInfo runs before
                // phoneField is read just below.
                binding.lifecycleOwner = this.activity.viewLifecycleOwner
                binding.viewModel = this.activity.contactInfoListItemViewModel
                binding.viewModel?.fillContactInfo()

                val number = binding.viewModel?.phoneField?.value
                // A null or empty number pre-fills the field with the helper prefix. This happens
                // before the TextWatcher is added, so that setText is not reformatted.
                if (number.isNullOrEmpty()) {
                    binding.phoneInput.binding.contactPhoneNumber.setText(PhoneNumberHelper.getPhonePrefix())
                }

                binding.phoneInput.binding.contactPhoneNumber.addTextChangedListener(object : TextWatcher {
                    // Set while the field is rewritten here, so the change is not formatted again
                    private var isFormatting = false
                    // Lengths captured before and after each edit, so afterTextChanged can tell an
                    // insertion from a deletion.
                    private var lengthBefore = 0
                    private var lengthAfter = 0

                    // Groups the digits as "XXX XXX XX XX"
                    fun format(s: String): String {
                        val digits = s.trim().toString().replace(" ", "")
                        val builder = StringBuilder()
                        for (i in 0 until digits.length) {
                            builder.append(digits[i])
                            // Example: "5321234567" becomes "532 123 45 67". A space follows the
                            // third, sixth and eighth digits. A three-digit input "532" also gets
                            // a trailing space: "532 ".
                            if (i == 2 || i == 5 || i == 7) {
                                builder.append(" ")
                            }
                        }
                        return builder.toString()
                    }

                    override fun afterTextChanged(s: Editable) {
                        if (!isFormatting) {
                            // Spaces are stripped first, so earlier formatting does not pile up.
                            // raw is also what the view model receives.
                            val raw = s.toString().replace(" ", "")
                            val formatted = format(raw)
                            val field = binding.phoneInput.binding.contactPhoneNumber
                            // Text that no longer starts with the helper prefix is rewritten as
                            // prefix plus formatted digits, with the cursor at the end. For
                            // example, with prefix "5", deleting it from "5321" leaves "321",
                            // which is rewritten as "5321 ". An empty prefix matches every text,
                            // so this branch then never runs.
                            if (!s.toString().startsWith(PhoneNumberHelper.getPhonePrefix())) {
                                // setText fires this watcher again. The flag makes that nested
                                // call skip all work, including the phoneField update.
                                isFormatting = true
                                field.setText(PhoneNumberHelper.getPhonePrefix() + formatted)
                                isFormatting = false
                                Selection.setSelection(field.text, field.text?.length ?: 0)
                            } else if (binding.phoneInput.binding.phonePrefix.text.toString() == "+90" && lengthAfter >= lengthBefore) {
                                isFormatting = true
                                field.setText(formatted)
                                isFormatting = false
                                Selection.setSelection(field.text, field.text?.length ?: 0)
                            }
                            // The view model receives the unformatted digits for every edit,
                            // including edits that were not reformatted.
                            binding.viewModel?.phoneField?.value = raw
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        lengthBefore = s.length
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        lengthAfter = s.length
                    }
                })

                // Assigns fixed identifiers to the contact fields only when accessibility is off.
                if (!isAccessibilityEnabled) {
                    binding.emailInput.contentDescription = "hotel_reservation_contact_email"
                    binding.phoneInput.binding.txtCountryCode.contentDescription = "contact_country_code"
                    binding.hint.contentDescription = "contact_sms_description"
                    binding.phoneInput.binding.contactPhoneNumber.contentDescription = "contact_phone_number"
                }

                HotelPassengersContactInformationViewHolder(binding)

            }
            composable -> {
                val binding = ComposeViewBinding6.inflate(inflater, parent, false)
                HotelReservationPassengerViewHolder(binding)
            }
            updateflag -> {
                val binding = ExpandableSwitchBinding.inflate(inflater, parent, false)
                // Each expandable row's layout is added to the activity's list when its holder is
                // created, not when it is bound.
                activity.expandableLayouts.add(binding.expandableLayout)
                HotelReservationHoneyMoonViewHolder(binding)
            }
            rulesHolder -> {
                val binding = ExpandableCardLayoutBinding.inflate(inflater, parent, false)
                activity.expandableLayouts.add(binding.expandableLayout)
                HotelRulesViewHolder(binding)
            }
            requestStatusHolder -> {
                val binding = FilterPanelBinding2.inflate(inflater, parent, false)
                activity.expandableLayouts.add(binding.expandableLayout)
                HotelReservationUserRequestViewHolder(binding)
            }
            policyHolder -> {
                val binding = ItemExpandableCardBinding.inflate(inflater, parent, false)
                activity.expandableLayouts.add(binding.expandableLayout)
                HotelReservationPolicyViewHolder(binding)
            }
            invoiceHolder -> {
                val binding = ExpandableCardBinding2.inflate(inflater, parent, false)
                activity.expandableLayouts.add(binding.expandableLayout)
                HotelReservationInvoiceViewHolder(binding)
            }
            selectableItems -> {
                val binding = DataBindingUtil.inflate<SelectableItemBinding>(inflater, R.layout.selectable_item, parent, false)
                HotelReservationWarningsViewHolder(binding)
            }
            // Spacing rows get an empty Space view and are never bound.
            spacing -> object : RecyclerView.ViewHolder(Space(parent.context)) {}
            else -> null
        }
        return viewHolder!!
    }

    fun getActivity(): HotelReservationActivity = this.activity

    /**
     * Read by HotelReservationPassengerViewHolder inside its Compose content.
     */
    fun getHotelGuestsInfoState(): StateFlow<HotelGuestsInfoState> = this.hotelGuestsInfoState

    fun getItems(): List<Any> = this.list

    fun getOnHotelGuestEvent(): (HotelGuestEvent) -> Unit = this.onHotelGuestEvent

    /**
     * Reloads the contact data in the shared view model and then refreshes position 0. This
     * updates the contact row only while the Contact item is first in the list.
     */
    fun refreshContact() {
        activity.contactInfoListItemViewModel.fillContactInfo()
        notifyItemChanged(0)
    }

    /**
     * Stores the latest email emitted by the contact view model's emailField.
     */
    fun setSearchText(searchText: String) {
        this.searchText = searchText
    }
}
