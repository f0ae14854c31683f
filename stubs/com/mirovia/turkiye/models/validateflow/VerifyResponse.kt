// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.validateflow

/** Result of a call that needs a further step: the flow token and the 3-D / iframe urls. */
data class VerifyResponse(
    val responseCode: String? = null,
    val description: String? = null,
    val token: String? = null,
    val url3d: String? = null,
    val url3dSuccess: String? = null,
    val url3dFail: String? = null,
    val urlIFrame: String? = null,
    val urlIFrameSuccess: String? = null,
    val urlIFrameFail: String? = null,
)
