/*
 * Two kinds of API key, each entry holding a string value.
 */
package com.dornenex.common.util

enum class ApiKeyType(val value: String) {
    userbundle_apiKey(""),
    flights_apiKey(""),
}
