package store

interface HeaderStore {
    @JvmSuppressWildcards
    fun getHeaders(): HashMap<String, String>
    fun clear()
}
