/*
 * Carries a booking reference and a surname, both required, for a lookup.
 */
package api.request

import com.google.gson.annotations.SerializedName

class PnrLookupRequest(@SerializedName("pnr") private var pnr:String,
                       @SerializedName("lastname") private var lastname:String)
