/*
 * Lets a host activity or parent fragment hear the screen's dismissal.
 */
package app.bradaro

import java.io.Serializable

interface BradaRoDialogCallback : Serializable {
    fun onDialogDismissed()
}
