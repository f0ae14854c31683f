/*
 * Enumerates bed choices; Default has no bed count.
 */
package hotel.guests2

enum class BedType(val beds: Int?) {
    Default(null),
    TwoApart(1),
    Double(2),
}
