// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.enums

/** Money-send kinds; the SDK sends name. */
enum class MoneySendTypes { MoneySend, MoneyTransfer }
