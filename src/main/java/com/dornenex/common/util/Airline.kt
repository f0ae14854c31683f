/*
 * Airlines by carrier code, with a logo URL and a display name; a logo URL may be empty.
 */
package com.dornenex.common.util

enum class Airline(val code: String, val logoUrl: String, val displayName: String) {
    TURKISH_AIRLINES("TK", "https://www.travel.example/ucak-bileti/bundles/webui/img/airline-icon/TK.png", "Turkish Airlines"),
    ANADOLUJET("AJ", "", "Anadolu Jet"),

}
