/*
 * Service levels as bare constants; the names are used as they stand.
 */
package com.dornenex.common.util

enum class ServiceLevel {
    standart,
    additional,
    none
}
