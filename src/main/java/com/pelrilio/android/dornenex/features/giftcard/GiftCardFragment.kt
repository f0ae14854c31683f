/*
 * Builds a gift card purchase screen: it loads the available cards from the view model, adds one
 * row per card and lets the user choose a theme, message, amount and send time through bottom
 * sheets. Each choice comes back through onItemSelected, keyed by the tag the sheet was shown
 * with, and is written into viewModel.giftCardRequest, viewModel.selectedGiftCard and
 * viewModel.selectedValue, which the layout reads through data binding. The sender and receiver
 * fields are validated as they are typed, and the results enable or disable the submit button.
 * submitGiftCard checks the amount and send time, then asks the view model to start the payment
 * and opens the returned redirect in GiftPaymentBrowserActivity. showImageList must run before an
 * "image_list" selection, because it stores the card whose themes were listed in
 * viewModel.tempSelectedGiftCard.
 */
package com.pelrilio.android.dornenex.features.giftcard

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import app.analytics.AnalyticsEvents
import app.analytics.EventTracker
import app.databinding.GiftCardBinding
import app.databinding.GiftCardItemBindingBase
import app.date.DateParser
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import app.dialog.SelectionBottomSheet as ImageSelectionBottomSheet
import app.dialog.ItemSelectionListener
import app.dialog.SelectionBottomSheet
import app.giftcard.viewmodel.GiftCardViewModel
import app.picker.DateSelectListener
import io.reactivex.disposables.CompositeDisposable
import app.support.InsiderAnalytics
import app.support.SessionHelper
import calendar.dialog.CalendarDialog
import network.NetworkUtils as ConnectivityHelper
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.InputValidator
import com.dornenex.model.request.GiftCardRequest
import com.dornenex.model.response.GiftCardResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.util.KVVKManager
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import com.pelrilio.android.dornenex.util.keepSuffix
import com.useinsider.insider.Insider
import androidx.core.content.ContextCompat
import calendarutil.DateUtils.dayOfMonth
import calendarutil.DateUtils.month
import calendarutil.DateUtils.year
import app.mail.MailAddressFormatter
import io.reactivex.Observable
import java.util.Date
import java.util.HashMap
import org.joda.time.DateTime
import io.reactivex.rxkotlin.addTo
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent as TextChangeEvent
import com.jakewharton.rxbinding3.widget.textChangeEvents as textChanges
import app.text.LinkMovementFactory
import javax.inject.Inject

class GiftCardFragment : BaseFragment2(), ItemSelectionListener {

    /**
     * Supplies the logged-in user, whose name and email are copied into the request by
     * fillRequestFromUser.
     */
    @Inject
    lateinit var sessionHelper: SessionHelper
    /**
     * Holds all selection state and the outgoing request. It outlives the view, so values written
     * here remain after the view is recreated.
     */
    @Inject
    lateinit var viewModel: GiftCardViewModel
    private lateinit var binding: GiftCardBinding
    /**
     * Guards against double submission. It is set just before the payment request and cleared by
     * the success callback and by both error observers.
     */
    private var submitting: Boolean = false

    /**
     * Holds the field validation subscriptions made in bindValidation. Clearing it removes them
     * without disposing the container, so later views can add new ones.
     */
    private val disposables = CompositeDisposable()

    /**
     * A single instance is kept so that the same watcher object can be removed and re-added on the
     * custom amount field when the amount type changes.
     */
    private val amountTextWatcher: AmountTextWatcher = AmountTextWatcher()

