/*
 * Converts car rental search and reservation responses into the UI models shown on screen.
 * toSearchResult maps a whole search: it builds the result-count text, the campaigns, the car
 * cards and the starting filter state. It hands each reservation to toCarItem, which calls
 * toFeatureItems for the card's spec entries. toReviewUi and toDetailItems map review and detail
 * data for one reservation. Mappers return null when an entry lacks a required field, and the list
 * mappers shown here drop those entries with mapNotNull.
 */
package carmapper

import android.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.car.model.CarReviewListDataUiModel
import app.car.model.CarReviewTopicUiModel
import app.car.model.CarReviewUiModel
import app.car.ui.CarCampaignUiModel
import app.car.ui.CarLabel
import app.car.ui.CarSearchResultUiModel
import app.car.ui.CarSpecUiModel
import app.car.ui.CarUiModel
import app.support.CurrencyFormatter
import app.support.TextStyle
import car.details.CarDetailsUiModel
import car.review.CarCommentResponse
import com.dornenex.data.car.model.response.search.CarReservationResponse
import com.dornenex.data.car.model.response.search.CarSearchCampaignResponse
import com.dornenex.data.car.model.response.search.CarSearchResponse
import com.dornenex.data.car.model.response.search.CarSearchSortResponse
import com.pelrilio.android.dornenex.R
import app.filters.CarSortUiModel
import app.filters.FiltersState
import com.pelrilio.android.dornenex.util.ResourceUtils
import strings.convertDate

/**
 * An entry is kept when at least one of its title or description is non-empty, and the missing one
 * becomes "". A null details list gives an empty list.
 */
fun CarReservationResponse.toDetailItems() =
    this.details?.mapNotNull {
        if (it.title.isNullOrEmpty() && it.description.isNullOrEmpty())
            return@mapNotNull null
        CarDetailsUiModel(
            title = it.title ?: "",
            description = it.description ?: "",
        )
    } ?: emptyList()

/**
 * Specs are added in a fixed order (fuel, transmission, km limit, driver age, deposit, delivery),
 * and any field that is null is skipped.
 */
fun CarReservationResponse.toFeatureItems(): List<CarSpecUiModel> {
    val features = mutableListOf<CarSpecUiModel>()

    this.vehicle?.fuel?.let {
        features.add(CarSpecUiModel(R.drawable.ic_fuel, it))
    }
    this.vehicle?.transmission?.let {
        features.add(
            CarSpecUiModel(
                if (it == "Otomatik") R.drawable.ic_car_transmission else R.drawable.ic_car_transmission_manuel,
                it
            )
        )
    }
    this.limitedKm?.let {
        // toInt truncates, so 300.7 becomes "300 km"; zero or a negative limit shows the unlimited
        // text instead.
        val text = if (it > 0) "${it.toInt()} km" else "Sınırsız km"
        features.add(
            CarSpecUiModel(
                R.drawable.ic_intervals_left,
                text
            )
        )
    }
    this.minDriverAge?.let {
        // An age of 0 or below is treated as no limit, and no spec is added.
        if (it > 0) {
            features.add(
                CarSpecUiModel(
                    R.drawable.ic_calendar_check,
                    "$it+"
                )
            )
        }
    }
    // The deposit amount is formatted without decimals and falls back to "TRY" when its currency
    // is missing.
    this.provision?.price?.let {
        val currency = this.provision?.currency ?: "TRY"
        val text = CurrencyFormatter.formatPrice(
            it,
            currency,
            listOf(
                TextStyle.WITHOUT_DECIMALS
            )
        )
        features.add(
            CarSpecUiModel(
                R.drawable.ic_coin_stroke,
                "Depozito: ${text}"
            )
        )
    }

    this.delivery?.type?.let {
        features.add(
            CarSpecUiModel(
                R.drawable.ic_facility_airplane,
                it
            )
        )
    }

    return features
}


fun CarSearchSortResponse.toSortOption(isSelected: Boolean): CarSortUiModel? {
    // Each `return null` inside the argument list exits the whole function, so a missing label or
    // slug drops the option.
    return CarSortUiModel(
        title = label ?: return null,
        slug = slug ?: return null,
        isSelected = isSelected
    )
}

