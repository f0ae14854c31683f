/*
 * Wraps one non-null id string, sent under the key id.
 */
package api.request

import com.google.gson.annotations.SerializedName

class IdRequest(@SerializedName("id") private val id: String)
