/*
 * Receives enter and exit callbacks, each given a transition and its state.
 */
package app.events

import compose.Transition
import compose.TransitionState

interface TransitionListener {
    fun onEnter(transition: Transition, state: TransitionState)

    fun onExit(transition: Transition, state: TransitionState)
}
