/*
 * Wraps one non-null name string, sent under the key name.
 */
package api.request

import com.google.gson.annotations.SerializedName

class NameRequest(@SerializedName("name") private val name: String)
