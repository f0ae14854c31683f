/*
 * Wraps a single SharedPreferences instance. Typed getters pass the caller's default straight
 * through. Each setter opens its own editor and calls apply, so a change is visible in memory at
 * once while the disk write happens in the background. Maps of String to Long are stored as JSON
 * text using the injected Gson.
 */
package com.dornenex.data.common.prefs

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class SharedPrefsHelper(private val mSharedPreferences: SharedPreferences, private val gson: Gson) {

    fun remove(key: String) {
        mSharedPreferences.edit().remove(key).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int = mSharedPreferences.getInt(key, defaultValue)

    fun getLong(key: String, defaultValue: Long): Long = mSharedPreferences.getLong(key, defaultValue)

    /**
     * The non-null assertion relies on the non-null default that callers pass, which getString
     * returns for a missing key.
     */
    fun getString(key: String, defaultValue: String): String = mSharedPreferences.getString(key, defaultValue)!!

    fun getStringSet(key: String): Set<String> = mSharedPreferences.getStringSet(key, setOf())!!

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mSharedPreferences.getBoolean(key, defaultValue)

    fun getMap(key: String): HashMap<String, Long> {
        // Any exception from reading or parsing the stored JSON is caught and returns an empty map
        // instead.
        return try {
            val jsonString = getString(key, "")
            val type = object : TypeToken<HashMap<String?, Long?>?>() {

            }.type
            gson.fromJson(jsonString, type)
        } catch (e: Exception) {
            HashMap()
        }
    }

    fun putInt(key: String, value: Int) {
        mSharedPreferences.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        mSharedPreferences.edit().putLong(key, value).apply()
    }

    fun putString(key: String, value: String) {
        mSharedPreferences.edit().putString(key, value).apply()
    }

    fun setMap(key: String, value: HashMap<String, Long>) {
        // If serialization throws, the exception is dropped and the previously stored value stays
        // unchanged.
        try {
            val jsonString = gson.toJson(value)
            putString(key, jsonString)
        } catch (e: Exception) {
        }
    }

    fun putStringSet(key: String, value: Set<String>) {
        mSharedPreferences.edit().putStringSet(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        mSharedPreferences.edit().putBoolean(key, value).apply()
    }
}
