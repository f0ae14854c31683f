package preferences

/** The in-memory preferences cache under the name the car / hotel network code imports. */
typealias PreferencesCache = cache.PreferencesCache
