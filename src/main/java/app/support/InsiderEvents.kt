package app.support

import com.useinsider.insider.Insider

/** Tags an Insider event with optional parameters (each value goes by its type, see [InsiderAnalytics]). */
fun Insider.tagInsiderEvent(name: String, params: Map<String, *>? = null) = InsiderAnalytics.sendEvent(this, name, params)
