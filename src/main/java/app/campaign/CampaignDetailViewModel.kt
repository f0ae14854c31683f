/*
 * Loads one campaign's detail through CampaignDetailFetcher and stores it in campaignDetail. From
 * that value it derives list items, header objects, a category title and a once-per-second
 * countdown to the campaign's end date. buildItems, the header getters and the countdown all read
 * campaignDetail.value, so they give empty or null results until a load has succeeded.
 * startCountdown and stopCountdown share the timer and timerTask fields.
 */
package app.campaign

import androidx.lifecycle.MutableLiveData
import app.campaigns.CampaignDetailFetcher
import com.dornenex.model.campaigns.DetailDataCampaign
import dagger.hilt.android.lifecycle.HiltViewModel
import app.detail.CampaignDetails
import app.detail.CampaignLabels
import app.dialog.BaseViewModel
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.auth.ui.CountdownState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@HiltViewModel
class CampaignDetailViewModel @Inject constructor(
    private val getCampaignDetailUseCase: CampaignDetailFetcher,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
) : BaseViewModel() {
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    val campaignDetail = MutableLiveData<DetailDataCampaign?>()
    val items = ArrayList<Any>()

    // Provider slug of the loaded campaign, used to pick the category title
    var category: String = ""

    val countdownLiveData = MutableLiveData(CountdownState())

    /**
     * If the provider slug is null, toString() stores the text "null" in category, which
     * getCategoryTitle maps to "".
     */
    fun loadCampaignDetail(campaignId: String, slug: String) {
        getCampaignDetailUseCase.execute(
            onProgress = { progressState.value = true },
            onSuccess = {
                campaignDetail.postValue(it.data)
                category = it.data?.campaign?.provider?.slug.toString()
            },
            onError = { errorMessage.postValue(it.message) },
            onFinished = { progressState.value = false },
            params = CampaignDetailFetcher.Params(campaignId, slug),
            scheduler
        )
    }

    /**
     * Clearing first keeps repeated calls from duplicating entries. With no campaign loaded, the
     * list stays empty, and otherwise it holds the details entry followed by the labels entry.
     */
    fun buildItems() {
        items.clear()
        val campaign = campaignDetail.value?.campaign ?: return
        items.add(CampaignDetails(campaign))
        items.add(CampaignLabels(campaign))
    }

    // Posts the time left until the campaign ends every second, or null once it has ended
    fun startCountdown() {
        // The XXX pattern reads an ISO 8601 offset such as +03:00 or Z at the end of the end date
        // text.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        timer = Timer()
        val task = object: TimerTask() {
            override fun run() {
                // Until a campaign with an end date is loaded, each tick returns without posting,
                // and the timer keeps running.
                val endDateText = campaignDetail.value?.campaign?.endDate ?: return
                val parsedEndDate = formatter.parse(endDateText)
                val currentDate = Calendar.getInstance().time.time
                // A null parse result falls back to now, which makes the difference zero, so null
                // is posted.
                val endDate = parsedEndDate?.time ?: currentDate
                // Whole seconds left. Integer division drops the milliseconds.
                var difference = (endDate - currentDate) / 1000
                if (difference <= 0) {
                    countdownLiveData.postValue(null)
                    return
                }
                // Example: 93784 s gives 1 day with 7384 s left, then 2 hours with 184 s left,
                // then 3 minutes and 4 seconds.
                val days = difference / 86400
                difference %= 86400
                val hours = difference / 3600
                difference %= 3600
                val minutes = difference / 60
                val seconds = difference % 60
                countdownLiveData.postValue(
                    CountdownState(
                        days = days.toInt(),
                        hours = hours.toInt(),
                        minutes = minutes.toInt(),
                        seconds = seconds.toInt()
                    )
                )
            }
        }
        timerTask = task

        // The first tick runs at once with zero delay, and later ticks follow every 1000 ms.
        timer?.scheduleAtFixedRate(task, 0, 1000)
    }

    /**
     * Both the task and the timer are cancelled and cleared, so the next startCountdown builds
     * fresh ones.
     */
    fun stopCountdown() {
        timerTask?.cancel()
        timer?.cancel()
        timerTask = null
        timer = null
    }

    /**
     * A new CampaignLabels is created on each access, and the value is null while no campaign is
     * loaded.
     */
    val campaignHeader: CampaignLabels?
        get() = campaignDetail.value?.campaign?.let { CampaignLabels(it) }

    val solnoRa: CampaignDetails?
        get() = campaignDetail.value?.campaign?.let { CampaignDetails(it) }

    /**
     * Upper-casing follows the device's default locale, and a null string from the provider stays
     * null.
     */
    fun getTitle(): String? {
        return resourceProvider.getString(R.string.title_campaigns)?.uppercase(Locale.getDefault())
    }

    fun getCategoryTitle(): String? {
        // Maps the stored provider slug to a localized, upper-cased section title. Unknown slugs,
        // or a category that was never set, give "".
        return when (category) {
            "otel" -> resourceProvider.getString(R.string.title_hotel)?.uppercase(Locale.getDefault())
            "otobus" -> resourceProvider.getString(R.string.title_bus)?.uppercase(Locale.getDefault())
            "transfer" -> resourceProvider.getString(R.string.title_transfer)?.uppercase(Locale.getDefault())
            "arac-kiralama" -> resourceProvider.getString(R.string.title_rent_a_car)?.uppercase(Locale.getDefault())
            "ucak-bileti" -> resourceProvider.getString(R.string.title_airplane_ticket)?.uppercase(Locale.getDefault())
            else -> ""
        }
    }

    fun getSeeAllLabel(): String? {
        return resourceProvider.getString(R.string.label_see_all_campaigns)?.uppercase(Locale.getDefault())
    }
}
