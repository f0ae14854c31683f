package app.date

import java.text.SimpleDateFormat
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Date patterns the app formats and parses with: the API dates (yyyy-MM-dd, with time
 * yyyy-MM-dd HH:mm:ss), the dot dates of the forms (dd.MM.yyyy) and the display texts.
 * Most are pattern strings for DateParser and Joda; the *Format members used with format/parse are
 * SimpleDateFormat instances.
 */
object DateFormats {
    const val BIRTH_DATE = "yyyy-MM-dd"
    const val DATE = "yyyy-MM-dd"
    const val DATE_DEFAULT = "yyyy-MM-dd"
    const val DATE_LOCALE_DATE_STRING = "dd MMMM yyyy"
    const val DATE_TIME = "yyyy-MM-dd HH:mm"
    const val DEFAULT_FORMAT = "yyyy-MM-dd"
    // the passenger form shows and reads birth dates as dd-MM-yyyy (PassengerDetailActivity: the picker, the save)
    const val DISPLAY_FORMAT = "dd-MM-yyyy"
    const val FORMAT_1 = "dd MMM"
    const val FORMAT_2 = "yyyy-MM-dd"
    const val FORMAT_3 = "dd MMM yyyy"
    const val HOURS_24 = "HH:mm"
    const val INPUT_FORMAT = "yyyy-MM-dd"
    const val ISO_DATE = "yyyy-MM-dd"
    const val OUTPUT_FORMAT = "dd MMM EEEE"
    const val SERVICE_DATE = "yyyy-MM-dd"
    const val SOURCE_DATE_FORMAT = "dd.MM.yyyy"
    const val STORAGE_FORMAT = "yyyy-MM-dd"
    const val TARGET_DATE_FORMAT = "yyyy-MM-dd"
    const val THANKYOU_PAGE_DATE = "dd MMMM yyyy"
    const val apiDateFormat = "yyyy-MM-dd"
    fun apiDateFormat() = apiDateFormat
    const val apiDatePattern = "yyyy-MM-dd"
    fun apiDatePattern() = apiDatePattern
    const val apiFormat = "yyyy-MM-dd"
    /** The pattern of the hotel search dates (HotelSearchParameters), dd.MM.yyyy as the app writes them. */
    const val apiPattern = "dd.MM.yyyy"
    const val birthDateFormat = "yyyy-MM-dd"
    fun birthDateFormat() = birthDateFormat
    fun birthDatePattern() = "yyyy-MM-dd"
    const val busDatePattern = "yyyy-MM-dd"
    const val campaignDateFormat = "yyyy-MM-dd"
    fun checkInDateFormat() = "dd MMMM yyyy"
    fun checkinSourceFormat() = "yyyy-MM-dd HH:mm:ss"
    fun checkinTargetFormat() = "dd MMM yyyy, HH:mm"
    fun createdAtPattern() = "yyyy-MM-dd HH:mm:ss"
    const val dashDate = "dd-MM-yyyy"
    fun dashDate() = dashDate
    fun dashDatePattern() = "dd-MM-yyyy"
    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    fun dateFormat() = "dd MMM yyyy"
    const val dateIso8601 = "yyyy-MM-dd'T'HH:mm:ssZZ"
    fun datePattern() = "yyyy-MM-dd"
    fun dateTextFormat() = "dd MMM yyyy"
    @JvmField val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    @JvmField val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    fun dateTimePattern() = "dd MMM yyyy, HH:mm"
    fun dayMonth() = "dd MMMM"
    const val dayNameFormat = "EEEE"
    fun dayPattern() = "dd"
    fun defaultFormat() = "dd.MM.yyyy"
    const val defaultPattern = "dd.MM.yyyy"
    fun defaultPattern() = defaultPattern
    @JvmField val departureDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    const val displayDate = "dd MMMM yyyy, EEEE"
    const val displayDateFormat = "dd MMM yyyy"
    fun displayDateFormat() = displayDateFormat
    fun displayDatePattern() = "dd MMM yyyy"
    const val displayFormat = "dd.MM.yyyy"
    fun displayFormat() = displayFormat
    const val displayPattern = "dd MMM yyyy"
    fun displayPattern() = displayPattern
    fun displayTimePattern() = "HH:mm"
    const val dotDate = "dd.MM.yyyy"
    fun dotDate() = dotDate
    fun dotDatePattern() = "dd.MM.yyyy"
    const val flightDisplayFormat = "dd MMM yyyy, EE"
    fun format() = "yyyy-MM-dd"
    fun fullDateFormat() = "dd MMMM yyyy, EEEE"
    fun getApiFormat() = "yyyy-MM-dd"
    // Its one caller (the bus edit sheet) reads its dashedDate, built as year-month-day.
    fun getDashedFormatter() = "yyyy-MM-dd"
    fun getDateFormat() = "yyyy-MM-dd"
    fun getDatePattern() = "dd MMM yyyy"
    fun getDefault() = SimpleDateFormat("dd.MM.yyyy")
    fun getDisplayDate() = "dd MMM yyyy"
    fun getDisplayDateTime() = "dd MMM yyyy, HH:mm"
    fun getDottedFormatter() = "dd.MM.yyyy"
    fun getISODateFormat() = "yyyy-MM-dd'T'HH:mm:ss"
    fun getTimeFormat() = "HH:mm"
    fun inputDatePattern() = "yyyy-MM-dd HH:mm:ss"
    const val inputFormat = "yyyy-MM-dd"
    fun inputFormat() = inputFormat
    const val inputPattern = "yyyy-MM-dd"
    fun inputPattern() = inputPattern
    const val isoDate = "yyyy-MM-dd"
    const val isoDateFormat = "yyyy-MM-dd"
    fun isoDateFormat() = isoDateFormat
    /** The pattern of HotelSearchParameters' check-in/check-out dates, which the app writes as dd.MM.yyyy (formatDotDate). */
    fun isoDatePattern() = "dd.MM.yyyy"
    const val isoDateTime = "yyyy-MM-dd'T'HH:mm:ss"
    fun isoPattern() = "yyyy-MM-dd"
    const val localizedPattern = "dd MMM yyyy"
    fun longDateFormat() = "dd MMMM yyyy, EEEE"
    fun monthPattern() = "MMMM"
    fun monthYear() = "MMMM yyyy"
    fun offerDatePattern() = "yyyy-MM-dd"
    const val outputDatePattern = "dd MMM yyyy"
    fun outputDatePattern() = outputDatePattern
    const val outputFormat = "dd.MM.yyyy"
    fun outputFormat() = outputFormat
    const val outputPattern = "dd MMM yyyy"
    fun outputPattern() = outputPattern
    const val printFormat = "yyyy-MM-dd"
    const val purchaseDatePattern = "dd.MM.yyyy HH:mm"
    fun rangeDateFormat() = SimpleDateFormat("dd MMM")
    fun rangeDatePattern() = "dd MMM"
    fun rangePattern() = "dd MMM"
    fun rangeShortPattern() = "dd MMM"
    const val ratingDateFormat = "dd.MM.yyyy"
    const val requestDate = "yyyy-MM-dd"
    fun requestDateFormat() = "yyyy-MM-dd"
    fun requestFormat() = "yyyy-MM-dd"
    fun reservationDateFormat() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    fun reversedDashPattern() = "yyyy-MM-dd"
    fun reviewDateFormat() = "MMMM yyyy"
    const val searchDateFormat = "dd.MM.yyyy"
    fun searchDateFormatter() = "dd.MM.yyyy"
    const val searchDatePattern = "dd.MM.yyyy"
    const val serverDateFormat = "yyyy-MM-dd"
    fun serverDateFormat() = serverDateFormat
    fun serverDatePattern() = "yyyy-MM-dd"
    const val shortFormat = "dd MMM"
    const val sourceFormat = "yyyy-MM-dd"
    fun sourceFormat() = sourceFormat
    // The alternative dates' cells carry ISO dates (price history "date", as FlightPriceCalendar reads them)
    // and the search form's request holds dd.MM.yyyy (PriceHistoryViewModel.reload reads it so); only the alternatives page uses these two.
    const val sourcePattern = "yyyy-MM-dd"
    fun targetFormat() = "dd MMM yyyy"
    const val targetPattern = "dd.MM.yyyy"
    fun time() = "HH:mm"
    const val timeFormat = "HH:mm"
    fun timeFormat() = timeFormat
    fun timestampFormat() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    fun timestampFormatter() = "yyyy-MM-dd HH:mm:ss"
    fun trackingDatePattern() = "yyyy-MM-dd"
    const val uiDateFormat = "dd MMM yyyy"
    const val weekDayPattern = "EEEE"
    fun weekDayPattern() = weekDayPattern
    fun weekdayName() = "EEEE"
    fun yearDayMonthHour() = "yyyy-MM-dd HH:mm:ss"
    fun yearDayMonthHourPattern() = "yyyy-MM-dd HH:mm:ss"
    fun yearPattern() = "yyyy"
    const val yyyyMMdd = "yyyy-MM-dd"

    fun create(pattern: String) = SimpleDateFormat(pattern)

    fun forPattern(pattern: String): DateTimeFormatter = DateTimeFormat.forPattern(pattern)

    fun ofPattern(pattern: String) = LocalDateFormat(pattern)

    /** Formats a Joda LocalDate with a SimpleDateFormat pattern; an empty pattern gives "". */
    class LocalDateFormat(private val pattern: String) {
        fun format(date: LocalDate): String = SimpleDateFormat(pattern).format(date.toDate())
    }

    object formats {
        fun date() = "yyyy-MM-dd"
        fun dateTime() = "yyyy-MM-dd HH:mm:ss"
        fun time() = "HH:mm"
    }
}
