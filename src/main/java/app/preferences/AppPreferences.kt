package app.preferences

/** The same preferences under the name the view models of the app packages import. */
typealias AppPreferences = preferences.AppPreferences
