/*
 * Lists the account key kinds, each tied to the exact string used to name it, with lookup by that
 * string.
 */
package com.mirovia.turkiye.enums

enum class AccountKeyType(val accountKey: String) {
    MSISDN("msisdn"),
    USER_ID("UserId");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "msisdn" gives MSISDN, while "MSISDN" or null
         * gives null.
         */
        fun getValueByKey(key: String?) : AccountKeyType? {
            return try {
                AccountKeyType.values().firstOrNull { it.accountKey == key }
            } catch (e: Exception) {
                MSISDN
            }
        }

        fun getList() : List<String> {
            return values().map { it.accountKey }
        }
    }
}
