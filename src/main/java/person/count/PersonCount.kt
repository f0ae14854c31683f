/*
 * Holds five category counts, each defaulting to zero, and derives their sum on demand.
 */
package person.count

data class PersonCount(
    val adultCount: Int = 0,
    val childCount: Int = 0,
    val infantCount: Int = 0,
    val seniorCount: Int = 0,
    val studentCount: Int = 0
) {
    /**
     * Recomputed on every read and outside the constructor, so equals and copy ignore it; 2 adults
     * and 1 child give 3.
     */
    val total: Int
        get() = adultCount + childCount + infantCount + seniorCount + studentCount
    
    override fun toString(): String {
        return "PersonCount(adult=$adultCount, child=$childCount, infant=$infantCount, senior=$seniorCount, student=$studentCount)"
    }
}
