/*
 * Holds an account-key request body, which Gson writes as JSON under camelCase keys.
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * Only accountKey is non-null; userId, requestId and method may be null.
 */
class AccountMethodRequest(@SerializedName("userId") private var userId: String?,
                           @SerializedName("accountKey") private var accountKey: String,
                           @SerializedName("requestId") private var requestId: String?,
                           @SerializedName("method") private var method: String?)
