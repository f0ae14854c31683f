/*
 * Authentication modes, each paired with a fixed integer code.
 */
package com.dornenex.common.util

enum class AuthMode(val code: Int) {
    Login(0), Signup(1), IsMailNull(2)
}
