package app.passenger.details

/**
 * The passenger form item bound to the passenger detail and mile card layouts (the formItem and
 * passengerInfo variables). No binding reads a member of it, so like PassengerHelper it has no body.
 */
class PassengerFormItem
