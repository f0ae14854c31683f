/*
 * A fixed set of named device features, with no attached values.
 */
package com.dornenex.common.util

enum class DeviceFeature {
    TV,
    INT,
    SOCKE,
    USB,
    SCREE,
    MOBIL,
    RADIO,
    MUSIC,
    HEADP,
    COMFO,
    BREAK,
    WC
}
