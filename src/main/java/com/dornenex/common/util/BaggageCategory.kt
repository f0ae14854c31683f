package com.dornenex.common.util

/**
 * The leg a baggage offer belongs to. The key is the offer "type" of the baggage response
 * ("departure" / "return", the same keys the selected baggage is sent back under). Callers read the
 * key as key, code, type or typeKey(). Written from its call sites.
 */
enum class BaggageCategory(val key: String) {
    departure("departure"),
    returnFlight("return");

    val code: String get() = key
    val type: String get() = key
    fun typeKey(): String = key

    companion object {
        /** The return leg, under the name the older baggage screen uses. */
        val arrival: BaggageCategory get() = returnFlight
    }
}
