// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.mp

/** Steps a payment flow can ask for next; callbacks register for them in MasterpassEventProvider. */
enum class Events { CARD_VERIFY_REQUIRED, RTA_REQUIRED, OTP_REQUIRED, LOAN_URL_REQUIRED, THREE_D_REQUIRED, OVERDRAFT }
