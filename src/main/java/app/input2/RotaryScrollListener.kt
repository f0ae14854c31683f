/*
 * Rotary scroll callbacks, one for a preview pass and one for the event.
 */
package app.input2

import input.BaseRotaryListener

interface RotaryScrollListener : BaseRotaryListener {

    fun onRotaryScrollPreview(event: RotaryScrollEvent): Boolean

    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean

}
