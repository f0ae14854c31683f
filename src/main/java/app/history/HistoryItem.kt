/*
 * Base for history entries: each open property has an empty, zero or waiting default, so
 * subclasses override only what they show. type is not open and is always TripTab.ticket.
 */
package app.history

import com.dornenex.common.util.PaymentStatus
import com.dornenex.common.util.TripTab
import java.util.Date

abstract class HistoryItem {
    open val position = 0

    open val count = 0

    open val reference: String = ""

    open val code: String = ""

    private val name: String = ""

    open val subtitle: String = ""

    /**
     * The default is the moment the instance was created.
     */
    open val date: Date = Date()

    open val route: String = ""

    val type: TripTab = TripTab.ticket

    open val label: String = ""

    open val summary: String = ""

    open val origin: String = ""

    open val destination: String = ""

    open val location: String = ""

    open val iconRes: Int = 0

    open val isPending: Boolean = false
    private val note: String = ""
    open val status = PaymentStatus.waiting
    open fun isExpired(): Boolean {
        return false
    }
}
