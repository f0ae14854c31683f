package wrappers

/** The hotel detail's loader row while the room list is refiltered (HotelDetailAdapter adds it). */
class RoomLoaderItem
