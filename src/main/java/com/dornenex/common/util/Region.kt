/*
 * Regions with integer codes: Turkey is 10 and Others is 13.
 */
package com.dornenex.common.util

enum class Region(val code: Int) {
    Turkey(10), Others(13)
}
