package result

/** The seat-alarm feedback (message, title, type) under the name feedback.FeedbackMapper uses. */
typealias BusFlowResult = app.alarm.FenneFenModel
typealias FeedbackType = app.alarm.FeedbackType
