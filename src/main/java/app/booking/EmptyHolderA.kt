/*
 * Declares a marker type with no fields or behaviour.
 */
package app.booking

class EmptyHolderA
