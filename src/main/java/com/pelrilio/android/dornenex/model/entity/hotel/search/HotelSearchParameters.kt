/*
 * Holds one hotel search (API-pattern date strings, guest counts, a comma-separated child age
 * list, a location and coordinates) and derives display labels, a cache key and parsed dates from
 * it, using the patterns in the shared DateFormatSettings.options. The companion factories build
 * instances from plain arguments, from a favorite plus optional detail response, or from a deep
 * link response, and each stamps createdAt with the current time. writeToParcel and CREATOR move
 * the fields in one fixed order, with an int flag before each nullable field.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import dates.DateConverter
import dates.DateFormatSettings
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.entity.FavoriteOtels
import com.pelrilio.android.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.pelrilio.android.dornenex.model.entity.hotel.location.HotelLocation
import com.pelrilio.android.dornenex.model.response.HotelDeeplinkResponse
import parsing.DateTimeParser
import org.joda.time.DateTime
import unnamed.DateFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Every date helper parses checkInDate and checkOutDate with the API pattern, so both strings must
 * be in that pattern. latitude and longitude are nullable but default to 0.0, and the parcel
 * format keeps null apart from 0.0.
 */
class HotelSearchParameters(
    @SerializedName("id") var hotelId: Int = 0,
    @SerializedName("checkin_date") var checkInDate: String = "",
    @SerializedName("checkout_date") var checkOutDate: String = "",
    @SerializedName("adult") var adultCount: Int = 0,
    @SerializedName("child_ages") var childAges: String = "",
    @SerializedName("child") var childCount: Int = 0,
    @SerializedName("hotelLocation") var hotelLocation: HotelLocation? = null,
    @SerializedName("latitude") var latitude: Double? = 0.0,
    @SerializedName("longitude") var longitude: Double? = 0.0,
    @SerializedName("created_at") var createdAt: String = "",
    @SerializedName("isSearched") var isSearched: Boolean = true,
) : Parcelable {

    /**
     * Both dates are reformatted from the API pattern to the long display pattern and joined with
     * " - ".
     */
    fun getDisplayDates(): String {
        val s = DateFormatSettings.options
        val checkIn = DateConverter.reformat(checkInDate, s.apiPattern(), s.displayPattern())
        val checkOut = DateConverter.reformat(checkOutDate, s.apiPattern(), s.displayPattern())
        return "$checkIn - $checkOut"
    }

    /**
     * Uses the short display pattern and a " | " separator, so this range can be shown apart from
     * getDisplayDates.
     */
    fun getDisplayDateRange(): String {
        val s = DateFormatSettings.options
        val checkIn = DateConverter.reformat(checkInDate, s.apiPattern(), s.shortDisplayPattern())
        val checkOut = DateConverter.reformat(checkOutDate, s.apiPattern(), s.shortDisplayPattern())
        return "$checkIn | $checkOut"
    }

    fun getNightsLabel(): String {
        val s = DateFormatSettings.options
        val checkIn = DateConverter.parseDateTime(checkInDate, s.apiPattern())
        val checkOut = DateConverter.parseDateTime(checkOutDate, s.apiPattern())
        // The parsed check-out goes to daysBetween first and the check-in second, and the count is
        // followed by the label word.
        return "${DateConverter.daysBetween(checkOut, checkIn)} Gece"
    }

    fun getGuestsLabel(): String {
        // With zero adults the adult part is empty, so children alone give a leading space: 0
        // adults and 2 children give " 2 Çocuk", while 2 adults and 1 child give "2 Yetişkin 1
        // Çocuk".
        val adults = if (adultCount > 0) "$adultCount Yetişkin" else ""
        return if (childCount > 0) "$adults $childCount Çocuk" else adults
    }

    fun getSummaryLabel(): String {
        // Joins the guest and night labels with two spaces on each side of the bullet.
        return "${getGuestsLabel()}  •  ${getNightsLabel()}"
    }

    fun getGuestsKey(): String {
        // Only childAges is used, not childCount: 2 adults with ages "4,7" give "2,4,7", and with
        // no ages "2".
        return if (childAges.isEmpty()) "$adultCount" else "$adultCount,$childAges"
    }

    fun getDisplayName(): String {
        // The short name wins only when it is non-null and non-empty; otherwise the full name, or
        // "" when there is no location.
        val short = hotelLocation?.shortName
        if (!short.isNullOrEmpty()) return short
        return hotelLocation?.name ?: ""
    }

    fun getCacheKey(): String {
        // The string template writes a null location or short name as "null", and the dates appear
        // in Date.toString form.
        return "${hotelLocation?.shortName}-${parseCheckInDate()}-${parseCheckOutDate()}"
    }

    /**
     * Parses with the API pattern and converts the result to a java.util.Date.
     */
    fun parseCheckInDate(): Date {
        val s = DateFormatSettings.options
        return DateConverter.parseDateTime(checkInDate, s.apiPattern()).toDate()
    }

    fun parseCheckOutDate(): Date {
        val s = DateFormatSettings.options
        return DateConverter.parseDateTime(checkOutDate, s.apiPattern()).toDate()
    }

    /**
     * Parses through DateTimeParser rather than DateConverter.parseDateTime, and the sign of the
     * result comes from DateConverter.compare.
     */
    fun compareDates(): Int {
        val s = DateFormatSettings.options
        val checkIn = DateTimeParser.parse(checkInDate, s.apiPattern())
        val checkOut = DateTimeParser.parse(checkOutDate, s.apiPattern())
        return DateConverter.compare(checkIn, checkOut)
    }

    fun isCheckInFuture(): Boolean {
        val s = DateFormatSettings.options
        val checkIn = DateTimeParser.parse(checkInDate, s.apiPattern())
        // Compares against DateTime.now(), which includes the time of day; true only when compare
        // puts check-in after the current moment.
        return DateConverter.compare(checkIn, DateTime.now()) > 0
    }

    fun getMarkerScale(): Float {
        // Markers for future check-ins are drawn at 60 percent scale, all others at full size.
        return if (isCheckInFuture()) 0.6f else 1f
    }

    /**
     * Returns the same drawable whatever the field values.
     */
    fun getPlaceholderIcon(): Int {
        return R.drawable.ic_marker_bed_v2
    }

    /**
     * Also fixed, independent of the search fields.
     */
    fun getPlaceholderImage(): Int {
        return R.drawable.non_available_marker
    }

    /**
     * Pieces that are not integers are dropped, so "" gives an empty list and "4,,x,7" gives [4,
     * 7].
     */
    fun getChildAgeList(): List<Int> =
        childAges.split(",").mapNotNull { it.toIntOrNull() }

    /**
     * No file descriptors are written, so the flag mask is 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel exactly. Each nullable field is preceded by 1
     * when present or 0 when null, and the location is written inline by its own writeToParcel so
     * HotelLocation.CREATOR can read it back.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(hotelId)
        parcel.writeString(checkInDate)
        parcel.writeString(checkOutDate)
        parcel.writeInt(adultCount)
        parcel.writeString(childAges)
        parcel.writeInt(childCount)
        if (hotelLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hotelLocation?.writeToParcel(parcel, i)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        parcel.writeString(createdAt)
        // The boolean is stored as 1 or 0 and read back as "not zero".
        parcel.writeInt(if (isSearched) 1 else 0)
    }

    companion object {
        /**
         * Uses a Calendar in the default time zone. Adding to DAY_OF_YEAR carries into month and
         * year, so the last day of a year plus 1 gives the first day of the next. Negative counts
         * move backwards.
         */
        fun Date.addDays(days: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.time = this
            calendar.add(Calendar.DAY_OF_YEAR, days)
            return calendar.time
        }

        fun create(
            checkInDate: String,
            checkOutDate: String,
            adultCount: Int,
            childCount: Int,
            hotelId: String,
            hotelName: String,
            slug: String
        ): HotelSearchParameters {
            val format = DateFormatSettings.options
            // The current time is formatted with the date-time pattern from the shared settings
            // and stored as createdAt.
            val timestamp = DateConverter.format(DateTime.now(), format.dateTimeFormat().toPattern())
            return HotelSearchParameters().apply {
                // hotelId stays 0. The given id string goes into the location instead, and the
                // empty shortName makes getDisplayName fall back to hotelName.
                this.hotelId = 0
                this.checkInDate = checkInDate
                this.checkOutDate = checkOutDate
                this.adultCount = adultCount
                this.childAges = ""
                this.childCount = childCount
                this.hotelLocation = HotelLocation(
                    id = hotelId,
                    name = hotelName,
                    shortName = "",
                    slug = slug,
                    countryCode = "",
                    iconKey = "hotel",
                    iconName = "",
                    iconUrl = ""
                )
                this.latitude = 0.0
                this.longitude = 0.0
                this.isSearched = true
                this.createdAt = timestamp.toString()
            }
        }

        fun fromFavorite(
            favoriteOtels: FavoriteOtels,
            detail: HotelDetailResponse?
        ): HotelSearchParameters {
            val format = DateFormatSettings.options
            val timestamp = DateConverter.format(DateTime.now(), format.dateTimeFormat().toPattern())
            return HotelSearchParameters().apply {
                // The favorite supplies the dates, guests and child ages; the detail response,
                // when present, fills the location fields.
                this.hotelId = favoriteOtels.id.toInt()
                this.checkInDate = favoriteOtels.checkinDate
                this.checkOutDate = favoriteOtels.checkoutDate
                this.adultCount = favoriteOtels.adultCount
                this.childAges = favoriteOtels.childAges
                this.childCount = favoriteOtels.childCount

                // shortName takes the detail name, so getDisplayName shows it when present and
                // otherwise the favorite's hotel name. With a null detail the id template produces
                // "null".
                this.hotelLocation = HotelLocation(
                    id = "${detail?.id}",
                    name = favoriteOtels.otelName,
                    shortName = detail?.name,
                    slug = detail?.slug ?: "",
                    countryCode = hotelLocation?.countryCode ?: "",
                    iconKey = detail?.hotelConcepts?.firstOrNull()?.concept ?: "",
                    iconName = detail?.images?.firstOrNull()?.name ?: "",
                    iconUrl = detail?.images?.firstOrNull()?.url ?: ""
                )
                // Missing coordinates become 0.0 rather than null.
                this.latitude = detail?.coordinate?.latitude ?: 0.0
                this.longitude = detail?.coordinate?.longitude ?: 0.0
                this.isSearched = true
                this.createdAt = timestamp.toString()
            }
        }

        fun fromDeepLink(deepLink: HotelDeeplinkResponse?): HotelSearchParameters {
            val format = DateFormatSettings.options
            val timestamp = DateConverter.format(DateTime.now(), format.dateTimeFormat().toPattern())

            return HotelSearchParameters().apply {
                this.hotelId = 0
                // Missing deep link dates default to tomorrow and the day after, formatted by
                // DateFormatter and then parsed again below with the dd.MM.yyyy pattern.
                val checkInDeeplink = deepLink?.searchParameters?.checkInDate
                    ?: DateFormatter.format(Date().addDays(1))
                val checkOutDeeplink =
                    deepLink?.searchParameters?.checkOutDate ?: DateFormatter.format(
                        Date().addDays(2)
                    )

                val checkIn = checkInDeeplink.parseDate()
                val checkOut = checkOutDeeplink.parseDate()
                val today = Date()
                // A past check-in moves to tomorrow; the stay length is kept for the check-out
                val calculatedCheckOutDate = if (checkIn.before(today)) {
                    val stayLengthMillis = checkOut.time - checkIn.time
                    val newCheckOutDateLong = (today.time + stayLengthMillis)
                    Date(newCheckOutDateLong)
                } else {
                    checkIn
                }

                if (checkIn.before(today)) {
                    this.checkInDate = DateFormatter.format(today.addDays(1))
                    this.checkOutDate = DateFormatter.format(calculatedCheckOutDate.addDays(1))
                } else {
                    this.checkInDate = DateFormatter.format(checkIn)
                    this.checkOutDate = DateFormatter.format(checkOut)
                }

                // Defaults to one adult; child data from the link is never read, so the result has
                // no children.
                this.adultCount = deepLink?.searchParameters?.adultsCount ?: 1
                this.childAges = ""
                this.childCount = 0

                // No search parameters means no location.
                this.hotelLocation = when (val params = deepLink?.searchParameters) {
                    null -> null

                    else -> {
                        // Order of precedence: a landing first, then the first region only, then a
                        // hotel detail action; if none match, the location stays null.
                        when {
                            // A) Landing detail
                            params.landing != null -> HotelLocation(
                                id = params.landing.id.toString(),
                                name = params.landing.name,
                                shortName = "",
                                slug = params.landing.slug,
                                countryCode = params.landing.countryCode,
                                iconKey = "landing",
                                iconName = "",
                                iconUrl = ""
                            )

                            // B) Region list (Landing yok)
                            !params.regions.isNullOrEmpty() -> {
                                val region = params.regions.first()
                                HotelLocation(
                                    id = region.regionId.toString(),
                                    name = region.regionName,
                                    shortName = "",
                                    slug = region.regionSlug,
                                    countryCode = "",
                                    iconKey = "region",
                                    iconName = "",
                                    iconUrl = ""
                                )
                            }

                            // C) Hotel detail
                            deepLink?.actionType == "HOTEL_DETAIL" -> HotelLocation(
                                id = deepLink.hotelId.toString(),
                                name = params.hotelName,
                                shortName = "",
                                slug = params.hotelSlug ?: params.slug ?: "",
                                countryCode = "",
                                iconKey = "hotel",
                                iconName = "",
                                iconUrl = ""
                            )

                            else -> null
                        }
                    }
                }

                // Deep links always leave the coordinates at 0.0.
                this.latitude = 0.0
                this.longitude = 0.0
                this.isSearched = true
                this.createdAt = timestamp.toString()
            }
        }

        /**
         * Parses with the device default locale. SimpleDateFormat.parse throws ParseException on
         * text it cannot read; the fallback to the current time covers only a null result.
         */
        fun String.parseDate(): Date = SimpleDateFormat(
            "dd.MM.yyyy",
            Locale.getDefault()
        ).parse(this) ?: Date()

        /**
         * JvmField exposes CREATOR as a static field, the form Android's Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HotelSearchParameters> = object :
            Parcelable.Creator<HotelSearchParameters> {
            override fun createFromParcel(p: Parcel): HotelSearchParameters {
                val hotelId = p.readInt()
                // The writer always writes these strings, so they are read back as non-null.
                val checkInDate = p.readString()!!
                val checkOutDate = p.readString()!!
                val adultCount = p.readInt()
                val childAges = p.readString()!!
                val childCount = p.readInt()

                // A 0 flag means the writer found no location, and no location bytes follow.
                val hotelLocation = if (p.readInt() == 0) {
                    null
                } else {
                    HotelLocation.CREATOR.createFromParcel(p)
                }

                // Each coordinate is read only when its flag is non-zero, matching the writer's
                // layout.
                val latitude = if (p.readInt() == 0) null else p.readDouble()
                val longitude = if (p.readInt() == 0) null else p.readDouble()
                val createdAt = p.readString()!!
                val searched = p.readInt() != 0

                return HotelSearchParameters(
                    hotelId = hotelId,
                    checkInDate = checkInDate,
                    checkOutDate = checkOutDate,
                    adultCount = adultCount,
                    childAges = childAges,
                    childCount = childCount,
                    hotelLocation = hotelLocation,
                    latitude = latitude,
                    longitude = longitude,
                    createdAt = createdAt,
                    isSearched = searched
                )
            }

            // Returns an array of n null slots for the framework to fill.
            override fun newArray(n: Int): Array<HotelSearchParameters?> {
                return arrayOfNulls(n)
            }
        }
    }
}
