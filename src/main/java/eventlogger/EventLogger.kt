/*
 * Models one logged event with a type, name, parameters and creation time, and formats that time
 * for display.
 */
package eventlogger

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class EventLogger(
    val type: String = "default",
    val eventName: String,
    val eventParams: Map<String, Any>,
    val createdAt: Date = Date(),
) {
    fun formatCreatedAt(): String {
        return SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(createdAt)
    }
}
