package store

/**
 * Holds a replaceable cache of header name-value pairs and answers carrier and network-type
 * queries.
 */
interface HeaderStore {
    @JvmSuppressWildcards
    fun getHeaders(): HashMap<String, String>
    fun clear()
    fun refresh()
    fun getOperatorName(): String
    fun getNetworkExtraInfo(): String
    fun isFastNetworkType(type: Int?, subType: Int?): Boolean
    fun setCache(headers: HashMap<String, String>)
}
