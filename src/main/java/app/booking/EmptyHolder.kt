/*
 * Declares a memberless class that holds no state and carries no behaviour.
 */
package app.booking

class EmptyHolder
