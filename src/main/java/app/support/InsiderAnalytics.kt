/*
 * Sends Insider events and sets Insider user attributes from loosely typed maps. Each event helper
 * goes through sendEvent, which tags the event, adds the parameters and then builds it.
 * sendEventWithAttributes first writes the attributes to the current user and then sends the event
 * with no parameters.
 */
package app.support

import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderEvent
import java.util.Date

/** Insider events and user attributes from a parameter map; each value goes by its type. */
object InsiderAnalytics {
    fun sendEvent(insider: Insider, name: String, params: Map<String, *>? = null) {
        val event = insider.tagEvent(name)
        // A null map sends the event with no parameters.
        params?.forEach { (key, value) -> event.addParameter(key, value) }
        event.build()
    }

    fun sendEventWithParams(insider: Insider, name: String, params: Map<String, *>?) = sendEvent(insider, name, params)

    fun sendEventWithAttributes(insider: Insider, name: String, attributes: Map<String, *>?) {
        setUserAttributes(insider, attributes)
        sendEvent(insider, name)
    }

    fun sendPageEvent(insider: Insider, page: String) = sendEvent(insider, page)

    fun setUserAttributes(insider: Insider, attributes: Map<String, *>?) {
        val user = insider.currentUser
        attributes?.forEach { (key, value) ->
            when (value) {
                is Boolean -> user.setCustomAttributeWithBoolean(key, value)
                is Int -> user.setCustomAttributeWithInt(key, value)
                is Number -> user.setCustomAttributeWithDouble(key, value.toDouble())
                is Date -> user.setCustomAttributeWithDate(key, value)
                // Null values are skipped, and no attribute call is made for that key.
                null -> Unit
                else -> user.setCustomAttributeWithString(key, value.toString())
            }
        }
    }

    private fun InsiderEvent.addParameter(key: String, value: Any?) {
        when (value) {
            is Boolean -> addParameterWithBoolean(key, value)
            is Int -> addParameterWithInt(key, value)
            is Number -> addParameterWithDouble(key, value.toDouble())
            is Date -> addParameterWithDate(key, value)
            null -> Unit
            else -> addParameterWithString(key, value.toString())
        }
    }
}
