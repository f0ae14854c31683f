/*
 * Shows the confirmation screen after a hotel booking as a fragment built on BaseFragment, with
 * FlightDetailBinding for views and FlightDetailPresenter exposed as viewModel. Navigation args
 * seed the reservation id and source in onCreate. onViewCreated wires share, back, animation and
 * app bar behaviour and starts loadSummary, while onBindingCreated sets up cross-sale sections,
 * observers, rating, copy and card-registration flows and triggers the remaining loads. Each
 * dialogEvent emission makes buildReservationDetail turn search parameters, payment response and
 * payment data into a HotelReservationDetailUIModel for HotelReservationFragment. Car, hotel and
 * flight actions leave the screen through setActiveSegment or sendActiveSegment.
 */
package com.pelrilio.android.dornenex.features.hotel.thankyou

import app.analytics.EventTracker
import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ui.AuthBottomSheet
import app.dialog.BaseFragment
import app.dialog.PopupHelper
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dornenex.common.util.AdjustLinkBuilder
import com.dornenex.model.entity.hotel.payment.QualaNoPriceBreakdown
import com.google.android.material.appbar.AppBarLayout
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.reservation.HotelReservationDetailUIModel
import com.pelrilio.android.dornenex.features.hotel.reservation.HotelReservationFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.FlightDetailBinding
import app.date.DateFormats
import app.date.DateParser
import app.extensions.copyToClipboard
import app.extensions.maskEmail
import app.extensions.maskPhoneNumber
import app.extensions.registerBackPressedAction
import app.extensions.toLowerCaseLocalized
import com.bumptech.glide.Glide
import javax.inject.Inject
import app.login3.LoginFragment
import analytics.MasterPassLogEvent
import rating.CustomRatingListener as FlightRatingListener
import rating.RatingValue as FlightRatingValue
import app.auth.SignUpFragment
import datastore.HotelDataStore
import app.renlerel.RenleRelAdapter
import thankyou.FlightDetailPresenter
import thankyou.ThankyouArgs
import app.analytics2.AdjustTracker

/**
 * Implements the sign-up and login callbacks so that finishing either one reloads the view model,
 * and the rating listener shared by both rating widgets.
 */
