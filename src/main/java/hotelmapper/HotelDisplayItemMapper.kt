package hotelmapper

import com.dornenex.model.response.HotelDisplayItem
import com.dornenex.model.response.HotelTheme
import com.dornenex.model.response.PopularHotelItem

/** A theme hotel of a HotelThemeResponse as a row of the hotel search tab; a non-numeric id gives 0. */
fun HotelTheme.toThemeDisplayItem(): HotelDisplayItem = HotelDisplayItem(
    id = id.toIntOrNull() ?: 0,
    name = details.name,
    description = details.description,
    slug = details.slug,
    city = details.address?.city,
    town = details.address?.town,
    subTown = details.address?.subTown,
    ratingGeneral = details.reviewScore,
    ratingGeneralText = details.reviewScoreCommentText,
    imageUrl = details.images?.firstOrNull()?.url,
    location = details.coordinate,
    reviewCount = details.commentCount ?: 0,
    distanceFromCenter = details.cityCenterPointDistance,
    distanceTitle = details.cityCenterPointRegionName,
    starRating = details.starRating,
    checkInTime = details.checkInTime,
    checkOutTime = details.checkOutTime,
    isTheme = true
)

/** A popular hotel of a HotelThemeResponse as a row of the hotel search tab; the region name is its distance title. */
fun PopularHotelItem.toPopularHotelDisplayItem(regionName: String): HotelDisplayItem = HotelDisplayItem(
    id = hotelId,
    name = hotelName ?: "",
    description = description,
    slug = slug,
    address = address,
    city = city,
    town = town,
    subTown = subTown,
    countryName = countryName,
    ratingGeneral = ratingGeneral,
    ratingGeneralText = ratingGeneralText,
    minPrice = minPrice,
    imageUrl = imageUrl,
    location = location,
    reviewCount = reviewCount ?: 0,
    distanceFromCenter = distanceFromCenter?.toDoubleOrNull(),
    distanceTitle = regionName
)
