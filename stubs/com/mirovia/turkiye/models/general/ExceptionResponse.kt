// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.general

/** Error body of a failed SDK call. */
data class ExceptionResponse(
    val code: String = "",
    val message: String = "",
)
