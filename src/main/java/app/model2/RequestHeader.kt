/*
 * Gson model holding one string, read and written as "header".
 */
package app.model2

import com.google.gson.annotations.SerializedName

class RequestHeader(@SerializedName("header")val header: String)
