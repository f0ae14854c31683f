/*
 * Declares a second marker type with no fields or behaviour.
 */
package app.booking

class EmptyHolderB
