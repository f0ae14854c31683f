/*
 * Bundles an email, a request id, a push id and two required flags for a subscription call, with
 * isDirect written as is_direct.
 */
package api.request

import com.google.gson.annotations.SerializedName

class SubscribeRequest(@SerializedName("email") private val email: String,
                       @SerializedName("request_id") private val request_id:String,
                       @SerializedName("is_direct") private val isDirect: Boolean,
                       @SerializedName("subscribe") private val subscribe: Boolean,
                       @SerializedName("push_id") private val pushId:String)
