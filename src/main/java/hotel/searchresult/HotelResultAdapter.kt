/*
 * Feeds a RecyclerView of hotel search results mixed with image banners, sign-in prompts,
 * suggestion, filter-reset and campaign rows, and a last-row progress item. setItems replaces the
 * whole list. getItemViewType maps each item's class to a type code, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts the item and binds it. Hotel rows use one of two
 * holder classes, chosen by the remotely configured image layout read when the adapter is built,
 * and the first bind of each hotel sends one impression event. Navigation, dialogs and login leave
 * the adapter through the constructor callbacks, while favorite changes go through the row's
 * HotelCellViewModel and a shared bottom sheet.
 */
package hotel.searchresult

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.booking.FilterResetBanner
import app.booking.HotelStateUpdate
import app.booking.LoadMoreItem as LastRowItem
import app.booking.HotelSignInUpWrapper as SignInUpWrapper
import app.booking.HotelListSpecialCampaignWrapper as SpecialCampaignWrapper
import app.booking.SuggestionBannerWrapper
import app.databinding.HomeFragmentBinding
import app.databinding.ImageBinding2
import app.databinding.ImageTextItemBinding5
import app.databinding.ItemCardButtonBinding
import app.databinding.PagerCardBinding
import app.databinding.ProgressBinding2
import app.databinding.TextItemBinding2
import app.databinding.TextItemBinding5
import app.date.DateFormats
import app.date.DateParser
import app.favorite.FavoriteLoginHelper
import app.hotel.ui.HotelDiscountBinder
import app.hotel.widget.HotelCellViewModel
import app.search.adapter.BindingViewHolder
import app.support.SessionHelper
import app.support.SessionManager
import app.tracking.TrackingClient
import com.dornenex.common.util.HotelImageLayout
import com.dornenex.common.util.RemoteConfig
import com.dornenex.model.entity.hotel.search.Hotel
import com.dornenex.model.response.SearchBannerEntity
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.component.EarlyReservationLoginCardView
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.setInvisible
import com.pelrilio.android.dornenex.util.show2 as show
import app.hotel.model.MemberDiscountInfo
import com.bumptech.glide.Glide
import org.joda.time.DateTime

/**
 * Every user action that leaves the list goes out through these lambdas. HotelDiscountBinder
 * receives checkNonLoginDiscount and checkMemberDiscount on every hotel bind. onRetry, when set,
 * runs after a login started from the favorite sheet succeeds.
 */
