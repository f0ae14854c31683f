/*
 * Forces a URL string to use the https scheme.
 */
package com.dornenex.common.util

fun String.ensureHttps(): String {
    if(startsWith("https")){
        return this
    }
    return "https://${this.removePrefix("http://")}"
}
