package wrappers

/** The hotel detail's important-information row type (HotelDetailAdapter gives it a view type of its own). */
class HotelImportantInfoWrapper
