package app.injection.tickets

/** The flights tab of My Tickets (TicketTabsAdapter position 0): this package's MyTicketsFragment2, the flight ticket list that follows the first tab counter. */
object TicketHistoryFragment {
    fun newInstance() = MyTicketsFragment2.newInstance()
}
