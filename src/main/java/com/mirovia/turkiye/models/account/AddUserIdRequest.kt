/*
 * Request body for changing a user ID, serialized by Gson with keys matching the property names.
 * Every field is optional and defaults to null.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

data class AddUserIdRequest(
    @SerializedName("accountKey")
    val accountKey: String? = null,

    @SerializedName("merchantId")
    val merchantId: Long? = null,

    @SerializedName("currentUserId")
    val currentUserId: String? = null,

    @SerializedName("newUserId")
    val newUserId: String? = null,

    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,

    @SerializedName("identityNo")
    val identityNo: String? = null
) {
    /**
     * Leaves identityNo out of the printed text, but the generated equals and hashCode still
     * include it.
     */
    override fun toString() =
        "AddUserIdRequest(" +
                "accountKey=$accountKey, " +
                "merchantId=$merchantId, " +
                "currentUserId=$currentUserId, " +
                "newUserId=$newUserId, " +
                "sourceChannel=$sourceChannel)"
}
