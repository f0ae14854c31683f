package com.dornenex.common.util

/** The login or sign-up mode of the contact form; the same values as [AuthMode]. */
typealias AuthType = AuthMode
