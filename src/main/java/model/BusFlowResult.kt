package model

/** The seat-alarm feedback (message, title, type) under the names the bus flow uses. */
typealias BusFlowResult = app.alarm.FenneFenModel
typealias Feedback = app.alarm.FenneFenModel
