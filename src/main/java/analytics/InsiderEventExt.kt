package analytics

import app.support.InsiderAnalytics
import com.useinsider.insider.Insider

/** Sets the attributes on the Insider user, then sends the named event (the form the wallet screen calls). */
fun Insider.sendEventWithAttributes(eventName: String, attributes: Map<String, *>?) =
    InsiderAnalytics.sendEventWithAttributes(this, eventName, attributes)
