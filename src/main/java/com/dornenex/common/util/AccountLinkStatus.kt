/*
 * Lists the possible outcomes of an account link lookup, each holding its own name as its value.
 */
package com.dornenex.common.util

enum class AccountLinkStatus(val value: String) {
    ACCOUNT_NOT_FOUND("ACCOUNT_NOT_FOUND"),
    ACCOUNT_NOT_LINKED_TO_MERCHANT("ACCOUNT_NOT_LINKED_TO_MERCHANT"),
    USER_NOT_FOUND("USER_NOT_FOUND"),
    ACCOUNT_FOUND("ACCOUNT_FOUND")
}
