/*
 * Loads help content for a flight request and exposes it to the screen. The title is parsed from
 * HTML into styled text, and the messages are posted as a one-shot list of entries. A progress
 * flag is raised on subscribe and lowered once the call ends, on success or error.
 */
package checkout

import android.text.Html
import android.text.Spanned
import app.dialog.BaseViewModel
import app.flight.api.FlightApi
import app.scheduler.SchedulerProvider
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.request.model.FlightSupportContentRequest
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class FlightSupportContentViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val flightsService: FlightApi
) : BaseViewModel() {

    var supportContent: Spanned? = null
        private set

    val messages = SingleLiveEvent<List<SupportContentDisplay>>()

    fun setSupportContent(supportContent: Spanned?) {
        this.supportContent = supportContent
    }

    /**
     * supportContent is set before messages are posted, so an observer reacting to messages
     * already sees the new title. A missing title becomes empty text, and a missing message list
     * becomes an empty list.
     */
    fun loadSupportContent(requestId: String, type: String) {
        val request = FlightSupportContentRequest(requestId, type)
        flightsService.modalContent(request)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.value = true
            }
            .doAfterTerminate {
                // Runs after the success or error callback, so the flag is cleared either way.
                progressState.value = false
            }
            .subscribe({ response ->
                val modalContent = response.data
                val messages = modalContent?.messages?.map { message -> SupportContentDisplay(message) }
                setSupportContent(Html.fromHtml(modalContent?.title ?: ""))

                this.messages.value = messages ?: emptyList()
            }, { error ->
                handleRetrofitError(error)
            }).addTo(disposables)
    }
}
