// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.enums

/** Currency codes; the SDK sends name. */
enum class MPCurrencyCode { TRY, USD, EUR }
