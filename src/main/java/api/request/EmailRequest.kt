/*
 * Wraps one non-null email string, sent under the key email.
 */
package api.request

import com.google.gson.annotations.SerializedName

class EmailRequest(@SerializedName("email") private var email:String)
