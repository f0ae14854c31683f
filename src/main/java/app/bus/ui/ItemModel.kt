package app.bus.ui

/**
 * The warning row of the bus sister-journeys list (BusSisterAdapter, text_view layout).
 */
class ItemModel
