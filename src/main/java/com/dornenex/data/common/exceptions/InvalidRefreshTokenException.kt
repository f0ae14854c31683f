/*
 * Signals a rejected refresh token as an IOException with a fixed message.
 */
package com.dornenex.data.common.exceptions

import java.io.IOException

class InvalidRefreshTokenException : IOException("Invalid Refresh Token")
