/*
 * HTTP status codes by meaning; NORECORD and NOT_FOUND share 417, so a lookup by code can match
 * either.
 */
package com.dornenex.common.util

enum class ResponseStatus(val code: Int) {
    NORECORD(417),
    SUCCESS(200),
    BAD_REQUEST(400),
    NOT_ACCEPTABLE(406),
    GENERAL_ERROR(500),
    REQUEST_ERROR(422),
    NOT_FOUND(417),
    API_NOT_AVAILABLE(503),
    ACCSESS_REFUSED(403)
}
