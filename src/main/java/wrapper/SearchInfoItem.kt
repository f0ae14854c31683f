package wrapper

/** The info row of the bus result list; its text is the view model's infoText. */
class SearchInfoItem
