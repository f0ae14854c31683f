package app.support

/** Process-wide flag: set while the home screen's history request for the Insider ear/recommendation views runs. */
object InsiderAnalyticsState {
    var isRunning = false
}
