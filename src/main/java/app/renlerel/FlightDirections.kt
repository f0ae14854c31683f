package app.renlerel

/** The hotel payment's transfer offer as shown: message, icon URL and button text (built by QualaNoTransfer.toTransferInfo). */
data class FlightDirections(val message: String, val icon: String, val buttonText: String)
