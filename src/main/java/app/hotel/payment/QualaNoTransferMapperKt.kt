/*
 * Maps a QualaNoTransfer to FlightDirections, turning a null message or image URL into an empty
 * string and a null button text into a fixed label.
 */
package app.hotel.payment

import app.renlerel.FlightDirections
import com.dornenex.model.entity.hotel.payment.QualaNoTransfer

fun QualaNoTransfer.toTransferInfo():FlightDirections {
    return FlightDirections(
        message = this.message.orEmpty(),
        icon = this.imageUrl.orEmpty(),
        buttonText = this.buttonMessage ?: "Transferini ayarla"
    )
}
