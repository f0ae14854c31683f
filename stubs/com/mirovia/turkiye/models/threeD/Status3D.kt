// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.threeD

/** Status of a finished 3-D / loan page: code and message. */
data class Status3D(
    val code: String? = null,
    val message: String? = null,
)
