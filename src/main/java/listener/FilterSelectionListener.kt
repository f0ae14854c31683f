/*
 * Gives app.filter.FilterSelectionListener a name in this package; it is the same type.
 */
package listener

typealias FilterSelectionListener = app.filter.FilterSelectionListener
