package busflow

/** The seat-alarm feedback (message, title, type) under the names the seat-alarm screens use. */
typealias BusFlowResult = app.alarm.FenneFenModel
typealias FeedbackType = app.alarm.FeedbackType
