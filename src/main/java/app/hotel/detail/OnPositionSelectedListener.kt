/*
 * Declares a callback that reports a selected integer position.
 */
package app.hotel.detail

interface OnPositionSelectedListener {
    fun onPositionSelected(position: Int)
}
