/*
 * Declares a third marker type with no fields or behaviour.
 */
package app.booking

class EmptyHolderC
