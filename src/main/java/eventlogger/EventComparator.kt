/*
 * Compares logged events by creation timestamp; the store sorts with it.
 */
package eventlogger

// Orders events newest first.
class EventComparator : Comparator<EventLogger> {
    override fun compare(left: EventLogger, right: EventLogger): Int {
        return compareValues(right.createdAt, left.createdAt)
    }
}
