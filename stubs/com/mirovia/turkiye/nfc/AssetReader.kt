// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.nfc

import android.content.Context

/** Reads a file of the app's assets as UTF-8 text. */
object AssetReader {
    fun readAssetFile(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
