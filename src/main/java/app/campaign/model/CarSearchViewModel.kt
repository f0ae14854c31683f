/*
 * Holds the state of a car rental search form: pickup and drop-off locations, a daily
 * pickup/return date-time pair, a separate monthly start/return pair, a driver age list and a
 * month list. It mirrors that state into LiveData texts for the view. State arrives from several
 * entry points: a search request, a deep link, a starter object, a stored history item, or the
 * date and time pickers. Each entry point writes the fields, keeps dates ordered and in range
 * through the clamp helpers or equivalent checks, and then republishes through refreshUiTexts.
 * Some entry points also post searchEvent to start a search, and banner and history loading run
 * through RxJava with subscriptions collected in disposables.
 */
package app.campaign.model

import app.analytics.EventTracker
import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import app.car.repository.CarRepository
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.data.car.model.request.CarSearchRequest
import com.dornenex.data.car.model.response.CarDeepLinkSearchParameters
import com.dornenex.model.entity.car.CarLocationItem
import com.dornenex.model.entity.car.HomeBannerItem
import com.dornenex.model.entity.car.SearchPriviRaItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.search.CarDriverAge
import com.pelrilio.android.dornenex.features.car.search.CarMonth
import com.pelrilio.android.dornenex.features.car.search.CarSearchStarter
import com.pelrilio.android.dornenex.features.car.search.CarTime
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.date.DateFormats
import app.date.ceilToHalfHour
import app.date.isSameDate
import app.date.isSameDayAsNow
import app.date.roundToNextHour
import app.date.startOfDay
import history.HistoryItem
import app.insider.InsiderTracker
import org.joda.time.DateTime
import app.masterpass.CarSearchHistoryRepository
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import searchhistory.priviRaToItem
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Receives its dependencies by injection. carRepository is used only for banners.
 * searchPriviRaRepository supplies the stored searches that are listed, selected and cleared.
 */
