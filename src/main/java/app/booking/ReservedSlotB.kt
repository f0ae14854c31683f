/*
 * Declares a second empty class, holding no state and defining no behavior.
 */
package app.booking

class ReservedSlotB
