package app.support

import com.useinsider.insider.Insider
import java.util.Date

fun Insider.setUserAttributes(parameters: HashMap<String, Any>) {
    // An empty map sets no attributes.
    if (parameters.size > 0) {
        for (key in parameters.keys) {
            val parameter = parameters[key]
            // Values of any other type, such as Long or Float, are skipped without notice, and so
            // are nulls.
            when (parameter) {
                is String -> Insider.Instance.currentUser.setCustomAttributeWithString(
                    key,
                    parameter
                )

                is Int -> Insider.Instance.currentUser.setCustomAttributeWithInt(
                    key,
                    parameter
                )

                is Double -> Insider.Instance.currentUser.setCustomAttributeWithDouble(
                    key,
                    parameter
                )

                is Boolean -> Insider.Instance.currentUser.setCustomAttributeWithBoolean(
                    key,
                    parameter
                )

                is Date -> Insider.Instance.currentUser.setCustomAttributeWithDate(
                    key,
                    parameter
                )
            }
        }
    }
}

fun Insider.sendEvent(tag: String, parameters: HashMap<String, Any> = HashMap()) {
    // The event is created before its parameters are added.
    val insiderEvent = Insider.Instance.tagEvent(tag)
    if (parameters.size > 0) {
        for (key in parameters.keys) {
            val parameter = parameters[key]
            // The same type rules as for attributes apply, so unsupported types are dropped.
            when (parameter) {
                is String -> insiderEvent.addParameterWithString(key, parameter)
                is Int -> insiderEvent.addParameterWithInt(key, parameter)
                is Double -> insiderEvent.addParameterWithDouble(key, parameter)
                is Boolean -> insiderEvent.addParameterWithBoolean(key, parameter)
                is Date -> insiderEvent.addParameterWithDate(key, parameter)
            }
        }
    }
    // build is called even when no parameters were added.
    insiderEvent.build()
}
