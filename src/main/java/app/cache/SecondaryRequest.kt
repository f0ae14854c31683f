/*
 * Holds four nullable strings and an integer count mapped to JSON keys through Gson's
 * SerializedName, and gives them value semantics. The fields are private with no accessors, so
 * values come in through Gson's field mapping. equals, hashCode and toString all read the same
 * five fields, so two instances with equal field values compare equal and hash alike.
 */
package app.cache

import com.google.gson.annotations.SerializedName

class SecondaryRequest {

    @SerializedName("expires")
    private var expires: String? = null

    @SerializedName(value = "lastAccess")
    private var lastAccess: String? = null

    @SerializedName(value = "eTag")
    private var eTag: String? = null

    @SerializedName(value = "hitCount")
    private var hitCount: Int = 0

    @SerializedName(value = "comment")
    private var comment: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means a subclass instance never equals a SecondaryRequest, even
        // with the same field values.
        if (other == null || this::class != other::class) return false

        other as SecondaryRequest

        if (expires != other.expires) return false
        if (lastAccess != other.lastAccess) return false
        if (eTag != other.eTag) return false
        if (hitCount != other.hitCount) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        // A null expires also starts the hash at 0, so an instance with every field unset hashes
        // to 0.
        var result = expires?.hashCode() ?: 0
        // A null lastAccess or eTag hashes as 0.
        result = 31 * result + (lastAccess?.hashCode() ?: 0)
        result = 31 * result + (eTag?.hashCode() ?: 0)
        result = 31 * result + hitCount.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SecondaryRequest(expires=$expires, lastAccess=$lastAccess, eTag=$eTag, hitCount=$hitCount, comment=$comment)"
    }


}
