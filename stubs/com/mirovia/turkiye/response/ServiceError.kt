// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.response

import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.models.general.ExceptionResponse

/** Failure passed to SDK listeners: built as (error, message, mdStatus, mdErrorMsg, exceptionResponse), read as responseCode / responseDesc. */
class ServiceError(
    error: MPError? = null,
    message: String? = null,
    var mdStatus: String? = null,
    var mdErrorMsg: String? = null,
    val exceptionResponse: ExceptionResponse? = null,
) {
    var responseCode: MPError? = error
    var responseDesc: String? = message
}
