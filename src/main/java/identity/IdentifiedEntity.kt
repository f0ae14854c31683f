package identity

/**
 * Exposes the identifier as a property.
 */
interface IdentifiedEntity {
    val id: Int
}
