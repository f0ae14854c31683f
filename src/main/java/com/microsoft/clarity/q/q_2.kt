/*
 * Escapes text for use inside double quotes on one line, and reads JSON arrays into sets of
 * strings.
 */
package com.microsoft.clarity.q

import org.json.JSONArray

object q_2 {

    /**
     * Backslashes are doubled first so the ones added before quotes are not doubled again; CRLF is
     * replaced before LF, so the pair becomes one space.
     */
    fun a(string: String) = string
        .replace("\\", "\\\\")
        .replace("\"", "\\\"")
        .replace("\r\n", " ")
        .replace("\n", " ")

    fun a(array: JSONArray?): Set<String> {
        if (array == null || array.length() == 0) {
            return emptySet()
        }
        val set = mutableSetOf<String>()
        for (i in 0 until array.length()) {
            set.add(array.getString(i))
        }
        return set
    }
}
