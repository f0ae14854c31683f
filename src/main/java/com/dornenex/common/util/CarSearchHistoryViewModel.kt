/*
 * Collects shared helpers: date formatters, fixed tag strings, a selected-tab index, test card
 * numbers, a base URL and a device IP lookup. The values live in the private singleton
 * CarSearchHistoryStatics, and code outside this file reaches them only through the companion of
 * CarSearchHistoryViewModel. The companion's properties forward on each read, so they hand out the
 * singleton's own instances, not copies. Date text flows through parseDate, which asks DateParser
 * for the shape and parses with the matching formatter; normalizeDate then rewrites the result
 * with blankFormatE. getIpAddress picks between the Wi-Fi address and a scan of network
 * interfaces.
 */
package com.dornenex.common.util

import android.content.Context
import android.net.wifi.WifiManager
import android.text.TextUtils
import com.facebook.FacebookSdk
import app.date.DateParser
import java.net.NetworkInterface
import java.net.SocketException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class CarSearchHistoryViewModel {
    /**
     * Holds no instance state; every member sits in the companion, so callers use
     * CarSearchHistoryViewModel.member without creating an object.
     */
    companion object {

        /**
         * The tag getters return fixed strings held in CarSearchHistoryStatics; each read calls
         * through again rather than caching a copy.
         */
        val homeTag
            get() = CarSearchHistoryStatics.getHomeTag()

        val homeButtonTag
            get() = CarSearchHistoryStatics.getHomeButtonTag()

        val paymentViewTag
            get() = CarSearchHistoryStatics.getPaymentViewTag()

        val thankYouTag
            get() = CarSearchHistoryStatics.getThankYouTag()

        /**
         * Of the formatters shown, only dayShortAlt is built with this locale; every other one
         * uses defaultLocale.
         */
        val alternateLocale
            get() = CarSearchHistoryStatics.getAlternateLocale()

        val defaultLocale
            get() = CarSearchHistoryStatics.getDefaultLocale()

        val pageSize
            get() = CarSearchHistoryStatics.getAlternateLocale()


        // Returns the first non-loopback address of any network interface
        fun getLocalIpAddress(): String {
            // This value is never reassigned, so the method yields this empty string when no
            // interface has a non-loopback address or when enumeration throws SocketException.
            var ipAddress = ""
            try {
                val en = NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val intf = en.nextElement()
                    val enumIpAddr = intf.inetAddresses
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress = enumIpAddr.nextElement()
                        // Neither the address family nor link-local scope is checked, so the first
                        // hit in enumeration order may be an IPv6 address.
                        if (!inetAddress.isLoopbackAddress) {
                            return inetAddress.hostAddress.toString()
                        }
                    }
                }
            } catch (ex: SocketException) {
                Timber.tag("IP Address Error :").e(ex.toString())
            }
            return ipAddress
        }

        val dayMonth
            get() = CarSearchHistoryStatics.getDayMonth()

        val blankFormatB
            get() = CarSearchHistoryStatics.getBlankFormatB()


        val testCardNumbers
            get() = CarSearchHistoryStatics.getTestCardNumbers()

        val baseUrl
            get() = CarSearchHistoryStatics.getBaseUrl()


        /**
         * Any exception from the Wi-Fi service is logged and turned into an empty result; an
         * ipAddress of 0 formats as 0.0.0.0.
         */
        fun getWifiIpAddress(wifiManager: WifiManager): String {
            var ipAddress = ""
            try {
                ipAddress = formatIpAddress(wifiManager.connectionInfo.ipAddress)
            } catch (ex: Exception) {
                Timber.tag("IP Address Error :").e(ex.toString())
            }
            return ipAddress
        }

        private fun formatIpAddress(ip: Int): String {
            return (ip and 0xFF).toString() + "." +
                    (ip shr 8 and 0xFF) + "." +
                    (ip shr 16 and 0xFF) + "." +
                    (ip shr 24 and 0xFF)
        }

        /**
         * Lets DateParser classify the text, then parses with the formatter for that shape:
         * dd.MM.yyyy for dotted text, dd-MM-yyyy for dashed text, and yyyy-MM-dd for both the
         * reversed-dash and YEAR_DAY_MONTH_HOUR kinds. SimpleDateFormat.parse(String) reads from
         * the start and ignores trailing text, so anything after the yyyy-MM-dd portion is left
         * out of the result.
         */
        fun parseDate(dateStr: String): Date {
            return when (DateParser.detectDatePattern(dateStr)) {
                DateFormatType.DATE_WITH_DOTS_DELI -> dotDate.parse(dateStr)!!
                DateFormatType.DATE_WITH_DASH_DELI -> dashDate.parse(dateStr)!!
                DateFormatType.DATE_WITH_DASH_DELI_REVERSED -> isoDate.parse(dateStr)!!
                DateFormatType.YEAR_DAY_MONTH_HOUR -> isoDate.parse(dateStr)!!
                // An UNKNOWN shape throws ParseException with error offset 0 instead of returning
                // a date; normalizeDate passes this exception on to its caller.
                DateFormatType.UNKNOWN -> throw ParseException("Unparsable date: $dateStr", 0)
            }
        }

        /**
         * Stores the index in the shared singleton, so there is one value per process, and every
         * later selectedTab read sees it.
         */
        fun setSelectedTab(tabIndex: Int) {
            CarSearchHistoryStatics.setSelectedTab(tabIndex)
        }

        /** Seated passengers (infants excluded) one flight search may hold. */
        fun maxPassengerCount(): Int = 9

        /**
         * Empty input comes back unchanged; any other text is parsed by parseDate and rewritten
         * with blankFormatE, so a ParseException from parseDate reaches the caller.
         */
        fun normalizeDate(input: String): String {
            var inputt = input
            if (!TextUtils.isEmpty(inputt)) {
                inputt =
                    blankFormatE.format(parseDate(inputt))
            }
            return inputt
        }

        val blankFormatF
            get() = CarSearchHistoryStatics.getBlankFormatF()

        val blankFormat
            get() = CarSearchHistoryStatics.getBlankFormat()

        val longDateFullDayAlt
            get() = CarSearchHistoryStatics.getLongDateFullDayAlt()

        val dayMonthFullDay
            get() = CarSearchHistoryStatics.getDayMonthFullDay()

        /**
         * dotDate, isoDate and dashDate are the formatters that parseDate relies on; changing
         * their patterns changes which classified strings parse.
         */
        val dotDate
            get() = CarSearchHistoryStatics.getDotDate()

        val isoDate
            get() = CarSearchHistoryStatics.getIsoDate()

        val dayFull
            get() = CarSearchHistoryStatics.getDayFull()

        val longDateFullDay
            get() = CarSearchHistoryStatics.getLongDateFullDay()

        val monthFull
            get() = CarSearchHistoryStatics.getMonthFull()

        val monthShort
            get() = CarSearchHistoryStatics.getMonthShort()

        val shortDotDate
            get() = CarSearchHistoryStatics.getShortDotDate()

        val dayMonthYearShortDay
            get() = CarSearchHistoryStatics.getDayMonthYearShortDay()


        val dashDate
            get() = CarSearchHistoryStatics.getDashDate()

        val dayMonthShortDay
            get() = CarSearchHistoryStatics.getDayMonthShortDay()

        val slashDateTime
            get() = CarSearchHistoryStatics.getSlashDateTime()

        val blankFormatAlt
            get() = CarSearchHistoryStatics.getBlankFormatAlt()

        val slashDate
            get() = CarSearchHistoryStatics.getSlashDate()

        val dateTimeShortDay
            get() = CarSearchHistoryStatics.getDateTimeShortDay()

        val blankFormatE
            get() = CarSearchHistoryStatics.getBlankFormatE()

        val dayMonthShortDayAlt
            get() = CarSearchHistoryStatics.getDayMonthShortDayAlt()

        val dayMonthAlt
            get() = CarSearchHistoryStatics.getDayMonthAlt()

        val dateTime
            get() = CarSearchHistoryStatics.getDateTime()

            val dayMonthTime
            get() = CarSearchHistoryStatics.getDayMonthTime()

        /**
         * Reads the singleton on each access, so it reflects the latest setSelectedTab call, or 0
         * before any call.
         */
        val selectedTab
            get() = CarSearchHistoryStatics.getSelectedTab()

        /**
         * Takes its Context from FacebookSdk's application context and asks WifiManager whether
         * Wi-Fi is enabled. If it is, the Wi-Fi connection address is used; otherwise the first
         * non-loopback interface address is used.
         */
        fun getIpAddress(): String = FacebookSdk.getApplicationContext().let { context ->
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wifiManager.isWifiEnabled)
                getWifiIpAddress(wifiManager)
            else
                getLocalIpAddress()
        }

        val dayShortAlt
            get() = CarSearchHistoryStatics.getDayShortAlt()


        val emptyText
            get() = CarSearchHistoryStatics.getEmptyText()
    }
}

