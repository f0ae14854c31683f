/*
 * Lets code in package filter use the app.filter listener type without importing it.
 */
package filter

typealias FilterSelectionListener = app.filter.FilterSelectionListener
