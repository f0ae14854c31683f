/*
 * Declares a third empty class, with no members and no constructor parameters.
 */
package app.booking

class ReservedSlotC
