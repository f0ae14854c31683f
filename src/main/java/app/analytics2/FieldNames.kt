/*
 * Object without properties of its own, whose declared fields describe scans reflectively to turn
 * tokens into names.
 */
package app.analytics2

object FieldNames
