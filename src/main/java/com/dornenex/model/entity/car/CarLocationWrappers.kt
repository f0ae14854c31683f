package com.dornenex.model.entity.car

/** Rows of the car location search list (CarLocationAdapter's searched, history and popular view types). */
data class SearchedCarLocationWrapper(val location: CarLocationItem)

data class HistoryCarLocationWrapper(val historyItem: SearchPriviRaItem)

data class PopularCarLocationWrapper(val locations: List<CarLocationItem>)
