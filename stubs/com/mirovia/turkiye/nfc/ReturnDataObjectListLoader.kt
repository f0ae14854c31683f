// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.nfc

import android.content.Context
import org.json.JSONArray

/** A return data object list of the NFC kernel: written to the app's files dir under its name. */
class ReturnDataObjectList(val name: String, val content: String) {
    fun saveToFile(context: Context) {
        context.openFileOutput(name, Context.MODE_PRIVATE).use { it.write(content.toByteArray(Charsets.UTF_8)) }
    }
}

/** Parses the return data object lists from a JSON array of {"name", "content"} objects. */
object ReturnDataObjectListLoader {
    fun loadReturnDataObjectListsFromJsonString(json: String): List<ReturnDataObjectList> {
        val array = JSONArray(json)
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            ReturnDataObjectList(o.optString("name"), o.optString("content"))
        }
    }
}
