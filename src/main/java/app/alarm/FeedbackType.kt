package app.alarm

/**
 * Kind of feedback a FenneFenModel carries.
 */
enum class FeedbackType {
    Success,
    Error,
    Warning
}
