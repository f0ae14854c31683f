package wrappers

/** The hotel detail's row shown when no room offer matches the chosen room filters (HotelDetailAdapter adds it). */
class FilterNoResultItem
