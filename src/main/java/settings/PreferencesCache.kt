package settings

/** The in-memory preferences cache under the name the bus network module imports. */
typealias PreferencesCache = cache.PreferencesCache
