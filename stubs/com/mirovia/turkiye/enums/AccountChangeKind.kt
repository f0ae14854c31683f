// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.enums

/** Who cancels a recurring order; the SDK sends name. */
enum class AccountChangeKind { Customer, Merchant }
