/*
 * Same shape as AccountMethodRequest, but it carries an msisdn in place of the account key; only
 * msisdn is non-null.
 */
package api.request

import com.google.gson.annotations.SerializedName

class MsisdnRequest(@SerializedName("userId") private var userId: String?,
                    @SerializedName("msisdn") private var msisdn: String,
                    @SerializedName("requestId") private var requestId: String?,
                    @SerializedName("method") private var method: String?)
