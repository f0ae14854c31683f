/*
 * Root object of a HAR export that Gson writes with the HarLog under the key "log"; the second
 * constructor builds that log from transactions.
 */
package app.har

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.gson.annotations.SerializedName
import y9.Creator

data class HarFile(@SerializedName("log") private val log: HarLog) {

    constructor(transactions: List<HttpTransaction>, creator: Creator) : this(
        HarLog(
            transactions,
            creator
        )
    )

    override fun toString(): String = "Har(log=$log)"
}