/**
 * Holds every value the companion exposes. Kotlin creates the object on first access and builds
 * all formatters and fields at once, and the private modifier keeps it out of reach beyond this
 * file.
 */
private object CarSearchHistoryStatics {
    /**
     * Starts at 0; setSelectedTab is its only writer and applies no range check to the index.
     */
    private var selectedTab: Int = 0

    private val pageSize = 9
    private val testCardNumbers = listOf(
        "",
        "",
        "4444444444444444"
    )

    private val defaultLocale = Locale("", "")
    private val alternateLocale = Locale("", "")


    /**
     * Each formatter is created once and returned as the same instance on every read, so a change
     * made through one getter, such as setTimeZone or applyPattern, is seen by every later user.
     */
    private val dayShort = SimpleDateFormat("EEE", defaultLocale)

    private val dayShortAlt = SimpleDateFormat("EEE", alternateLocale)
    private val dayFull = SimpleDateFormat("EEEE", defaultLocale)
    private val monthShort = SimpleDateFormat("MMM", defaultLocale)
    private val monthFull = SimpleDateFormat("MMMM", defaultLocale)
    /**
     * parseDate uses this one pattern for two DateParser kinds.
     */
    private val isoDate = SimpleDateFormat("yyyy-MM-dd", defaultLocale)


