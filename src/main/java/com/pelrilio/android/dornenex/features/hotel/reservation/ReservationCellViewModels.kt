package com.pelrilio.android.dornenex.features.hotel.reservation

import app.hotel.reservation.ReservationMarker

// The rows of the reservation detail sheet (ReservationViewModel.items, read by HotelReservationDetailAdapter): each holds its part of the sheet's model.
class HotelInfoCellViewModel(val hotelInfo: HotelReservationDetailUIModel.HotelInfo) : ReservationMarker

class ContactInfoCellViewModel(val contactInfo: HotelReservationDetailUIModel.ContactInfo) : ReservationMarker

class GuestInfoCellViewModel(val guestInfo: HotelReservationDetailUIModel.GuestInfo) : ReservationMarker

class PriceInfoCellViewModel(val priceInfo: HotelReservationDetailUIModel.PriceInfo) : ReservationMarker
