/*
 * Re-exports app.filter.FilterSelectionListener under the selection package.
 */
package selection

typealias FilterSelectionListener = app.filter.FilterSelectionListener
