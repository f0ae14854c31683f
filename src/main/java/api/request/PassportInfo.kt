/*
 * Holds one traveller's passport details as four required strings; PassportsRequest sends a list
 * of them.
 */
package api.request

import com.google.gson.annotations.SerializedName

class PassportInfo(@SerializedName("nationality") private val nationality: String,
                   @SerializedName("passport_no") private val passport_no: String,
                   @SerializedName("issued_country") private val issued_country: String,
                   @SerializedName("passport_end_date") private val passport_end_date: String)
