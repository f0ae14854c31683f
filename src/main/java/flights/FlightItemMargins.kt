package flights

/** Margins (px) around each card of a horizontal flight list, in setMargins order. */
data class FlightItemMargins(
    val start: Int,
    val top: Int,
    val end: Int,
    val bottom: Int
)
