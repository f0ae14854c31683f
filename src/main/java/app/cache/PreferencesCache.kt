package app.cache

/** The in-memory preferences cache under the name the network modules import. */
typealias PreferencesCache = cache.PreferencesCache
