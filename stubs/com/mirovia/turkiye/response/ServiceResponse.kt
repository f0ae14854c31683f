// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.response

/** Intermediate answer of the 3-D page (a further step is needed): result, flow token, response code and message. */
data class ServiceResponse(
    val result: Any? = null,
    val token: String? = null,
    val responseCode: String? = null,
    val message: String? = null,
)
