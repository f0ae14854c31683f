/*
 * Lets code in app.listener name app.filter.FilterSelectionListener without importing it from
 * app.filter.
 */
package app.listener

typealias FilterSelectionListener = app.filter.FilterSelectionListener
