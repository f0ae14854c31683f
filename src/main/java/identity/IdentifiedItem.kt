/*
 * Declares a contract for any type exposing a read-only integer identifier through its id
 * property.
 */
package identity

interface IdentifiedItem {
    val id: Int
}
