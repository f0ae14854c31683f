package wrappers

/** The hotel detail's row of links to the hotel's rules, important information and facilities (HotelDetailAdapter). */
class HotelRulesWrapper
