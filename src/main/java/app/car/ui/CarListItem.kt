package app.car.ui

/** An entry of the car search result list: a car or a notice. */
interface CarListItem
