package app.bus.ui

/**
 * The button row of the bus sister-journeys list (BusSisterAdapter, action_buttons layout): new
 * search on the left, retry on the right.
 */
class ButtonState
