/*
 * Declares one callback that delivers a String result tagged with a String key.
 */
package app.callbacks

interface ResultCallback {
    fun onResult(key: String, result: String)
}
