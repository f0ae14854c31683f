/*
 * Per-room special request: free-text note plus a bed type, both defaulted.
 */
package hotel.guests2

data class HotelSpecialRequest(
    val request: String = "",
    val bedType: BedType = BedType.Default,
)