fun CarSearchCampaignResponse.toCampaignItem(): CarCampaignUiModel? {
    // Only id and label are required. The logo and url fall back to "", and every campaign starts
    // unapplied.
    return CarCampaignUiModel(
        id = id ?: return null,
        title = label ?: return null,
        isApplied = false,
        logo = image ?: "",
        url = campaignUrl ?: "",
    )
}

fun CarCommentResponse.toReviewUi(
    averageScore: Double,
    review: CarReservationResponse.Company.Review?
): CarReviewUiModel {
    // reviewCount comes from the comment list's pagination, and totalReviewCount comes from a
    // separate API field. Either one is 0 when missing.
    val totalCount = information?.meta?.pagination?.total ?: 0
    val apiTotal = totalReviewCount ?: 0

    // Rating text for the band the score falls into
    val scoreText = when (averageScore) {
        in 0.0..1.5 -> ResourceUtils.getString(R.string.bad)
        in 1.5..2.5 -> ResourceUtils.getString(R.string.average)
        in 2.5..3.5 -> ResourceUtils.getString(R.string.good)
        in 3.5..4.5 -> ResourceUtils.getString(R.string.very_good)
        in 4.5..5.0 -> ResourceUtils.getString(R.string.excellent)
        else -> ResourceUtils.getString(R.string.bad)
    }

    // A topic needs both a point and a name. The whole list stays null when the review or its
    // topics are missing, and then it becomes empty below.
    val topics = review?.topics?.mapNotNull { topic ->
        if (topic == null) return@mapNotNull null
        val score = topic.point ?: return@mapNotNull null
        val title = topic.name ?: return@mapNotNull null
        CarReviewTopicUiModel(title, score)
    }

    return CarReviewUiModel(
        averageScore = averageScore.toString(),
        reviewCount = totalCount,
        totalReviewCount = apiTotal,
        scoreText = scoreText,
        topics = topics ?: emptyList(),
        reviews = information?.data?.map { data ->
            val ratings = data.attributes?.formApplication?.data?.attributes?.form?.rateList?.rate
                ?.mapNotNull { it.star } ?: emptyList()
            val location = data.attributes?.entity?.cityName
            CarReviewListDataUiModel(
                userName = data.attributes?.firstName?.takeIf { it.isNotEmpty() } ?: "*****",
                userLastname = data.attributes?.lastName?.takeIf { it.isNotEmpty() } ?: "*****",
                reviewTime = (data.attributes?.formApplication?.data?.attributes?.createdAt ?: "").convertDate(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "MMMM, yyyy"
                ),
                comment = data.attributes?.formApplication?.data?.attributes?.form?.review ?: "",
                averageReview = ratings.takeIf { it.isNotEmpty() }?.average()?.toString() ?: "",
                reviewLocation = location?.let { name ->
                    val text = ResourceUtils.getFormattedString(R.string.comment_from_where, name)
                    buildAnnotatedString {
                        // Only the location name inside the text is bold
                        val start = text.indexOf(name)
                        val end = name.length + start
                        append(text)
                        if (start >= 0) {
                            addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                        }
                    }
                }
            )
        } ?: emptyList()
    )
}

fun CarSearchResponse.toSearchResult(
    pickupLocation: String,
    dropOffLocation: String,
    pickupDate: String,
    dropOffDate: String,
): CarSearchResultUiModel {
    return CarSearchResultUiModel(
        totalItemText = pagination?.total?.let {
            buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(it.toInt().toString())
                }
                append(" araç bulundu")
            }
        } ?: AnnotatedString(""),
        campaigns = campaigns?.mapNotNull { it.toCampaignItem() } ?: emptyList(),
        result = reservations?.mapNotNull { it.toCarItem() } ?: emptyList(),
        pickupLocation = pickupLocation,
        dropOffLocation = dropOffLocation,
        pickupDate = pickupDate,
        dropOffDate = dropOffDate,
        filtersState = FiltersState(
            sorts = sortFilters?.mapNotNull {
                // Only the option whose slug is "recommended" starts out selected.
                it.toSortOption(it.slug == "recommended")
            } ?: emptyList(),
            filters = availableFilters?.toFilterGroupList() ?: emptyList()
        )
    )
}

