/*
 * Declares a contract for types that expose an integer number.
 */
package numbered

interface Numbered {
    val number: Int
}