class HotelThankyouActivity : BaseFragment<FlightDetailBinding, FlightDetailPresenter>(R.layout.activity_hotel_thankyou),
    SignUpFragment.SignUpCallbacks,
    LoginFragment.LoginFragmentCallbacks,
    FlightRatingListener {

    override val toolbarTitle: String = "-"

    /**
     * Read lazily from the fragment arguments; the first access is in onCreate, so the arguments
     * must already hold ThankyouArgs when the fragment is created.
     */
    val navArgs: ThankyouArgs by navArgs()

    @Inject
    lateinit var hotelDataStore: HotelDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view exists, so the loads started later in onViewCreated and
        // onBindingCreated can use these values.
        viewModel.reservationId = navArgs.reservationId
        viewModel.source = navArgs.source
    }

    override fun onPause() {
        super.onPause()
        // Clears the observers tied to viewLifecycleOwner so that the single observer added in
        // onResume is the only one. Without this, every resume would stack another observer and
        // call onLoginStateChanged several times per change.
        viewModel.loginState.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        registerBackPressedAction {
            showConfirmDialog()
        }
        // LiveData delivers its current value to a new active observer, so the refresh state is
        // brought back in line on every resume.
        viewModel.loginState.observe(viewLifecycleOwner) { isLoggedIn ->
            onLoginStateChanged(isLoggedIn)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentStatusBar()

        // Back presses open the confirmation dialog instead of leaving the screen directly.
        registerBackPressedAction {
            showConfirmDialog()
        }

        setViewBackground(binding.scrollView, true)

        // The share button shows only when shareText is non-empty, and a tap always uses option 0,
        // the generic share without a target package.
        binding.shareButton.apply {
            val shareText = viewModel.shareText

            if (!shareText.isNullOrEmpty()) {
                visibility = View.VISIBLE
                transparentBackground = true
                onShareClickListener = { onShareOptionSelected(0) }
            } else {
                visibility = View.GONE
            }
        }

        // The back image leads to the same confirmation dialog as the system back press.
        binding.backImage.setOnClickListener {
            onShowDialogClick()
        }

        // Only the end of the animation matters here: it hides the view. Cancel and repeat are
        // ignored, so a cancelled animation keeps its view visible.
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieView.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // The view model is bound to the layout before loadSummary runs.
        binding.setViewModel(viewModel)
        viewModel.loadSummary()

        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalScrollRange = appBarLayout.totalScrollRange
                // The ratio runs from 0 when expanded to 1 when fully collapsed. The action row
                // stays fully opaque up to half the range and then fades linearly: an offset of
                // -75 with a range of 100 gives ratio 0.75 and alpha 1 - 0.5 = 0.5, and a ratio of
                // 0.3 gives 1.4, which is clamped to 1.
                val scrollRatio = kotlin.math.abs(verticalOffset).toFloat() / totalScrollRange
                val alpha = (1.0f - ((scrollRatio - 0.5f) * 2f)).coerceIn(0f, 1f)
                binding.actionRow.alpha = alpha
                // The row is removed from layout only when it is fully transparent, which happens
                // at full collapse.
                binding.actionRow.visibility = if (alpha == 0f) View.GONE else View.VISIBLE
            }
        )
    }

    override fun onBindingCreated() {
        super.onBindingCreated()

        // Logged-out users get a login sheet; onLoginCompleted and onRegistrationComplete both
        // call reloadAfterLogin.
        if (!viewModel.isLoggedIn) {
            showLoginFragment()
        }

        setupCarSuggestions()
        setupTransferSuggestion()

        // The emitted Boolean is ignored, so any emission, true or false, opens the reservation
        // info dialog.
        viewModel.dialogEvent.observe(
            viewLifecycleOwner,
            FunctionObserver<Boolean> {
                showReservationInfo()
            }
        )

        // Started after the dialogEvent observer is attached, so an emission caused by this load
        // is not missed while the view is active.
        viewModel.loadDetails()

        setupViews()

        // Accessibility labels are applied only when the screen is not loading at binding time.
        if (!isActivityLoading()) {
            setAccessibilityLabels()
        }

        setupRatingListeners()
        setupCopyButton()
        registerMasterpassCard()

        viewModel.loadPaymentData()

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_hotel_thankyou_view_CE))

        viewModel.loadScreen()
        trackPageView()
    }

    /**
     * Sends the purchase attribution event only on the first arrival; when navArgs.isReturning is
     * true nothing is tracked. The event token is passed as is, together with a channel/currency
     * pair, the reservation code and a requestId parameter.
     */
    private fun trackPageView() {
        if (navArgs.isReturning) {
            return
        }

        AdjustTracker.trackEvent(
            "oua4ek",
            Pair(viewModel.channel, viewModel.currency),
            viewModel.reservationCode,
            listOf(Pair("requestId", viewModel.requestId))
        )
    }

    /**
     * Builds a fresh snapshot from the current view model state on each call. The ISO check-in and
     * check-out dates are parsed and reformatted with the output format, and a null print result
     * becomes an empty string.
     */
    private fun buildReservationDetail(): HotelReservationDetailUIModel {
        val checkInDate = viewModel.searchParams.checkInDate
        val checkOutDate = viewModel.searchParams.checkOutDate
        val checkInDateTime = DateParser.parseWithPattern(checkInDate, DateFormats.isoDatePattern())
        val checkOutDateTime = DateParser.parseWithPattern(checkOutDate, DateFormats.isoDatePattern())
        val checkInDateTimeFormatted = DateParser.printDateTime(checkInDateTime, DateFormats.outputFormat()) ?: ""
        val checkOutDateTimeFormatted = DateParser.printDateTime(checkOutDateTime, DateFormats.outputFormat()) ?: ""

        val response = viewModel.paymentResponse.value
        val hotelInfo = response?.hotelInfo
        val roomsInfo = response?.roomsInfo

        val hotelInfoModel = HotelReservationDetailUIModel.HotelInfo(
            name = viewModel.hotelDetail?.name ?: "",
            location = viewModel.searchParams.location?.shortName ?: "",
            imageUrl = (viewModel.hotelDetail?.images?.firstOrNull()?.url ?: "").replace("0x0/", "1x720/"),
            checkInDate = viewModel.searchParams.checkInDate,
            checkOutDate = viewModel.searchParams.checkOutDate,
            checkInTime = hotelInfo?.checkInHour ?: "",
            checkOutTime = hotelInfo?.checkOutHour ?: "",
            checkInDay = checkInDateTimeFormatted,
            checkOutDay = checkOutDateTimeFormatted,
            nightCount = viewModel.searchParams.nightCount,
            roomCount = viewModel.searchParams.roomCount,
            adultCount = viewModel.searchParams.adultCount,
            childCount = viewModel.searchParams.childCount,
            roomType = roomsInfo?.roomDetails?.rooms?.firstOrNull()?.roomName ?: "",
            boardType = roomsInfo?.concept?.description ?: "",
            cancellationPolicy = roomsInfo?.cancellation?.rules?.joinToString("\n") ?: "",
            privacy = hotelInfo?.policy,
            providerTerms = hotelInfo?.note?.provider,
            reservationNotes = hotelInfo?.note?.reservation,
            updatedCancellationNote = null
        )

        val contactInfoModel = HotelReservationDetailUIModel.ContactInfo(
            email = response?.initialData?.user?.email ?: "",
            phone = response?.initialData?.user?.fullPhoneNumber ?: "",
            address = ""
        )

        // Guests from all rooms are split into adults and children, each numbered by its own
        // running index.
        val adults = mutableListOf<HotelReservationDetailUIModel.GuestInfo.Guest>()
        val children = mutableListOf<HotelReservationDetailUIModel.GuestInfo.Guest>()

        var adultIndex = 0
        var childrenIndex = 0
        // A traveller whose type is "1" counts as an adult; any other type, including null, counts
        // as a child. Indexes run across rooms: room 1 with two adults and a child and room 2 with
        // one adult give adults 0, 1, 2 and child 0.
        roomsInfo?.roomDetails?.rooms?.forEach { room ->
            room.travellers?.forEach { traveler ->
                val guestModel = HotelReservationDetailUIModel.GuestInfo.Guest(
                    name = traveler.name ?: "",
                    surname = traveler.surname ?: "",
                    isAdult = traveler.type == "1"
                )

                if (traveler.type?.toLowerCaseLocalized() == "1") {
                    guestModel.index = adultIndex
                    adults.add(guestModel)
                    adultIndex++
                } else {
                    children.add(guestModel)
                    guestModel.index = childrenIndex
                    childrenIndex++
                }
            }
        }

        val guestsInfoModel = HotelReservationDetailUIModel.GuestInfo(
            isExpanded = false,
            adults = adults,
            children = children
        )

        // In the wrappers built below, a missing amount becomes 0.0 and a missing currency becomes
        // "".
        val breakingPrices = viewModel.paymentData?.priceInfo
        // The total always exists and carries a fixed title, while the accommodation wrapper takes
        // its title from the data.
        val totalPrice = HotelReservationDetailUIModel.PriceInfo.PriceWrapper(
            amount = breakingPrices?.total?.amount ?: 0.0,
            currency = breakingPrices?.total?.currency ?: "",
            title = "Ödenen Toplam Tutar"
        )

        val accomodationPrice = HotelReservationDetailUIModel.PriceInfo.PriceWrapper(
            amount = breakingPrices?.accommodation?.amount ?: 0.0,
            currency = breakingPrices?.accommodation?.currency ?: "",
            title = breakingPrices?.accommodation?.label ?: ""
        )

        // Unlike the total, the discount and coupon wrappers are null when the data lacks them, so
        // the detail view gets no zero-value rows for them.
        val discountPrice = breakingPrices?.discount?.let {
            HotelReservationDetailUIModel.PriceInfo.PriceWrapper(
                amount = it.amount ?: 0.0,
                currency = it.currency ?: "",
                title = it.label ?: ""
            )
        }

        val discountCampaignPrice = breakingPrices?.discountCoupon?.let {
            HotelReservationDetailUIModel.PriceInfo.PriceWrapper(
                amount = it.amount ?: 0.0,
                currency = it.currency ?: "",
                title = it.label ?: ""
            )
        }

        // Active provider breakdowns first, then the sorted price breakdowns
        val feesPrices = mutableListOf<HotelReservationDetailUIModel.PriceInfo.PriceWrapper>()
        
        // Only provider breakdowns with active == true are kept; a null flag is excluded. Their
        // price is divided by 100, so 12345 becomes 123.45. A billable part is attached only when
        // billable.active is true, and its price is used without that division.
        breakingPrices?.providerBreakdowns?.filter { it.active == true }?.forEach { providerBreakdown ->
            val billable = if (providerBreakdown.billable?.active == true) {
                val billableData = providerBreakdown.billable
                HotelReservationDetailUIModel.PriceInfo.PriceWrapperBillable(
                    price = billableData?.price ?: 0.0,
                    currency = billableData?.currency ?: ""
                )
            } else {
                null
            }
            
            feesPrices.add(
                HotelReservationDetailUIModel.PriceInfo.PriceWrapper(
                    amount = (providerBreakdown.price ?: 0.0) / 100.0,
                    currency = providerBreakdown.currency ?: "",
                    title = providerBreakdown.description ?: "",
                    billable = billable
                )
            )
        }
        
        // Regular breakdowns come after all provider rows, sorted by amount, and their amounts are
        // used as they are.
        breakingPrices?.breakdowns?.sortedWith(PriceBreakdownComparator())?.forEach { breakdown ->
            feesPrices.add(
                HotelReservationDetailUIModel.PriceInfo.PriceWrapper(
                    amount = breakdown.amount ?: 0.0,
                    currency = breakdown.currency ?: "",
                    title = breakdown.label ?: ""
                )
            )
        }

        // finalPrice receives the paid total and totalPrice receives the accommodation wrapper.
        // Daily and tax prices are always null here, and the three URLs come from paymentData.url.
        val priceInfoModel = HotelReservationDetailUIModel.PriceInfo(
            dailyPrice = null,
            finalPrice = totalPrice,
            totalPrice = accomodationPrice,
            discountPrice = discountPrice,
            discountCoupon = discountCampaignPrice,
            taxPrice = null,
            paymentInvoice = viewModel.paymentData?.url?.paymentReceivedUrl,
            vouceher = viewModel.paymentData?.url?.voucherUrl,
            catalog = viewModel.paymentData?.url?.brochureUrl,
            priceBreakdowns = feesPrices
        )

        return HotelReservationDetailUIModel(
            hotelInfo = hotelInfoModel,
            contactInfo = contactInfoModel,
            guestInfo = guestsInfoModel,
            priceInfo = priceInfoModel
        )
    }

    // Orders breakdowns by amount, null amounts first
    class PriceBreakdownComparator : Comparator<QualaNoPriceBreakdown> {
        /**
         * compareValues treats null as smaller than any value, so amounts [50, null, 20] sort to
         * [null, 20, 50].
         */
        override fun compare(a: QualaNoPriceBreakdown, b: QualaNoPriceBreakdown): Int {
            return compareValues(a.amount, b.amount)
        }
    }

    fun setupRatingListeners() {
        binding.firstRating.setRatingListener(this)
        binding.secondRating.setRatingListener(this)
    }

    /**
     * Both rating widgets share this handler. CAN_BE_BETTER navigates to the contact form with a
     * preset subject, PERFECT opens the app store, and any other value does nothing, not even
     * tracking.
     */
    override fun onRatingSelected(type: FlightRatingValue) {
        when (type) {
            FlightRatingValue.CAN_BE_BETTER -> {
                val subject = ResourceUtils.getString(R.string.trip_new_rating_form_subject)
                val directions = ThankyouActions.create(ResourceUtils.getString(R.string.title_contact), subject, true, false)
                findNavController().navigate(directions)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_hotel_thankyou_feedback_submit_link_CE))
            }
            FlightRatingValue.PERFECT -> {
                PopupHelper.openAppStore(requireContext())
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_hotel_thankyou_feedback_submit_google_play_CE))
            }
            else -> {}
        }
    }

    /**
     * When suggestions exist, they fill a horizontal list whose items each build a car search
     * request from their own searchUrl. When the list is null or empty, the list, its title and
     * its section are all hidden.
     */
    private fun setupCarSuggestions() {
        val carSuggestions = viewModel.carSuggestions

        if (!carSuggestions.isNullOrEmpty()) {
            binding.recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // The search request travels to the car tab in a Bundle under "CAR_SEARCH_REQUEST",
            // with the "IS_CAR_SEARCH_REQUEST" flag set to true.
            binding.recyclerView.adapter = RenleRelAdapter(carSuggestions) { item ->
                val searchRequest = viewModel.buildCarSearchRequest(item.searchUrl)
                val car = Bundle()
                car.putParcelable("CAR_SEARCH_REQUEST", searchRequest)
                car.putBoolean("IS_CAR_SEARCH_REQUEST", true)

                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_hotel_thankyou_car_cross_sale_CE))

                enterImmersiveMode()
                setActiveSegment(SearchContainerViewModel.carTabId, car)
            }

            // "View all" reuses the URL of the first suggestion that has a non-empty searchUrl; if
            // none has one, that entry is hidden.
            val viewAllUrl = carSuggestions.firstOrNull { !it.searchUrl.isNullOrEmpty() }?.searchUrl

            if (!viewAllUrl.isNullOrEmpty()) {
                binding.sectionSix.visibility = View.VISIBLE
                binding.sectionSix.setOnClickListener {
                    onRenleRelClick(viewAllUrl, it)
                }
            } else {
                binding.sectionSix.visibility = View.GONE
            }

            binding.recyclerView.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.sectionSeven.visibility = View.VISIBLE

            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_hotel_thankyou_car_cross_sale_view_CE))
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.sectionSeven.visibility = View.GONE
        }
    }

    /**
     * Builds the same Bundle as an item tap but logs the "view all" analytics event.
     */
    private fun onRenleRelClick(searchUrl: String, view: View) {
        val searchRequest = viewModel.buildCarSearchRequest(searchUrl)
        val car = Bundle()
        car.putParcelable("CAR_SEARCH_REQUEST", searchRequest)
        car.putBoolean("IS_CAR_SEARCH_REQUEST", true)

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_hotel_thankyou_car_cross_sale_all_CE))

        enterImmersiveMode()
        setActiveSegment(SearchContainerViewModel.carTabId, car)
    }

    /**
     * The transfer section appears only when the view model has a suggestion; its button switches
     * to the hotel search tab.
     */
    private fun setupTransferSuggestion() {
        val transferSuggestion = viewModel.transferSuggestion

        if (transferSuggestion != null) {
            binding.sectionFour.visibility = View.VISIBLE

            // contentText'e HTML conversion ekle
            val htmlText = Html.fromHtml(transferSuggestion.message, Html.FROM_HTML_MODE_COMPACT)
            binding.contentHeader.text.text = htmlText
            binding.contentHeader.button.setEnBtnText(transferSuggestion.buttonMessage)
            // The icon loads only while a context is available, that is, while the fragment is
            // attached.
            context?.let {
                Glide.with(it)
                    .load(transferSuggestion.imageUrl)
                    .into(binding.contentHeader.icon)
            }

            binding.contentHeader.button.setEnBtnClick {
                openHotelSearch()
            }
        } else {
            binding.sectionFour.visibility = View.GONE
        }
    }

    private fun setupViews() {
        maskEmail(viewModel.contactEmail ?: "")
        maskPhoneNumber(viewModel.contactPhone ?: "", true)
        binding.secondLabel.text = getString(R.string.thank_you_email_txt)

        // Update subtitle with reservation code
        binding.subtitleText.text = getString(R.string.thank_you_subtitle_text, viewModel.reservationCode)

        // Tapping this section copies the reservation code to the clipboard and tracks the copy.
        binding.sectionFive.setOnClickListener {
            onCopyReservationCodeClick(it)
        }
    }

    private fun onCopyReservationCodeClick(view: View) {
        requireContext().copyToClipboard(viewModel.reservationCode)

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_ty_reference_copied))
    }

    /**
     * Only the positive button has a handler, which leaves through onConfirmDialogResult. Cancel,
     * an outside tap or back just dismiss the dialog and keep the user on this screen.
     */
    fun showConfirmDialog() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.title_attention)
            .content(R.string.payment_back_pressed)
            .positiveText(R.string.ok_common)
            .negativeText(R.string.cancel)
            .positiveColorRes(R.color.colorPrimary)
            .negativeColorRes(R.color.colorPrimary)
            .onPositive { dialog, action ->
                onConfirmDialogResult(dialog, action)
            }
            .cancelable(true)
            .show()
    }

    /**
     * These content descriptions are fixed identifier strings rather than localized text.
     */
    private fun setAccessibilityLabels() {
        binding.secondLabel.contentDescription = "hotel_thankyou_email_description"
        binding.fourthLabel.contentDescription = "hotel_thankyou_call_center_phone_number"
        binding.fifthLabel.contentDescription = "hotel_thankyou_call_center_title"
        binding.footerLayout.contentDescription = "hotel_thankyou_call_center_button"
    }

    private fun setupCopyButton() {
        binding.footerLayout.setOnClickListener {
            onCopyClick(it)
        }
    }

    /**
     * Copies the call-center number from string resources, not from reservation data.
     */
    private fun onCopyClick(view: View) {
        val text = ResourceUtils.getString(R.string.thank_you_contact_phone_number)
        requireContext().copyToClipboard(text)

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_hotel_thankyou_callcenter_number_CE))
    }

    /**
     * Enters immersive mode and then switches the container to the flight tab.
     */
    private fun onConfirmDialogResult(
        dialog: MaterialDialog,
        action: DialogAction) {
        enterImmersiveMode()
        sendActiveSegment(SearchContainerViewModel.flightTabId)
    }

    override fun onLoginCompleted() {
        viewModel.reloadAfterLogin()
    }

    override fun onRegistrationComplete() {
        viewModel.reloadAfterLogin()
    }

    /**
     * Prefills the contact email, hides sign-up and uses the non-fullscreen sheet, added to the
     * child fragment manager under the tag "login_fragment".
     */
    private fun showLoginFragment() {
        val loginFrag = AuthBottomSheet.createWithoutCallbacks(
            email = viewModel.contactEmail ?: "",
            showSignup = false,
            isFullScreen = false
        )
        loginFrag.show(childFragmentManager, "login_fragment")
    }

    /**
     * Runs only when the view model holds a phone number for card registration. It logs the start
     * event and asks the payment router for SMS confirmation with the order id, using "" when that
     * id is null. On success a message dialog appears and the saved event is logged. On failure a
     * message is shown and logged only if the callback supplies one; a null message is ignored.
     */
    fun registerMasterpassCard() {
        val phone = viewModel.masterPassPhone
        if (phone.isNullOrEmpty()) {
            return
        }

        MasterPassLogEvent.INFO_MASTERPASSREGISTER_REGISTER_START.send(viewModel.analyticsParams)
        viewModel.paymentRouter.showSmsConfirm(
            activityFragmentManager,
            phone,
            viewModel.orderId ?: "",
            {
                showMessageDialog(ResourceUtils.getString(R.string.master_pass_success), { _, _ -> }, false)
                MasterPassLogEvent.INFO_MASTERPASSREGISTER_CARD_SAVED_SUCCESS.send(viewModel.analyticsParams)
            },
            {
                it?.let { message ->
                    showMessage2(message)
                    MasterPassLogEvent.ERROR_MASTERPASSREGISTER_CARD_NOT_SAVED_FAILURE.send(viewModel.analyticsParams, message)
                }
            }
        )

        // Tracked as soon as the SMS confirmation is requested, before its outcome is known.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_open_masterpass_CE))
    }

    /**
     * Rebuilds the detail model on each call, so the dialog reflects the payment data loaded at
     * that moment.
     */
    fun showReservationInfo() {
        val reservationDetail = buildReservationDetail()
        HotelReservationFragment.newInstance(reservationDetail)
            .show(activityFragmentManager, "hotel_reservation_info_dialog")

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_hotel_thankyou_reservation_info_view_CE))
    }

    private fun onShowDialogClick() {
        showConfirmDialog()
    }

    /**
     * The observed login flag is passed straight to isRefreshing.
     */
    private fun onLoginStateChanged(hidden: Boolean) {
        isRefreshing(hidden)
    }

    private fun openHotelSearch() {
        sendActiveSegment(SearchContainerViewModel.hotelTabId)
    }

    /**
     * 0 shares through the system chooser and 1 to 3 target fixed package names. Any other value
     * shares nothing but is still tracked.
     */
    fun onShareOptionSelected(type: Int) {
        when (type) {
            0 -> shareVia()
            1 -> shareVia("com.facebook.katana")
            2 -> shareVia("com.twitter.android")
            3 -> shareVia("com.whatsapp")
        }

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_hotel_thankyou_share_btn_CE))
    }

    /**
     * Does nothing when shareText is null. The text is passed through AdjustLinkBuilder and
     * prefixed with the hotel name on its own line, so name "X" and text "Y" give "X\n" followed
     * by the linked "Y". An empty package lets the system choose a handler. When a set package is
     * not installed, startActivity throws, and the catch shows a generic error instead of
     * crashing.
     */
    private fun shareVia(packageName: String = "") {
        viewModel.shareText?.let {
            val finalText = AdjustLinkBuilder.withAdjustLink(it)
            val finalTextWithPrefix = "${viewModel.hotelName}\n$finalText"

            try {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, finalTextWithPrefix)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    type = "text/plain"
                    if (packageName.isNotEmpty()) {
                        setPackage(packageName)
                    }
                }

                startActivity(shareIntent)
            } catch (ignored: Exception) {
                showMessage2(ResourceUtils.getString(R.string.oops_something_went_wrong))
            }
        }
    }

    /**
     * Adapts a Kotlin lambda to the LiveData Observer interface by forwarding every value
     * unchanged.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }
}
