/*
 * Gson TypeToken that captures the generic HashMap<String, Any> type for deserialization.
 */
package com.pelrilio.android.dornenex.features.payment

import com.google.gson.reflect.TypeToken

class MasterpassMapTypeToken internal constructor() : TypeToken<HashMap<String, Any>>()
