package app.bus.ui

import bus.InfoViewModel

/**
 * The "or" separator row of the bus sister-journeys list (BusSisterAdapter, abstract_info layout).
 */
class OrItem : InfoViewModel()
