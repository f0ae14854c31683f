/*
 * Fetches a suitability description for one hotel and wraps it in a styled HTML page.
 * fetchSuitability subscribes to the request on a new thread and receives the result on the main
 * thread. It sets progressState to true before the request and false once it terminates, stores
 * the description in descriptionLiveData, and hands errors to handleRetrofitError. The remaining
 * public fields are not read here except footnote, which getDescriptionHtml inserts below the
 * description.
 */
package hotel.searchresult

import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import com.dornenex.model.entity.hotel.search.HotelSuitabilityDescriptionRequest
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import hotelservice.HotelServices
class HotelSuitabilityViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
    private val hotelServices: HotelServices
) : BaseViewModel() {
    var title: String? = null
    var subtitle: String? = null
    var rating: Int? = null
    var count: Int? = null
    var footnote: String? = null
    var enabled: Boolean = true
    /**
     * Only this class can reassign the property, but it is exposed as MutableLiveData, so callers
     * can still set its value.
     */
    var descriptionLiveData = MutableLiveData<String>()
        private set

    fun fetchSuitability(hotelId: Int, suitabilityId: Int) {
        progressState.value = true

        hotelServices.getSuitabilityDescription(
            HotelSuitabilityDescriptionRequest(hotelId, suitabilityId)
        ).subscribeOn(
            scheduler.newThread()
        ).observeOn(
            scheduler.mainThread()
        ).doOnSubscribe {
            progressState.value = true
        }.doAfterTerminate {
            progressState.value = false
        }.subscribe({
            // A missing data object or description is stored as an empty string, so observers get
            // a value on every success.
            descriptionLiveData.value = it.data?.description.orEmpty()
        }, {
            handleRetrofitError(it)
        }).addTo(disposables)
    }

    /**
     * Reads descriptionLiveData at call time, so calling it before a fetch succeeds gives an empty
     * content div; a null footnote leaves only the symbol entity in the last div.
     */
    fun getDescriptionHtml(): String {
        // The description is inserted as raw markup, so any list items in it take the ul and li
        // styles defined in the head.
        return """
        <html><head><link rel='stylesheet' href='style.css' type='text/css'><meta name='viewport' content='initial-scale=1.0;maximum-scale=1.0'/><style type='text/css'>
        body {font-family:robotoregular;src: ""file:///android_asset/fonts/robotoregular.tff""font-size:14;color:#53605E;font-weight:normal;line-height:normal;text-align:justify;}
        ul {list-style-type: none;}ul li {font-family:robotoregular;font-weight: regular;font-size: 14;color: #53605E; line-height: 130%}
        ul li::before {content: "\002713";color: #61C15C; display: inline-block; width: 1em; margin-left: -2.5em; margin-right: 1em; }</style></head>
        <body><div>${descriptionLiveData.value.orEmpty()}</div><div><span style="vertical-align: middle;">&#9432;&nbsp; ${footnote.orEmpty()}</span></div></body>
        </html>
        """
    }
}
