package com.mirovia.turkiye.results

/**
 * Validate Transaction 3D Result
 */
data class ValidateTransaction3DResult(val token: String? = "")