class CarSearchViewModel @Inject constructor(
    private val carRepository: CarRepository,
    private val scheduler: SchedulerProvider,
    private val searchPriviRaRepository: CarSearchHistoryRepository,
    private val insiderLogManager: InsiderTracker,
) : BaseViewModel() {

    // Alış için gün ofseti, günlük modda varsayılan kiralama süresi (gün) ve varsayılan saat
    private val pickUpDayOffset = 1
    /**
     * Used by setPickUpDateFromPicker in daily mode. A pickup picked for the 5th at 10:00 moves
     * the return to the 8th at 10:00 before clamping.
     */
    private val returnDayOffset = 3
    /**
     * Fills in the hour wherever a time must be chosen: missing or unparsable request times, and
     * the next-day fallbacks in the clamp helpers.
     */
    private val defaultHour = 10

    // En güncel tarih/saat (her erişimde yeniden hesaplar)
    fun getNow(): DateTime = DateTime()

    // Seçilebilecek en ileri tarih (422 gün sonrası)
    fun getMaxDate(): DateTime = DateTime(Date()).plusDays(422)

    // Konum state'leri
    var pickUpLocation: CarLocationItem? = null
        private set
    var dropOffLocation: CarLocationItem? = null
        private set

    // Tarih/saat state'leri (varsayılan: yarın ve iki gün sonrası, saat 10:00)
    private var pickUpDate = defaultStartTime().plusDays(1)
    /**
     * Both initial values are built from today at 10:00, so the form opens with tomorrow 10:00 to
     * the day after at 10:00.
     */
    private var returnDate = defaultStartTime().plusDays(2)

    // Aylık modda kullanılan tarih/saat
    private var monthlyStartDate = defaultStartTime().plusDays(1)
    /**
     * Starts one month after the monthly start, which matches the 1-month option selected in init.
     * A start on the 12th at 10:00 gives a return on the 12th of the next month at 10:00.
     */
    private var monthlyReturnDate = monthlyStartDate.plusMonths(1)

    /**
     * Returns today at 10:00:00 in the device's default time zone. It does this by setting hour,
     * minute and second on a Calendar that holds the current instant.
     */
    private fun defaultStartTime(): DateTime {

        val calendar = Calendar.getInstance()
        calendar.time = Date()

        val defaultHour = 10

        calendar.set(Calendar.HOUR_OF_DAY, defaultHour)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        return DateTime(calendar.time)
    }

    /**
     * Builds a location from a slug. For "abc-istanbul-havalimani", city becomes "istanbul
     * havalimani", the text after the first hyphen with hyphens turned into spaces. The airport
     * flag is set because the lowercased city contains "havaliman"; "airport" sets it too. A slug
     * with no hyphen uses the whole slug as the city. A null or empty slug returns null, and the
     * country is fixed to "Türkiye".
     */
    private fun parseLocation(slug: String?, nameFromSearch: String?): CarLocationItem? {
        if (slug.isNullOrEmpty()) return null
        val parts = slug.split("-")
        val code = parts.firstOrNull()?.takeIf { it.isNotEmpty() }?.trim() ?: slug
        val cityFromSlug = parts.drop(1).joinToString(" ").takeIf { it.isNotEmpty() }?.trim() ?: slug
        val isAirport = cityFromSlug.lowercase(Locale.ROOT).contains("havaliman") ||
                cityFromSlug.lowercase(Locale.ROOT).contains("airport")
        // The name from the search request wins for display when it is not blank; otherwise the
        // city derived from the slug is shown.
        val name = nameFromSearch?.takeIf { it.isNotBlank() } ?: cityFromSlug
        return CarLocationItem(
            slug = slug,
            name = name,
            airport = isAirport,
            country = "Türkiye",
            city = cityFromSlug,
        )
    }

    // Diğer alanlar
    private var driverAges = listOf<CarDriverAge>()
    private var months = listOf<CarMonth>()
    /**
     * Texts the view observes. They start empty and are filled by refreshUiTexts and by a few
     * direct posts.
     */
    private var pickUpLocationText = MutableLiveData<String>("")
    private var dropOffLocationText = MutableLiveData<String>("")
    private var pickUpDateText = MutableLiveData<String>("")
    private var returnDateText = MutableLiveData<String>("")
    private var monthlyStartDateText = MutableLiveData<String>("")
    private val bannerError = MutableLiveData<String?>(null)
    private var homeBanner = MutableLiveData<HomeBannerItem?>(null)
    private var pickUpTimeText: MutableLiveData<String> = MutableLiveData("")
    private var monthlyStartTimeText: MutableLiveData<String> = MutableLiveData("")
    private var returnTimeText: MutableLiveData<String> = MutableLiveData("")
    private var driverAgeText: MutableLiveData<String> = MutableLiveData("")
    private var differentLocation: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * One-shot trigger for running a search. applySearchRequest, applyDeepLink and applyStarter
     * post true. selectHomeHistory posts whether the chosen entry is not in the past.
     */
    val searchEvent = SingleLiveEvent<Boolean>()
    /**
     * Set only from request.campaigns in applySearchRequest and read back through
     * getRequestedAges.
     */
    private var requestedAges = listOf<Int>()
    private val searchHistory = MutableLiveData<List<HistoryItem>>(emptyList())
    /**
     * Decides which date pair is in use: DAILY reads pickUpDate/returnDate and MONTHLY reads
     * monthlyStartDate/monthlyReturnDate. applySearchRequest and applyDeepLink reset it to DAILY.
     */
    private val searchMode = MutableLiveData<Period2>(Period2.DAILY)

    init {
        // 6 aylık seçenekler (1 ay, 2 ay, ..., 6 ay)
        months = List(6) { index ->
            val monthNumber = index + 1
            // month holds the count 1 to 6 that updateMonthlyReturn adds to the monthly start.
            CarMonth(
                time = "$monthNumber ay",
                month = monthNumber,
                selected = index == 0, // İlk seçenek (1 ay) varsayılan
            )
        }

        // 18 ile 80 arasında yaş listesi
        driverAges = buildList {
            // Produces 18 to 29 one by one, one combined "30-65" entry that is selected by
            // default, 66 to 79 one by one, and "80+". That is 12 + 1 + 14 + 1 = 28 entries. Ages
            // 31 to 65 match no branch and add nothing.
            for (age in 18..80) {
                when {
                    age < 30 -> add(
                        CarDriverAge(
                            ageStr = age.toString(),
                            month = age,
                            selected = false
                        )
                    )
                    // The age is stored in month, and the apply methods select by comparing
                    // driverAge with it. A stored age such as 40 therefore selects no entry.
                    age == 30 -> add(
                        CarDriverAge(
                            ageStr = "$age-65",
                            month = age,
                            selected = true
                        )
                    )
                    age in 66..79 -> add(
                        CarDriverAge(
                            ageStr = age.toString(),
                            month = age,
                            selected = false
                        )
                    )
                    age == 80 -> add(
                        CarDriverAge(
                            ageStr = "$age+",
                            month = age,
                            selected = false
                        )
                    )
                }
            }
        }
    }

    fun getPickUpLocationName(): CarLocationItem? = pickUpLocation

    fun getDropOffLocationName(): CarLocationItem? = dropOffLocation

    fun setPickUpLocation(location: CarLocationItem?) {
        pickUpLocation = location
    }

    fun setDropOffLocation(location: CarLocationItem?) {
        dropOffLocation = location
    }

    /**
     * These getters hand out the MutableLiveData objects themselves, so a caller can observe them
     * and also set them.
     */
    fun getDifferentLocationState(): MutableLiveData<Boolean> = differentLocation

    fun getSearchEventState(): SingleLiveEvent<Boolean> = searchEvent

    fun getRequestedAges(): List<Int> = requestedAges

    fun getSearchMode(): MutableLiveData<Period2> = searchMode

    fun getSearchHistory(): MutableLiveData<List<HistoryItem>> = searchHistory

    fun getPickUpDate(): DateTime = pickUpDate

    fun getReturnDate(): DateTime = returnDate

    fun getMonthlyStartDate(): DateTime = monthlyStartDate

    fun getMonthlyReturnDate(): DateTime = monthlyReturnDate

    fun getPickUpLocationText(): MutableLiveData<String> = pickUpLocationText

    fun getDropOffLocationText(): MutableLiveData<String> = dropOffLocationText

    fun getPickUpDateText(): MutableLiveData<String> = pickUpDateText

    fun getReturnDateText(): MutableLiveData<String> = returnDateText

    fun getMonthlyStartDateText(): MutableLiveData<String> = monthlyStartDateText

    fun getBannerError(): MutableLiveData<String?> = bannerError

    fun getHomeBanner(): MutableLiveData<HomeBannerItem?> = homeBanner

    fun getPickUpTimeText(): MutableLiveData<String> = pickUpTimeText

    fun getMonthlyStartTimeText(): MutableLiveData<String> = monthlyStartTimeText

    fun getReturnTimeText(): MutableLiveData<String> = returnTimeText

    fun getDriverAgeText(): MutableLiveData<String> = driverAgeText

    // Seçilen gün için 30 dakikalık zaman slotları üretir
    fun buildTimeSlots(isPickup: Boolean): List<CarTime> {
        // Başlangıç gün (gece 00:00) seçimi moda göre
        val baseDay: DateTime = if (searchMode.value == Period2.MONTHLY) {
            monthlyStartDate.withTime(0, 0, 0, 0)
        } else {
            pickUpDate.withTime(0, 0, 0, 0)
        }
        // Pickup slots start at DateTime().roundToNextHour() when the base day is today, otherwise
        // at the base day's midnight. Return slots start at pickUpDate.ceilToHalfHour() when the
        // return and pickup share a date, otherwise at the base day's midnight. The return branch
        // reads the daily dates in either mode.
        val startDay: DateTime = if (isPickup) {
            if (baseDay.isSameDayAsNow()) {
                DateTime().roundToNextHour()
            } else {
                baseDay
            }
        } else {
            if (returnDate.isSameDate(pickUpDate)) {
                pickUpDate.ceilToHalfHour()
            } else {
                baseDay
            }
        }

        val items = mutableListOf<CarTime>()
        // Slots stop before 23:59 on the start day's date.
        val endOfDay = startDay.withTime(23, 59, 0, 0)
        // Seçili saat formatı
        val selectedFormatted = if (isPickup) {
            (if (searchMode.value == Period2.MONTHLY) {
                monthlyStartDate
            } else {
                pickUpDate
            }).toString(DateFormats.timeFormat())
        } else {
            returnDate.toString(DateFormats.timeFormat())
        }

        // until excludes endOfDay, and 1,800,000 ms is 30 minutes. Starting at midnight yields
        // 00:00 to 23:30, which is 48 slots. Starting at 14:00 yields 14:00 to 23:30, which is 20
        // slots.
        val range = startDay.millis until endOfDay.millis
        // 30 dakika adım
        val step = range step 1800000L
        var current = step.first
        val last = step.last
        val inc = step.step
        // Skips the loop when the range is empty, for example when startDay is already at or past
        // 23:59, and then returns an empty list. The loop ends on step.last, the last slot that
        // still fits in the range.
        if (inc > 0 && current <= last || inc < 0 && last <= current) {
            while (true) {
                val slot = DateTime(current)
                val text = slot.toString(DateFormats.timeFormat())
                // A slot is selected by comparing formatted text, so only the time of day is
                // matched against the current pickup or return, not the full instant.
                items.add(
                    CarTime(
                        time = text,
                        date = slot,
                        selected = text == selectedFormatted
                    )
                )
                if (current == last) break
                current += inc
            }
        }
        return items
    }

    // Validasyon: alış konumu seçili olmalı; farklı bırakma konumu açıksa o da seçili olmalı
    fun validateSearch(): Boolean {
        // Checks pickup first. A missing pickup posts its own error and returns false without
        // checking drop-off. A drop-off is required only while differentLocation is true.
        pickUpLocation ?: run {
            errorMessage.postValue(ResourceUtils.getString(R.string.car_search_location_not_selected))
            return false
        }
        return if (differentLocation.value == true && dropOffLocation == null) {
            errorMessage.postValue(ResourceUtils.getString(R.string.car_search_dropoff_location_not_selected))
            false
        } else {
            true
        }
    }

    /**
     * Loads a stored search into the form. The pickup is clamped against now. The daily return is
     * kept only if it is after the pickup. The monthly return is rebuilt from the selected month
     * count. This method neither changes searchMode nor posts searchEvent.
     */
    fun applyHistoryItem(searchPriviRa: SearchPriviRaItem) {

        this.pickUpLocation = searchPriviRa.pickupLocation

        this.dropOffLocation = searchPriviRa.dropoffLocation

        this.pickUpDate = DateTime(searchPriviRa.pickupDate)

        // The monthly start takes the stored value as is, because the clamp on the next line
        // adjusts only pickUpDate.
        this.monthlyStartDate = DateTime(searchPriviRa.pickupDate)

        clampPickUpDate(updateNow = true)

        // Bırakma tarihi alıştan önce değilse olduğu gibi kalır; değilse ertesi gün varsayılan saate alınır
        this.returnDate = DateTime(searchPriviRa.dropoffDate)
        // Example: a pickup on the 12th at 14:00 with a stored return on the 11th gives a return
        // on the 13th at 10:00.
        if (!this.pickUpDate.isBefore(this.returnDate.millis)) {
            this.returnDate = this.pickUpDate.startOfDay().plusDays(1).withTime(defaultHour, 0, 0, 0)
        }

        // Uses setValue, which LiveData allows only on the main thread. selectHomeHistory calls
        // this from a callback observed on scheduler.mainThread().
        this.differentLocation.value = searchPriviRa.switchDropoffLocationValue

        updateMonthlyReturn()

        // Yaşları güncelle ve historydeki yaşı seçili hale getir
        val matched = searchPriviRa.driverAge
        // Selects by the age stored in month. If no entry matches, refreshUiTexts posts null as
        // the driver age text.
        driverAges = driverAges.map { it.copy(selected = (it.month == matched)) }
        refreshUiTexts()
    }

    fun clearSearchHistory() {

        // Clears the stored history on scheduler.newThread() and empties searchHistory on success.
        // Errors go to handleRetrofitError.
        val obs = searchPriviRaRepository.clearHistory()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                {
                    searchHistory.value = emptyList()
                },
                {
                    handleRetrofitError(it)
                },
            )

        // Tracked in disposables together with the other subscriptions.
        obs.addTo(disposables)
    }

    /**
     * Fetches the full stored search for a history entry and applies it, then posts searchEvent
     * with true only for entries not marked isPast. A null result changes nothing, and errors are
     * only logged.
     */
    fun selectHomeHistory(item: HistoryItem.PriviRa) {

        val observable = searchPriviRaRepository.getHistoryItem(item.id)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())

        val disposable = observable.subscribe(
            { historyItem ->
                if (historyItem != null) {
                    applyHistoryItem(historyItem)
                    searchEvent.postValue(item.isPast.not())
                }
            },
            { exception ->
                Timber.e("Error: search from search history on home screen: ${exception.message}")
            },
        )

        disposable.addTo(disposables)
    }

    /**
     * Two-digit day of month read through Calendar in the default zone, so the 5th gives "05".
     */
    fun getReturnDay(): String {
        val calendar = Calendar.getInstance()
        calendar.time = returnDate.toDate()
        return String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))
    }

    fun getPickUpDay(): String {
        val calendar = Calendar.getInstance()
        calendar.time = pickUpDate.toDate()
        return String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))
    }

    fun getReturnDateFormatted(): String = returnDate.toString(DateFormats.dateFormat()).orEmpty()

    fun getPickUpDateFormatted(): String = pickUpDate.toString(DateFormats.dateFormat()).orEmpty()

    fun getMonthlyStartDateFormatted(): String = monthlyStartDate.toString(DateFormats.dateFormat()).orEmpty()

    /**
     * Turns off the separate drop-off and posts the hint directly instead of going through
     * refreshUiTexts.
     */
    fun resetDropOffLocation() {
        differentLocation.value = false
        dropOffLocation = null
        dropOffLocationText.postValue(ResourceUtils.getString(R.string.car_search_location_dropoff_hint))
    }

    /**
     * Fills the form from a request and then starts a search. Dates are taken as parsed with no
     * clamping, and the monthly pair copies the daily one.
     */
    fun applySearchRequest(request: CarSearchRequest?) {
        if (request == null) return
        // Konumları slug'tan parse et
        pickUpLocation = parseLocation(request.pickUpLocation, request.pickUpLocationName)
        dropOffLocation = parseLocation(request.dropOffLocation, request.dropOffLocationName)
        requestedAges = request.campaigns
        try {
            // Alış Tarihi/Saatini ayarla
            var pickUpDateTime = DateTime(request.pickUpDate)
            // Times are expected as "HH:mm". "14:30" gives 14:30 and "x:30" gives 10:30. "1430",
            // an empty time and a missing time all give 10:00. An hour such as 25 makes withTime
            // throw, which leads to the catch fallback below.
            request.pickUpTime?.takeIf { it.isNotEmpty() }?.split(":")?.let { parts ->
                if (parts.size == 2) {
                    val hour = parts[0].toIntOrNull() ?: defaultHour
                    val minute = parts[1].toIntOrNull() ?: 0
                    pickUpDateTime = pickUpDateTime.withTime(hour, minute, 0, 0)
                } else {
                    pickUpDateTime = pickUpDateTime.withTime(defaultHour, 0, 0, 0)
                }
            } ?: run {
                pickUpDateTime = pickUpDateTime.withTime(defaultHour, 0, 0, 0)
            }
            pickUpDate = pickUpDateTime

            // Dönüş Tarihi/Saatini ayarla
            var returnDateTime = DateTime(request.dropOffDate)
            request.dropOffTime?.takeIf { it.isNotEmpty() }?.split(":")?.let { parts ->
                if (parts.size == 2) {
                    val hour = parts[0].toIntOrNull() ?: defaultHour
                    val minute = parts[1].toIntOrNull() ?: 0
                    returnDateTime = returnDateTime.withTime(hour, minute, 0, 0)
                } else {
                    returnDateTime = returnDateTime.withTime(defaultHour, 0, 0, 0)
                }
            } ?: run {
                returnDateTime = returnDateTime.withTime(defaultHour, 0, 0, 0)
            }
            returnDate = returnDateTime
        } catch (ex: Exception) {
            // Fallback: varsayılan saatler
            pickUpDate = defaultStartTime().plusDays(1).withTime(defaultHour, 0, 0, 0)
            returnDate = defaultStartTime().plusDays(2).withTime(defaultHour, 0, 0, 0)
        }

        // Because the monthly return copies the request's drop-off here, it is not the start plus
        // the selected months.
        monthlyStartDate = pickUpDate
        monthlyReturnDate = returnDate
        // Drop-off counts as different whenever the two raw request values differ.
        differentLocation.value = request.pickUpLocation != request.dropOffLocation
        driverAges = driverAges.map { it.copy(selected = (it.month == request.driverAge)) }
        searchMode.value = Period2.DAILY
        refreshUiTexts()
        // Otomatik arama tetikle
        searchEvent.postValue(true)
    }

    /**
     * Parses the same way as applySearchRequest, but uses the location objects as given and clamps
     * both dates before copying them to the monthly pair.
     */
    fun applyDeepLink(parameters: CarDeepLinkSearchParameters?) {
        if (parameters == null) return

        pickUpLocation = parameters.pickUpLocation
        dropOffLocation = parameters.dropOffLocation

        try {
            // Alış Tarihi/Saatini ayarla
            var pickUpDateTime = DateTime(parameters.pickUpDate)
            parameters.pickUpTime?.takeIf { it.isNotEmpty() }?.split(":")?.let { parts ->
                if (parts.size == 2) {
                    val hour = parts[0].toIntOrNull() ?: defaultHour
                    val minute = parts[1].toIntOrNull() ?: 0
                    pickUpDateTime = pickUpDateTime.withTime(hour, minute, 0, 0)
                } else {
                    pickUpDateTime = pickUpDateTime.withTime(defaultHour, 0, 0, 0)
                }
            } ?: run {
                pickUpDateTime = pickUpDateTime.withTime(defaultHour, 0, 0, 0)
            }
            pickUpDate = pickUpDateTime

            // Dönüş Tarihi/Saatini ayarla
            var returnDateTime = DateTime(parameters.dropOffDate)
            parameters.dropOffTime?.takeIf { it.isNotEmpty() }?.split(":")?.let { parts ->
                if (parts.size == 2) {
                    val hour = parts[0].toIntOrNull() ?: defaultHour
                    val minute = parts[1].toIntOrNull() ?: 0
                    returnDateTime = returnDateTime.withTime(hour, minute, 0, 0)
                } else {
                    returnDateTime = returnDateTime.withTime(defaultHour, 0, 0, 0)
                }
            } ?: run {
                returnDateTime = returnDateTime.withTime(defaultHour, 0, 0, 0)
            }
            returnDate = returnDateTime
        } catch (ex: Exception) {
            // Fallback: varsayılan saatler
            pickUpDate = defaultStartTime().plusDays(1).withTime(defaultHour, 0, 0, 0)
            returnDate = defaultStartTime().plusDays(2).withTime(defaultHour, 0, 0, 0)
        }

        // The pickup is clamped first, because clampReturnDate compares against the pickup's final
        // value.
        clampPickUpDate(updateNow = true)
        clampReturnDate()
        monthlyStartDate = pickUpDate
        monthlyReturnDate = returnDate
        differentLocation.value = parameters.pickUpLocation != parameters.dropOffLocation
        driverAges = driverAges.map { it.copy(selected = (it.month == parameters.driverAge)) }
        searchMode.value = Period2.DAILY
        refreshUiTexts()
        // Otomatik arama tetikle
        searchEvent.postValue(true)
    }

    /**
     * Example: a start on 31 Jan at 10:30 with 1 month selected gives the last day of February at
     * 10:30, since Joda's plusMonths clamps to the month's length. With no month selected the
     * count is 0, so the return equals the start and clampMonthlyReturnDate moves it 30 minutes
     * later.
     */
    fun updateMonthlyReturn() {
        // Aylık dönüş tarihi: başlangıç + seçili ay sayısı (saat ve dakika korunur)
        val hour = monthlyStartDate.hourOfDay
        val minute = monthlyStartDate.minuteOfHour
        val selectedMonth = months.firstOrNull { it.selected }
        val monthCount = selectedMonth?.month ?: 0
        monthlyReturnDate = monthlyStartDate.plusMonths(monthCount).withTime(hour, minute, 0, 0)
        clampMonthlyReturnDate()
        refreshUiTexts()
    }

    /**
     * Resets the month choice to 1 month and keeps the current return time of day. It then applies
     * the picked day, month and year through Joda's withDate, where months run 1 to 12.
     */
    fun setReturnDateFromPicker(day: Int, month: Int, year: Int) {
        // Ay seçimini ilk seçeneğe (1 ay) döndür
        months = months.mapIndexed { index, item ->
            item.copy(selected = index == 0)
        }
        val baseTime = returnDate
        val hour = baseTime.hourOfDay
        val minute = baseTime.minuteOfHour
        returnDate = DateTime()
            .withDate(year, month, day)
            .withTime(hour, minute, 0, 0)
        clampReturnDate()
        refreshUiTexts()
    }

    /**
     * Changes only the time. If the return is not after the pickup, clampReturnDate pushes it to
     * pickup plus 30 minutes. For a pickup on the 12th at 10:00, a return set to 09:00 on the 12th
     * becomes 10:30.
     */
    fun setReturnTime(hour: Int, minute: Int) {
        val base = returnDate
        returnDate = base.withTime(hour, minute, 0, 0)
        clampReturnDate()
        refreshUiTexts()
    }

    /**
     * Clamps with updateNow=false, so only the check against the past applies. The monthly return
     * is then rebuilt from the new start.
     */
    fun setMonthlyStartTime(hour: Int, minute: Int) {
        val base = monthlyStartDate
        monthlyStartDate = base.withTime(hour, minute, 0, 0)
        clampMonthlyStartDate(updateNow = false)
        updateMonthlyReturn()
        refreshUiTexts()
    }

    /**
     * In monthly mode only the monthly pair changes. In daily mode the return is reset to pickup
     * plus returnDayOffset days at the pickup's time, then ordered and capped by clampReturnDate.
     */
    fun setPickUpDateFromPicker(day: Int, month: Int, year: Int) {
        if (searchMode.value == Period2.MONTHLY) {
            val base = monthlyStartDate
            val hour = base.hourOfDay
            val minute = base.minuteOfHour
            monthlyStartDate = DateTime()
                .withDate(year, month, day)
                .withTime(hour, minute, 0, 0)
            clampMonthlyStartDate(updateNow = false)
            updateMonthlyReturn()
        } else {
            val base = pickUpDate
            val hour = base.hourOfDay
            val minute = base.minuteOfHour
            pickUpDate = DateTime()
                .withDate(year, month, day)
                .withTime(hour, minute, 0, 0)
            clampPickUpDate(updateNow = false)
            // Bırakma tarihini alıştan varsayılan gün sayısı sonrasına taşı (saatleri koru), maksimuma sıkıştır
            returnDate = pickUpDate.plusDays(returnDayOffset)
            clampReturnDate()
        }
        refreshUiTexts()
    }

    /**
     * Only the return is re-clamped here, so it moves after the new pickup time if needed.
     */
    fun setPickUpTime(hour: Int, minute: Int) {
        val base = pickUpDate
        pickUpDate = base.withTime(hour, minute, 0, 0)
        clampReturnDate()
        refreshUiTexts()
    }

    /**
     * Turns progress on at subscription. On success it posts the banner data, turns progress off,
     * and tracks an event when appBanner is non-empty. On error it turns progress off and posts
     * null for both homeBanner and bannerError.
     */
    fun loadBanner() {
        val observable = carRepository.getHomeBanners()
            .compose(asyncTransformer())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate {
            }

        val disposable = observable.subscribe(
            {
                homeBanner.postValue(it.data)
                progressState.postValue(false)
                if (!it.data?.appBanner.isNullOrEmpty()) {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.appsflyer_home_page_banner))
                }
            },
            {
                progressState.value = false
                homeBanner.postValue(null)
                bannerError.postValue(null)
            },
        )

        disposable.addTo(disposables)
    }

    /**
     * With a non-null starter it fills the locations, the clamped pickup and the driver age. The
     * return is kept if it is after the pickup, otherwise it becomes the next day at defaultHour.
     * searchEvent is posted with true even when starter is null.
     */
    fun applyStarter(starter: CarSearchStarter?) {
        if (starter != null) {
            pickUpLocation = starter.pickUpLocation
            dropOffLocation = starter.dropOffLocation
            pickUpDate = DateTime(starter.pickUpDate)
            clampPickUpDate(updateNow = true)
            driverAges = driverAges.map { it.copy(selected = (it.month == starter.driverAge)) }
            driverAgeText.postValue(driverAges.firstOrNull { it.month == starter.driverAge }?.toString())
            returnDate = DateTime(starter.dropOffDate)
            if (!pickUpDate.isBefore(returnDate.millis)) {
                returnDate = pickUpDate.startOfDay().plusDays(1).withTime(defaultHour, 0, 0, 0)
            }
            // Here drop-off difference is decided by comparing slugs, not the location objects.
            differentLocation.value = starter.pickUpLocation.slug != starter.dropOffLocation.slug
            refreshUiTexts()
        }
        searchEvent.postValue(true)
    }

    fun getBannerText(): String? = homeBanner.value?.appBannerUrl

    /**
     * Returns the repository stream itself; the caller does the subscribing.
     */
    fun getSearchHistoryStream() = searchPriviRaRepository.getLastSearches()

    // Uzun tarih formatları
    fun getReturnDateLong(): String = returnDate.toString(DateFormats.longDateFormat()).orEmpty()
    fun getPickUpDateLong(): String = pickUpDate.toString(DateFormats.longDateFormat()).orEmpty()

    fun getMonths(): List<CarMonth> {
        // 6 ay seçenekleri döner
        return months
    }

    fun getMonthlyStartDay(): String {
        val calendar = Calendar.getInstance()
        calendar.time = monthlyStartDate.toDate()
        return String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))
    }

    fun getMonthlyStartDateLong(): String = monthlyStartDate.toString(DateFormats.longDateFormat()).orEmpty()

    fun getDriverAges(): List<CarDriverAge> = driverAges

    /**
     * Requests 3 recent entries, converts each with priviRaToItem, and keeps only
     * HistoryItem.PriviRa entries that are not past, so fewer than 3 may appear. A conversion
     * error is logged and the previous list stays.
     */
    fun loadSearchHistory() {
        val obs = searchPriviRaRepository.getRecentHistory(3)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                { items ->
                    try {
                        val historyItems = items
                            .map { item -> item.priviRaToItem() }
                            .filterIsInstance<HistoryItem.PriviRa>()
                            .filter { !it.isPast }
                        searchHistory.value = historyItems
                    } catch (ex: Exception) {
                        Timber.e("Search history: ${ex.message}")
                    }
                },
                { error ->
                    Timber.e("Search history: ${error.message}")
                },
            )
        obs.addTo(disposables)
    }

    /**
     * Replaces the list wholesale. The caller's selection flags are published on the next
     * refreshUiTexts.
     */
    fun setDriverAges(list: List<CarDriverAge>) {
        driverAges = list
    }

    fun setMonths(list: List<CarMonth>) {
        months = list
    }

    /**
     * Every text goes out through postValue, so this may run off the main thread. Observers
     * receive the values later, and a burst of calls delivers only the latest value for each text.
     */
    fun refreshUiTexts() {
        pickUpLocation?.let { pickUpLocationText.postValue(it.name) }
            ?: pickUpLocationText.postValue(ResourceUtils.getString(R.string.car_search_location_pickup_hint))
        // When differentLocation is not true, this clears dropOffLocation as a side effect. A
        // drop-off set without enabling differentLocation is therefore dropped on the next
        // refresh.
        if (differentLocation.value == true) {
            dropOffLocation?.let { dropOffLocationText.postValue(it.name) }
                ?: dropOffLocationText.postValue(ResourceUtils.getString(R.string.car_search_location_dropoff_hint))
        } else {
            // Aynı konumda: dropOffLocation özellikle null kalsın ve hint göstersin
            dropOffLocation = null
            dropOffLocationText.postValue(ResourceUtils.getString(R.string.car_search_location_dropoff_hint))
        }
        pickUpDateText.postValue(pickUpDate.toString(DateFormats.dateTextFormat()))
        returnDateText.postValue(returnDate.toString(DateFormats.dateTextFormat()))
        pickUpTimeText.postValue(pickUpDate.toString(DateFormats.timeFormat()))
        returnTimeText.postValue(returnDate.toString(DateFormats.timeFormat()))
        monthlyStartTimeText.postValue(monthlyStartDate.toString(DateFormats.timeFormat()))
        monthlyStartDateText.postValue(monthlyStartDate.toString(DateFormats.dateTextFormat()))
        // Posts the selected CarDriverAge's toString(), or null when no entry is selected.
        driverAgeText.postValue(driverAges.firstOrNull { it.selected }?.toString())
    }

    // date clamp helpers
    private fun clampPickUpDate(updateNow: Boolean) {

        // With updateNow set, a pickup dated today moves to tomorrow at defaultHour when
        // ceilToHalfHour() of now has a larger day of month than now itself.
        if (updateNow && pickUpDate.isSameDate(getNow()) && getNow().ceilToHalfHour().dayOfMonth > getNow().dayOfMonth) {
            pickUpDate = pickUpDate.startOfDay().plusDays(pickUpDayOffset).withTime(defaultHour, 0, 0, 0)
        }

        // A past pickup becomes now rounded by ceilToHalfHour() if that keeps the pickup's day of
        // month, otherwise tomorrow at defaultHour. A pickup from yesterday therefore moves to
        // tomorrow at 10:00.
        if (pickUpDate.isBeforeNow) {
            var time = getNow().ceilToHalfHour()
            if (pickUpDate.dayOfMonth != time.dayOfMonth) {
                time = getNow().startOfDay().plusDays(pickUpDayOffset).withTime(defaultHour, 0, 0, 0)
            }
            pickUpDate = time
        }
    }

    /**
     * If the return is not after the pickup, it becomes pickup plus 30 minutes. When those 30
     * minutes cross into another day, it becomes the next day at defaultHour instead, so a 23:45
     * pickup gives a return at 10:00 the next day. The result is then capped at getMaxDate(),
     * which is 422 days from now at the current time of day.
     */
    private fun clampReturnDate() {

        if (pickUpDate.isBefore(returnDate).not()) {
            val plusMinutes = pickUpDate.plusMinutes(30)
            if (pickUpDate.dayOfMonth != plusMinutes.dayOfMonth) {
                returnDate = pickUpDate.startOfDay().plusDays(1).withTime(defaultHour, 0, 0, 0)
            } else {
                returnDate = plusMinutes
            }
        }

        if (returnDate.isAfter(getMaxDate())) {
            returnDate = getMaxDate()
        }
    }

    /**
     * Applies the same rules as clampPickUpDate to monthlyStartDate.
     */
    private fun clampMonthlyStartDate(updateNow: Boolean) {

        if (updateNow && monthlyStartDate.isSameDate(getNow()) && getNow().ceilToHalfHour().dayOfMonth > getNow().dayOfMonth) {
            monthlyStartDate = monthlyStartDate.startOfDay().plusDays(pickUpDayOffset).withTime(defaultHour, 0, 0, 0)
        }

        if (monthlyStartDate.isBeforeNow) {
            var time = getNow().ceilToHalfHour()
            if (monthlyStartDate.dayOfMonth != time.dayOfMonth) {
                time = getNow().startOfDay().plusDays(pickUpDayOffset).withTime(defaultHour, 0, 0, 0)
            }
            monthlyStartDate = time
        }
    }

    /**
     * Applies the same ordering rule as clampReturnDate to the monthly pair, without the
     * getMaxDate cap.
     */
    private fun clampMonthlyReturnDate() {

        if (monthlyStartDate.isBefore(monthlyReturnDate).not()) {

            val plusMinutes = monthlyStartDate.plusMinutes(30)
            if (monthlyStartDate.dayOfMonth != plusMinutes.dayOfMonth) {
                monthlyReturnDate =
                    monthlyStartDate.startOfDay()
                        .plusDays(1)
                        .withTime(defaultHour, 0, 0, 0)
            } else {
                monthlyReturnDate = plusMinutes
            }
        }
    }

    companion object
}
