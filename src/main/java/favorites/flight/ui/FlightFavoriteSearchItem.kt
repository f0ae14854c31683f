/*
 * Shows saved flight searches as cards: two public entry points build the route and date strings
 * and pass them to one private card. They differ only in the arrow between the airports and in how
 * the dates are written. The card greys out searches marked outdated, hands the whole search to
 * onClick on a tap, and calls onDelete from the trailing FavoriteButton.
 */
package favorites.flight.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.clickableNoRipple
import app.favorites2.FlightSearch

/** A saved one-way flight search of a list (the tree lacks this row): route, date and passengers, with the remove button. */
@Composable
fun FlightFavoriteSearchItem(search: FlightSearch, onDelete: () -> Unit, onClick: (FlightSearch) -> Unit) =
    FlightSearchCard(search, "${search.from} → ${search.to}", search.formattedDate, onDelete, onClick)

/** A saved round-trip flight search (the tree lacks this row): both directions, dates and passengers, with the remove button. */
@Composable
fun FlightFavoriteRoundTripSearchItem(search: FlightSearch, onDelete: () -> Unit, onClick: (FlightSearch) -> Unit) =
    FlightSearchCard(search, "${search.from} ⇄ ${search.to}", "${search.departureDate.orEmpty()} - ${search.returnDate.orEmpty()}", onDelete, onClick)

/**
 * Shared body of both search rows. The caller formats route and dates, so this card only lays them
 * out, adds the passenger count and wires the two callbacks.
 */
@Composable
private fun FlightSearchCard(search: FlightSearch, route: String, dates: String, onDelete: () -> Unit, onClick: (FlightSearch) -> Unit) {
    // Outdated searches stay listed and tappable; only their text turns gray.
    val textColor = if (search.isOutDated) Color.Gray else Color.Black
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickableNoRipple { onClick(search) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The weight makes the text column take the width left after the button, so a long
            // route wraps instead of pushing the button off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = route, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(4.dp))
                // Dates and passenger count share one line, e.g. "12.05 - 19.05 · 2". A round trip
                // with a missing return date keeps the separator and shows "12.05 - ".
                Text(text = "$dates · ${search.passengerCount}", color = textColor, fontSize = 14.sp)
            }
            Spacer(Modifier.width(8.dp))
            // Removal goes only through onDelete; the card's own tap still opens the search
            // through onClick.
            FavoriteButton { onDelete() }
        }
    }
}