    private val dotDate = SimpleDateFormat("dd.MM.yyyy", defaultLocale)
    private val blankFormat = SimpleDateFormat("", defaultLocale)

    private val dashDate = SimpleDateFormat("dd-MM-yyyy", defaultLocale)
    private val slashDate = SimpleDateFormat("dd/MM/yyyy", defaultLocale)
    private val slashDateTime = SimpleDateFormat("dd/MM/yyyy-HH:mm", defaultLocale)

    private val blankFormatAlt = SimpleDateFormat("", defaultLocale)
    private val dayMonthYearShortDay = SimpleDateFormat("dd MMM yyyy, EE", defaultLocale)

    private val dateTimeShortDay = SimpleDateFormat("dd MMM yyyy, EE HH:mm", defaultLocale)

    private val dayMonthShortDay = SimpleDateFormat("dd MMM, EE", defaultLocale)

    private val longDateFullDay = SimpleDateFormat("dd MMMM yyyy, EEEE", defaultLocale)
    private val dayMonthFullDay = SimpleDateFormat("dd MMM EEEE", defaultLocale)
    private val blankFormatB = SimpleDateFormat("", defaultLocale)
    private val dayMonth = SimpleDateFormat("dd MMM", defaultLocale)

    private val blankFormatC = SimpleDateFormat("", defaultLocale)
    private val longDateFullDayAlt = SimpleDateFormat("dd MMMM yyyy, EEEE", defaultLocale)

    private val blankFormatD = SimpleDateFormat("", defaultLocale)
    private val blankFormatE = SimpleDateFormat("", defaultLocale)

