package passenger

/** The bus booking request's passenger (BookingRequestDto.passengers): the same class as request.BusPassengerRequest. */
typealias PassengerDto = request.BusPassengerRequest
