/*
 * Keeps SharedPreferences and a Gson instance in private fields; the open class itself defines no
 * reads or writes.
 */
package com.dornenex.data.common.prefs.sharedpreferences

import android.content.SharedPreferences

import com.google.gson.Gson

open class PreferencesStore constructor(mSharedPreferences: SharedPreferences, gson: Gson) {

    private val sharedPreferences: SharedPreferences = mSharedPreferences
    private val gson: Gson = gson

}
