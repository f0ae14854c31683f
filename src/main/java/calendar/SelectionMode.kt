/*
 * Distinguishes single selection from multiple selection.
 */
package calendar

enum class SelectionMode {
    SINGLE_SELECT,
    MULTI_SELECT
}
