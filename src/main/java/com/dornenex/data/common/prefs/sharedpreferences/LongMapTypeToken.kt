/*
 * Captures the generic type HashMap<String, Long> so Gson can deserialize it despite type erasure.
 */
package com.dornenex.data.common.prefs.sharedpreferences

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class LongMapTypeToken : TypeToken<HashMap<String, Long>>()
