/*
 * Backs a gift card form. loadGiftCards fetches the card types and preselects a default theme,
 * message and amount in giftCardRequest; setSelectedDate records a picked day; initGiftCard turns
 * the chosen send option into a send time and posts the request. Both calls run off the main
 * thread, deliver on it, toggle progressState and add their subscriptions to disposables. Errors
 * go to handleRetrofitError.
 */
package app.giftcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.request.VersionRequest
import app.date.DateParser
import app.dialog.BaseViewModel
import app.network.api.MainApiService
import app.response.RedirectUrlResponse
import app.scheduler.SchedulerProvider
import com.dornenex.common.util.DateUtils
import com.dornenex.model.request.GiftCardRequest
import com.dornenex.model.response.GiftCardResponse
import io.reactivex.rxkotlin.addTo
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class GiftCardViewModel @Inject constructor(private val mApiRepository: MainApiService, private val scheduler: SchedulerProvider) : BaseViewModel() {

    var giftCardList = MutableLiveData<List<GiftCardResponse>>()
    var giftCardRequest = GiftCardRequest()
    var message = ""
    var selectedDateText = ""
    lateinit var selectedGiftCard: GiftCardResponse
    lateinit var tempSelectedGiftCard: GiftCardResponse
    val options = DateParser.getHourOptions()
    var selectedValue = MutableLiveData<String>()
    var selectedLabel = MutableLiveData<String>()


    /**
     * Uses the current time until a date is picked, otherwise parses the text stored by
     * setSelectedDate.
     */
    val selectedDate get() = if (selectedDateText.isEmpty()) Date() else DateUtils.parseDate(selectedDateText)


    /**
     * Tomorrow's day of month, then its full month name in Turkish.
     */
    val todayLabel get() = with(Calendar.getInstance()) { add(Calendar.DAY_OF_MONTH, 1); "${get(Calendar.DAY_OF_MONTH)} ${getDisplayName(Calendar.MONTH, Calendar.LONG, Locale("TR"))}" }

    fun loadGiftCards() {
        mApiRepository.getGiftCardTypes(VersionRequest(1, 1))
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.setValue(true)
            }
            .doAfterTerminate {
                progressState.setValue(false)
            }
                .subscribe({ response ->
                    val formattedGiftCards = response.data?.onEach { plan ->
                        plan.messages?.onEach {
                            // Replaces each Unicode line separator (U+2028) in a message with a
                            // newline, editing the messages in place.
                            it.message = it.message.replace('\u2028','\n')
                        }
                    }
                    // response.data must be non-null. The list is set first because
                    // applyDefaultSelections reads giftCardList.value, which setValue updates at
                    // once.
                    giftCardList.setValue(formattedGiftCards!!)
                    applyDefaultSelections()
                }, this::handleRetrofitError).addTo(disposables)
    }

    /**
     * Preselects from the plan whose slug is "diger": its first theme, its first message as the
     * note, and every type with isPopular == 1. That plan needs at least one theme, or the !! on
     * the theme id throws.
     */
    private fun applyDefaultSelections() {
        val theme = giftCardList.value
            ?.find { it.slug == "diger" }
            ?.themes
            ?.firstOrNull()?.apply {
                isSelected = true
            }
        giftCardRequest.giftCardTheme = theme?.id!!

        giftCardList.value
            ?.find { it.slug=="diger" }
            ?.let { plan ->

                plan.messages?.getOrNull(0)?.apply {
                    selected = true
                }
                giftCardRequest.note = plan.messages?.getOrNull(0)?.message.orEmpty()

                // Set default selection for amount
                plan.types?.forEach { amount ->
                    if (amount.isPopular == 1) {
                        amount.isSelected = true
                        giftCardRequest.giftCardType = amount.id

                        // postValue delivers later on the main thread, so selectedValue.value is
                        // not yet updated when this method returns.
                        selectedValue.postValue(amount.amount.toString())
                    }
                }
                // Until this runs, reading the lateinit selectedGiftCard throws.
                selectedGiftCard = plan
            }


    }

    /**
     * Stores year, month and day in the fields that initGiftCard's else branch reads, plus a
     * dotted text form for selectedDate.
     */
    fun setSelectedDate(year: Int, month: Int, dayOfMonth: Int) {
            giftCardRequest.selectedAmount = year
            giftCardRequest.overrideAmount = month
            giftCardRequest.fallbackAmount = dayOfMonth
            selectedDateText = "$year.$month.$dayOfMonth"
        }

    fun initGiftCard(): LiveData<RedirectUrlResponse> {
        // No amount gives 0; non-numeric text makes toInt throw.
        giftCardRequest.dynamicAmount = selectedValue.value?.toInt()?:0
        Calendar.getInstance().also {
            // sendDate is epoch seconds with seconds and milliseconds cleared; status picks now,
            // tomorrow at limit:selectionIndex, or the picked day.
            when (giftCardRequest.status) {
                GiftCardRequest.GiftCardRequestTypes.getDefaultType() -> {
                    it.clear(Calendar.SECOND)
                    it.clear(Calendar.MILLISECOND)
                    giftCardRequest.sendDate = it.timeInMillis / 1000
                }
                GiftCardRequest.GiftCardRequestTypes.getSecondType() -> {
                    it.add(Calendar.DAY_OF_YEAR, 1)
                    it.set(Calendar.HOUR_OF_DAY, giftCardRequest.limit)
                    it.set(Calendar.MINUTE, giftCardRequest.selectionIndex)
                    it.clear(Calendar.SECOND)
                    it.clear(Calendar.MILLISECOND)
                    giftCardRequest.sendDate = it.timeInMillis / 1000

                }
                else -> {
                    // Calendar months start at 0, so a stored month of 5 becomes 4.
                    // setSelectedDate must run first, or the !! fields throw.
                    it.set(giftCardRequest.selectedAmount!!, giftCardRequest.overrideAmount!! - 1, giftCardRequest.fallbackAmount!!, giftCardRequest.limit, giftCardRequest.selectionIndex)
                    it.clear(Calendar.SECOND)
                    it.clear(Calendar.MILLISECOND)
                    giftCardRequest.sendDate = it.timeInMillis / 1000

                }
            }
        }
        // A new LiveData per call; it gets a value only on success.
        val result = MutableLiveData<RedirectUrlResponse>()
        mApiRepository.initGiftCard(giftCardRequest)
            .subscribeOn(scheduler.newThread()).observeOn(scheduler.mainThread()).doOnSubscribe {
                progressState.setValue(true)
            }
            .doAfterTerminate {
                progressState.setValue(false)
            }.subscribe({

                result.setValue(it.data)
            }, this::handleRetrofitError).addTo(disposables)

        return result
    }
}
