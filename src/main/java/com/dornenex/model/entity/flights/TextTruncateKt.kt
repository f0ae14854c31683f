/*
 * Cuts the string to maxLength characters and appends "...". The result can therefore be up to
 * three characters longer than maxLength.
 */
package com.dornenex.model.entity.flights

fun String.truncate(maxLength: Int): String {
    return if (length > maxLength) {
        substring(0, maxLength) + "..."
    } else {
        this
    }
}
