package suggestion

/** A hotel suggested on the hotel detail screen (HotelDetailActivity.onOtherHotelClicked passes it on as it is). */
class SuggestedHotel
