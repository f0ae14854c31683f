package app.reservations

import app.bus.search2.MyTicketsFragment2

/** The bus tab of My Tickets (TicketTabsAdapter position 2): the bus ticket list that follows the third tab counter. */
object ReservationTabFragment {
    fun newInstance() = MyTicketsFragment2.create()
}
