package insider

import app.support.tagInsiderEvent
import com.useinsider.insider.Insider

/** Sends a named Insider event without parameters (the form the payment and loading screens call). */
fun Insider.sendEvent(eventName: String) = tagInsiderEvent(eventName)
