/*
 * Wraps an optional data value with a Status and, for errors, a message, and gives value equality
 * over all three fields.
 */
package resource

class Resource<T>(val status: Status, val data: T?, private val message: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        val that = other as Resource<*>
        if (this.status != that.status) return false
        if (this.message != that.message) return false
        // Null data equals only null data; otherwise data's own equals decides.
        return if (this.data != null) this.data == that.data else that.data == null
    }

    /**
     * Uses the same fields as equals with a multiplier of 31, and null counts as 0; for example, a
     * loading resource with no data hashes to status.hashCode() × 961.
     */
    override fun hashCode() =
        ((status.hashCode() * 31) + (if (message != null) message.hashCode() else 0)) * 31 + (if (data != null) data.hashCode() else 0)

    override fun toString() = "Resource{status=${this.status}, message='${this.message}', data=${this.data}}"

    companion object {
        fun <T> loading(data: T?) = Resource<T>(Status.LOADING, data, null)
        fun <T> success(data: T?) = Resource<T>(Status.SUCCESS, data, null)
        fun <T> error(msg: String, data: T?) = Resource<T>(Status.ERROR, data, msg)
    }
}
