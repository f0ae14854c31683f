/*
 * Lets a caller be told when a search starts and finishes.
 */
package app.search2

interface SearchCallbacks {

    fun onSearchStarted()

    fun onSearchFinished()
}
