package app.preferences

/** The same preferences under the name the base activity and others import. */
typealias DorneNexPreferences = preferences.AppPreferences
