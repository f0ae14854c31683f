/*
 * Turns two review entity types, FilterItem and HotelReviewV2, into the same
 * HotelDetailReviewModel for display. Both mappers pick the first rating whose type is "point" and
 * reformat the review date from the API format into both a review date and a check-in date. Both
 * also derive the author's initials and attach the room and calendar icons from the optional
 * Icons. They differ in how they treat empty dates, a missing room name, the rating value text and
 * the second constructor field.
 */
package app.hotel.review

import com.dornenex.model.entity.hotel.detail.FilterItem
import com.dornenex.model.entity.hotel.detail.HotelReviewV2
import com.dornenex.model.entity.hotel.detail.Icons
import app.date.DateFormats
import app.date.DateParser

fun FilterItem.mapFilterItem(icons: Icons?): HotelDetailReviewModel {
    val ratings = this.ratings?.firstOrNull {
        it.ratingType == "point"
    }
    val review = this.review
    val author = this.author
    // Calling toString on a nullable Int gives the text "null", not a null value, when the review
    // or its night count is missing; this string fills the dateStayed slot.
    val nightsStayed = review?.nightsStayed.toString()
    val date = this.review?.date
    // Only a null date is skipped here; an empty string is still passed to DateParser.
    val reviewCreatedAt =
        if (date == null) ""
        else DateParser.reformatDate(date, DateFormats.apiDateFormat(), DateFormats.reviewDateFormat())
    val userReview = this.review?.text ?: ""

    // Initials from the first word(s) and the last word of the author's name
    val name = this.author ?: ""
    val names = name.split(" ")
    // Example: "Ana Maria Lee" splits into three words, so lastName is "Lee" and firstName is "Ana
    // Maria " once "Lee" is removed, giving initials "AL". A single word "Ana" gives "A", and an
    // empty name gives "".
    val lastName = if (names.size <= 1) "" else names.lastOrNull() ?: ""
    val firstName = if (names.size <= 1) names.firstOrNull() ?: "" else
        name.replace(lastName, "")

    val nameFirstLetters = ((firstName.firstOrNull()?.toString() ?: "") +
            (lastName.firstOrNull()?.toString() ?: "")).uppercase(java.util.Locale.getDefault())

    val ratingLabel = ratings?.ratingLabel
    val ratingType = ratings?.ratingType
    // As with nightsStayed, a missing point rating yields the text "null" rather than null.
    val ratingValue = ratings?.ratingValue.toString()

    val accommodationImage = this.review?.accommodationImage
    val accommodationText = this.review?.accommodationText

    val nightsStayedInt = this.review?.nightsStayed
    // A missing room name becomes an empty string here, whereas mapHotelReview leaves it null.
    val roomName = this.review?.roomName ?: ""
    val roomIcon = icons?.roomIcon

    val dateStr = this.review?.date
    val checkInDate = if (dateStr == null) null else DateParser.reformatDate(dateStr, DateFormats.apiDateFormat(), DateFormats.checkInDateFormat())
    val calendarIcon = icons?.calendarIcon

    return HotelDetailReviewModel(
        author,
        nightsStayed,
        reviewCreatedAt,
        userReview,
        nameFirstLetters,
        ratingLabel,
        ratingType,
        ratingValue,
        accommodationImage,
        accommodationText,
        nightsStayedInt,
        roomName,
        roomIcon,
        checkInDate,
        calendarIcon
    )
}

fun HotelReviewV2.mapHotelReview(icons: Icons?): HotelDetailReviewModel {
    val ratings = this.ratings?.firstOrNull {
        it.ratingType == "point"
    }
    val author = this.author
    val review = this.review
    val date = review?.date
    // Unlike mapFilterItem, an empty date is treated like null and gives an empty string.
    val reviewCreatedAt =
        if (date.isNullOrEmpty()) ""
        else DateParser.reformatDate(date, DateFormats.apiDateFormat(), DateFormats.reviewDateFormat())
    val userReview = review?.text ?: ""

    // Initials from the first word(s) and the last word of the author's name
    val name = this.author ?: ""
    val names = name.split(" ")
    val lastName = if (names.size <= 1) "" else names.lastOrNull() ?: ""
    val firstName = if (names.size <= 1) names.firstOrNull() ?: "" else
        name.replace(lastName, "")

    val nameFirstLetters = ((firstName.firstOrNull()?.toString() ?: "") +
            (lastName.firstOrNull()?.toString() ?: "")).uppercase(java.util.Locale.getDefault())

    val ratingLabel = ratings?.ratingLabel
    val ratingType = ratings?.ratingType
    // The safe call keeps ratingValue null when no point rating exists.
    val ratingValue = ratings?.ratingValue?.toString()

    val accommodationImage = this.review?.accommodationImage
    val accommodationText = this.review?.accommodationText

    val nightsStayedInt = this.review?.nightsStayed
    val roomName = this.review?.roomName
    val roomIcon = icons?.roomIcon

    val dateStr = this.review?.date
    // The check-in date is null for a null or empty date.
    val checkInDate = if (dateStr.isNullOrEmpty()) null else DateParser.reformatDate(dateStr, DateFormats.apiDateFormat(), DateFormats.checkInDateFormat())
    val calendarIcon = icons?.calendarIcon

    return HotelDetailReviewModel(
        author,
        null,
        reviewCreatedAt,
        userReview,
        nameFirstLetters,
        ratingLabel,
        ratingType,
        ratingValue,
        accommodationImage,
        accommodationText,
        nightsStayedInt,
        roomName,
        roomIcon,
        checkInDate,
        calendarIcon
    )
}
