/*
 * Labels an Adjust token by reflecting over FieldNames' declared fields and finding one whose
 * value equals it. The label is "NAME: token" on a match, "Unknown: token" without one, and
 * "OTHER: token" if reflection throws.
 */
package app.analytics2

/**
 * Verilen token'ın alan adını ve tokenı döner
 */
internal fun describe(token: String): String {
    return try {
        // Fields whose value is not a String go under a null key, and with repeated values the
        // last field wins.
        val fieldsMap = FieldNames::class.java.declaredFields
            .associateBy { field ->
                field.get(null) as? String
            }

        val fieldName = fieldsMap[token]?.name

        if (fieldName != null) {
            "$fieldName: $token"
        } else {
            "Unknown: $token"
        }
    } catch (e: Exception) {
        "OTHER: $token"
    }
}
