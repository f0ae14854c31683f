// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.nfc

import android.content.Context
import org.json.JSONArray

/** A key file of the NFC kernel: written to the app's files dir under its name. */
class CakFile(val name: String, val content: String) {
    fun saveToFile(context: Context) {
        context.openFileOutput(name, Context.MODE_PRIVATE).use { it.write(content.toByteArray(Charsets.UTF_8)) }
    }
}

/** Parses the kernel key files from a JSON array of {"name", "content"} objects. */
object CakFileLoader {
    fun loadCakFilesFromJsonString(json: String): List<CakFile> {
        val array = JSONArray(json)
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            CakFile(o.optString("name"), o.optString("content"))
        }
    }
}
