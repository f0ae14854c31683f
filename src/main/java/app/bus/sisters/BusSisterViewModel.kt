package app.bus.sisters

import androidx.lifecycle.ViewModel

/** View model held by the recycler layout's adapter variable on the bus sister-journeys screen; the bindings only store it. */
class BusSisterViewModel : ViewModel()
