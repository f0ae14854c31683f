/*
 * Lets code in app.listeners name app.filter.FilterSelectionListener without importing it from
 * app.filter.
 */
package app.listeners

typealias FilterSelectionListener = app.filter.FilterSelectionListener