    private val dayMonthShortDayAlt = SimpleDateFormat("dd MMM EE", defaultLocale)

    private val dayMonthAlt = SimpleDateFormat("dd MMM", defaultLocale)

    /**
     * Single-letter d and M print without leading zeros and parse one or two digits, so day 7 of
     * month 3 shows as 7.3 rather than 07.03.
     */
    private val shortDotDate = SimpleDateFormat("d.M.yyyy", defaultLocale)
    private val dayMonthTime = SimpleDateFormat("dd MMM HH:mm", defaultLocale)
    private val dateTime = SimpleDateFormat("dd MMM yyyy HH:mm", defaultLocale)

    private val blankFormatF = SimpleDateFormat("", defaultLocale)

    private val isoDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", defaultLocale)

    private val dayMonthCommaTime = SimpleDateFormat("dd MMM, HH:mm", defaultLocale)

    private var baseUrl = "https://www.travel-portal.example/"

    private val homeTag = "gc_home"
    private val homeButtonTag = "gc_home_button"
    private val paymentViewTag = "gc_payment_view"
    private val thankYouTag = "gc_thank_you"


    fun getHomeTag(): String = homeTag

    fun getHomeButtonTag(): String = homeButtonTag

    fun getPaymentViewTag(): String = paymentViewTag

    fun getThankYouTag(): String = thankYouTag

    fun getAlternateLocale(): Locale = alternateLocale

    fun getDefaultLocale(): Locale = defaultLocale

    fun getPageSize(): Int = pageSize

    fun getDayMonth(): SimpleDateFormat = dayMonth

    fun getBlankFormatB(): SimpleDateFormat = blankFormatB

    fun getTestCardNumbers(): List<String> = testCardNumbers

    fun getBaseUrl(): String = baseUrl


    fun setSelectedTab(tabIndex: Int) {
        this.selectedTab = tabIndex
    }



    fun getBlankFormatF(): SimpleDateFormat = blankFormatF

    fun getBlankFormat(): SimpleDateFormat = blankFormat

    fun getLongDateFullDayAlt(): SimpleDateFormat = longDateFullDayAlt

    fun getDayMonthFullDay(): SimpleDateFormat = dayMonthFullDay

    fun getDotDate(): SimpleDateFormat = dotDate

    fun getIsoDate(): SimpleDateFormat = isoDate

    fun getDayFull(): SimpleDateFormat = dayFull

    fun getLongDateFullDay(): SimpleDateFormat = longDateFullDay

    fun getMonthFull(): SimpleDateFormat = monthFull

    fun getMonthShort(): SimpleDateFormat = monthShort

    fun getShortDotDate(): SimpleDateFormat = shortDotDate

    fun getDayMonthYearShortDay(): SimpleDateFormat = dayMonthYearShortDay

    fun getDashDate(): SimpleDateFormat = dashDate

    fun getDayMonthShortDay(): SimpleDateFormat = dayMonthShortDay

    fun getSlashDateTime(): SimpleDateFormat = slashDateTime

    fun getBlankFormatAlt(): SimpleDateFormat = blankFormatAlt

    fun getSlashDate(): SimpleDateFormat = slashDate

    fun getDateTimeShortDay(): SimpleDateFormat = dateTimeShortDay

    fun getBlankFormatE(): SimpleDateFormat = blankFormatE

    fun getDayMonthShortDayAlt(): SimpleDateFormat = dayMonthShortDayAlt

    fun getDayMonthAlt(): SimpleDateFormat = dayMonthAlt

    fun getDayMonthTime(): SimpleDateFormat = dayMonthTime

    fun getDateTime(): SimpleDateFormat = dateTime

    fun getSelectedTab(): Int = selectedTab


    fun getDayShortAlt(): SimpleDateFormat = dayShortAlt

    /**
     * emptyText is declared below its getter; object initialization finishes before any outside
     * caller can run the getter, so callers see the initialized value.
     */
    fun getEmptyText(): String = emptyText

    private var emptyText: String = ""

}
