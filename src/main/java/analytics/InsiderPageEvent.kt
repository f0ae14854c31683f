package analytics

import app.support.InsiderAnalytics
import com.useinsider.insider.Insider

/** Tags the Insider event of a page the user opened (the bus loading page). */
fun Insider.sendPageEvent(page: String) = InsiderAnalytics.sendPageEvent(this, page)
