/*
 * The HAR log object that Gson writes under the SerializedName keys; version defaults to "1.2",
 * and browser, pages and comment default to null.
 */
package app.har

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.gson.annotations.SerializedName
import y9.Browser
import y9.Creator
import y9.Entry

data class HarLog(
    @SerializedName("version") private val version: String = "1.2",
    @SerializedName("creator") private val creator: Creator,
    @SerializedName("browser") private val browser: Browser? = null,
    @SerializedName("pages") private val pages: List<Any>? = null,
    @SerializedName("entries") private val entries: List<Entry>,
    @SerializedName("comment") private val comment: String? = null
) {

    /**
     * Maps each transaction to one Entry in the same order, so three transactions give three
     * entries; the other fields keep their defaults.
     */
    constructor(transactions: List<HttpTransaction>, creator: Creator) : this(
        creator = creator,
        entries = transactions.map { Entry(it) }
    )

    override fun toString(): String =
        "Log(version=$version, creator=$creator, browser=$browser, pages=$pages, entries=$entries, comment=$comment)"
}
