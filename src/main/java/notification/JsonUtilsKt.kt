/*
 * Extension helpers for org.json objects: a null-tolerant nested object lookup and flattening of
 * an object's top-level entries into a string map.
 */
package notification

import org.json.JSONObject

internal fun JSONObject.getJsonObjectOrNull(key: String): JSONObject? {
    // isNull is true for a missing key or a JSON null, so neither case throws.
    return if (isNull(key)) null else getJSONObject(key)
}

internal fun JSONObject.toStringMap(): Map<String, String> {
    val result = mutableMapOf<String, String>()

    val keys = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val value = getString(key)

        result[key] = value
    }

    return result
}
