package com.dornenex.model.entity.hotel.detail

/**
 * A hotel the user opened, one row of the LastVisitedHotels table (hotel_id is the key).
 * The fields follow the table's columns in order; visitTime is the time of the visit in millis.
 */
data class LastVisitedHotel(
    val hotelId: Int,
    val image: String?,
    val name: String?,
    val address: String?,
    val reviewScore: Double?,
    val reviewScoreStr: String?,
    val reviewCount: Int,
    val visitTime: Long,
    val slug: String
) {
    /** Order of the recent-hotels list: the latest visit sorts last. */
    val sortKey: Long get() = visitTime

    fun name(): String? = name

    fun imageUrl(): String? = image

    fun location(): String? = address

    fun rating(): Double? = reviewScore

    fun reviewText(): String? = reviewScoreStr
}
