/*
 * Wraps a SharedPreferences instance with typed getters and setters, and stores string-to-Long
 * maps as JSON through the supplied Gson. Each write opens its own editor and finishes with apply,
 * so writes are asynchronous and several keys are never written in one batch. getMap and putMap
 * sit on top of getString and putString2 under the same key.
 */
package com.pelrilio.android.dornenex.util

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class SharedPrefsHelper(private val mSharedPreferences: SharedPreferences,
                             private val gson: Gson) {

    fun remove2(key: String) {
        mSharedPreferences.edit().remove(key).apply()
    }

    fun getString(key: String, defaultValue: String): String {
        // The non-null default keeps the result non-null for a missing key, which the !! then
        // asserts.
        return mSharedPreferences.getString(key, defaultValue)!!
    }

    fun getInt(key: String, defValue: Int): Int {
        return mSharedPreferences.getInt(key, defValue)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mSharedPreferences.getBoolean(key, defValue)
    }

    fun putString2(key: String, value: String) {
        mSharedPreferences.edit().putString(key, value).apply()
    }

    fun getStringSet(key: String): Set<String> {
        // A missing key yields an empty set.
        return mSharedPreferences.getStringSet(key, emptySet()) !!
    }

    fun putStringSet2(key: String, value: Set<String>) {
        mSharedPreferences.edit().putStringSet(key, value).apply()
    }

    fun putInt2(key: String, value: Int) {
        mSharedPreferences.edit().putInt(key, value).apply()
    }

    fun putBoolean2(key: String, value: Boolean) {
        mSharedPreferences.edit().putBoolean(key, value).apply()
    }


    fun getMap(key: String): HashMap<String, Long> {
        try {
            // When the key is missing, an empty string is passed to Gson. Any exception, such as
            // one from malformed JSON, falls through to an empty map instead of reaching the
            // caller.
            return gson.fromJson(getString(key, ""), object : TypeToken<HashMap<String, Long?>?>() {}.type)
        } catch (e: Exception) {
        }

        return HashMap()
    }

    /**
     * Written as a JSON string through putString2 so that getMap can read it back; if
     * serialization throws, the exception is swallowed and nothing is stored.
     */
    fun putMap(key: String, value: HashMap<String, Long>) {
        try {
            val json = gson.toJson(value)
            putString2(key, json)
        } catch (e: Exception) {

        }

    }
}
