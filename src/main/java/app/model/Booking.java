/*
 * Serializable booking record with public mutable fields. Identity rests only on recordLocator:
 * equals and hashCode ignore every other field.
 */
package app.model;

import java.util.Date;

public final class Booking extends BaseModel {

    private static final long serialVersionUID = 736740432469989941L;
    public String airline;
    public String ticketNumber;
    public String passengerName;
    public String recordLocator;
    public Date issueDate;
    public com.dornenex.common.util.FlightClass fareClass;
    public int seatCount;
    public String note;
    public CurrencyCode currency;
    public boolean refundable;

    @Override
    public final boolean equals(Object that) {
        // Two bookings are equal only when both have the same non-null recordLocator. When the
        // locator is null, equals returns false for every argument.
        if (that instanceof Booking) {
            return recordLocator != null && recordLocator.equals(((Booking) that).recordLocator);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A null locator hashes to 0, which keeps hashCode consistent with equals for bookings
        // that compare equal.
        return recordLocator != null ? recordLocator.hashCode() : 0;
    }
}
