package session

import app.support.InsiderAnalytics
import com.useinsider.insider.Insider

/** Sets the current Insider user's attributes (each value goes by its type, see [InsiderAnalytics]). */
fun Insider.setInsiderUserAttributes(attributes: Map<String, *>?) = InsiderAnalytics.setUserAttributes(this, attributes)
