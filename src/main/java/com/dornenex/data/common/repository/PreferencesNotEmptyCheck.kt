/*
 * Reports the PreferenceCheck as passed when StringUtils.isBlank finds the cached preference value
 * not blank.
 */
package com.dornenex.data.common.repository

import app.preferences.CachedPreferences

import domain.PreferenceCheck
import com.pelrilio.android.dornenex.util.StringUtils

class PreferencesNotEmptyCheck constructor (private val dorneNexPreferences: CachedPreferences): PreferenceCheck {
    override fun hasValue() = !StringUtils.isBlank(dorneNexPreferences.getCachedValue())
}
