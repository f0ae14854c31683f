package com.dornenex.model.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import com.pelrilio.android.dornenex.util.StringUtils

// Resolves the enum constant whose name matches the JSON string, ignoring case.
class EnumDeserializer<T: Enum<T>> : JsonDeserializer<T> {
    /**
     * Returns null for a null or empty string. Returns null when no
     * constant name matches. Returns null when the type is not a Class.
     */
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): T? {
        return if (element == null) null else if (element.asString.isNullOrEmpty()) null else
            (type as? Class<*>)?.enumConstants?.firstOrNull {
                StringUtils.equalsIgnoreCase((it as? Enum<*>)?.name, element.asString, true)
            } as? T
    }
}
