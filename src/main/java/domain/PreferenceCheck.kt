package domain

/**
 * A check whether a stored preference holds a value (`PreferencesNotEmptyCheck`).
 */
interface PreferenceCheck {
    fun hasValue(): Boolean
}
