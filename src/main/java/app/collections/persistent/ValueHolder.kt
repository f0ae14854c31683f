/*
 * Holds one mutable, nullable value of any type in a shareable object.
 */
package app.collections.persistent

class ValueHolder(var value: Any?)
