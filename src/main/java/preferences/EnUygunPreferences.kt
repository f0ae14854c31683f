package preferences

/** The same preferences under the name MainActivity and others import. */
typealias EnUygunPreferences = AppPreferences
