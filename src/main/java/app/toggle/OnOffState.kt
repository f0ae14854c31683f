/*
 * Represents an on/off value as a sealed interface with two singleton objects.
 */
package app.toggle

sealed interface OnOffState {
    data object On : OnOffState
    data object Off : OnOffState
}
