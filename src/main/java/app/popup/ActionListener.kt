/*
 * Callback pair for a two-button choice, positive or negative outcome.
 */
package app.popup

interface ActionListener {
    fun onPositive()

    fun onNegative()
}
