package app.insider

import com.useinsider.insider.Insider

/** Sends the car results' Insider events and sets the user attributes they carry. */
object InsiderAnalyticsHelper {
    fun sendEvent(insider: Insider, name: String, params: Map<String, Any>) = insider.tagEvent(name, params).build()

    fun setUserAttributes(insider: Insider, attributes: Map<String, Any>) =
        attributes.forEach { (key, value) -> insider.currentUser.setCustomAttributeWithString(key, value.toString()) }
}
