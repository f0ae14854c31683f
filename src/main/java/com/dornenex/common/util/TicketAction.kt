/*
 * Ticket actions, each carrying a string identical to its entry name.
 */
package com.dornenex.common.util

enum class TicketAction(val action: String) {
    onlineCheckin ("onlineCheckin"),
    cancelTicket("cancelTicket");
}