    private inner class AmountTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Copies the typed amount into the view model without the " TL" suffix that keepSuffix
        // keeps in the field. For example, "150 TL" becomes "150", and an empty field becomes "0",
        // which submitGiftCard later rejects as below 10.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!TextUtils.isEmpty(s)) {
                viewModel.selectedValue.value = s.toString().replace(" TL", "")
            } else {
                viewModel.selectedValue.value = "0"
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun getToolbarTitle(): String {
        return ResourceUtils.getString(R.string.toolbar_gift_card)
    }

    /**
     * Restarts at HomeActivity on a new task and clears the existing task, so back does not return
     * to this screen. Used when there is no network connection.
     */
    fun openHome() {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created here and used by every other method, so none of them may run
        // before onCreateView.
        binding = GiftCardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        binding.toolbar.title = getToolbarTitle()
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)

        configureCollapsingToolbar(
            binding.appBar,
            binding.toolbar,
            binding.toolbarLayout,
            binding.rootCoordinator
        )
        setBackgroundStyle(binding.scrollViewGift, false)

        // The agreement text contains links, and this movement method lets them be tapped.
        binding.chDiscountAggrement.movementMethod = LinkMovementFactory.getInstance()

        KVVKManager.organizeAdvertisingApproveText(childFragmentManager, binding.chDiscountAggrement)

        setHasOptionsMenu(true)

        // Validation subscriptions are made per view and are cleared again in onDestroyView.
        bindValidation()

        (activity as? BaseActivity)?.setStatusBarColor2(true)
        return binding.root
    }

    /**
     * Subscriptions are cleared in onDestroyView, so each view gets its own set, and again here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the subscriptions once more when the fragment itself is destroyed.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setFragment(this)

        // Fills in the sender fields before anything is loaded, so the bound inputs start with the
        // user's data.
        fillRequestFromUser()

        // Without a network connection, the card list is never requested, and the dialog's
        // callback leaves for the home screen.
        if (!ConnectivityHelper.isNetworkAvailable(requireActivity())) {

            showDialogWithCallback(
                ResourceUtils.getString(R.string.connection_error),
                { _, _ -> openHome() },
                false
            )
        } else {
            showDefaultProgress()
            viewModel.loadGiftCards()
        }

        // A plain error message also releases the submit guard, so the user can try again.
        viewModel
            .errorMessage
            .observe(viewLifecycleOwner) { errorMessage: String? ->
                showInfoDialog(
                    errorMessage!!
                )
                dismissProgress()
                submitting = false
            }
        viewModel
            .errorEvent
            .observe(viewLifecycleOwner) { error ->
                if (error != null) {
                    // The progress indicator is dismissed only when an error object is present,
                    // but the submit guard is released either way.
                    showInfoDialog(error.message)
                    dismissProgress()
                }
                submitting = false
            }

        viewModel
            .giftCardList
            .observe(viewLifecycleOwner) { giftCards: List<GiftCardResponse>? ->
                if (giftCards != null) {
                    // Adds one selectable row per card and preselects each card's first message,
                    // so a message is already chosen before the message list is opened.
                    for (giftCard: GiftCardResponse in giftCards) {
                        addCardOption(giftCard)

                        giftCard.messages?.firstOrNull()?.selected = true

                        viewModel.progressState.value = false
                    }
                }

                // Rebinds the view model after the list arrives, so bound views show the loaded
                // cards. This also runs when the list is null.
                binding.setViewModel(viewModel)

                dismissProgress()
            }

        // Writes the "today" label into fourthLabel and selects send option 0 (send now), which
        // sets the default status and a limit of 10.
        updateAmountLabel()

        binding.txtGiftCardCustomAmount.keepSuffix(ResourceUtils.getString(R.string.amount_suffix))

        // Starts the button as enabled. The validation streams only override this after each field
        // has been edited at least once.
        binding.submitButton.setEnabledState(true)

        EventTracker.trackSimpleEvent(AnalyticsEvents.pageViewed())
        InsiderAnalytics.sendPageEvent(Insider.Instance, DateUtils.homeButtonTag)
    }

    /**
     * Inflates one card row and tags its root with the card slug. The "image_list" branch of
     * onItemSelected later finds rows by that tag to restyle them.
     */
    private fun addCardOption(card: GiftCardResponse) {
        val innerBinding = GiftCardItemBindingBase.inflate(
            LayoutInflater.from(context)
        )
        innerBinding.setGiftCard(card)
        innerBinding.setFragment(this)
        innerBinding.executePendingBindings()
        innerBinding.root.tag = card.slug
        // The row whose slug is "diger" starts with the selected background and check icon. No
        // other row is styled as selected at first.
        if (card.slug == "diger") {
            innerBinding.container.setBackgroundResource(R.drawable.gift_card_option_bg_selected)
            innerBinding.imageView.setImageResource(R.drawable.ic_card_checked)
        }
        binding.leftContainer.addView(innerBinding.root)
    }

    /**
     * Lists the card's amount types, labelled by their toString and marked by isSelected. The
     * position chosen later is applied to viewModel.selectedGiftCard.types, so the card passed
     * here is expected to be the selected card.
     */
    fun showAmountList(card: GiftCardResponse) {
        val pairs = ArrayList<Pair<String, Boolean>>()

        for (giftCardType in card.types.orEmpty()) {
            pairs.add(Pair(giftCardType.toString() + "", giftCardType.isSelected))
        }
        val bottomSheet = SelectionBottomSheet.newInstance(pairs, "")
        bottomSheet.show(childFragmentManager, "amount_list")
    }

    fun showImageList(card: GiftCardResponse) {
        // Stored so that the "image_list" branch of onItemSelected knows which card the chosen
        // theme belongs to. Unlike the amount and message lists, a theme choice can switch the
        // selected card.
        viewModel.tempSelectedGiftCard = card

        val pairs = ArrayList<Pair<String, Boolean>>()
        for (theme in card.themes.orEmpty()) {
            // Each entry is a theme image URL, so the sheet shows images and not text.
            pairs.add(Pair(theme.imageUrl, theme.isSelected))
        }

        val bottomSheet = ImageSelectionBottomSheet.newInstance(
            pairs, ResourceUtils.getString(
                R.string.gift_card_themes, card.name
            )
        )
        bottomSheet.show(childFragmentManager, "image_list")
    }

    private fun updateAmountLabel() {
        binding.fourthLabel.text = ResourceUtils.getString(
            R.string.gift_card_send_time_format, viewModel.todayLabel
        )

        // Resets the send option to "now" each time the label is refreshed.
        applySendOption(0)
    }

    /**
     * Lists the card's messages, marking the current one. As with amounts, the chosen position is
     * applied to viewModel.selectedGiftCard.messages.
     */
    fun showMessageList(card: GiftCardResponse) {
        val pairs = ArrayList<Pair<String, Boolean>>()
        for (message in card.messages.orEmpty()) {
            pairs.add(Pair(message.message, message.selected))
        }

        val bottomSheet = SelectionBottomSheet.newInstance(
            pairs,
            ResourceUtils.getString(R.string.gift_cad_dialog_title, card.name)
        )
        bottomSheet.show(childFragmentManager, "message_list")

        // Collapses the app bar so more of the form is visible while the sheet is open.
        collapseAppBar()
    }

    private fun collapseAppBar() {
        binding.appBar.setExpanded(false)
    }

    fun showHourList() {
        val pairs = ArrayList<Pair<String, Boolean>>()
        val labels = viewModel.options
        // Every hour option is listed unselected. The chosen entry is parsed as "hour:minute" in
        // onItemSelected.
        for (hour in labels) {
            pairs.add(Pair("$hour", false))
        }
        val bottomSheet = SelectionBottomSheet.newInstance(pairs, "")
        bottomSheet.show(childFragmentManager, "hour_list")
    }

    fun submitGiftCard() {
        // The checks run in order: a submit already in progress, then the amount, then the send
        // time. Only the first failing check reports an error.
        if (submitting) {
            return
        } else if (TextUtils.isEmpty(viewModel.selectedValue.value) ||
            viewModel.selectedValue.value!!.toInt() < 10
        ) {
            showInfoDialog(
                ResourceUtils.getString(
                    R.string.gift_card_short_text
                )
            )

            binding.txtGiftCardCustomAmount.requestFocus()
            showKeyboard(binding.txtGiftCardCustomAmount)

            return
        } else if ((viewModel
                .giftCardRequest
                .status != GiftCardRequest.GiftCardRequestTypes.getDefaultType()) && viewModel
                .giftCardRequest
                .limit < 0
        ) {
            scrollToView(binding.scrollViewGift, binding.txtSendTimeNow)
            binding.firstLabel.setBackgroundResource(R.drawable.gift_card_option_bg_error)

            showInfoDialog(
                ResourceUtils.getString(
                    R.string.error_gift_card_date_unselected
                )
            )

            return
        } else {
            submitting = true
            showDefaultProgress()

            // The payment result is observed with the fragment itself as lifecycle owner, not the
            // view's, so it is still delivered if the view is destroyed first.
            viewModel.initGiftCard()
                .observe(this) { response ->
                    EventTracker.trackSimpleEvent(AnalyticsEvents.paymentStarted())
                    trackGiftCardEvent()
                    // Opens the payment page at the redirect URL from the response, passing the
                    // current request along.
                    GiftPaymentBrowserActivity.start(
                        requireContext(),
                        ResourceUtils.getString(
                            R.string.shopping_complete
                        ),
                        response?.redirectTo!!,
                        1,
                        viewModel.giftCardRequest
                    )

                    dismissProgress()
                    // Cleared only after the browser is launched, so taps made while the request
                    // is running are ignored.
                    submitting = false
                }

        }
    }

    /**
     * Sends the purchase details to Insider. Any exception is caught and printed, so a tracking
     * failure cannot stop the payment from opening.
     */
    private fun trackGiftCardEvent() {
        try {
            val params = HashMap<String, Any?>()
            // viewModel.message holds the name of the card whose theme was last chosen.
            params.put("theme", viewModel.message)
            params.put("amount", viewModel.selectedValue.value ?: "")
            params.put("sender_name", viewModel.giftCardRequest.senderFirstName)
            params.put("sender_surname", viewModel.giftCardRequest.senderLastName)
            params.put(
                "receiver_email",
                MailAddressFormatter.format(viewModel.giftCardRequest.recipientEmail) ?: ""
            )

            InsiderAnalytics.sendEvent(
                Insider.Instance,
                DateUtils.paymentViewTag,
                params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fillRequestFromUser() {
        val request = viewModel.giftCardRequest
        // With no logged-in user, the sender fields are set to empty strings and not left
        // unchanged.
        val user = sessionHelper.getUser().value

        request.senderFirstName = user?.firstName ?: ""
        request.senderLastName = user?.lastName ?: ""
        request.senderEmail = user?.email ?: ""
    }

    /**
     * Stores the chosen hour in limit and the minute in selectionIndex. A non-negative limit lets
     * submitGiftCard pass its send-time check, and the row is marked as chosen.
     */
    fun setSendTime(hour: Int, minute: Int) {
        viewModel.giftCardRequest.limit = hour
        viewModel.giftCardRequest.selectionIndex = minute
        binding.firstLabel.setBackgroundResource(R.drawable.gift_card_option_bg_selected)
        binding.firstLabel.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_item_checked,
            0
        )
    }

    fun showPreviewDialog() {
        // Hides the keyboard before the preview opens. An empty string is passed when no amount is
        // set.
        TextSpanUtils.hideKeyboardFromView(binding.txtGiftCardCustomAmount)

        val dialog = GiftCardShareFragment.newInstance(
            viewModel.selectedGiftCard,
            viewModel.giftCardRequest,
            viewModel.selectedValue.value ?: ""
        )
        dialog.show(childFragmentManager, "")
    }

    private fun showKeyboard(secondInput: View) {
        // The keyboard is only requested if the view actually takes focus.
        if (secondInput.requestFocus()) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(secondInput, InputMethodManager.SHOW_FORCED)
        }
    }

    private fun bindValidation() {
        // Field validation stream

        val nameValidationStream = binding.passportInput.textChanges()
            .map(nameInputPredicate)
            .skip(1)
            .distinctUntilChanged()

        nameValidationStream.subscribe { valid ->
            setInputError(
                valid,
                binding.edtSenderNameInputLayout,
                R.string.error_full_name
            )
        }
            .addTo(disposables)

        val surnameValidationStream = binding.phoneInput.textChanges()
            .map(surnameInputPredicate)
            .skip(1)
            .distinctUntilChanged()

        surnameValidationStream.subscribe { valid ->
            setInputError(
                valid,
                binding.edtSenderLastNameInputLayout,
                R.string.error_last_name
            )
        }
            .addTo(disposables)

        val emailValidationStream = binding.birthInput.textChanges()
            .map(emailInputPredicate)
            .skip(1)
            .distinctUntilChanged()

        emailValidationStream.subscribe { valid ->
            setInputError(
                valid,
                binding.edtSenderMailInputLayout,
                R.string.error_email_format
            )
        }
            .addTo(disposables)

        // This stream has no distinctUntilChanged, so setInputError runs on every keystroke in the
        // receiver field.
        val receiverEmailValidationStream = binding.nameInput.textChanges()
            .map(receiverEmailInputPredicate)
            .skip(1)

        receiverEmailValidationStream.subscribe { valid ->
            setInputError(
                valid,
                binding.edtReceiverMailInputLayout,
                R.string.error_email_format
            )
        }
            .addTo(disposables)

        // The submit button is enabled only when all four fields are valid
        Observable.combineLatest(
            nameValidationStream,
            surnameValidationStream,
            emailValidationStream,
            receiverEmailValidationStream
        ) { t1: Boolean, t2: Boolean, t3: Boolean, t4: Boolean -> t1 && t2 && t3 && t4 }
            .subscribe { isReady -> binding.submitButton.setEnabledState(isReady) }
            .addTo(disposables)
    }

    /**
     * defaultTitle carries the tag that the sheet was shown with in the show*List methods, and
     * selects which list the position indexes into.
     */
    override fun onItemSelected(position: Int, defaultTitle: String?) {
        when (defaultTitle) {
            "hour_list" -> {
                binding.firstLabel.text = viewModel.options[position]

                // For example, the option "14:30" gives setSendTime(14, 30). An option without a
                // colon would make time[1] fail.
                val time = viewModel.options[position].split(":")

                setSendTime(time[0].toInt(), time[1].toInt())
            }

            "message_list" -> {
                // Only one message is kept selected. The chosen message text becomes the request
                // note.
                for (message in viewModel.selectedGiftCard.messages.orEmpty()) {
                    message.selected = false
                }

                viewModel.selectedGiftCard.messages!![position].selected = true
                viewModel.giftCardRequest.note =
                    viewModel.selectedGiftCard.messages!![position].message

                EventTracker.trackSimpleEvent(AnalyticsEvents.messageSelected())
            }

            "amount_list" -> {
                for (type in viewModel.selectedGiftCard.types.orEmpty()) {
                    type.isSelected = false
                }
                // Marks the chosen type and sends its id with the request.
                viewModel.selectedGiftCard.types?.get(position)!!.isSelected = true
                viewModel.giftCardRequest.giftCardType =
                    viewModel.selectedGiftCard.types!![position].id
                val type = viewModel.selectedGiftCard.types!![position]

                // For a fixed amount, the watcher is removed before the field is cleared, so
                // clearing does not overwrite selectedValue with "0". Typing in the field has no
                // effect until a zero-amount type is chosen again.
                if (!type.isZeroAmount()) {
                    binding.txtGiftCardCustomAmount.removeTextChangedListener(amountTextWatcher)

                    viewModel.selectedValue.value = type.amount.toString()
                    viewModel.selectedLabel.value = ""

                    binding.txtGiftCardCustomAmount.setText("")
                } else {
                    // A zero amount type lets the user type a custom amount
                    viewModel.selectedLabel.value = ""
                    // The value is cleared, so submitGiftCard rejects the amount until the user
                    // types one.
                    viewModel.selectedValue.value = viewModel.selectedLabel.value

                    binding.txtGiftCardCustomAmount.removeTextChangedListener(amountTextWatcher)

                    binding.txtGiftCardCustomAmount.setText("")

                    // Showing the keyboard is delayed by 100 ms so the sheet can close first. The
                    // watcher is re-added after the field is cleared, so only the user's typing
                    // updates selectedValue.
                    binding.root.postDelayed(
                        {
                            showKeyboard(
                                binding.txtGiftCardCustomAmount
                            )
                        }, 100
                    )
                    binding.txtGiftCardCustomAmount.addTextChangedListener(amountTextWatcher)
                }

                EventTracker.trackSimpleEvent(AnalyticsEvents.amountSelected())
            }

            "image_list" -> {
                // Clears the theme marks on the previously selected card before switching to the
                // card whose themes were listed.
                for (theme in viewModel.selectedGiftCard.themes.orEmpty()) {
                    theme.isSelected = false
                }
                viewModel.selectedGiftCard = viewModel.tempSelectedGiftCard

                for (theme in viewModel.selectedGiftCard.themes.orEmpty()) {
                    theme.isSelected = false
                }
                viewModel.selectedGiftCard.themes!![position].isSelected = true

                for (msg in viewModel.selectedGiftCard.messages.orEmpty()) {
                    msg.selected = false
                }
                // Switching cards resets the message to the new card's first one, and its text
                // becomes the note.
                val lastMessage = viewModel.selectedGiftCard.messages?.firstOrNull()
                if (lastMessage != null) {
                    lastMessage.selected = true
                    viewModel.selectedGiftCard.messages?.firstOrNull()?.message
                        ?.let {
                            viewModel
                                .giftCardRequest
                                .note = it
                        }
                }

                viewModel
                    .giftCardRequest
                    .giftCardTheme = viewModel.selectedGiftCard.themes!![position].id
                viewModel.message = viewModel.tempSelectedGiftCard.name

                // Preselects each type flagged as popular (isPopular == 1) and unselects the rest.
                // If more than one type is popular, the last one's id stays in the request. A
                // popular type with a zero amount leaves selectedValue as it was.
                for (type in viewModel.selectedGiftCard.types.orEmpty()) {
                    if (type.isPopular == 1) {
                        type.isSelected = true
                        viewModel.giftCardRequest.giftCardType = type.id

                        if (!type.isZeroAmount()) viewModel.selectedValue.value =
                            type.amount.toString()
                    } else {
                        type.isSelected = false
                    }
                }

                // Restyles the card rows, marking the row whose tag equals the new card's slug and
                // greying out the others. The child at index 0 is not restyled. The inner pass is
                // repeated once per loaded card, with the same result each time.
                for (card in viewModel.giftCardList.value!!) {
                    var i = 1
                    val leftContainerLen = binding.leftContainer.childCount - 1

                    while (i <= leftContainerLen) {
                        val child = binding.leftContainer.getChildAt(i)
                        val container = child.findViewById<LinearLayout?>(
                            R.id.container
                        )
                        val imageView = child.findViewById<ImageView?>(
                            R.id.image_view
                        )

                        if (child.getTag() == viewModel.selectedGiftCard.slug) {
                            container?.setBackgroundResource(R.drawable.gift_card_option_bg_selected)
                            imageView?.setImageResource(R.drawable.ic_card_checked)
                        } else {
                            container?.setBackgroundResource(R.drawable.gift_card_option_bg_disabled)
                            imageView?.setImageResource(R.drawable.ic_arrow_right)
                        }

                        i += 1
                    }
                }

                scrollToView(binding.scrollViewGift, binding.txtWriteMessageTitle)

                collapseAppBar()
            }
        }

        // Rebinds and flushes the bindings after every selection, so the bound views show the new
        // values at once.
        binding.setViewModel(viewModel)

        binding.executePendingBindings()
    }

    /**
     * Option 0 means send now, 1 the second send type, 2 opens the date picker and 3 opens the
     * hour list. Options 2 and 3 change the request only after the user picks a value.
     */
    fun applySendOption(option: Int) {
        when (option) {
            0 -> {
                binding.txtSendTimeNow.setBackgroundResource(R.drawable.gift_card_option_bg_selected)
                binding.txtSendTimeNow.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_item_checked,
                    0
                )
                // Disabling the hour row also sets limit to 10 and selectionIndex to 0, so the
                // send-time check in submitGiftCard passes for option 0.
                updateSendTypeState(false)

                resetOptionStyles(0)

                viewModel.giftCardRequest.status = GiftCardRequest.GiftCardRequestTypes.getDefaultType()
            }

            1 -> {
                binding.fourthLabel.setBackgroundResource(R.drawable.gift_card_option_bg_selected)
                binding.fourthLabel.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_item_checked,
                    0
                )
                // Enabling the hour row does not reset limit, so an hour chosen earlier stays in
                // the request.
                updateSendTypeState(true)

                resetOptionStyles(1)

                viewModel.giftCardRequest.status = GiftCardRequest.GiftCardRequestTypes.getSecondType()
            }

            2 -> {
                showDatePicker()
            }

            3 -> {
                // Clears the error background that submitGiftCard put on firstLabel before the
                // list opens.
                if (viewModel.giftCardRequest.limit < 0) binding.firstLabel.setBackgroundResource(
                    R.drawable.gift_card_option_bg
                )

                showHourList()
            }
        }
    }

    private fun showDatePicker() {
        // The earliest selectable date is two days from now and the latest is 365 days from now.
        val minDate = DateTime(Date()).plusDays(2)
        val maxDate = DateTime(Date()).plusDays(365)

        CalendarDialog.showSingleDateDialog(
            parentFragmentManager,
            ResourceUtils.getString(R.string.calendar_dialog_title),
            viewModel.selectedDate,
            minDate.toDate(),
            maxDate.toDate(),
            object : DateSelectListener {
                override fun onDateSelect(startDate: Date, endDate: Date?) {
                    setSelectedDate(
                        dayOfMonth(startDate),
                        month(startDate),
                        year(startDate)
                    )
                }
            })
    }

    fun setSelectedDate(day: Int, month: Int, year: Int) {
        viewModel.setSelectedDate(year, month, day)
        // Shows the chosen date as day, month and year joined by dots, then marks this row and
        // switches the request to the third send type.
        binding.thirdLabel.text =
            (DateParser.padTwoDigits(day) + "." +
                    DateParser.padTwoDigits(month) + "." + year)

        binding.thirdLabel.setBackgroundResource(R.drawable.gift_card_option_bg_selected)
        binding.thirdLabel.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_item_checked,
            0
        )

        viewModel.giftCardRequest.status = GiftCardRequest.GiftCardRequestTypes.getThirdType()

        resetOptionStyles(2)
        updateSendTypeState(true)
    }

    /**
     * Switches the hour row between active (arrow icon, white text) and inactive (clock icon,
     * fixed "within 10 minutes" text). The active state leaves the request unchanged.
     */
    private fun updateSendTypeState(enabled: Boolean) {
        if (enabled) {
            binding.firstLabel.setBackgroundResource(R.drawable.gift_card_option_bg)
            binding.firstLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_right,
                0
            )
            binding.firstLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            binding.firstLabel.setBackgroundResource(R.drawable.gift_card_option_bg_disabled)
            binding.firstLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_item_clock,
                0
            )

            binding.firstLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tooltip_text
                )
            )

            binding.firstLabel.setText(R.string.within_10_minutes)

            viewModel.giftCardRequest.limit = 10
            viewModel.giftCardRequest.selectionIndex = 0
        }

        binding.firstLabel.setEnabled(enabled)
    }

    /**
     * Resets every send-option row except the given index. Resetting row 2 also clears its label
     * and viewModel.selectedDateText, so a date chosen earlier is dropped when another option is
     * picked.
     */
    private fun resetOptionStyles(except: Int) {
        if (except != 0) {
            binding.txtSendTimeNow.setBackgroundResource(R.drawable.gift_card_option_bg)
            binding.txtSendTimeNow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        if (except != 1) {
            binding.fourthLabel.setBackgroundResource(R.drawable.gift_card_option_bg)
            binding.fourthLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        if (except != 2) {
            binding.thirdLabel.setBackgroundResource(R.drawable.gift_card_option_bg)
            binding.thirdLabel.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_arrow_right,
                0
            )
            binding.thirdLabel.setText(R.string.choose_date)

            viewModel.selectedDateText = ""
        }
    }

    /**
     * Scrolls vertically to the view's offset inside the scroll view. The horizontal sum is
     * computed but not used.
     */
    private fun scrollToView(scrollViewParent: NestedScrollView, view: View) {
        val totalScrollOffset = Point()
        val parent = view.getParent()
        accumulateOffset(scrollViewParent, parent, view, totalScrollOffset)

        scrollViewParent.smoothScrollTo(0, totalScrollOffset.y)
    }

    // Sums the offsets of the child and its parents up to the given ancestor
    private fun accumulateOffset(
        ancestor: ViewGroup, parent: ViewParent, child: View,
        totalScrollOffset: Point
    ) {
        // The walk assumes that the ancestor lies in the view's parent chain. If it does not, the
        // cast fails when the chain reaches a parent that is not a ViewGroup. For example, a view
        // at top 40 inside a layout at top 300 gives y = 340.
        val parentGroup = parent as ViewGroup

        totalScrollOffset.x = totalScrollOffset.x + child.getLeft()
        totalScrollOffset.y = totalScrollOffset.y + child.getTop()

        if (parentGroup == ancestor) {
            return
        }

        accumulateOffset(ancestor, parentGroup.getParent(), parentGroup, totalScrollOffset)
    }

    /**
     * Each predicate maps a text change event to whether that field's text is valid. The two email
     * predicates pass the raw CharSequence without converting it to a String.
     */
    private val nameInputPredicate: (TextChangeEvent) -> Boolean = { inputText ->
        InputValidator.isValidName(inputText.text.toString())
    }

    private val surnameInputPredicate: (TextChangeEvent) -> Boolean = { inputText ->
        InputValidator.isValidSurname(inputText.text.toString())
    }

    private val emailInputPredicate: (TextChangeEvent) -> Boolean = { inputText ->
        InputValidator.isValidEmail(inputText.text)
    }

    private val receiverEmailInputPredicate: (TextChangeEvent) -> Boolean = { inputText ->
        InputValidator.isValidEmail(inputText.text)
    }

    companion object {
        fun newInstance(): GiftCardFragment {
            return GiftCardFragment()
        }
    }
}
