package support

import app.support.InsiderAnalytics
import com.useinsider.insider.Insider

/** Sends an analytics event with this name to Insider (no parameters). */
fun Insider.sendInsiderEventForAnalytics(eventName: String) {
    InsiderAnalytics.sendEvent(this, eventName)
}
