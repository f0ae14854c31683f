/*
 * Holds one hotel search (stay dates, place, coordinates and a room string) and derives from it
 * the guest counts, night counts, date strings and Turkish labels that screens show. Most derived
 * values are computed again on every read from checkin_date, checkout_date and searchRoomParam, so
 * changing those vars changes all the getters at once. The companion builds instances from a
 * hotel, a saved favorite or a deep-link response by creating a default object and then setting
 * its fields. It also holds the Parcelable creator, which must read fields back in exactly the
 * order writeToParcel writes them.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import app.date.DateFormats
import app.date.DateParser
import app.date.formatDotDate
import app.extensions.parseDateTime
import com.dornenex.model.entity.FavoriteOtels
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.location.HotelLocation
import com.dornenex.model.response.HotelDeeplinkResponse
import com.dornenex.model.response.HotelDeeplinkRoom
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Constructor parameters double as the Gson keys and as the positional order used by
 * createFromParcel. The stored adultCount and childCount are separate from the adults and children
 * getters, which count from searchRoomParam, so the two can disagree.
 */
class HotelSearchParameters @JvmOverloads constructor(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("checkin_date") var checkin_date: String = "",
    @SerializedName("checkout_date") var checkout_date: String = "",
    @SerializedName("hotelLocation") var location: HotelLocation? = null,
    @SerializedName("latitude") var latitude: Double? = 0.0,
    @SerializedName("longitude") var longitude: Double? = 0.0,
    @SerializedName("created_at") var created_at: String = "",
    @SerializedName("isSearched") var isSearched: Boolean = true,
    @SerializedName("searchRoomParam") var searchRoomParam: String = "",
    @SerializedName("adult") var adultCount: Int = 2,
    @SerializedName("child_ages") val child_ages: String = "",
    @SerializedName("child") var childCount: Int = 0,
    @SerializedName("funnelId") val funnelId: String? = null,
    /** The hotel class a deep-link search starts with; not parceled. */
    @SerializedName("hotelClass") val hotelClass: String? = null
) : Parcelable {

    val displayName: String
        get() {
            // Prefers a non-empty shortName, then falls back to name, and returns "" when there is
            // no location or neither name is set.
            val shortName = location?.shortName
            if (!shortName.isNullOrEmpty()) return shortName
            return location?.name ?: ""
        }

    val isFutureCheckIn: Boolean
        get() {
            // True once the check-in day has passed (HotelSearchFragment.startSearch then moves the
            // dates to today). A whole-day difference of 0, such as a check-in today, yields false.
            val checkIn = checkin_date.parseDateTime(DateFormats.isoDatePattern())
            val now = DateTime.now()
            val daysDiff = DateParser.daysBetweenDateTimes(checkIn, now)
            // Only a strictly positive day count gives true, and zoomFactor relies on this result.
            return daysDiff > 0
        }

    val checkInDate: String get() = checkin_date
    val checkOutDate: String get() = checkout_date
    val hotelLocation: HotelLocation? get() = location

    /**
     * Both string getters parse the stored value with the ISO pattern, so a check-in or check-out
     * date kept in another format must be converted before these getters are read.
     */
    val checkInString: String
        get() = DateParser.parseWithPattern(checkin_date, DateFormats.isoDatePattern())
            .toString(DateFormats.outputDatePattern())

    val checkOutString: String
        get() = DateParser.parseWithPattern(checkout_date, DateFormats.isoDatePattern())
            .toString(DateFormats.outputDatePattern())

    val locationCode: String
        get() = location?.name ?: ""

    val adults: Int
        get() = sumAdults()

    val children: Int
        get() = sumChildren()

    /**
     * Counts the "|"-separated rooms without removing spaces; an empty string still counts as 1
     * room, because splitting "" yields one element.
     */
    val roomCount: Int
        get() = searchRoomParam.split("|").size

    val checkIn: Date
        get() = DateParser.parseWithPattern(checkin_date, DateFormats.isoDatePattern()).toDate()

    val checkOut: Date
        get() = DateParser.parseWithPattern(checkout_date, DateFormats.isoDatePattern()).toDate()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(id)
        writeString(checkin_date)
        writeString(checkout_date)
        // Each nullable value is preceded by a 0/1 presence flag, and createFromParcel reads the
        // flag first to decide whether a value follows. hotelClass is never written, so a parceled
        // copy comes back with it null.
        if (location == null) writeInt(0) else { writeInt(1); location!!.writeToParcel(this, flags) }
        if (latitude == null) writeInt(0) else { writeInt(1); writeDouble(latitude!!) }
        if (longitude == null) writeInt(0) else { writeInt(1); writeDouble(longitude!!) }
        writeString(created_at)
        writeInt(if (isSearched) 1 else 0)
        writeString(searchRoomParam)
        writeInt(adultCount)
        writeString(child_ages)
        writeInt(childCount)
        // funnelId is the only string read back without !!, so it is the only one that may
        // round-trip as null.
        writeString(funnelId)
    }

    // Rooms are separated by "|", each written as "adults,childAge,childAge,..."
    private fun sumAdults(): Int {
        var adultCount = 0
        val rooms = searchRoomParam.replace(" ", "").split("|")
        for (room in rooms) {
            val parts = room.split(",")
            adultCount += parts[0].toIntOrNull() ?: 0
        }
        return adultCount
    }

    private fun sumChildren(): Int {
        var childCount = 0
        val rooms = searchRoomParam.replace(" ", "").split("|")
        for (room in rooms) {
            val parts = room.split(",").toMutableList()
            // Drops the adult count, so every remaining item is one child's age. For "2,5,7|1"
            // this gives 2 + 0 = 2 children, and "" gives 0.
            if (parts.isNotEmpty()) parts.removeAt(0)
            childCount += parts.size
        }
        return childCount
    }

    /**
     * Builds the room string read by sumAdults and sumChildren. Rooms [{2, [5, 7]}, {1, []}]
     * become "2,5,7|1", and null ages are skipped. A null list yields "".
     */
    fun formatRoomParam(rooms: List<HotelDeeplinkRoom?>?): String {
        val sb = StringBuilder()
        rooms?.forEachIndexed { pos, room ->
            if (room != null) {
                room.adultsCount?.let { sb.append(it) }
                room.childrenAges?.forEach { age ->
                    age?.let { sb.append(",$it") }
                }
                // The separator is chosen by the room's position in the list, so it is never added
                // after the last index.
                if (pos != rooms.size - 1) sb.append("|")
            }
        }
        return sb.toString()
    }

    val nightCount: Int
        get() {
            // Unlike searchSummary, this counts nights through parseDateTime and
            // daysBetweenDateTimes, passing check-in before check-out.
            val parsedCheckIn = checkin_date.parseDateTime(DateFormats.isoDatePattern())
            val parsedCheckOut = checkout_date.parseDateTime(DateFormats.isoDatePattern())
            return DateParser.daysBetweenDateTimes(parsedCheckIn, parsedCheckOut)
        }

    val dateRangeShort: String
        get() {
            val outputShort = DateParser.reformatDate(checkin_date, DateFormats.isoDatePattern(), DateFormats.rangeShortPattern())
            val checkOutShort = DateParser.reformatDate(checkout_date, DateFormats.isoDatePattern(), DateFormats.rangeShortPattern())
            return "$outputShort - $checkOutShort"
        }

    val searchSummary: String
        get() {
            val checkIn = DateParser.parseWithPattern(checkin_date, DateFormats.isoDatePattern())
            val checkOut = DateParser.parseWithPattern(checkout_date, DateFormats.isoDatePattern())
            // Passes check-out first, the reverse of the argument order in nightCount.
            val nights = DateParser.daysBetween(checkOut, checkIn)
            return "$nights Gece, $roomCount Oda"
        }

    /**
     * With 3 adults and 2 children this gives "3 Yetişkin 2 Çocuk". With no adults the text starts
     * with a space, and with neither it is "".
     */
    val guestSummary: String
        get() {
            var guestResult = ""
            val adultCount = sumAdults()
            if (adultCount > 0) {
                guestResult += "$adultCount Yetişkin"
            }
            val childCount = sumChildren()
            if (childCount > 0) {
                guestResult += " $childCount Çocuk"
            }
            return guestResult
        }

    val guestSummaryWithNights: String
        get() {
            var summary = ""
            val adultCount = sumAdults()
            if (adultCount > 0) {
                summary += "$adultCount Yetişkin"
            }
            val childCount = sumChildren()
            if (childCount > 0) {
                summary += " $childCount Çocuk"
            }
            val startDate = DateParser.parseWithPattern(checkin_date, DateFormats.isoDatePattern())
            val endDate = DateParser.parseWithPattern(checkout_date, DateFormats.isoDatePattern())
            val nights = DateParser.daysBetween(endDate, startDate)
            // The night part is always added, even when the guest part is empty.
            summary += "  •  $nights Gece"
            return summary
        }

    val dateRangeDisplay: String
        get() {
            // dateRangeDisplay joins its two dates with " - ", and dateRangeLabel below joins them
            // with " | " in the display pattern.
            val checkInFormatted = DateParser.reformatDate(checkin_date, DateFormats.isoDatePattern(), DateFormats.rangeDatePattern())
            val checkOutFormatted = DateParser.reformatDate(checkout_date, DateFormats.isoDatePattern(), DateFormats.rangeDatePattern())
            return "$checkInFormatted - $checkOutFormatted"
        }

    val dateRangeLabel: String
        get() {
            val checkInFormatted = DateParser.reformatDate(checkin_date, DateFormats.isoDatePattern(), DateFormats.displayDatePattern())
            val checkOutFormatted = DateParser.reformatDate(checkout_date, DateFormats.isoDatePattern(), DateFormats.displayDatePattern())
            return "$checkInFormatted | $checkOutFormatted"
        }

    val zoomFactor: Float
        get() {
            var zoom: Float
            // A search whose check-in counts as future gets 0.6, and any other search gets 1.0.
            val isFutureDate = isFutureCheckIn
            if (isFutureDate) {
                zoom = 0.6f
            } else {
                zoom = 1.0f
            }
            return zoom
        }

    val cacheKey: String
        get() {
            val locName = location?.name
            // Embeds the Date toString of both dates; without a location the key starts with the
            // text "null".
            return "$locName-$checkIn-$checkOut"
        }

    // Creates a copy of current parameters
    fun copy(): HotelSearchParameters {
        val newParams = HotelSearchParameters(
            id = id,
            checkin_date = checkin_date,
            checkout_date = checkout_date,
            location = location,
            latitude = latitude,
            longitude = longitude,
            created_at = created_at,
            isSearched = isSearched,
            searchRoomParam = searchRoomParam,
            adultCount = adultCount,
            child_ages = child_ages,
            childCount = childCount,
            funnelId = funnelId,
            hotelClass = hotelClass
        )
        return newParams
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelSearchParameters?> {
            // The reads are positional arguments in constructor order. Each flag read must come
            // right before the value it guards, and a missing non-null string throws at !!.
            override fun createFromParcel(parcel: Parcel): HotelSearchParameters = parcel.run {
                HotelSearchParameters(
                    readInt(), readString()!!, readString()!!,
                    if (readInt() == 0) null else HotelLocation.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    readString()!!, readInt() != 0,
                    readString()!!, readInt(), readString()!!, readInt(), readString()
                )
            }

            override fun newArray(size: Int): Array<HotelSearchParameters?> = arrayOfNulls(size)
        }

        fun create(checkInDate: String, checkOutDate: String, adultCount: Int, childCount: Int, hotelId: String, hotelName: String, slug: String) =
            fromHotel(checkInDate, checkOutDate, adultCount, childCount, hotelId, hotelName, slug)

        /**
         * The room string holds only the adult count, so children reads 0 and the stored
         * adultCount and childCount keep their defaults of 2 and 0.
         */
        fun fromHotel(
            checkInDate: String, checkOutDate: String, adultCount: Int, childCount: Int,
            hotelId: String, hotelName: String, slug: String
        ): HotelSearchParameters {
            val now = DateTime.now()
            val pattern = DateFormats.timestampFormat().toPattern()
            // All three factories stamp created_at with the current time in the timestamp pattern.
            val timestamp = DateParser.printDateTime(now, pattern)

            val params = HotelSearchParameters()
            params.id = 0
            params.checkin_date = checkInDate
            params.checkout_date = checkOutDate
            params.searchRoomParam = "$adultCount"
            params.location = HotelLocation(
                id = hotelId, name = hotelName, shortName = "",
                slug = slug, countryCode = "", type = "hotel", iconName = "", iconUrl = ""
            )
            params.latitude = 0.0
            params.longitude = 0.0
            params.isSearched = true
            params.created_at = timestamp.toString()
            return params
        }

        fun fromFavorite(favoriteOtels: FavoriteOtels, detail: HotelDetailResponse?): HotelSearchParameters {
            val now = DateTime.now()
            val pattern = DateFormats.timestampFormat().toPattern()
            val timestamp = DateParser.printDateTime(now, pattern)

            val params = HotelSearchParameters()
            params.id = favoriteOtels.recordId.toInt()
            params.checkin_date = favoriteOtels.checkinDate
            params.checkout_date = favoriteOtels.checkoutDate
            params.searchRoomParam = favoriteOtels.searchRoomParam
            // countryCode is read from params.location before location is assigned, so it always
            // resolves to "". Missing detail fields fall back to "" or 0.0.
            params.location = HotelLocation(
                id = detail?.hotelId?.toString() ?: "", name = favoriteOtels.otelName, shortName = detail?.name,
                slug = detail?.slug ?: "", countryCode = params.location?.countryCode ?: "",
                type = detail?.hotelConcept?.firstOrNull()?.concept ?: "",
                iconName = detail?.images?.firstOrNull()?.name ?: "",
                iconUrl = detail?.images?.firstOrNull()?.url ?: ""
            )
            params.latitude = detail?.coordinate?.latitude ?: 0.0
            params.longitude = detail?.coordinate?.longitude ?: 0.0
            params.isSearched = true
            params.created_at = timestamp.toString()
            return params
        }

        fun fromDeepLink(response: HotelDeeplinkResponse?): HotelSearchParameters {
            val now = DateTime.now()
            val pattern = DateFormats.timestampFormat().toPattern()
            val timestamp = DateParser.printDateTime(now, pattern)
            // With no response dates the stay defaults to tomorrow through the day after, in
            // dot-date form.
            val inputCheckIn = response?.searchParameters?.checkInDate ?: Date().addDays(1).formatDotDate()
            val inputCheckOut = response?.searchParameters?.checkOutDate ?: Date().addDays(2).formatDotDate()
            val parsedCheckIn = inputCheckIn.parseDate()
            val parsedCheckOut = inputCheckOut.parseDate()
            val today = Date()

            val params = HotelSearchParameters()
            params.id = 0

            // A check-in date in the past is moved to tomorrow, keeping the length of the stay
            if (parsedCheckIn.before(now.withTimeAtStartOfDay().toDate())) {
                val nightDiff = parsedCheckOut.time - parsedCheckIn.time
                val adjustedStart = Date(today.time + nightDiff)
                val adjustedEnd = adjustedStart.addDays(1)
                params.checkin_date = today.addDays(1).formatDotDate()
                params.checkout_date = adjustedEnd.formatDotDate()
            } else {
                // This path and the shifted path both store dot-date strings, not the ISO form
                // parsed by the date getters.
                params.checkin_date = parsedCheckIn.formatDotDate()
                params.checkout_date = parsedCheckOut.formatDotDate()
            }

            params.searchRoomParam = params.formatRoomParam(response?.searchParameters?.rooms)

            // Checked in order: a landing, then the first region, then a HOTEL_DETAIL action; if
            // none matches, location stays null. A null landingId or regionId becomes the id text
            // "null".
            if (response?.searchParameters?.landing != null) {
                val landing = response.searchParameters!!.landing
                params.location = HotelLocation(
                    id = landing?.landingId.toString(), name = landing?.name,
                    shortName = "", slug = landing?.slug ?: "",
                    countryCode = landing?.countryCode ?: "",
                    type = "landing", iconName = "", iconUrl = ""
                )
            } else if (response?.searchParameters?.regions?.isNotEmpty() == true) {
                val region = response.searchParameters!!.regions!!.first()
                params.location = HotelLocation(
                    id = region?.regionId.toString(), name = region?.name,
                    shortName = "", slug = region?.slug ?: "",
                    countryCode = "", type = "region", iconName = "", iconUrl = ""
                )
            } else if (response?.searchParameters != null && response.actionType == "HOTEL_DETAIL") {
                params.location = HotelLocation(
                    id = response.hotelId.toString(),
                    name = response.searchParameters?.hotelName,
                    shortName = "",
                    slug = response.searchParameters?.hotelSlug ?: response.searchParameters?.slug ?: "",
                    countryCode = "", type = "hotel", iconName = "", iconUrl = ""
                )
            }

            params.latitude = 0.0
            params.longitude = 0.0
            params.isSearched = true
            params.created_at = timestamp.toString()
            return params
        }

        /**
         * Parses dd.MM.yyyy in the device locale and returns the current time only if parse gives
         * null; malformed text makes SimpleDateFormat throw ParseException.
         */
        fun String.parseDate(): Date {
            val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val parsedDate = formatter.parse(this)
            return parsedDate ?: Date()
        }

        /**
         * Adding DAY_OF_YEAR through Calendar carries over month and year ends, and a negative
         * count moves the date back.
         */
        fun Date.addDays(days: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.time = this
            calendar.add(Calendar.DAY_OF_YEAR, days)
            return calendar.time
        }
    }
}
