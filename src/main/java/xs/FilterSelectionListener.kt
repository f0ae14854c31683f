/*
 * Lets code in package xs name app.filter's FilterSelectionListener unqualified.
 */
package xs

typealias FilterSelectionListener = app.filter.FilterSelectionListener
