/*
 * Holds the hotel search form state, which is the check-in and check-out dates and a guest and
 * room summary, exposed as LiveData texts for the view. applySearchParameters copies a
 * HotelSearchParameters into the form through setDates and setGuestInfo, so hotelSearchParameters
 * must be assigned first. setDates stores the two dates synchronously and then posts every derived
 * text from them. If both dates are missing, or the check-in fails the DateParser check, tomorrow
 * and the day after are used instead. The picker methods only post events for the view to react
 * to.
 */
package app.hotel.detail

import androidx.lifecycle.MutableLiveData
import app.date.DateFormats
import app.date.DateParser
import app.date.formatDotDate
import app.dialog.BaseViewModel
import app.support.ResourceProvider
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import org.joda.time.DateTime
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton // one form state: the edit sheet hands its dates and rooms to the screen that opened it (loadingEvent)
class HotelSearchViewModel @Inject constructor(
  private val resourceProvider: ResourceProvider
) : BaseViewModel() {


  /**
   * Must be assigned before applySearchParameters runs, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var hotelSearchParameters: HotelSearchParameters

  val loadingEvent = SingleLiveEvent<Boolean>()
  var items = mutableListOf<Any>()



  val guestCountLabel: MutableLiveData<String> = MutableLiveData()
  val guestSummary: MutableLiveData<String> = MutableLiveData()
  var isEnabled: Boolean = true
  var isVisible: Boolean = true
  /**
   * Stored exactly as passed to setGuestInfo.
   */
  var searchRoomParam: String = ""
  var dateTitle: MutableLiveData<String> = MutableLiveData()
  val checkInDay: MutableLiveData<String> = MutableLiveData()
  val dateRangeText: MutableLiveData<String> = MutableLiveData()
  val checkInDisplay: MutableLiveData<String> = MutableLiveData()
  val checkOutDisplay: MutableLiveData<String> = MutableLiveData()
  val checkInFormatted: MutableLiveData<String> = MutableLiveData()
  val checkInMonthYear: MutableLiveData<String> = MutableLiveData()
  val checkOutDay: MutableLiveData<String> = MutableLiveData()
  val checkOutFormatted: MutableLiveData<String> = MutableLiveData()
  val checkOutMonthYear: MutableLiveData<String> = MutableLiveData()
  /**
   * These are the source values for every date text; setDates writes them with value and the
   * derived texts with postValue.
   */
  val checkInDate: MutableLiveData<Date?> = MutableLiveData()
  val checkOutDate: MutableLiveData<Date?> = MutableLiveData()
  val openDatePickerEvent = SingleLiveEvent<Boolean>()
  val openRoomPickerEvent = SingleLiveEvent<Boolean>()


  /**
   * Uses tomorrow and the day after, counted from the current time, and routes them through
   * setDates so that all texts are derived in the same way.
   */
  private fun setDefaultDates() {
    setDates(
      checkInDate = DateTime.now().plusDays(1).toDate(),
      checkOutDate = DateTime.now().plusDays(2).toDate()
    )
  }

  /**
   * Only emits an event; opening the picker is left to the observer.
   */
  fun openRoomPicker() {
    openRoomPickerEvent.postValue(true)
  }

  fun openDatePicker() {
    openDatePickerEvent.postValue(true)
  }


  fun applySearchParameters() {
    setDates(hotelSearchParameters.checkIn, hotelSearchParameters.checkOut)
    setGuestInfo(
      hotelSearchParameters.searchRoomParam,
      hotelSearchParameters.adults,
      hotelSearchParameters.children,
      hotelSearchParameters.roomCount
    )
  }

  /**
   * Recomputes the display texts synchronously from the current dates. Unlike setDates, it joins
   * the range text with no separator and leaves the day and month fields unchanged.
   */
  fun updateDateTexts() {
    checkInDisplay.value = DateFormats.dateFormat.format(checkInDate.value) ?: ""
    checkOutDisplay.value = DateFormats.dateFormat.format(checkOutDate.value) ?: ""
    dateRangeText.value =
      (DateFormats.dateFormat.format(checkInDate.value) ?: "") + (DateFormats.dateFormat.format(checkOutDate.value) ?: "")
  }

  fun setDates(checkInDate: Date?, checkOutDate: Date?) {
    // If both dates are null, no dates were chosen, so the defaults are used.
    if (checkInDate == null && checkOutDate == null) {
      setDefaultDates()
    } else if (DateParser.daysBetween(
        DateTime(checkInDate!!),
        DateTime.now()
      ) < 0
    ) {
      // When DateParser.daysBetween(check-in, now) is negative, the given dates are dropped and
      // the defaults are used instead.
      setDefaultDates()
    } else {
      // The dates are set with value so that the reads below see them at once, while the derived
      // texts are posted.
      this.checkInDate.value = checkInDate
      this.checkOutDate.value = checkOutDate
      dateTitle.postValue("Giriş ve Çıkış Tarihiniz")
      checkInDisplay.postValue(DateFormats.dateFormat.format(this.checkInDate.value).toString())
      checkOutDisplay.postValue(DateFormats.dateFormat.format(this.checkOutDate.value).toString())
      dateRangeText.postValue(
        DateFormats.dateFormat.format(
          this
            .checkInDate.value
        ) + " | " + DateFormats.dateFormat.format(this.checkOutDate.value)
      )
      // The day of the month is the first dot-separated piece of formatDotDate, padded to two
      // digits, so "5" becomes "05".
      var day = checkInDate?.formatDotDate()?.split(".")?.firstOrNull()
      if (day != null) {
        if (day.length == 1) {
          day = ("0$day")
        }
        this.checkInDay.postValue(day)
      } else this.checkInDay.postValue("")
      // The fallback posts an empty string so that observers get a blank text instead of keeping
      // an older one.
      this.checkInDate.value?.let { this.checkInFormatted.postValue(DateUtils.longDateFullDay.format(it)) }
        ?: this.checkInFormatted.postValue("")
      this.checkInDate.value?.let { this.checkInMonthYear.postValue(DateUtils.monthShort.format(it)) }
        ?: this.checkInMonthYear.postValue("")
      // Check-out gets the same padding, read back from the stored LiveData value.
      var dayOut = this.checkOutDate.value?.formatDotDate()?.split(".")?.firstOrNull()
      if (dayOut != null) {
        if (dayOut.length == 1) {
          dayOut = ("0$dayOut")
        }
        this.checkOutDay.postValue(dayOut)
      } else this.checkOutDay.postValue("")
      this.checkOutDate.value?.let { this.checkOutFormatted.postValue(DateUtils.longDateFullDay.format(it)) }
        ?: this.checkOutFormatted.postValue("")
      this.checkOutDate.value?.let { this.checkOutMonthYear.postValue(DateUtils.monthShort.format(it)) }
        ?: this.checkOutMonthYear.postValue("")
    }
  }


  /**
   * Builds the summary from the counts and leaves out the children part when there are none. For
   * example, 2, 0, 1 gives "2 Yetişkin,  1 Oda" and 2, 1, 1 gives "2 Yetişkin, 1 Çocuk, 1 Oda".
   */
  fun setGuestInfo(searchRoomParam: String, adults: Int, children: Int, rooms: Int) {
    this.searchRoomParam = searchRoomParam
    this.guestCountLabel.postValue("Konuk Sayısı")
    val adultsText = "$adults Yetişkin,"
    val childrenText = if (children > 0) "${children} Çocuk," else ""
    val roomsText = "$rooms Oda"
    this.guestSummary.postValue("$adultsText $childrenText $roomsText")

  }


}
