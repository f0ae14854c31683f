/*
 * Single close action, called to dismiss the dialog that implements it.
 */
package app.popup

interface InfoDialogListener {
    fun close()
}
