// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.enums

/** Payment types; the SDK sends type. */
enum class PaymentType(val type: String) { SALE("SALE"), PREAUTH("PREAUTH") }
