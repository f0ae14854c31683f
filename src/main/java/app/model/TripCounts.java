package app.model;

/**
 * Mutable passenger counts by type plus a flexible flag, with no validation.
 */
public final class TripCounts {

    public int adults;
    public int children;
    public int infants;
    public boolean flexible;
}
