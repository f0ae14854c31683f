/*
 * Exception with a fixed message, for an unusable refresh token.
 */
package com.pelrilio.android.dornenex.api.util

class InvalidRefreshTokenException : Exception("Invalid Refresh Token")
