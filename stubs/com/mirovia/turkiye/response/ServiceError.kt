// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.response

import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.models.general.ExceptionResponse

/** Failure passed to SDK listeners. */
data class ServiceError(
    var responseCode: MPError? = null,
    var responseDesc: String? = null,
    var mdStatus: String? = null,
    var mdErrorMsg: String? = null,
    var exceptionResponse: ExceptionResponse? = null,
)
