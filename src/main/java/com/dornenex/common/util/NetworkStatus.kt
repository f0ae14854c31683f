/*
 * Network states with integer codes; only NoInternet, with code 0, exists.
 */
package com.dornenex.common.util

enum class NetworkStatus(val code: Int) {
    NoInternet(0)
}
