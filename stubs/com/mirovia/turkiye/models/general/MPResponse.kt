// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.general

/** Result of an SDK call: the payload, or the exception the service returned; correlationId ties the follow-up calls of a flow; statusCode is the service status (200 = success). */
class MPResponse<T>(
    val result: T,
    val exception: ExceptionResponse? = null,
    val correlationId: String? = null,
    val statusCode: Int = 0,
)
