/*
 * The same type as app.filter.FilterSelectionListener, reachable from the listeners package.
 */
package listeners

typealias FilterSelectionListener = app.filter.FilterSelectionListener