class HotelResultAdapter (
    private val willDisplayLastRow: () -> Unit,
    val showAccessibilityDescriptions: Boolean,
    val onHotelSelected:(Hotel) -> Unit,
    val onChangeDate:(Hotel) -> Unit,
    val showCovidInfoDialog: (hotel: String, subtitle: String, imageUrl: String, covidScore: Int?, hotelId: Int?) -> Unit,
    val startLoginActivity: () -> Unit,
    val onResetFilters: () -> Unit,
    val lifecycleOwner: LifecycleOwner,
    private val dialogHost: SessionHelper?,
    val checkNonLoginDiscount: (Hotel) -> Int?,
    val checkMemberDiscount: (Hotel) -> MemberDiscountInfo?,
    val onRetry: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type codes that getItemViewType returns and that onCreateViewHolder and onBindViewHolder
     * match on. They must stay distinct from each other and from -1, which getItemViewType returns
     * for unknown items.
     */
    private val TYPE_LAST_ROW = 1
    private val TYPE_BANNER = 2
    private val TYPE_SIGN_IN = 3
    private val TYPE_SUGGESTION = 4
    private val TYPE_FILTER_RESET = 5
    private val TYPE_CAMPAIGN = 6
    /**
     * Hotel rows use 0. Nothing in this class reassigns it, so it behaves as a constant like the
     * codes above.
     */
    private var TYPE_HOTEL = 0

    /**
     * Rows in display order. Every element must be an instance of one of the seven classes tested
     * in getItemViewType. Only setItems replaces it.
     */
    private var items: List<Any> = listOf()

    /**
     * Read once per adapter instance, so a remote config change reaches the list only when a new
     * adapter is created. imageType decides which hotel holder onCreateViewHolder builds and how
     * HotelViewHolder lays out its image and favorite icons.
     */
    private val imageVariation = RemoteConfig.getInt("HOTEL_RESULT_ITEM_IMAGE_VARIATION")
    private val imageType = HotelImageLayout.fromValue(imageVariation)
    /**
     * Only consulted by HotelViewHolder under the DEFAULT layout.
     */
    private val showFavoriteOnImage = RemoteConfig.getBoolean("SHOW_HOTEL_RESULT_ITEM_FAVORITE_ON_IMAGE")
    /**
     * Tracks which hotels have already had impression tracking so that each
     * hotel is only tracked once regardless of how many times ViewHolders are
     * bound or how many times the list is refreshed by pagination / scrolling.
     */
    private val addedHotelIds = mutableSetOf<Int>()

    /**
     * Session source whose getSessionId is attached to every impression event sent from
     * bindHotelItem.
     */
    private val currencyFormatter = SessionManager.getInstance()

    /**
     * Sends an impression event for the hotel at [position] unless that hotel
     * has already been tracked.
     */
    private fun bindHotelItem(searchItem: HotelCellViewModel, position: Int) {
        // The check comes before any parsing, so rebinding an already tracked hotel, for example
        // after scrolling back, costs only a set lookup.
        val hotelId = searchItem.getHotelId()
        if (hotelId in addedHotelIds) return

        try {
            val hotel = searchItem.getHotel()
            // Only the first offer of the first room is reported. A hotel with no rooms or offers
            // still produces an event, with price and previous price 0.0, provider 0 and not
            // cancellable.
            val roomOffer = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()
            val price = roomOffer?.price ?: 0.0
            val previousPrice = roomOffer?.discountFrom ?: 0.0
            // When the offer has no displayed currency, the fixed code "TL" is sent.
            val currency = roomOffer?.displayedCurrency ?: "TL"
            val cityName = hotel.details?.address?.city?.name ?: ""
            val locationName = hotel.details?.address?.town?.name ?: ""
            val params = searchItem.getSearchParameters()
            // If parsing or anything else in this block throws, the catch only prints the stack
            // trace. The id is then not recorded, so the next bind of this hotel tries the event
            // again.
            val fromDate = DateParser.parseWithPattern(params.checkInDate, DateFormats.apiPattern)
            val toDate = DateParser.parseWithPattern(params.checkOutDate, DateFormats.apiPattern)
            // Days to travel run from the current moment to check-in, and length of stay from
            // check-in to check-out. Both come from DateParser and are converted to Int.
            val daysFromNow = DateParser.daysBetweenDateTimes(DateTime.now(), fromDate).toInt()
            val fromDateString = DateParser.printDateTime(fromDate, DateFormats.displayPattern) ?: ""
            val daysBetween = DateParser.daysBetweenDateTimes(fromDate, toDate).toInt()
            val providerId = roomOffer?.provider ?: 0
            val quantity = params.roomCount
            val adultCount = params.adultCount
            val childCount = params.childCount
            val hasCancellationPolicy = roomOffer?.hasCancellationRule ?: false
            val displayToDate = DateParser.printDateTime(toDate, DateFormats.localizedPattern) ?: ""
            val starRating = hotel.details?.starRating ?: 0
            // The review score is a Double and is later truncated for reviewCount, so a score of
            // 8.7 is sent as 8.
            val userRating = hotel.details?.reviewScore ?: 0.0

            // position is the adapter position, which also counts non-hotel rows. With a banner at
            // index 0, the first hotel is reported at position 1. lastRoomCount, profit and
            // isDirectContract are always the fixed values shown.
            TrackingClient.sender.trackHotelImpression(
                hotelId = hotelId,
                price = price,
                discountedPrice = previousPrice,
                currency = currency,
                position = position,
                region = cityName,
                daysToTravel = daysFromNow,
                productDayOfWeek = fromDateString,
                lengthOfStay = daysBetween,
                provider = providerId,
                adultCount = adultCount,
                childCount = childCount,
                isCancellable = hasCancellationPolicy,
                productCheckOutDate = displayToDate,
                subregion = locationName,
                multiRoomCount = quantity,
                lastRoomCount = 0,
                hotelRating = starRating.toFloat(),
                reviewCount = userRating.toInt(),
                profit = null,
                isDirectContract = false,
                sessionId = currencyFormatter.getSessionId()
            )

            // The id is recorded only after the send returns, so a throwing send leaves the hotel
            // eligible for another attempt.
            addedHotelIds.add(hotelId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the favorite-list sheet for one hotel. Picking a list adds the hotel to it and shows a
     * toast. Creating a list reopens this same sheet once creation succeeds, so the user can pick
     * the new list; nothing follows a failed creation. A login completed from the sheet calls
     * onRetry if one was given.
     */
    private fun showFavoriteDialog(context: Context, viewModel: HotelCellViewModel) {
        FavoriteLoginHelper.showFavoriteSheet(
            context = context,
            sessionHelper = dialogHost,
            selectedGroupIdCallback = { listId ->
                viewModel.addToFavorites(listId, false)
                Toast.makeText(
                    context,
                    ResourceUtils.getString(R.string.toast_added_to_favs),
                    Toast.LENGTH_SHORT
                ).show()
            },
            loginCallback = { name ->
                viewModel.createFavoriteList(name) { success ->
                    if (success) {
                        // Recursion happens only after a user-driven successful creation, so each
                        // level corresponds to one new list.
                        showFavoriteDialog(context, viewModel)
                    }
                }
            },
            onLoginSuccess = {
                onRetry?.invoke()
            }
        )
    }

    /**
     * These three wrappers only forward to the holder's own bind, giving each row type its own
     * bind step in onBindViewHolder.
     */
    private fun bindFilterResetBanner(holder: FilterResetViewHolder, wrapper: FilterResetBanner) {
        holder.bind(wrapper)
    }

    private fun bindSolnoRa(holder: SolnoRaViewHolder, wrapper: SpecialCampaignWrapper) {
        holder.bind(wrapper)
    }

    private fun bindSuggestionBanner(holder: SuggestionBannerViewHolder, wrapper: SuggestionBannerWrapper) {
        holder.bind(wrapper)
    }

    /**
     * Counts every row, banners and the last row included, not just hotels.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Any other class yields -1, which onCreateViewHolder maps to null and its trailing !! turns
     * into a NullPointerException. Example: a LastRowItem gives 1 and a HotelCellViewModel gives
     * 0.
     */
    override fun getItemViewType(position: Int) = when {
        items[position] is HotelCellViewModel -> TYPE_HOTEL
        items[position] is SearchBannerEntity -> TYPE_BANNER
        items[position] is LastRowItem -> TYPE_LAST_ROW
        items[position] is SignInUpWrapper -> TYPE_SIGN_IN
        items[position] is SuggestionBannerWrapper -> TYPE_SUGGESTION
        items[position] is FilterResetBanner -> TYPE_FILTER_RESET
        items[position] is SpecialCampaignWrapper -> TYPE_CAMPAIGN
        else -> -1
    }

    /**
     * Dispatches on holder.itemViewType, which is the code the holder was created for. Each cast
     * assumes items[position] still has the class that produced that code, which holds while items
     * only changes through setItems and its full refresh.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_HOTEL) {
            val searchItem = items[position] as HotelCellViewModel
            // The hotel type can be backed by either holder class, depending on imageType. Both
            // paths bind first and then report the impression.
            if (holder is HotelSliderViewHolder) {
                holder.bind(searchItem)
                bindHotelItem(searchItem, position)
            } else if (holder is HotelViewHolder) {
                holder.bind(searchItem)
                bindHotelItem(searchItem, position)
            }
        } else if (holder.itemViewType == TYPE_LAST_ROW) {
            val vh = holder as LastRowViewHolder
            // Invoked every time the last row is bound, including rebinds after
            // notifyDataSetChanged, so the callback can receive repeated calls for the same row.
            willDisplayLastRow.invoke()
        } else if (holder.itemViewType == TYPE_BANNER) {
            (holder as BindingViewHolder).binding.setTitle((items[position] as SearchBannerEntity).image)
        } else if (holder.itemViewType == TYPE_SIGN_IN) {
            (holder as SignInViewHolder).bind(items[position] as SignInUpWrapper)
        } else if (holder.itemViewType == TYPE_SUGGESTION) {
            val wrapper = items[position] as SuggestionBannerWrapper
            bindSuggestionBanner(holder as SuggestionBannerViewHolder, wrapper)
        } else if (holder.itemViewType == TYPE_FILTER_RESET) {
            val wrapper = items[position] as FilterResetBanner
            bindFilterResetBanner(holder as FilterResetViewHolder, wrapper)
        } else if (holder.itemViewType == TYPE_CAMPAIGN) {
            val wrapper = items[position] as SpecialCampaignWrapper
            bindSolnoRa(holder as SolnoRaViewHolder, wrapper)
        }
    }

    /**
     * Every inflate passes attachToParent false because RecyclerView attaches the view itself. The
     * default hotel and banner bindings get the lifecycleOwner so LiveData used in their layouts
     * can update the views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TYPE_LAST_ROW -> {
            val binding = ProgressBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            LastRowViewHolder(binding)
        }
        TYPE_HOTEL -> {
            // Only SLIDER_IMAGE_TOP uses the pager card. Every other layout value goes to
            // HotelViewHolder, which branches on imageType again.
            if (imageType == HotelImageLayout.SLIDER_IMAGE_TOP) {
                val binding = PagerCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HotelSliderViewHolder(binding)
            } else {
                val binding = HomeFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.lifecycleOwner = lifecycleOwner
                HotelViewHolder(binding)
            }
        }
        TYPE_BANNER -> {
            val binding = TextItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.lifecycleOwner = lifecycleOwner
            BindingViewHolder(binding)
        }
        TYPE_SIGN_IN -> {
            // The sign-in row starts as an empty full-width FrameLayout. SignInViewHolder fills it
            // on each bind because one holder may show either variant over its life.
            val container = android.widget.FrameLayout(parent.context).apply {
                layoutParams = android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            SignInViewHolder(container)
        }
        TYPE_SUGGESTION -> {
            val binding = ImageTextItemBinding5.inflate(LayoutInflater.from(parent.context), parent, false)
            SuggestionBannerViewHolder(binding)
        }
        TYPE_FILTER_RESET -> {
            val binding = TextItemBinding5.inflate(LayoutInflater.from(parent.context), parent, false)
            FilterResetViewHolder(binding)
        }
        TYPE_CAMPAIGN -> {
            val binding = ImageBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            SolnoRaViewHolder(binding)
        }
        else -> null
    }!!

    /**
     * Shows only the progress layout. Binding it triggers willDisplayLastRow and sets no views.
     */
    inner class LastRowViewHolder(private val binding: ProgressBinding2) : RecyclerView.ViewHolder(binding.root)

    /**
     * Hotel card with a swipeable image pager on top. bind rewrites every view from the item
     * because the holder is reused for different hotels.
     */
    inner class HotelSliderViewHolder(private val binding: PagerCardBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Hold the LiveData and observer from the previous bind so bindFavorite can detach them
         * before observing the next hotel. Without this, a recycled card would also react to the
         * old hotel's favorite state and show the wrong icon.
         */
        private var favoriteState: LiveData<*>? = null
        private var favoriteObserver: Observer<Any?>? = null

        /**
         * Both the member discount badge and the login-for-discount prompt are delegated to
         * HotelDiscountBinder, using the adapter's check lambdas and startLoginActivity.
         */
        private fun bindHotelCardInfo(hotel: Hotel) {
            HotelDiscountBinder.bindHotelSearchDiscount(
                binding = binding,
                checkForSpecialDiscount = checkMemberDiscount,
                hotel = hotel
            )

            HotelDiscountBinder.bindHotelSearchLoginPrompt(
                binding = binding,
                checkNonLoginDiscount = checkNonLoginDiscount,
                hotel = hotel,
                onLoginClick = startLoginActivity
            )
        }

        fun bind(item: HotelCellViewModel) {
            // HotelImageAdapter gets a tap handler that opens the hotel and two opposite handlers.
            // The first locks the pager and hides the indicator and favorite icon; the second
            // re-enables and shows all three.
            val adapter = HotelImageAdapter(item.getImageUrls(),
                { onHotelSelected(item.getHotel()) },
                {
                    binding.pager.isUserInputEnabled = false
                    binding.pagerIndicator.hide()
                    binding.iconView.hide()
                },
                {
                    binding.pager.isUserInputEnabled = true
                    binding.pagerIndicator.show()
                    binding.iconView.show()
                }
            )

            // Card and spacer share one visibility. Text and color are written only when info
            // exists, and hidden views keep whatever text they had.
            binding.discountInfoCard.visibility = if (item.getDiscountInfo() != null) View.VISIBLE else View.GONE
            binding.discountSpacer.visibility = if (item.getDiscountInfo() != null) View.VISIBLE else View.GONE
            val discountInfo = item.getDiscountInfo()
            if (discountInfo != null) {
                binding.discountInfoText.text = discountInfo.description
                binding.discountInfoCard.setCardBackgroundColor(discountInfo.color)
            }

            binding.root.setOnClickListener {
                onHotelSelected.invoke(item.getHotel())
            }

            binding.pager.adapter = adapter
            // Indicator styling matches HotelViewHolder's bindImageSlider: no fading dots, radius
            // 5 and selected radius 6.25.
            binding.pagerIndicator.setFadingDotCount(0)
            binding.pagerIndicator.setDotRadius(5f)
            binding.pagerIndicator.setSelectedDotRadius(6.25f)
            binding.pagerIndicator.attachToPager(binding.pager)

            binding.footerText2.text = item.getHotelTitle()
            // Container and both labels share one visibility from hasMinRating, while their texts
            // are always set.
            val ratingVisibility = if (item.hasMinRating()) View.VISIBLE else View.GONE
            binding.footerContainer.visibility = ratingVisibility
            binding.label1.visibility = ratingVisibility
            binding.label1.text = item.getRatingText()
            binding.label2.visibility = ratingVisibility
            binding.label2.text = item.getDescription()

            binding.subtitleText.visibility = if (item.getReviewCountText().isNotEmpty()) View.VISIBLE else View.GONE
            binding.subtitleText.text = item.getReviewCountText()

            // Visibility follows hasConceptDescription, but the text shown is the room type name.
            binding.footerText1.visibility = if (item.hasConceptDescription()) View.VISIBLE else View.GONE
            binding.footerText1.text = item.getRoomTypeName()

            binding.includedPanel.addressText.text = item.getFullAddress()
            binding.includedPanel.distanceText.visibility = if (item.hasDistance()) View.VISIBLE else View.GONE
            binding.includedPanel.distanceText.text = item.getDistanceText()

            // Icon and text appear together. The thumbnail is loaded into the icon even when both
            // are hidden.
            val covidVisibility = if (item.hasCovidInfo()) View.VISIBLE else View.GONE
            binding.includedPanel.covidIconView.visibility = covidVisibility
            binding.includedPanel.covidInfoText.visibility = covidVisibility
            binding.includedPanel.covidInfoText.text = item.getCovidText()
            Glide.with(binding.root.context).load(item.getThumbnailUrl()).into(binding.includedPanel.covidIconView)
            binding.includedPanel.covidInfoText.setOnClickListener {
                // Passes the address line, category, thumbnail URL as text, score and hotel id to
                // showCovidInfoDialog, in that order.
                showCovidInfoDialog(item.getAddressLine(), item.getHotelCategory(), item.getThumbnailUrl().toString(), item.getCovidScore(),item.getHotelId())
            }

            Glide.with(binding.root.context).load(item.iconUrl).into(binding.includedPanel.hotelIconView)
            binding.includedPanel.conceptText.text = item.getConceptDescription()

            // The change-date button appears only when the hotel is not available and reports the
            // hotel through onChangeDate.
            val availabilityVisibility = if (item.isAvailable()) View.GONE else View.VISIBLE
            binding.actionButton.visibility = availabilityVisibility
            binding.actionButton.setOnClickListener {
                onChangeDate(item.getHotel())
            }
            binding.titleText.visibility = if (item.isAvailable()) View.GONE else View.VISIBLE
            // Shown only when unavailable. No rooms gives the fixed not-available string; rooms
            // without an available offer give the first amenity; otherwise the text is empty.
            // Example: hasRooms true and isOfferAvailable false shows the first amenity.
            binding.titleText.text = if (!item.hasRooms()) {
                ResourceUtils.getString(R.string.text_rooms_not_available)
            } else if (!item.isOfferAvailable()) {
                item.getFirstAmenity()
            } else {
                ""
            }

            fun bindPrices(item: HotelCellViewModel) {
                val root = binding.includedPanel.priceSummary
                // The price summary is visible only when available, so it never shows together
                // with titleText or the action button.
                root.root.visibility = if (item.isAvailable()) View.VISIBLE else View.GONE
                root.firstText.visibility = if (item.hasDiscountTags()) View.VISIBLE else View.GONE
                root.firstText.text = item.getStrikethroughPrice()
                root.secondText.text = item.getRelativeSizedPrice()
                root.thirdText.text = item.getNightsText()

                val discounts = root.header
                // The header needs both discount tags and non-empty text. With tags but empty
                // text, the header stays hidden while the strikethrough price still shows.
                val headerVisible = item.hasDiscountTags() && item.getDiscountText().isNotEmpty()
                discounts.root.visibility = if (headerVisible) View.VISIBLE else View.GONE
                discounts.discountValue.text = item.getDiscountText()

                // Visibility depends on isRatingInRange, while the text is the formatted offer
                // price.
                root.fourthText.visibility = if (item.isRatingInRange()) View.VISIBLE else View.GONE
                root.fourthText.text = item.getFormattedOfferPrice()
            }

            bindPrices(item)

            fun bindFavorite(item: HotelCellViewModel) {
                // Unless the state is true the unselected icon is shown, and true shows the
                // star.
                favoriteObserver?.let { favoriteState?.removeObserver(it) }
                val observer = Observer<Any?> { hasInFavorites ->
                    if (hasInFavorites != true) {
                        binding.iconView.setImageResource(R.drawable.ic_favorite_unselected)
                        binding.iconView.setColorFilter(ResourceUtils.getColor(R.color.colorIconUnselected))
                    } else {
                        binding.iconView.setImageResource(R.drawable.ic_star)
                        binding.iconView.setColorFilter(ResourceUtils.getColor(R.color.colorStar))
                    }
                }
                // Stored before observing so the next bind removes exactly this LiveData and
                // observer pair.
                favoriteState = item.getFavoriteState()
                favoriteObserver = observer
                // Tied to the adapter's lifecycleOwner, so the observer is also dropped when that
                // owner is destroyed.
                item.getFavoriteState().observe(lifecycleOwner, observer)
                // If the hotel is a favorite, it is removed, favorites are reloaded on success and
                // a toast is shown; otherwise the sheet opens. The notify below runs right away,
                // before either asynchronous result arrives.
                binding.iconView.setOnClickListener {
                    val isAlreadyFavorite = item.getFavoriteState().value == true
                    if (isAlreadyFavorite) {
                        item.removeFromFavorites { success ->
                            if (success) {
                                item.loadFavorites()
                                Toast.makeText(binding.root.context, ResourceUtils.getString(R.string.toast_removed_from_favs), Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        showFavoriteDialog(binding.root.context, item)
                    }
                    // Finds the row by hotel id in the current items instead of trusting the
                    // holder's position. When the hotel is no longer listed, nothing is notified.
                    // The Unit payload still leads to the full two-argument bind, which reattaches
                    // the favorite observer.
                    val index = items.indexOfFirst { row ->
                        row is HotelCellViewModel && row.getHotelId() == item.getHotelId()
                    }.let { if (it == -1) null else it }
                    if (index != null) {
                        notifyItemChanged(index, Unit)
                    }
                }
            }

            bindFavorite(item)

            bindHotelCardInfo(item.getHotel())
        }
    }

    /**
     * Hotel card for every layout except SLIDER_IMAGE_TOP. The image area is a pager under
     * SLIDER_IMAGE_LEFT and a single shimmer-loaded photo under DEFAULT. Favorites here are read
     * from binding.viewModel at click time.
     */
    inner class HotelViewHolder(val binding: HomeFragmentBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun bindHotelDetails(itemBinding: HomeFragmentBinding, hotel: Hotel) {
            HotelDiscountBinder.bindHotelDetailDiscount(
                binding = itemBinding,
                checkForSpecialDiscount = checkMemberDiscount,
                hotel = hotel
            )

            HotelDiscountBinder.bindHotelDetailLoginPrompt(
                binding = itemBinding,
                checkNonLoginDiscount = checkNonLoginDiscount,
                hotel = hotel,
                onLoginClick = startLoginActivity
            )
        }

        fun bind(searchItem: HotelCellViewModel) {
            // The favorite button sits on the image for the left slider layout, and for the default layout when enabled remotely
            val showIconLeft = imageType == HotelImageLayout.SLIDER_IMAGE_LEFT ||
                (imageType == HotelImageLayout.DEFAULT && showFavoriteOnImage)
            // For an enabled item exactly one icon shows; for a disabled item neither does.
            // Example: DEFAULT with showFavoriteOnImage false makes showIconLeft false, so
            // leftIcon is visible and rightIcon is gone.
            binding.leftIcon.visibility = if (!showIconLeft && searchItem.getEnabled()) View.VISIBLE else View.GONE
            binding.rightIcon.visibility = if (showIconLeft && searchItem.getEnabled()) View.VISIBLE else View.GONE

            // Clips the photo to its background outline shape.
            binding.logoImage.clipToOutline = true

            val params = binding.frameTwo.layoutParams
            // The width comes from a variant-specific dimension under SLIDER_IMAGE_LEFT and from
            // the default dimension otherwise.
            params.width = if (imageType == HotelImageLayout.SLIDER_IMAGE_LEFT) {
                binding.root.context.resources.getDimensionPixelSize(R.dimen.hotel_search_variant_image_size)
            } else {
                binding.root.context.resources.getDimensionPixelSize(R.dimen.hotel_search_variant_image_default_size)
            }
            binding.frameTwo.layoutParams = params

            val imageUrls = searchItem.getImageUrls()
            // Layout values other than these two load no image in this holder.
            if (imageType == HotelImageLayout.SLIDER_IMAGE_LEFT) {
                bindImageSlider(imageUrls)
            } else if (imageType == HotelImageLayout.DEFAULT) {
                val photoUrl = searchItem.getPhotoUrl()
                // A null or empty URL skips loading. Otherwise the frame is hidden but keeps its
                // space while the shimmer runs, and onSuccess reveals it.
                if (photoUrl != null && photoUrl.isNotEmpty()) {
                    binding.frameOne.setInvisible()
                    binding.shimmerLayout.startShimmer()
                    binding.shimmerLayout.show()
                    TextSpanUtils.helper.loadImageWithShimmer(
                        context = binding.root.context,
                        imageUrl = photoUrl,
                        imageView = binding.logoImage,
                        shimmerLayout =  binding.shimmerLayout,
                        onSuccess = {
                            binding.frameOne.show()
                        }
                    )
                }
            }

            val discountInfo = searchItem.getDiscountInfo()
            // The discount card and divider show only when a discount exists and the icon-on-image
            // layout is active. Text and color are still written whenever info exists.
            val hasDiscount = discountInfo != null && showIconLeft
            binding.mainCard.visibility = if (hasDiscount) View.VISIBLE else View.GONE
            binding.divider.visibility = if (hasDiscount) View.VISIBLE else View.GONE
            if (discountInfo != null) {
                binding.titleText.text = discountInfo.description
                binding.mainCard.setCardBackgroundColor(discountInfo.color)
            }

            // executePendingBindings applies the layout's binding expressions now instead of on
            // the next frame, so a recycled holder does not draw the previous hotel's bound
            // values. The manual writes below come after it.
            binding.viewModel = searchItem
            binding.executePendingBindings()

            binding.discountText.text = searchItem.getReviewCountText()
            binding.discountText.visibility = if (searchItem.getReviewCountText().isNotEmpty()) View.VISIBLE else View.GONE
            // Same three-way text as the slider card: not-available string, first amenity, or
            // empty.
            binding.totalText.text = if (!searchItem.hasRooms()) {
                ResourceUtils.getString(R.string.text_rooms_not_available)
            } else if (!searchItem.isOfferAvailable()) {
                searchItem.getFirstAmenity()
            } else {
                ""
            }
            binding.root.setOnClickListener { onHotelSelected(searchItem.getHotel()) }
            binding.actionButton.visibility = if (searchItem.isAvailable()) View.GONE else View.VISIBLE
            binding.actionButton.setOnClickListener { onChangeDate(searchItem.getHotel()) }
            // Tapping the price text opens the Covid dialog with the same arguments as the slider
            // card.
            binding.priceText.setOnClickListener {
                showCovidInfoDialog(searchItem.getAddressLine(), searchItem.getHotelCategory(), searchItem.getThumbnailUrl().toString(), searchItem.getCovidScore(),searchItem.getHotelId())
            }

            // Reads the view model from the binding at click time instead of capturing searchItem,
            // so the click acts on whichever hotel is bound then. Unlike the slider card, it
            // neither reloads favorites nor notifies the adapter.
            binding.leftIcon.setOnClickListener {
                if (binding.viewModel != null) {
                    val isAlreadyFavorite = binding.viewModel?.getFavoriteState()?.value == true
                    if (isAlreadyFavorite) {
                        binding.viewModel?.removeFromFavorites { success ->
                            if (success) {
                                Toast.makeText(binding.root.context, ResourceUtils.getString(R.string.toast_removed_from_favs), Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        showFavoriteDialog(binding.root.context, binding.viewModel!!)
                    }
                    binding.executePendingBindings()
                }
            }

            // Same behavior as the left icon. Which one is reachable depends on the visibility
            // chosen above.
            binding.rightIcon.setOnClickListener {
                if (binding.viewModel != null) {
                    val isAlreadyFavorite = binding.viewModel?.getFavoriteState()?.value == true
                    if (isAlreadyFavorite) {
                        binding.viewModel?.removeFromFavorites { success ->
                            if (success) {
                                Toast.makeText(binding.root.context, ResourceUtils.getString(R.string.toast_removed_from_favs), Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        showFavoriteDialog(binding.root.context, binding.viewModel!!)
                    }
                    binding.executePendingBindings()
                }
            }

            // The flag is fixed per adapter, so every bind treats every holder the same. When off,
            // views get fixed identifier strings and the root gets the item's cell key; when on,
            // the layout's own descriptions stay.
            if (!showAccessibilityDescriptions) {
                binding.destinationText.contentDescription = "hotel_search_result_cell_hotel_name"
                binding.detailLayout.contentDescription = "hotel_search_result_cell_score_value"
                binding.flightNumberText.contentDescription = "hotel_search_result_cell_score_label"
                binding.timeText.contentDescription = "hotel_search_result_cell_room_type"
                binding.originText.contentDescription = "hotel_search_result_cell_hotel_location_label"
                binding.airlineText.contentDescription = "hotel_search_result_cell_concept_label"
                binding.durationText.contentDescription = "hotel_search_result_cell_distance_label"
                binding.stopsText.contentDescription = "hotel_search_result_cell_day_total"
                binding.subtitleText.contentDescription = "hotel_search_result_cell_last_rooms_label"
                binding.baggageText.contentDescription = "hotel_search_result_cell_price_label"
                binding.leftIcon.contentDescription = "hotel_search_result_cell_favorite_button"
                binding.root.contentDescription = searchItem.getCellKey()
            }

            bindHotelDetails(binding, searchItem.getHotel())
        }

        /**
         * The tap lambda dereferences binding.viewModel only when invoked, and bind assigns it
         * before any tap can happen. The lock and unlock lambdas mirror the slider card but act on
         * rightIcon.
         */
        private fun bindImageSlider(imageUrls: List<String>) {
            val imageAdapter = HotelImageAdapter(imageUrls,
                { onHotelSelected(binding.viewModel!!.getHotel()) },
                {
                    binding.viewPager.isUserInputEnabled = false
                    binding.pageIndicator.hide()
                    binding.rightIcon.hide()
                },
                {
                    binding.viewPager.isUserInputEnabled = true
                    binding.pageIndicator.show()
                    binding.rightIcon.show()
                }
            )
            // Swaps the single-photo view for the pager and its indicator.
            binding.logoImage.hide()
            binding.viewPager.show()
            binding.pageIndicator.show()
            binding.viewPager.adapter = imageAdapter
            // The dot count is fixed at 3, whatever the number of image URLs.
            binding.pageIndicator.setDotCount(3)
            binding.pageIndicator.setFadingDotCount(0)
            binding.pageIndicator.setDotRadius(5f)
            binding.pageIndicator.setSelectedDotRadius(6.25f)
            binding.pageIndicator.attachToPager(binding.viewPager)
        }
    }

    /**
     * Sign-in row whose content is rebuilt on each bind. Both variants start login through
     * startLoginActivity.
     */
    inner class SignInViewHolder(private val container: android.widget.FrameLayout) : RecyclerView.ViewHolder(container) {

        private var loginCard: EarlyReservationLoginCardView? = null

        private fun bindLoginCard(model: app.booking.HotelStateUpdate) {
            // Clears the container first so a recycled holder never stacks a new card on top of an
            // old one.
            container.removeAllViews()
            val ctx = container.context
            loginCard = EarlyReservationLoginCardView(ctx).also { card ->
                card.setOnLoginClickListener { startLoginActivity() }
                card.setTitle(model.title)
                container.addView(card)
            }
        }

        private fun bindSignInBanner() {
            container.removeAllViews()
            // Inflated with attachToParent true, so the button layout goes straight into the
            // container.
            val b = app.databinding.ItemCardButtonBinding.inflate(android.view.LayoutInflater.from(container.context), container, true)
            b.actionButton.setOnClickListener { startLoginActivity() }
        }

        fun bind(item: SignInUpWrapper) {
            // An early-booking model selects the titled login card; without one, the generic
            // sign-in button banner is shown.
            val early = item.earlyBookingSignInUpUiModel
            if (early != null) {
                bindLoginCard(early)
            } else {
                bindSignInBanner()
            }
        }
    }

    inner class SuggestionBannerViewHolder(private val binding: ImageTextItemBinding5) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SuggestionBannerWrapper) {
            // Only the suggestion text is bound; the row has no click handling.
            binding.title.text = item.suggestionText
        }
    }

    inner class FilterResetViewHolder(private val binding: TextItemBinding5) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Adapts the click listener's View argument to the parameterless onResetFilters callback.
         */
        private fun onResetClick(v: View) {
            onResetFilters()
        }

        fun bind(item: FilterResetBanner) {
            binding.setTextModel(item)
            binding.root.setOnClickListener(::onResetClick)
            // The bold text is appended after the regular text, and both spans cover only that
            // tail. Example: regular "No results. " (12 chars) plus bold "Reset" (5) styles
            // characters 12 to 17.
            val full = SpannableString(item.regularText + item.boldText)
            val regularLen = item.regularText.length
            full.setSpan(StyleSpan(android.graphics.Typeface.BOLD), regularLen, full.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            full.setSpan(UnderlineSpan(), regularLen, full.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textView.text = full
            binding.executePendingBindings()
        }
    }

    /**
     * Campaign row showing only the wrapper's image, loaded by Glide. Glide replaces any earlier
     * request on the same view when the holder is reused.
     */
    inner class SolnoRaViewHolder(private val binding: ImageBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpecialCampaignWrapper) {
            Glide.with(binding.root.context)
                .load(item.image)
                .into(binding.imageView)
        }
    }

    /**
     * Stores the given list itself, with no copy or diffing, and redraws every row. Changing the
     * list afterwards needs another setItems call. The full rebind reruns hotel binds, but
     * impressions stay deduplicated by addedHotelIds.
     */
    fun setItems(newItems: List<Any>) {
        items = newItems
        notifyDataSetChanged()
    }

}
