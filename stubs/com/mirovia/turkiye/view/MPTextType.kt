// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.view

/** Kind of secure text field; the MPText xml attribute gives its ordinal. */
enum class MPTextType { CARDNUMBER, OTP, CVV, CVC, MPIN, RTA }
