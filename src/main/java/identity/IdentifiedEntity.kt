package identity

/**
 * Exposes the identifier as a function rather than as a property.
 */
interface IdentifiedEntity {
    fun getId(): Int
}
