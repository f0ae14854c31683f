/*
 * Contract with a single Boolean query, isOnline, for implementers to answer.
 */
package app.network7

interface OnlineChecker {
    fun isOnline(): Boolean
}
