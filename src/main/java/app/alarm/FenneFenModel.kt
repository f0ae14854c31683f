/*
 * Immutable value holding a feedback message, its title and its FeedbackType; toString prints all
 * three.
 */
package app.alarm

data class FenneFenModel(
    val message: String,
    val title: String,
    val type: FeedbackType
) {
    override fun toString(): String {
        return "FenneFenModel(message=$message, title=$title, type=$type)"
    }
}
