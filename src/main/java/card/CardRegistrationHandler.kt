package card

import com.google.gson.JsonObject

/** JSON field reader used when parsing error bodies: the field's text, or "" when it is absent or not a plain value. */
object CardRegistrationHandler {
    fun getString(json: JsonObject, key: String): String {
        val element = json.get(key)
        return if (element != null && element.isJsonPrimitive) element.asString else ""
    }
}
