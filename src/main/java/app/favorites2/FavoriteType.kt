package app.favorites2

// Favori tipi için enum
enum class FavoriteType {
    /**
     * Adding a value breaks exhaustive when expressions over this enum.
     */
    HOTELS,
    SEARCHES
}
