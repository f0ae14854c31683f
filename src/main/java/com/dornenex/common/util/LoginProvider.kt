/*
 * Login providers; the social ones carry URL-style identifiers and password a plain word.
 */
package com.dornenex.common.util

enum class LoginProvider(val value: String) {
    PASSWORD("password"),
    FACEBOOK("https://travel.example/facebook"),
    GOOGLE("https://travel.example/google")
}