fun CarReservationResponse.toCarItem(
    parentResponse: CarReservationResponse? = null
): CarUiModel? {
    // Prices come from the parent reservation when one is given
    val priceObj = (parentResponse ?: this).price
    // The discounted total wins over the regular one. Without either, no card is built.
    val totalPrice = priceObj?.discountTotalPrice ?: priceObj?.totalPrice ?: return null
    val currency = priceObj?.currency ?: "TRY"
    val totalPriceTextStyled = CurrencyFormatter.formatPrice(
        totalPrice,
        currency,
        listOf(
            TextStyle.BOLD,
            TextStyle.SMALL_CURRENCY,
            TextStyle.SMALL_DECIMALS,
        )
    )

    // The daily price follows the same rule: discounted first, then regular, and otherwise null.
    val dailyPrice = priceObj?.discountDailyPrice ?: priceObj?.dailyPrice ?: return null
    val dailyPriceText = CurrencyFormatter.formatPrice(
        dailyPrice,
        currency,
    ).toString()
    val dailyPriceTextStyled = buildAnnotatedString {
        append("Günlük fiyat: ")
        append(dailyPriceText)
    }

    val priceDescription = this.days?.let { days ->
        "${days.toInt()} günlük fiyat"
    }

    // The struck-through old price is shown only when a discounted total exists, and then it is
    // the regular total.
    val oldPrice = priceObj?.takeIf {
        it.discountTotalPrice != null
    }?.totalPrice

    val oldPriceTextStyled = oldPrice?.let {
        CurrencyFormatter.formatPrice(
            it,
            currency,
            listOf(TextStyle.STRIKETHROUGH)
        )
    }

    // The saving is regular minus discounted, e.g. 1000 - 850 gives 150 formatted in the currency.
    // A discounted total of zero or less, or a missing one, gives "".
    val discountAmountTextStyled = if ((priceObj?.discountTotalPrice ?: 0.0) > 0) {
        val profit = (priceObj?.totalPrice ?: 0.0) - (priceObj?.discountTotalPrice ?: 0.0)
        buildAnnotatedString {
            append("Kazancın ")
            val styledPrice = CurrencyFormatter.formatPrice(profit, currency)
            append(styledPrice)
        }.toString()
    } else ""

    return CarUiModel(
        id = referenceId ?: return null,
        brand = vehicle?.brand ?: return null,
        carImage = vehicle?.imageUrl ?: "",
        companyImage = company?.logoUrl ?: "",
        companyReviewScore = company?.review?.average,
        reviewCount = company?.review?.reviewCount,
        totalPrice = totalPrice,
        totalPriceText = totalPriceTextStyled,
        dailyPrice = dailyPrice,
        dailyPriceText = dailyPriceTextStyled,
        priceDescription = priceDescription,
        location = location?.name,
        oldPrice = oldPrice,
        oldPriceText = oldPriceTextStyled,
        profit = discountAmountTextStyled,
        hasFreeCancellation = freeCancellationHour?.let { it > 0 } ?: false,
        specs = toFeatureItems(),
        labels = labels?.mapNotNull { label ->
            if (label == null) return@mapNotNull null
            CarLabel(
                label = label.text ?: return@mapNotNull null,
                color = label.color?.let {
                    // The color string is parsed with the Android parser and then wrapped as a
                    // Compose color, so it must be a format Color.parseColor accepts, such as
                    // "#RRGGBB".
                    androidx.compose.ui.graphics.Color(Color.parseColor(it))
                }
            )
        } ?: emptyList(),
        pickupLocation = location?.name ?: "",
        requestId = requestId ?: return null,
        currency = this.price?.currency ?: "TRY",
        pickUpOffice = office?.pickUp,
        model = vehicle?.name ?: "",
        companySlug = company?.slug,
        tooltipDetail = includedServices?.firstOrNull { it?.slug == "freeCancellation" }?.description,
    )
}
