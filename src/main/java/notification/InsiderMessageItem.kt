/*
 * Immutable record of one message with title, text, read flag and optional deep links.
 */
package notification

data class InsiderMessageItem(
    val id: String,
    val createdAt: String?,
    val deepLinks: Map<String, String>?,
    val message: String,
    val title: String,
    val isRead: Boolean
)
